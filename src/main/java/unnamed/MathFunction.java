package unnamed;

/**
    A function of the expression evaluator, such as sin or max.
*/

public interface MathFunction {
	/** Returns the value of the function for the first n values of the array. */
	double evaluate(double[] values, int n);

	/** Tells whether the function takes n arguments. */
	boolean checkArity(int n);
	}
