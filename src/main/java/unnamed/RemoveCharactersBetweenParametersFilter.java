/*
 * Removes the text enclosed by pairs of markers, where headerText is the opening marker and
 * footerText the closing one. applyToSegment records every occurrence of both markers as Landmark
 * objects and sorts them by position, with openings first on ties. It pairs them into Span objects
 * according to the trimmed flag, then rebuilds the text from the pieces outside those spans.
 * Whether the markers themselves are kept or dropped depends on keepLines. removedCount is reset
 * per call and incremented once per span, and getText reports it; in demonstration mode a fixed
 * message replaces the input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RemoveCharactersBetweenParametersFilter extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter {

	/** Removed characters counter. */
	private int removedCount = 0;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getName2() {
		return(Messages.get("filter.removecharactersbetweenparametersfilter.label"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getTitle() {
		return(Messages.get("filter.removecharactersbetweenparametersfilter.tooltip"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getHelp() {
		return(Messages.get("filter.removecharactersbetweenparametersfilter.instructions"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final FilterCategory getSettings() {
		return(FilterCategory.GENERAL_USER);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final FieldKind[] getParameters() {
		// The four parallel arrays list two text inputs for the markers followed by two check
		// boxes, and all four are required.
		return(new FieldKind[] {
				FieldKind.INPUT_FIELD_1,
				FieldKind.INPUT_FIELD_2,
				FieldKind.CHECK_BOX_1,
				FieldKind.CHECK_BOX_2
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final ParameterKind[] getValidators() {
		return(new ParameterKind[] {
				ParameterKind.ANYTHING,
				ParameterKind.ANYTHING,
				ParameterKind.NOT_RELEVANT,
				ParameterKind.NOT_RELEVANT
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final SwitchSpec[] getFields() {
		return(new SwitchSpec[] {
				SwitchSpec.REQUIRED,
				SwitchSpec.REQUIRED,
				SwitchSpec.REQUIRED,
				SwitchSpec.REQUIRED
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String[] getKeywords() {
		return(new String[] {
				Messages.get("filter.removecharactersbetweenparametersfilter.input.1"),
				Messages.get("filter.removecharactersbetweenparametersfilter.input.2"),
				Messages.get("filter.removecharactersbetweenparametersfilter.checkbox.1"),
				Messages.get("filter.removecharactersbetweenparametersfilter.checkbox.2")
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String[] getExamples() {
		return(new String[] {
				Messages.get("filter.removecharactersbetweenparametersfilter.input.1.tooltip"),
				Messages.get("filter.removecharactersbetweenparametersfilter.input.2.tooltip"),
				Messages.get("filter.removecharactersbetweenparametersfilter.checkbox.1.tooltip"),
				Messages.get("filter.removecharactersbetweenparametersfilter.checkbox.2.tooltip")
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final FilterOption[] getOptions() {
		return(new FilterOption[] {
			FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
			(Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON )
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final StringBuffer applyToSegment(final StringBuffer input, final StringBuffer overrideHeader) throws DetailedException {
		// Returns before removedCount is reset, so the count from the previous run stays.
		if(Settings.isDemonstration()) {
			return(new StringBuffer(Messages.get("filter.demonstration.text")));
		}
		removedCount = 0;

		String text = input.toString();
		StringBuffer result = new StringBuffer();
		String callSign1 = headerText;
		String callSign2 = footerText;

		// A null or empty marker stops the filter with a DetailedException that names which of the
		// two parameters is missing.
		if((callSign1 == null) || ("".equals(callSign1))) {
			throw new DetailedException(Messages.get("filter.removecharactersbetweenparametersfilter.required.parameter.1"));
		}
		if((callSign2 == null) || ("".equals(callSign2))) {
			throw new DetailedException(Messages.get("filter.removecharactersbetweenparametersfilter.required.parameter.2"));
		}
		// The initializer reaches the inherited field through the class-qualified this because the
		// new local trimmed already hides it; newLines copies keepLines the same way.
		boolean trimmed   = RemoveCharactersBetweenParametersFilter.this.trimmed;
		boolean newLines  = RemoveCharactersBetweenParametersFilter.this.keepLines;

		List<Landmark> limits = new ArrayList<Landmark>();
		int index;
		index = -1;
		// The search resumes one character after each hit, so overlapping occurrences are all
		// recorded; for example, marker "aa" in "aaa" yields positions 0 and 1. The loop ends when
		// indexOf returns -1.
		do {
			if((index = text.indexOf(callSign1, index + 1)) >= 0) {
				limits.add(new Landmark(true, index));
			}
		} while(index != -1);
		index = -1;
		do {
			if((index = text.indexOf(callSign2, index + 1)) >= 0) {
				limits.add(new Landmark(false, index));
			}
		} while(index != -1);
		// Landmark.compareTo orders by position and puts openings before closings at the same
		// index, so the passes below read markers strictly left to right.
		Collections.sort(limits);
		// Znalezione wystąpienia lewych i prawych indeksów.
		List<Span> separators = new ArrayList<Span>();
		// In trimmed mode the first opening waits for the next closing, and further openings
		// before that closing are ignored. Closings with no pending opening are skipped. Example:
		// openings at 1 and 4 and a closing at 7 give Span(1, 7).
		if(trimmed) {
			Landmark startTmp = null;
			for(Landmark l : limits) {
				if(l.isFromStart()) {
					if(startTmp == null) {
						startTmp = l;
					}
				}
				else {
					if(startTmp != null) {
						separators.add(new Span(startTmp.getPosition(), l.getPosition()));
						startTmp = null;
					}
				}
			}
		}
		else {
			// Rozpoczêcie od pierwszego miejsca, co umo¿liwi ³adn¹ obs³ugê samych znaczników koñcowych.
			Landmark startTmp = new Landmark(true, 0);
			// Otherwise a virtual opening at 0 is pending from the start, so text before the first
			// closing marker forms a span even without an opening marker. Each new opening
			// replaces the pending one, so openings at 1 and 4 with a closing at 7 give Span(4,
			// 7). After a pair, closings are skipped until another opening appears.
			for(Landmark l : limits) {
				if(l.isFromStart()) {
					startTmp = l;
				}
				else {
					if(startTmp != null) {
						separators.add(new Span(startTmp.getPosition(), l.getPosition()));
						startTmp = null;
					}
				}
			}
		}
		// With no span found, the segment is returned unchanged.
		if(!separators.isEmpty()) {
			boolean firstTime = true;
			Span previous = new Span(0, 0);
			for(Span s : separators) {
				// Increments once per span, not once per character.
				removedCount++;
				// Przypadek trywialny. Zachowana b¹dŸ usuniêta zawartoœæ, w obu przypadkach niczego nie dopisujemy poza
				// tym, co jest pomiêdzy separatorami i jeszcze pewnym separatorem lewym.
				// UWAGA: parametry dopisywane bezpoœrednio do zawartoœci bufora.
				if(newLines) {
					// With keepLines set, this copies from the previous closing marker up to and
					// including the opening marker, so both markers stay. Example: "a[x]b" with
					// "[" and "]" gives Span(1, 3); this appends "a[" and the tail adds "]b",
					// giving "a[]b". When callSign1 is not at s.start, as with the virtual
					// opening, no marker length is added.
					result.append(text.substring(previous.end, s.start + (text.startsWith(callSign1, s.start) ? callSign1.length() : 0)));
				}
				else {
					// Niezale¿nie od tego czy kasujemy czy nie sprawdzamy jakie wiele powinno byæ zachowane.
					if(firstTime) {
						// With keepLines clear the markers go too. Before the first span, text
						// from the start up to the opening marker is kept; for example, "a[x]b"
						// appends "a" here and "b" after the loop, giving "ab".
						if(s.start != 0) {
							// Zawartoœæ pomiêdzy pocz¹tkiem obszarów.
							result.append(text.substring(previous.end, s.start));
						}
					}
					else {
						// Later spans keep only the text between the end of the previous closing
						// marker and the next opening. If that opening lies inside or right after
						// the previous closing marker, nothing is appended.
						if(s.start > previous.end + callSign2.length()) {
							// Zawartoœæ pomiêdzy pocz¹tkiem obszaru do koñca poprzedniego.
							result.append(text.substring(previous.end + callSign2.length(), s.start));
						}
					}
				}
				// Aby obliczenia w nastêpnym kroku by³y poprawne 'firstTime' nale¿y w tym miejscu ustawiæ na 'false'.
				previous = s;
				firstTime = false;
			}
			// Tail after the last span: with keepLines it starts at the last closing marker,
			// otherwise just past it.
			if(newLines) {
				result.append(text.substring(previous.end));
			}
			else {
				result.append(text.substring(previous.end + callSign2.length()));
			}
		}
		else {
			result.append(text.toString());
		}
		return(result);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getCommandLineHelp() {
		return(Messages.get("filter.removecharactersbetweenparametersfilter.command.line.help"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getAuxiliarPath() {
		return(new String());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getMainPath() {
		return(Messages.get("filter.removecharactersbetweenparametersfilter.main.input"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getOutputPath() {
		return(Messages.get("filter.removecharactersbetweenparametersfilter.output"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getCommandName() {
		return("RBet");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getText() {
		// The reported number is the count of removed spans from the last run.
		return(Messages.get("filter.removecharactersbetweenparametersfilter.report", String.valueOf(removedCount)));
	}

}
