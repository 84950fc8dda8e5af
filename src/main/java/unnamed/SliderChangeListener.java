package unnamed;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

//--------------------------
//- SliderChangeListener CLASS -
//--------------------------
/**
*	This class listens to any changes on the repeated words list slider
*	and updates the table correspondingly to the selected minimal words
*	length.
*/
final class SliderChangeListener implements ChangeListener
{
	//-------------------
	//- Private Members -
	//-------------------
	private RepeatedWordsPanel panel;

	//--------------
	//- Constructor -
	//--------------
	SliderChangeListener(RepeatedWordsPanel panel)
	{
		this.panel = panel;
	}
	
	//----------------------
	//- StateChanged method -
	//----------------------
	public final void stateChanged(ChangeEvent event)
	{
		//-- Get the slider --
		JSlider slider = (JSlider) event.getSource();

		//-- Update the panel count to reflect the slider value --
		if (slider.getValueIsAdjusting())
		{
			// While the slider is dragged, only the label follows it. The table is rebuilt and the
			// frame repacked once the value settles, not on every step.
			panel.countLabel.setText(RepeatedWordsPanel.buildCountText(slider.getValue()));
		}
		else
		{
			panel.countLabel.setText(RepeatedWordsPanel.buildCountText(slider.getValue()));
			panel.updateTable(slider.getValue());
		}
	}
}
//--- SliderChangeListener CLASS end ---
