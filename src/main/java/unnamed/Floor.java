package unnamed;

/**
 * The floor(x) function.
 * The greatest number <= x that is an integer.
 */
public final class Floor implements MathFunction {
   /**
    * Performs the floor operation on the first item in the param array.
    */
   @Override
   public final double evaluate(double[] param, int n) {
      // Rounds toward negative infinity, so -2.5 gives -3.0, not -2. NaN and infinities pass
      // through unchanged.
      return Math.floor(param[0]);
   }

   /**
    * Checks the number of parameters (1). Returns true if correct.
    */
   @Override
   public final boolean checkArity(int n) {
      if (n == 1) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns "floor(x)".
    */
   @Override
   public final String toString() {
      return "floor(x)";
   }
}
