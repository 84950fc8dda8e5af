/*
 * Lets the user choose input and output character encodings from the available charset names. The
 * input list has two special leading entries and the output list has one, so a combo index maps to
 * a charset name by subtracting that offset. The constructor turns the stored encoding into an
 * index and keeps it in a static field. restoreSelection puts that index back, and applySettings
 * writes the selection through AppUtils and records it as the new stored index.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

final class EncodingPanel extends JPanel {

  private static JComboBox inputEncodingCombo  = null;
  private static JComboBox outputEncodingCombo = null;
  private static int       inputIndex          = 0;
  private static int       outputIndex         = 0;

  EncodingPanel() {
    setBorder( BorderFactory.createTitledBorder( Messages.get( "configuration.encoding.title" ) ) );

    JPanel panel = new JPanel();
    panel.setLayout( new GridLayout( 2, 2 ) );

    panel.add( new JLabel( Messages.get( "configuration.input.encoding.parameter" ) ) );

    // The names are fetched again in applySettings. The index mapping holds only if that call
    // returns the same names in the same order.
    String[] encodings = CharsetHelper.getAvailableCharsetNames();
    
    // Layouts are [do not set, detect, charset0, ...] for input and [do not set, charset0, ...]
    // for output. With 3 charsets, the arrays have 5 and 4 entries.
    String[] inputList = new String[ encodings.length + 2 ];
    inputList[0] = Messages.get( "configuration.input.encoding.do.not.set" );
    inputList[1] = Messages.get( "configuration.input.encoding.detect" );
    String[] outputList = new String[ encodings.length + 1 ];
    outputList[0] = Messages.get( "configuration.input.encoding.do.not.set" );

    for ( int i = 0; i < encodings.length; i++ ) {
      inputList[i + 2] = encodings[i];
      outputList[i + 1] = encodings[i];
    }

    inputEncodingCombo = new JComboBox( inputList );
    outputEncodingCombo = new JComboBox( outputList );
    
    inputEncodingCombo.setToolTipText( Messages.get( "configuration.input.encoding.tooltip" ) );
    outputEncodingCombo.setToolTipText( Messages.get( "configuration.output.encoding.tooltip" ) );
    
    if ( "doNotSet".equals( AppUtils.getInputEncoding() ) ) {

      inputIndex = 0;

    } else {

      if ( "detect".equals( AppUtils.getInputEncoding() ) ) {
        inputIndex = 1;
      } else {

        // Every name is scanned, so if a name repeats the last match wins. A charset at position 4
        // gives combo index 6.
        int index = -1;

        for ( int i = 0; i < encodings.length; i++ ) {
          if ( encodings[i].equals( AppUtils.getInputEncoding() ) ) {
            index = i + 2;
          }
        }

        // A stored name missing from the list is reported, then reset to doNotSet in both the
        // combo and AppUtils.
        if ( index == -1 ) {
          ErrorReporter.showError( null, Messages.get( "configuration.input.encoding.internal.problem" ) );
          index = 0;
          AppUtils.setInputEncoding( "doNotSet" );
        }

        inputIndex = index;
      }

    }
    
    if ( "doNotSet".equals( AppUtils.getOutputEncoding() ) ) {

      outputIndex = 0;

    } else {

      int index = -1;

      for ( int i = 0; i < encodings.length; i++ ) {
        if ( encodings[i].equals( AppUtils.getOutputEncoding() ) ) {
          index = i + 1;
        }
      }

      // Same fallback for output, using offset 1 instead of 2.
      if ( index == -1 ) {
        ErrorReporter.showError( null, Messages.get( "configuration.input.encoding.internal.problem" ) );
        index = 0;
        AppUtils.setOutputEncoding( "doNotSet" );
      }

      outputIndex = index;
    }
    
    inputEncodingCombo.setSelectedIndex( inputIndex );
    outputEncodingCombo.setSelectedIndex( outputIndex );
    
    panel.add( inputEncodingCombo );

    panel.add( new JLabel( Messages.get( "configuration.output.encoding.parameter" ) ) );
    panel.add( outputEncodingCombo );

    add( panel );
  }

  static void restoreSelection() {
    inputEncodingCombo.setSelectedIndex( inputIndex );
    outputEncodingCombo.setSelectedIndex( outputIndex );
  }

  static boolean applySettings() {

    boolean requiresRestart = false;

    int index = inputEncodingCombo.getSelectedIndex();

    if ( index == 0 ) {
      AppUtils.setInputEncoding( "doNotSet" );
    } else {
      if ( index == 1 ) {
        AppUtils.setInputEncoding( "detect" );
      } else {
        String[] encodings = CharsetHelper.getAvailableCharsetNames();
        // Undoes the +2 offset: combo index 5 maps back to encodings[3].
        AppUtils.setInputEncoding( encodings[index - 2] );
      }
    }

    inputIndex = index;
    
    index = outputEncodingCombo.getSelectedIndex();

    if ( index == 0 ) {
      AppUtils.setOutputEncoding( "doNotSet" );
    } else {
      String[] encodings = CharsetHelper.getAvailableCharsetNames();
      AppUtils.setOutputEncoding( encodings[index - 1] );
    }

    outputIndex = index;
    
    // Always false, so encoding changes never trigger a restart.
    return requiresRestart;
  }
}
