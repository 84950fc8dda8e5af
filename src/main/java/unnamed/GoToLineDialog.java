/*
 * Small dialog with a digit field and a Go button for jumping to a line in a given text area. The
 * button runs GoToLineAction, while GoToLineKeyHandler does the same jump on Enter in the field or
 * on the button and hides the dialog on Escape. GoToLineWindowHandler hides it when it loses
 * activation. positionOnOwner recentres it over the owner and clears the field, and
 * showGoToLineDialog calls it before each show.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public final class GoToLineDialog extends JDialog {

	private Component owner = null;
	DigitField lineField = new DigitField(Integer.MAX_VALUE, true);
	private JPanel panel = new JPanel(new BorderLayout());
	
	
    private JButton goButton = new JButton(Messages.get("go.to.line.go.button"));
	/**
	 * Text area whose caret is moved; package-private so the action and the key handler can read
	 * it.
	 */
	JTextArea sourceArea = null;    

	GoToLineDialog(Component owner, JTextArea sourceArea) {
		this.owner = owner;
        this.sourceArea = sourceArea;
		
		UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");
		
		setTitle(Messages.get("go.to.line.title"));

		panel.setBorder(BorderFactory.createTitledBorder(Messages.get("go.to.line.border.title")));

		panel.add(lineField, BorderLayout.WEST);
        
        goButton.setToolTipText(Messages.get("go.to.line.go.button.tooltip"));
        panel.add(goButton, BorderLayout.EAST);
        
        goButton.addActionListener(new GoToLineAction(this));

        final GoToLineKeyHandler keyHandler = new GoToLineKeyHandler(this);
        lineField.addKeyListener(keyHandler);
        goButton.addKeyListener(keyHandler);

        addWindowListener(new GoToLineWindowHandler(this));

        add(panel);

        positionOnOwner();
	}

    public final void positionOnOwner()
    {
        // pack comes first so getSize returns the packed size used for centring.
        pack();
        
        final Dimension ownerSize = owner.getSize();
    	final Dimension dSize = getSize();
    	
    	// Centres over the owner: an 800x600 owner and a 200x80 dialog give offsets of 300 and 260
    	// from the owner's top-left corner on screen.
    	int dx = (ownerSize.width-dSize.width) / 2;
    	int dy = (ownerSize.height-dSize.height) / 2;
    	// getLocationOnScreen requires the owner to be showing on screen.
    	Point p = owner.getLocationOnScreen();
    	p.x += dx;
    	p.y += dy;
    	
    	this.setLocation(p);
        
        // clear content
        lineField.setText(new String());
    }
}
