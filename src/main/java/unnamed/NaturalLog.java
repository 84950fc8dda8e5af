package unnamed;

/**
 * The natural logarithm.
 */
public final class NaturalLog implements MathFunction {
   /**
    * Computes the log of param[0].
    */
   @Override
   public final double evaluate(double[] param, int n) {
      // ln(e) is 1. Zero gives -Infinity and negatives give NaN. Only param[0] is read.
      return Math.log(param[0]);
   }

   /**
    * Checks the number of parameters.
    * Returns true if n == 1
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
    * Returns "ln(x)"
    */
   @Override
   public final String toString() {
      return "ln(x)";
   }
}
