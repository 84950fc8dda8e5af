/*
 * A Swing action that forwards each button press to every registered ActionCallback, in the order
 * they were added.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Icon;

@SuppressWarnings("serial")
public class ButtonAction extends AbstractAction {
	private Collection listeners = new Vector();

	public ButtonAction(final String name, final Icon icon) {
		super(name, icon);
	}

	/**
	 * Event arguments are dropped, so callbacks cannot tell which event fired.
	 */
	public synchronized void actionPerformed(final ActionEvent event) {
		fireListeners();
	}

	public final synchronized void addListener(final ActionCallback l) {
		listeners.add(l);
	}

	/**
	 * Runs under the action's lock, so addListener from another thread waits until all callbacks
	 * have returned.
	 */
	private synchronized void fireListeners() {
		Iterator iterator = listeners.iterator();

		while (iterator.hasNext()) {
			ActionCallback a = (ActionCallback) iterator.next();
			a.invoke();
		}
	}
}
