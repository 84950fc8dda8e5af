package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//--------------------------
//- RepaintActionListener CLASS -
//--------------------------
/**
*	This class listens for timer events to repaint the gutter.
*/
final class RepaintActionListener implements ActionListener
{
	//-------------------
	//- Private Members -
	//-------------------
	private LineNumberGutter component;

	//--------------
	//- Constructor -
	//--------------
	/**
	*	This constructor associated the informed Gutter component
	*	to its internal reference.
	*/
	RepaintActionListener(LineNumberGutter component)
	{
		// repaint() only schedules a paint, so each timer tick asks for a redraw without drawing
		// on the timer call itself.
		this.component = component;
	}
	
	//-------------------------------
	//- ActionPerformed implementation -
	//-------------------------------
	public final void actionPerformed(ActionEvent event)
	{
		//-- Repaint the line number gutter --
		component.repaint();
	}
}
//--- RepaintActionListener CLASS end ---
