package unnamed;

import java.awt.Dimension;

import javax.swing.Action;
import javax.swing.JButton;

/**
 * A button built from an action, with a fixed preferred size.
 */
public final class IconButton extends JButton
 {
   /**
    * Preferred width.
    */
   private int width = 0;
   
 	/**
    * Preferred height.
    */
   private int height = 0;
   
		/**
		 * Constructor, with the action of the component and its graphic size.
		 * @param a Action source, with all the text and other properties.
		 * @param wW Width.
		 * @param wH Height.
		 */
	public IconButton( Action a, int wW, int wH )
		{
      // The action supplies the text, icon and handlers; the size fields are set only after super
      // returns.
      super( a );

      width = wW;
      height = wH;
	   }

 	/**
	   * The preferred size is the one given at construction.
		 */
	@Override
	public final Dimension getPreferredSize()
	  {
      // Ignores the icon and text extents, so a layout that uses preferred sizes, such as
      // ColumnLayout, gives the button exactly wW by wH.
      return new Dimension( width, height );
    }
 }
