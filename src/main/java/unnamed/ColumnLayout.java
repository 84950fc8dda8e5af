package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * A Layout manager for a container that arranges its components vertically. Components are all left justified, the container does not stretch them horizontally.
 */
public final class ColumnLayout implements LayoutManager
 { @Override
   public final void addLayoutComponent( String n, Component c )
		{}
	 
	 @Override
	 public final void removeLayoutComponent( Component c )
		{}
	 
	 /**
	  * Height is the sum of the visible preferred heights, one 10 pixel gap between them, plus 10
	  * above and 10 below. Two components 20 and 30 high with zero insets give 20 + 10 + 30 + 20 =
	  * 80.
	  */
	 @Override
	 public final Dimension preferredLayoutSize( Container con )
 	  {
      // Must equal vGap in minimumLayoutSize and layoutContainer, or the reported size and the
      // actual placement disagree.
      int vGap = 10;
			Dimension dim = new Dimension( 0, 0 );
      
      // Iterate over the components in the container.
			for ( int i = 0; i < con.getComponentCount(); ++i )
        { Component c = con.getComponent( i );
          
          if ( c.isVisible() )
            { Dimension d = c.getPreferredSize();
              dim.width = Math.max( dim.width, d.width );
              
              if ( i > 0 )
						  { dim.height += vGap; // Gap between components
				      }
              dim.height += d.height;
            }
        }
      
			Insets insets = con.getInsets();
      dim.width += insets.left + insets.right;
      dim.height += insets.top + insets.bottom + vGap * 2; // Extra space above and below
      
      return dim;
    }
	 
	 /**
	  * Same sums as preferredLayoutSize but over minimum sizes; layoutContainer still places
	  * components at their preferred size.
	  */
	 @Override
	 public final Dimension minimumLayoutSize( Container con )
 	  {
      int vGap = 10;
      Dimension dim = new Dimension( 0, 0 );
      
      // Iterate over the components in the container.
			for ( int i = 0; i < con.getComponentCount(); ++i )
        { Component c = con.getComponent( i );
          
          if ( c.isVisible() )
            { Dimension d = c.getMinimumSize();
              dim.width = Math.max( dim.width, d.width );
              
              if ( i > 0 )
						  { dim.height += vGap; // Gap between components
				      }
				      dim.height += d.height;
            }
        }
					
			Insets insets = con.getInsets();
      dim.width += insets.left + insets.right;
      dim.height += insets.top + insets.bottom + // Extra space above and below
                                                 vGap * 2;
      
      return dim;
    }
	 
	 /**
	  * Each visible component keeps its preferred size at the left inset and is never stretched to
	  * the container width. With heights 20 and 30 and zero insets, the tops land at 10 and 40.
	  */
	 @Override
	 public final void layoutContainer( Container con )
 	  {
      int vGap = 10;
      
      Insets insets = con.getInsets();
			int x = insets.left;
      int y = insets.top + vGap; // Extra space above the first component
      
			for ( int i = 0; i < con.getComponentCount(); ++i )
  		  {
          Component c = con.getComponent( i );
          
          // Hidden components get no position and take no vertical space.
          if ( c.isVisible() )
            { Dimension d = c.getPreferredSize();
              c.setSize( d.width, d.height );
              c.setLocation( x, y );
              
              y += vGap + // Gap after each component
                   d.height;
            }
        }
			
    }
	} // Class ends here
