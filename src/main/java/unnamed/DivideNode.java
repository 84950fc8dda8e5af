package unnamed;

/**
    A class for divisions of <code>Expression</code>s.
*/

public final class DivideNode extends BinaryOperator {
	public DivideNode(Expression left, Expression right) {
		super(left, right);
		}

	public final double evaluate(VariableContext variables, FunctionTable functions) {
		return left.evaluate(variables, functions) / right.evaluate(variables, functions);
		}

	public final String getSymbol() { return "/"; }
	}
