/*
 * Packs text items into one or more sacks. parseInput reads capacities from the first non-blank
 * line and one item per later line, a leading integer size followed by a description. Sacks are
 * then filled in input order, each by a Knapsack solver fed only with the items that earlier sacks
 * left over. The output lists each sack's capacity, filled total and descriptions, then the items
 * no sack took. The sacks and items fields hold this state between the steps of one applyToSegment
 * call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public final class KnapsackFilter extends AbstractFilter implements FilePaths, FilterOptionsSource, CommandFilter {
	
	/**
	 * KnapsackSack and KnapsackLineItem objects; items shrinks as sacks take their share.
	 */
	private List sacks = new ArrayList();
	private List items = new ArrayList();
	
	@Override
	public final String getName2() {
		return Messages.get("filter.knapsack.label");
	}

	@Override
	public final String getTitle() {
		return Messages.get("filter.knapsack.tooltip");
	}

	@Override
	public final String getHelp() {
		return Messages.get("filter.knapsack.instructions");
	}

	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.ADVANCED_TECHNICAL;
	}

	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[] { };
	}

	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[]{};
	}

	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[] {};
	}

	@Override
	public final String[] getKeywords() {
		return new String[] {
		};
	}

	@Override
	public final String[] getExamples() {
		return new String[] {
		};
	}

	private void parseInput(StringBuffer input) throws DetailedException {

		LineReader lector = new LineReader(input);
		boolean primero = true;
		String linea;
		// Counts blank lines too, so error messages name the real line number.
		int linecount = 0;
		int itemCount = 0;
		while(lector.hasMoreTokens()){
			linea = lector.nextToken().trim();
			linecount++;
			if(linea.length()==0){
				continue;
			}
			if(primero){
				StringTokenizer t = new StringTokenizer(linea);
				String sack;
				// Every token of the first line becomes a sack; for "10 5" two sacks of capacity
				// 10 and 5 are made, in that order. Capacities above 10000000 are rejected.
				while(t.hasMoreElements()){
					sack = t.nextToken();
					Integer capacidad;
					try{
						capacidad = Integer.parseInt(sack);
					}catch(NumberFormatException nfe){
						throw new DetailedException(Messages.format("filter.knapsack.error.1", sack, String.valueOf(linecount)));
					}
					if(capacidad.intValue()>10000000){			
						throw new DetailedException(Messages.get("filter.knapsack.error.5",sack));
					}
					KnapsackSack itemSack = new KnapsackSack(this);
					itemSack.capacity = capacidad;
					sacks.add(itemSack);
				}
				primero = false;
			}else{
				int i=-1;
				// The size ends at the first space character; Character.isSpaceChar does not count
				// a tab, so "6\tbox" is rejected as having no separator.
				for(int l=0;l<linea.length();l++){
					if(Character.isSpaceChar(linea.charAt(l))){
						i = l;
						break;
					}
				}
				if(i==-1){
					throw new DetailedException(Messages.get("filter.knapsack.error.3",String.valueOf(linecount)));		
				}
				String sellIn = linea.substring(0, i);
				int size = -1;
				try{
					size = Integer.parseInt(sellIn);
				}catch(NumberFormatException nfe){
					throw new DetailedException(Messages.format("filter.knapsack.error.2", sellIn, String.valueOf(linecount)));
				}
				if(size>10000000){
					throw new DetailedException(Messages.format("filter.knapsack.error.6", sellIn, String.valueOf(linecount)));
				}
				itemCount++;
				// Items are numbered 1, 2, 3 by order of appearance; the description keeps its
				// leading space and is trimmed only when printed. "6 apple box" gives size 6 and
				// description " apple box".
				KnapsackLineItem item = new KnapsackLineItem(this, itemCount, size, linea.substring(i));
				items.add(item);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void solveSack(KnapsackSack sack) throws DetailedException{

		Knapsack braga = new Knapsack(sack.capacity.intValue());

		KnapsackLineItem item;
		for(Iterator i=items.iterator(); i.hasNext();){
			item = (KnapsackLineItem)i.next();
			// The item number goes in as the name so that taken items can be matched back; each is
			// added with its size and a fixed 1.
			braga.addItem(String.valueOf(item.identification), item.size, 1);
		}

		List solution = braga.solve();

		if(braga.isSolved()){
			KnapsackItem _item;
			for(Iterator i=solution.iterator(); i.hasNext();){
				_item = (KnapsackItem)i.next();
				if(_item.getTaken()==1){
					String name = _item.getName();
					int id = -1;
					try{
						id = Integer.parseInt(name);
					}catch(NumberFormatException nfef){
						throw new DetailedException(Messages.get("filter.knapsack.error.4"));
					}
					KnapsackLineItem line;
					// Moves the matching item from the pool to the sack; the loop breaks right
					// after the removal, so the iterator is not used on the changed list.
					for(Iterator ii=items.iterator(); ii.hasNext();){
						line = (KnapsackLineItem)ii.next();
						if(line.identification == id){
							items.remove(line);
							sack.items.add(line);
							break;
						}
					}
				}
			}
		}else{
			// An unsolved sack stays empty and the pool is left as it was.
			return;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	protected final StringBuffer applyToSegment(StringBuffer input, StringBuffer projectFeatures) throws DetailedException {

		if(Settings.isDemonstration()){
			return(new StringBuffer(Messages.get("filter.demonstration.text")));
		}

		// Fresh lists on each call, since both fields outlive a run.
		sacks = new ArrayList();
		items = new ArrayList();
		StringBuffer output = new StringBuffer();
		parseInput(input);
		// All-blank input gives no sacks and an empty result.
		if(sacks.isEmpty()){
			return(new StringBuffer());
		}
		// The item limit is checked only after the whole input has been parsed.
		if(items.size()>1000){
			throw new DetailedException(Messages.get("filter.knapsack.error.7", String.valueOf(items.size())));
		}
		KnapsackSack sack;
		for(Iterator i = sacks.iterator();i.hasNext();){
			sack = (KnapsackSack)i.next();
			solveSack(sack);
		}
		output.append(Messages.get("filter.knapsack.output.1")+getNewLine()+getNewLine());
		KnapsackLineItem item;
		for(Iterator i = sacks.iterator();i.hasNext();){
			int sum = 0;
			sack = (KnapsackSack)i.next();
			for(Iterator ii = sack.items.iterator();ii.hasNext();){
				item = (KnapsackLineItem)ii.next();
				sum += item.size;
			}
			output.append(Messages.format("filter.knapsack.output.2", String.valueOf(sack.capacity), String.valueOf(sum))+getNewLine()+getNewLine());
			for(Iterator ii = sack.items.iterator();ii.hasNext();){
				item = (KnapsackLineItem)ii.next();
				output.append(item.description.trim()+getNewLine());
			}
			output.append(getNewLine());
		}
		output.append(Messages.get("filter.knapsack.output.3")+getNewLine()+getNewLine());
		for(Iterator i = items.iterator();i.hasNext();){
			item = (KnapsackLineItem)i.next();
			output.append(item.description.trim()+getNewLine());
		}
		return(output);
	}

	@Override
	public final String getCommandName() {
		return "Knap";
	}

	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.knapsack.command.line.help");
	}

	@Override
	public final String getAuxiliarPath() {
		return new String();
	}

	@Override
	public final String getMainPath() {
		return Messages.get("filter.knapsack.example.main.input");
	}

	@Override
	public final String getOutputPath() {
		return Messages.get("filter.knapsack.example.output");
	}

	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] { 
				FilterOption.WORK_ONLY_ON_TEXT, 
				FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
				Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON: FilterOption.NORMAL_ICON
		};
	}
}
