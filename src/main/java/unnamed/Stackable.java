package unnamed;

/**
 * A doubly linked list that works from both ends. head and tail are null exactly when size is 0.
 */
public class Stackable {
	private ListNode head = null;
	private ListNode tail = null;
	private int size = 0;

	// Private method for opening a new node
	private ListNode newNode(Object userObject) {
		return new ListNode(this, userObject);
	}

	// Removes the given node from the list and returns its payload
	private Object unlink(ListNode entry) {
		// Removing from an empty list returns null instead of throwing, so a stored null looks the
		// same as empty.
		if (size == 0) {
			return null;
		}
		
		//get reference to data of element
		Object userObject = entry.userObject;
		
		//get new head
		if (entry == head) {
			head = head.next;
			if (head == null) {
				tail = null;
			} else {
				head.prev = null;
			}
			
		//get new tail
		} else if (entry == tail) {
			//tail has previous because it doesn't equal head (see above), so
			//it has to be linked back to
			tail = tail.prev;
			tail.next = null;
		
		//remove an entry from middle of stack
		} else {
			entry.prev.next = entry.next;
			entry.next.prev = entry.prev;
		} 
		size--;
		return userObject;
	}

	/**
	 * Method for adding an item to the very beginning
	 * of the doubly linked list
	 * @param o The payload to include in the list node
	 */
	public final void addFirst(Object o) {
		// The new node always becomes the head, in constant time.
		ListNode current = head;
		ListNode ln = newNode(o);
		if (size == 0) {
			head = ln;
			tail = ln;
		//if the reference node is the head, put the new node in front of it
		} else if (current == head) {
			ln.next = head;
			head.prev = ln;
			head = ln;
		//adds in middle of list, before the reference node
		} else {
			current.prev.next = ln;
			ln.prev = current.prev;
			current.prev = ln;
			ln.next = current;
		}
		size++;
	}
	
	/**
	 * Method for adding an item to the very end
	 * of the doubly linked list
	 * @param o The payload to include in the list node
	 */
	public final void addLast(Object o) {
		// The new node always becomes the tail, in constant time.
		ListNode current = tail;
		ListNode ln = newNode(o);
		if (size == 0) {
			head = ln;
			tail = ln;
		//if the reference node is the tail
		//add this element directly at the end
		} else if (current == tail) {
			ln.prev = tail;
			tail.next = ln;
			tail = ln;
		//add directly after the reference node
		} else {
			current.next.prev = ln;
			ln.next = current.next;
			current.next = ln;
			ln.prev = current;
		}
		size++;
	}

	/**
	 * Both removals return null when the list is empty.
	 */
	public final Object removeFirst() {
		return unlink(head);
	}
	
	public final Object removeLast() {
		return unlink(tail);
	}

	public final int size() {
		return size;
	}
	
	public final boolean isEmpty() {
		return (size == 0);
	}

	//pretty print overridden
	@Override
	public final String toString() {
		// Assumes about 6 characters per element. Payloads are printed head to tail, for example
		// "[1, 2]".
		StringBuffer sb = new StringBuffer(size * 6);
		sb.append("[");
		ListNode ptr = head;
		if (ptr != null) {
			sb.append(ptr.userObject);
			ptr = ptr.next;
		}
		while (ptr != null) {
			sb.append(", ");
			sb.append(ptr.userObject);
			ptr = ptr.next;
		}
		sb.append("]");
		return sb.toString();
	}
}
