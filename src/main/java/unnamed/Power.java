package unnamed;

/**
    A class representing the evaluation of a power function.
*/

public final class Power extends BinaryOperator {
	public Power(Expression left, Expression right) {
		super(left, right);
		}

	public final double evaluate(VariableContext variables, FunctionTable functions) {
		// Math.pow rules apply: a negative base with a non-integer exponent gives NaN, and 0^0
		// gives 1.
		return Math.pow(left.evaluate(variables, functions), right.evaluate(variables, functions));
		}

	public final String getSymbol() { return "^"; }
	}
