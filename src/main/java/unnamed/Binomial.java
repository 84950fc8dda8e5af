package unnamed;

/**
	Binomial coefficients.
*/

public final class Binomial {
	/**
	 * Row i stores only its first i/2 + 1 entries, since the rest follow from symmetry. Row 0 is
	 * preset.
	 */
	private static double[][] pascalRows = new double[][] {{1.0}};

	/**
		Returns the binomial coefficient <code>n</code> choose
		<code>k</code>, taken from a cached half of Pascal's triangle.

		@param n the &quot;big&quot; number
		@param k the &quot;small&quot; number
		@return n choose k, i.e. n! / (k! * (n - k)!), or 0 for invalid arguments
	*/

	public synchronized static double binomial(int n, int k) {
		if(n < 0 || k < 0 || k > n) return 0;

		// 1.: fill Pascal's triangle to at least n rows
		if(n >= pascalRows.length) {
			// at least double the size
			int newSize = 2 * pascalRows.length;
			// Grows to max(2 * length, n) plus one rows. For example, length 1 and n = 5 gives
			// rows 0 to 5.
			if(n > newSize) newSize = n;
			double[][] rows = new double[newSize + 1][];

			// copy old rows
			for(int i = 0; i < pascalRows.length; i++) rows[i] = pascalRows[i];

			// fill in the new rows
			for(int i = pascalRows.length; i < rows.length; i++) {
				// row number i keeps its first i/2 + 1 elements (zero-based)
				rows[i] = new double[i / 2 + 1];
				rows[i][0] = 1; // preset value for 0 in row i
				// Only the middle entry of an even row takes the else branch: row 4, j = 2 is 2 *
				// C(3,1) = 6.
				for(int j = 1; j < rows[i].length; j++) {
					// sum of the two values above
					if(j < rows[i - 1].length) rows[i][j] = rows[i - 1][j - 1] + rows[i - 1][j];
					// middle value: by symmetry twice the value above
					else rows[i][j] = 2 * rows[i - 1][j - 1];
					}
				}

			pascalRows = rows;
			}

		// 2.: use the symmetry of the triangle
		int kk = k;
		// For example, n = 5, k = 4 reads C(5,1) = 5 from the stored half.
		if(2 * kk > n) kk = n - kk;

		// 3.: return value from cache
		return pascalRows[n][kk];
		}
	}
