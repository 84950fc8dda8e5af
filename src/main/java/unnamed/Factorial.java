package unnamed;

/**
 * The factorial (fact(n)) function.
 * The argument is truncated to an int; values below 2 give 1.
 */
public final class Factorial implements MathFunction {
   /**
    * Takes the factorial of the first element of the param array.
    * Garbage in, garbage out.
    */
   @Override
   public final double evaluate(double[] param, int n) {
      // The cast truncates toward zero, so 5.9 becomes 5 and gives 120. Only param[0] is read and
      // n is ignored.
      int fact = (int) param[0];
      // A double result goes past int range; 171 and above overflow to Infinity.
      double result = 1;
      for (int i = fact; i > 1; i--) {
         result *= i;
      }
      return result;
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
    * Returns a string of the form "fact(n)"
    */
   @Override
   public final String toString() {
      return "fact(n)";
   }
}
