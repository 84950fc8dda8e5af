package unnamed;

/**
 * A region of the processed text, given by its start and end positions, which stay -1 until set.
 * The filters read the fields directly.
 */
final class Span {

	/** Pozycja pocz±tku obszaru w przetwarzanym tek¶cie. */
	int start = -1;
	/** Pozycja koñca obszaru w przetwarzanym tek¶cie. */
	int end = -1;

	/**
	 * Konstruktor. Tworzy zupe³nie now±, inicjowan± instancjê obiektu.
	 *
	 * @param start Pocz±tek obszaru.
	 * @param end Koniec obszaru.
	 */
	public Span(final int start, final int end) {
		this.start = start;
		this.end   = end;
	}

	/**
	 * Zwraca ci±g znaków reprezentuj±cy instancjê.
	 *
	 * @return Ci±g znaków reprezentuj±cy instancjê.
	 */
	@Override
	public final String toString() {
		return("Span [start=" + start + ", end=" + end + "]" + "\n");
	}

}
