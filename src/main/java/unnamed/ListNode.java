package unnamed;

/**
 * A node of the doubly linked list used by {@link Stackable}.
 */
public final class ListNode {
	protected ListNode next = null;
	protected ListNode prev = null;
	protected Object userObject = null;
	
	/**
	 * The list argument is not stored. The node starts unlinked.
	 */
	protected ListNode(Stackable list, Object o){
		userObject = o;
	}
}
