package unnamed;

/**
    A variable in an expression tree; its value comes from the VariableContext.
*/

public final class VariableNode extends Function {
	public VariableNode(String name, boolean negative) {
		super(name, negative);
		}

	public final double evaluate(VariableContext variables, FunctionTable functions) {
		double val = variables.getValue(name);
		if(negative) val = -val;
		return val;
		}
	}
