package unnamed;

/**
 * The min(n) function, returns min params.
 */
public final class Minimum implements MathFunction {
   /**
    * Returns the smallest param in a list.
    */
   @Override
   public final double evaluate(double[] param, int n) {
      if (n == 0) {
         return Double.MIN_VALUE;
      }
      // Starts at the largest finite double so any smaller finite entry replaces it.
      double curr = Double.MAX_VALUE;
      // Only the first n entries are read, so n must not exceed param.length. NaN entries never
      // win.
      for (int i = 0; i < n; i++) {
         if (param[i] < curr) {
            curr = param[i];
         }
      }
      return curr;
   }

   /**
    * Checks that the number of parameters is not negative.
    */
   @Override
   public final boolean checkArity(int n) {
      if (n >= 0) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns "min(x1, x2, ..., xn)"
    */
   @Override
   public final String toString() {
      return "min(x1, x2, ..., xn)";
   }
}
