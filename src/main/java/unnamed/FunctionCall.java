/*
 * Function call node whose argument subexpressions are evaluated first and then passed to the
 * first FunctionTable entry that accepts this argument count and whose name matches ignoring case.
 * A node marked negative negates the result, and an unmatched call throws.
 */
package unnamed;

/**
    A function call with its arguments.
*/

public final class FunctionCall extends Function {
	public ExpressionList arguments = new ExpressionList(1);

	private double[] argValues = new double[1]; // cached for less overhead while evaluating

	public FunctionCall(String name, boolean negative) {
		super(name, negative);
	}

	public final void addArgument(Expression what) {
		int pos = arguments.size();

		detach(what);
		int oldCap = arguments.getCapacity();
		arguments.insert(what, pos);
		int newCap = arguments.getCapacity();
		// argValues is reallocated whenever an insert changes the list capacity, so evaluate can
		// fill it by index for every argument.
		if(oldCap != newCap) argValues = new double[newCap];

		what.parent = this;
	}

	public final Expression getArgument(int idx) {
		return (Expression)arguments.get(idx);
	}

	public final double evaluate(VariableContext variables, FunctionTable functions) {
		int len = arguments.size();
		for(int i = 0; i < len; i++) argValues[i] = getArgument(i).evaluate(variables, functions);

		String name = this.name;
		FunctionTable ft = functions;
		int paramcount = len;
		for(int i = 0; i < ft.count; i++) {
			if(ft.functions[i].checkArity(paramcount) &&
			   ft.functionNames[i].equalsIgnoreCase(name)) {
				double val = ft.functions[i].evaluate(argValues, len);
				if(negative) val = -val;
				return val;
				}
			}
		// function not defined
		throw new RuntimeException("function not found: " +name +" " +paramcount);
		}
	}
