package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//----------------------
//- InfoWindowRegistry CLASS -
//----------------------
/**
*	This class implements a single-instance manager for holding the open
*	information windows.
*/
public final class InfoWindowRegistry implements WindowRegistry<TaskInformationWindow>
{
	//----------------------
	//- Static Information -
	//----------------------
	/** The current open information windows instances.*/
	private static List instances = new ArrayList();
	/** The single instance of the manager.*/
	private static InfoWindowRegistry instance = null;

	//--------------
	//- Constructor -
	//--------------
	/**
	*	This constructor is private so it prevents the instantiation
	*	of this object outside this class.
	*/
	private InfoWindowRegistry()
	{
	}
	
	//------------------
	//- GetInstance method -
	//------------------
	/**
	*	Returns the single instance of this Manager, creating it on
	*	demand if none exists.
	*/
	public static InfoWindowRegistry getInstance()
	{
		//-- If an instance of the manager does not exist, create it --
		if (instance == null)
			instance = new InfoWindowRegistry();
		
		//-- Return the single manager instance --
		return instance;
	}

	//------------------
	//- DisposeAll method -
	//------------------
	/**
	*	Disposes all remaining information windows and resets the
	*	instances list.
	*/
	public static void disposeAll()
	{
		//-- Dispose all remaining information windows --
		Iterator iterator = instances.iterator();
		// Disposing fires no windowClosing, so remove() is not called back and the list is not
		// changed during iteration. The list is replaced afterwards instead of being cleared in
		// the loop.
		while (iterator.hasNext())
		{
			// The raw list needs a cast. Only open() adds to it, so every element is a
			// TaskInformationWindow.
			TaskInformationWindow window = (TaskInformationWindow) iterator.next();
			window.dispose();
		}

		//-- Reset the instances list --
		instances = new ArrayList();
	}

	//-------------------
	//- Open method -
	//-------------------
	/**
	*	Creates a new task information window for the informed text and
	*	selection associating its text area title to the informed title.
	*	The window is then added to the registry list so its reference
	*	can be later referenced and it be closed.
	*	@param title The window's text area title.
	*	@param text The window's test area text (the current text loaded
	*		into the program.
	*	@param selection The window's test area selected text portion.
	*/
	public final void open(String title, StringBuffer text, StringBuffer selection)
	{
		// The window constructor lays out and shows the frame, so the window is visible before it
		// is registered.
		TaskInformationWindow window = new TaskInformationWindow(title, text, selection, this);
		instances.add(window);
	}

	//-----------------------
	//- Remove implementation -
	//-----------------------
	@Override
	public final void remove(TaskInformationWindow frame)
	{
		// Removing a window that is not in the list, or was already removed, leaves the list
		// unchanged.
		instances.remove(frame);
	}
}
//--- InfoWindowRegistry CLASS end ---
