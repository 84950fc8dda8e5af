package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JDialog;

/**
	A dialog that passes key presses in any of its components
	to registered handlers. Components added later are
	listened to as well.
*/

public class ShortcutDialog extends JDialog implements ContainerListener, KeyListener {
	/**
	 * KeyHandler instances, called in registration order. There is no way to remove one.
	 */
	private List listeners = new ArrayList(3); // observers of keystrokes

	/**
		Constructs the dialog and listens to its components.
		Handlers are registered with <code>addKeyHandler</code>.

		@see #addKeyHandler
	*/

	public ShortcutDialog() {
		super();
		addListeners(this);
		}

	private void addListeners(Component c) {
		// Removing first keeps a component from getting this listener twice, since AWT allows
		// duplicate listeners.
		c.removeKeyListener(this);
		c.addKeyListener(this);
		if(c instanceof Container) {
			Container container = (Container)c;
			container.removeContainerListener(this);
			container.addContainerListener(this);

			Component[] comps = container.getComponents();
			// Recursion covers nested containers, and the container listener catches components
			// added later.
			for(int i = 0; i < comps.length; i++) addListeners(comps[i]);
			}
		}

	public void removeListeners(Component c) {
		c.removeKeyListener(this);
		if(c instanceof Container) {
			Container container = (Container)c;
			container.removeContainerListener(this);

			Component[] comps = container.getComponents();
			for(int i = 0; i < comps.length; i++) removeListeners(comps[i]);
			}
		}

	public void componentAdded(ContainerEvent e) { addListeners(e.getChild()); }
	/**
	 * Removed components are detached recursively, so they stop forwarding keys.
	 */
	public void componentRemoved(ContainerEvent e) { removeListeners(e.getChild()); }

	/**
		Passes the key event to all registered handlers.
	*/

	public void keyPressed(KeyEvent ke) {
		// Only key presses are forwarded; releases and typed keys are ignored.
		Iterator it = listeners.iterator();
		while(it.hasNext()) {
			KeyHandler source = (KeyHandler)it.next();
			source.handle(ke); 
			}
		}

	public void keyReleased(KeyEvent ke) {
		}

	public void keyTyped(KeyEvent ke) {
		}

	/**
		Removes the <code>KeyListener</code> from the whole dialog,
		equivalent to <code>removeListeners(this)</code>.
	*/

	public final void detachListeners() {
		removeListeners(this);
		}

	/**
		Registers a handler to be notified about keystrokes
		in the dialog.

		@param l the <code>KeyHandler</code> to notify
	*/

	public final void addKeyHandler(KeyHandler l) {
		listeners.add(l);
		}
	}
