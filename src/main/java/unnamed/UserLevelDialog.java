/*
 * Builds and shows a modal dialog asking for the user level: a header image, a question with two
 * grouped radio buttons, and an OK button bound to the shared user-level toolbar action. The radio
 * buttons and the dialog itself are kept in static fields so UserLevelDialogAction can read the
 * choice and hide the dialog. Because the dialog is modal, the constructor does not return until
 * then.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public final class UserLevelDialog extends JDialog {

	private static final Color backgroundColor = new Color(152, 217, 227);
	/**
	 * These fields are overwritten by each new dialog, so the action always sees the latest one.
	 */
	static JRadioButton basicRadio = null;
	static JRadioButton advancedRadio = null;
	static JDialog dialog = null;
	
	public UserLevelDialog() {
		
		dialog = this;
		
		JPanel p = new JPanel( new BorderLayout() );
		
		p.add( UiUtils.createImageComponent( "/resources/images/FilterAnyHeader.png" ) , BorderLayout.NORTH );
		p.setBackground( backgroundColor );
		
		
		JPanel miniPanel = new JPanel( new GridLayout( 3, 1 ) );
		miniPanel.setBorder( BorderFactory.createLineBorder( new Color(0,0,0) ) );
		miniPanel.setBackground( backgroundColor );
		
		JLabel question = new JLabel( Messages.get( "user.level.dialog.question" ) );
		
		miniPanel.add( question );
		
		basicRadio = new JRadioButton( Messages.get( "user.level.dialog.basic.option" ) );
		advancedRadio = new JRadioButton( Messages.get( "user.level.dialog.advanced.option" ) );
		basicRadio.setBackground( backgroundColor );
		advancedRadio.setBackground( backgroundColor );
		
		ButtonGroup bg = new ButtonGroup();
		
		bg.add(basicRadio);
		bg.add(advancedRadio);
		
		// Advanced is preselected and the button group lets only one stay selected, so the action
		// stores one of the two levels.
		advancedRadio.setSelected (true);
		
		miniPanel.add( basicRadio );
		miniPanel.add( advancedRadio );
		
		
		JPanel miniPanel2 = new JPanel();		
		miniPanel2.add( miniPanel );
		
		miniPanel2.setBackground( backgroundColor );
		
		p.add( miniPanel2 , BorderLayout.CENTER );

		
		ToolbarActions.getUserLevelDialogAction().addListener(new UserLevelDialogAction(this));
		
		JButton okButton = new JButton( ToolbarActions.getUserLevelDialogAction() );
		
		JPanel northPanel = new JPanel( new BorderLayout() );
		
		JPanel westPanel = new JPanel();
		westPanel.setBackground( backgroundColor );
		
		JPanel eastPanel = new JPanel();
		eastPanel.setBackground( backgroundColor );
		
		northPanel.add( westPanel , BorderLayout.WEST );
		northPanel.add( eastPanel , BorderLayout.EAST );
		
		northPanel.setBackground( backgroundColor );
		
		JPanel miniPanel5 = new JPanel();
		miniPanel5.add( okButton );
		miniPanel5.setBackground( backgroundColor );
		
		northPanel.add( miniPanel5 , BorderLayout.SOUTH );
		
		p.add( northPanel , BorderLayout.SOUTH );
		
		
		setContentPane (p);
		
		pack ();
		
		// Centers the dialog on screen: a 1920 px wide screen and a 400 px wide dialog give x 760.
		// pack must run first so the size is known.
		int width 	= UiUtils.getScreenWidth() / 2 - this.getWidth() / 2;
		int height  = UiUtils.getScreenHeight() / 2 - this.getHeight() / 2;
		
		UiUtils.setWindowIcon ( this , "/resources/FilterAnyIcon.png" );
		
		setTitle( Messages.get( "user.level.dialog.title" ) );
		setLocation ( width , height );
		setModal ( true );
		setResizable ( false );
		
		// The window close control does nothing, leaving the OK action to hide the dialog.
		setDefaultCloseOperation( JDialog.DO_NOTHING_ON_CLOSE );
		
		setVisible ( true );
		
	}
}
