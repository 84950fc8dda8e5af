package unnamed;

import java.util.ArrayList;
import java.util.List;

//----------------------
//- CompareDialog CLASS -
//----------------------
/**
*	This class implements a single-instance manager for holding the open
*	text comparison windows (twin of InfoWindowRegistry).
*/
public final class CompareDialog implements WindowRegistry<AppWindow>
{
	//----------------------
	//- Static Information -
	//----------------------
	/** The current open comparison windows instances.*/
	private static List instances = new ArrayList();
	/** The single instance of the manager.*/
	private static CompareDialog instance = null;

	//--------------
	//- Constructor -
	//--------------
	/**
	*	This constructor is private so it prevents the instantiation
	*	of this object outside this class.
	*/
	private CompareDialog()
	{
	}

	//------------------
	//- GetInstance method -
	//------------------
	/**
	*	Returns the single instance of this Manager, creating it on
	*	demand if none exists.
	*/
	public static CompareDialog getInstance()
	{
		if (instance == null)
			instance = new CompareDialog();

		return instance;
	}

	//-------------------
	//- Compare method -
	//-------------------
	/**
	*	Opens a new window showing the differences between the two texts
	*	side by side, and keeps it in the registry list until it is closed.
	*	@param title The window title.
	*	@param left The text shown on the left side.
	*	@param right The text shown on the right side.
	*/
	public final void compare(String title, String left, String right)
	{
		AppWindow window = new AppWindow(title, left, right, this);
		instances.add(window);
	}

	//-----------------------
	//- Remove implementation -
	//-----------------------
	@Override
	public final void remove(AppWindow window)
	{
		instances.remove(window);
	}
}
//--- CompareDialog CLASS end ---
