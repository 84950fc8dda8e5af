/*
 * An ActionCallback-firing button action that adds no behaviour of its own.
 */
package unnamed;

import javax.swing.Icon;

@SuppressWarnings("serial")
public final class DefaultAction extends ButtonAction {
	public DefaultAction(final String id, final Icon icon) {
		super(id, icon);
	}
}
