package unnamed;

/**
    A node of an expression tree.
*/

public abstract class Expression {
	protected Expression parent = null;

	/** Returns the value of this expression for the given variables and functions. */
	public abstract double evaluate(VariableContext variables, FunctionTable functions);

	/**
		Checks that the given node can become a child of this node: it must exist,
		have no parent yet, and be neither this node nor one of its ancestors.
	*/
	protected final void detach(Expression x) {
		if(x == null) throw new IllegalArgumentException("expression cannot be null");
		if(x.parent != null) throw new IllegalArgumentException("expression must be removed from its parent first");
		if(isDescendent(x)) throw new IllegalArgumentException("cyclic reference");
		}

	/** Tells whether this node is x or lies below x. */
	public final boolean isDescendent(Expression x) {
		for(Expression y = this; y != null; y = y.parent) {
			if(y == x) return true;
			}
		return false;
		}
	}
