package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//------------------------
//- WindowCloseAdapter CLASS -
//------------------------
/**
*	This class informs the content manager that a task information window
*	is being closed, so that its reference can be removed from the list of
*	open information windows.
*/
final class WindowCloseAdapter extends WindowAdapter
{
	//-------------------
	//- Private Members -
	//-------------------
	private TaskInformationWindow frame;

	//--------------
	//- Constructor -
	//--------------
	/**
	*	This constructor assigns the informed task information window
	*	to its internal window reference. So it will be possible to
	*	identify the window that has being closed.
	*/
	WindowCloseAdapter(TaskInformationWindow frame)
	{
		// Only windowClosing is handled. Closing from the title bar reaches here, but a direct
		// dispose() does not, so code that disposes must remove the window itself.
		this.frame = frame;
	}
	
	//-------------------------------
	//- WindowClosing implementation -
	//-------------------------------
	@Override
	public final void windowClosing(WindowEvent event)
	{
		//-- Notify the content manager that this window is being closed so --
		//-- proper steps can be taken --
		frame.manager.remove(frame.window);
	}
}
//--- WindowCloseAdapter CLASS end ---
