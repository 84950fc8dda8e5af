package unnamed;

/**
    A class for subtractions of <code>Expression</code>s.
*/

public final class SubtractNode extends BinaryOperator {
	public SubtractNode(Expression left, Expression right) {
		super(left, right);
		}

	public final double evaluate(VariableContext variables, FunctionTable functions) {
		return left.evaluate(variables, functions) - right.evaluate(variables, functions);
		}

	public final String getSymbol() { return "-"; }
	}
