package unnamed;

public final class ExpressionStack extends Stackable {
	public final void append(Object o) { addLast(o); }

	public final void prepend(Object o) { addFirst(o); }

	public final Object takeFirst() { return removeFirst(); }

	public final Object takeLast() { return removeLast(); }
}
