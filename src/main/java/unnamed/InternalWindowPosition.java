package unnamed;

/**
	Position information of an internal window, including its z order.
*/

public final class InternalWindowPosition extends WindowBean {
	public int zOrder = 0;

	public final int getZOrder() { return zOrder; }
	public final void setZOrder(int i) { zOrder = i; }

	/**
	 * Wraps the superclass text in brackets and adds the z order last, each part on its own line.
	 */
	public final String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("InternalWindowPositionBean [\n");
		sb.append(super.toString());
		sb.append("\tz=" +zOrder +"]\n");
		return sb.toString();
		}
	}
