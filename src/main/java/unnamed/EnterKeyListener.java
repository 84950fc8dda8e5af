/*
 * Runs the toolbar's execute action whenever Enter is pressed on the component this listener is
 * attached to, passing a null event.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EnterKeyListener extends KeyAdapter
{
	EnterKeyListener(FormPanel formPanel)
	{
		super();
	}
	
	/**
	 * Invoked when a key has been pressed.
	 */
	@Override
	public final void keyPressed(KeyEvent e)
	{
		super.keyPressed(e);
		
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
		{
			ButtonAction action = ToolbarActions.getExecuteAction();
			action.actionPerformed(null);
		}
	}
}
