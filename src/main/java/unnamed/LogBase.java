package unnamed;

/**
 * The logarithm function.
 */
public final class LogBase implements MathFunction {
   /**
    * Computes log(param[0], param[1]), or log base 10 of param[0] if only one
    * parameter is given.
    */
   @Override
   public final double evaluate(double[] param, int n) {
      if (n == 1) {
         // One argument means base 10, so log(100) is 2.
         return (Math.log(param[0]) / Math.log(10)); 
      }
      // The second argument is the base, so log(8, 2) is about 3. Base 1 divides by zero.
      return (Math.log(param[0]) / Math.log(param[1]));
   }

   /**
    * Checks the number of parameters.
    * Returns true if n == 1 || n == 2
    */
   @Override
   public final boolean checkArity(int n) {
      if (n == 1 || n == 2) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns "log(x):log(x, y)"
    */
   @Override
   public final String toString() {
      return "log(x):log(x, y)";
   }
}
