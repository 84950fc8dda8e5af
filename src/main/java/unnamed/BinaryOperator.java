/*
 * Base for expression nodes with two operands: the constructor passes each operand to detach,
 * makes this node its parent and stores it, left before right.
 */
package unnamed;

/**
    Superclass for binary operators in expression trees.
*/

public abstract class BinaryOperator extends Expression {
	protected Expression left = null;
	protected Expression right = null;

	public BinaryOperator(Expression left, Expression right) {
		Expression l = left;
		detach(l);
		if(this.left != null) this.left.parent = null;
		l.parent = this;
		this.left = l;

		Expression r = right;
		detach(r);
		if(this.right != null) this.right.parent = null;
		r.parent = this;
		this.right = r;
		}

	public abstract String getSymbol();
	}
