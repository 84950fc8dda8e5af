package unnamed;

/**
    A class for additions of <code>Expression</code>s.
*/

public final class AddNode extends BinaryOperator {
	public AddNode(Expression left, Expression right) {
		super(left, right);
		}

	public final double evaluate(VariableContext variables, FunctionTable functions) {
		return left.evaluate(variables, functions) + right.evaluate(variables, functions);
		}

	public final String getSymbol() { return "+"; }
	}
