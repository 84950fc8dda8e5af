package unnamed;

/**
    A number in an expression tree.
*/

public final class NumberNode extends Expression {
	public double value = 0.0;

	public NumberNode(double d) {
		value = d;
		}

	public final double evaluate(VariableContext variables, FunctionTable functions) {
		return value;
		}
	}
