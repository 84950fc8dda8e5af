package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

//------------------------
//- EscapeKeyListener2 CLASS -
//------------------------
/**
*	This class represents a listener to the escape key to close the
*	task information window while the slider has the focus.
*/
final class EscapeKeyListener2 extends KeyAdapter
{
	//-------------------
	//- Private Members -
	//-------------------
	/** The task information window and the repeated words panel*/
	private RepeatedWordsPanel panel = null;

	//--------------
	//- Constructor -
	//--------------
	EscapeKeyListener2(RepeatedWordsPanel panel)
	{
		// The frame reached through this panel supplies both the window to close and the registry
		// it must leave.
		this.panel = panel;
	}
	
	//--------------------------
	//- KeyPressed implementation -
	//--------------------------
	public final void keyPressed(KeyEvent event)
	{
		//-- See if the escape key was pressed --
		if (event.getKeyChar() == KeyEvent.VK_ESCAPE)
		{
			//-- Remove the current information window from the search list --
			panel.frame.manager.remove(panel.frame.window);

			//-- Close current task information frame --
			panel.frame.window.setVisible(false);
			// dispose() fires no windowClosing event, so WindowCloseAdapter never runs here. The
			// explicit registry removal above keeps the registry from holding a disposed window.
			panel.frame.window.dispose();
		}
	}
}
//--- EscapeKeyListener2 CLASS end ---
