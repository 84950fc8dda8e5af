package unnamed;

/**
 * Position of a start or end marker found in the text. Instances sort by position, and at the same
 * position a start marker sorts before an end marker.
 */
final class Landmark implements Comparable {

	/** Okre¶la pocz±tek lub koniec obszaru. */
	private boolean fromStart = false;
	/** Pozycja znalezionego fragmentu. */
	private int position = -1;

	/**
	 * Konstruktor. Tworzy zupe³nie now±, inicjowan± instancjê obiektu.
	 *
	 * @param start Okre¶la pocz±tek lub koniec obszaru.
	 * @param pos Pozycja znalezionego fragmentu.
	 */
	public Landmark(final boolean start, final int pos) {
		fromStart = start;
		position = pos;
	}

	/**
	 * Okre¶la, czy dany obszar jest obszarem pocz±tkowym czy koñcowym.
	 *
	 * @return Pocz±tek (TRUE) lub koniec (FALSE) obszaru.
	 */
	public final boolean isFromStart() {
		return(fromStart);
	}

	/**
	 * Zwraca pozycjê fragmentu.
	 *
	 * @return Pozycja fragmentu.
	 */
	public final int getPosition() {
		return(position);
	}

	/**
	 * Zwraca ci±g znaków reprezentuj±cy instancjê.
	 *
	 * @return Ci±g znaków reprezentuj±cy instancjê.
	 */
	@Override
	public final String toString() {
		return("Landmark [from=" + fromStart + ", position=" + position + "]" + "\n");
	}

	/**
	 * Metoda porównywarka umo¿liwiaj±ca sortowanie znalezionych pozycji. Następuje sortowanie 
	 * po pozycji w tek¶cie (za pomoc± pola {@link #position position}), następnie za¶ po kierunku
	 * (przy identycznych wspó³rzêdnych, obszary pocz±tkowe wyprzedzaj± obszary koñcz±ce).
	 *
	 * @param o Obiekt porównywany.
	 * @return Wynik porównania.
	 */
	@Override
	public final int compareTo(Object o) {
		// The raw Comparable accepts any Object, so passing something other than a Landmark throws
		// ClassCastException here.
		Landmark other = (Landmark)o;
		if(position < other.position) {
			return(-1);
		}
		else if(position > other.position) {
			return(+1);
		}
		else {
			if(fromStart == other.fromStart) {
				return(0);
			}
			else {
				// Same position but different kinds: the start marker comes first, so a span can
				// open before an end at that spot is handled.
				if(fromStart) {
					return(-1);
				}
				else {
					return(+1);
				}
			}
		}
	}
}
