package unnamed;

/**
 * The log base 2 function.
 */
public final class Log2 implements MathFunction {
   /**
    * Takes the log base 2 of the first element of the param array.
    */
   @Override
   public final double evaluate(double[] param, int n) {
      // Change of base: ln(8) / ln(2) is about 3. Zero gives -Infinity and negatives give NaN.
      return (Math.log(param[0]) / Math.log(2));
   }

   /**
    * Checks if there are the correct # of params (1).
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
    * Returns "lg(x)"
    */
   @Override
   public final String toString() {
      return "lg(x)";
   }
}
