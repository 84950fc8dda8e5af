package unnamed;

/**
    A named term of an expression (a variable or a function call) that may be negated.
*/

public abstract class Function extends Expression {
	protected String name = null;
	protected boolean negative = false;

	public Function(String name, boolean negative) {
		this.name = name;
		this.negative = negative;
		}
	}
