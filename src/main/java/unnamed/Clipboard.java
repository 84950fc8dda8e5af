package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Allows access to the system clipboard.
 */
public final class Clipboard implements ClipboardOwner
 { @Override
   public final void lostOwnership( java.awt.datatransfer.Clipboard clipboard, Transferable contents )
		{ //Nothing to do...
		}
		
   /**
    * Place a string on the clipboard.
    *
    * @param s The string to be placed on the clipboard.
    */
 	public final void setClipboardText( String s )
   {
     // StringSelection offers the text in the plain string flavour, so any application reading
     // text can paste it.
     StringSelection ss = new StringSelection( s );
     java.awt.datatransfer.Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
     
     // Passing this object as owner is why the class implements ClipboardOwner; setting contents
     // needs an instance, while reading does not. Losing ownership later needs no action.
     clipboard.setContents( ss, this );
   }
   
 /**
   * Fetch the text on the clipboard. Returns an empty string if the clipboard
   * holds no text or it could not be read.
   *
   * @return The text in the clipboard.
 	 */
	public final static String getClipboardText()
	 {
		 // Stays empty when the clipboard holds no text or reading fails, so the caller gets an
		 // empty string instead of an exception.
		 String data = new String();
		 
		 java.awt.datatransfer.Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		 
		 Transferable tr = clipboard.getContents( null );
		 
		 // Checking the flavour first means the exception path is not taken when the clipboard
		 // holds something other than text.
		 if ( tr != null && tr.isDataFlavorSupported( DataFlavor.stringFlavor ) )
			 {
				 try
          {
            data = ( String ) tr.getTransferData( DataFlavor.stringFlavor );
          }
         catch ( UnsupportedFlavorException ufe )
          {
          }
         catch ( IOException ioe )
          {
          }
       }
      
      return data;
    }
 } // Class ends here.
