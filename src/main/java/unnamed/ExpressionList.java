package unnamed;

/**
    A growable array of objects (the arguments of a function call).
*/

public final class ExpressionList {
	private Object[] data;
	private int size = 0;

	public ExpressionList(int initialCapacity) {
		data = new Object[initialCapacity];
		}

	/** Inserts o at position idx (0..size), growing the capacity when full. */
	public final void insert(Object o, int idx) {
		if(idx < 0 || idx > size) throw new IllegalArgumentException("index out of range: " + idx);
		if(size == data.length) {
			Object[] d = new Object[Math.max(1, 2 * data.length)];
			System.arraycopy(data, 0, d, 0, size);
			data = d;
			}
		System.arraycopy(data, idx, data, idx + 1, size - idx);
		data[idx] = o;
		size++;
		}

	public final Object get(int idx) {
		if(idx < 0 || idx >= size) throw new IllegalArgumentException("index out of range: " + idx);
		return data[idx];
		}

	public final int size() {
		return size;
		}

	public final int getCapacity() {
		return data.length;
		}
	}
