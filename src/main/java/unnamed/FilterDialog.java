package unnamed;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Rappresenta la finestra che mostra la griglia 
 * di celle selezionabili. 
 * 
 */
public abstract class FilterDialog extends JDialog {
	
	FilterGridPanel grid = null;
	private ButtonAction okAction;
	private JButton okButton = null;

	/**
	 * Crea la finestra di dialogo.
	 * 
	 * @param text il testo da cui creare la griglia
	 */
	public FilterDialog(JDialog owner, String title, StringBuffer text) {
		super(owner);
		this.setTitle(title);
		UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");
		grid = createGrid(text);

		int screenWidth70 = (int)(UiUtils.getScreenWidth() * 0.7);
		int screenHeigth90 = (int)(UiUtils.getScreenHeight() * 0.9);
		int windowWidth = grid.maxX + 100;
		int windowHeight = grid.maxY + 100;

		if (windowWidth > screenWidth70) {
			windowWidth = screenWidth70; 
		}

		if (windowWidth < 700) {
			windowWidth = 700; 
		}

		if (windowHeight > screenHeigth90) {
			windowHeight = screenHeigth90; 
		}

		if (windowHeight < 600) {
			windowHeight = 600; 
		}

		setSize(windowWidth, windowHeight);
		setLocation((UiUtils.getScreenWidth() - windowWidth) / 2, 
				(UiUtils.getScreenHeight() - windowHeight) / 2);
		okAction = AppUtils.createAction("/resources/ok-icon.png", 
				Messages.get("filter.character.move.ok"), 
				KeyEvent.VK_UNDEFINED, 
				Messages.get("filter.character.move.ok.instruction"));
		
		JPanel mainPane = new JPanel(new BorderLayout());
		mainPane.add(new JScrollPane(this.grid), BorderLayout.CENTER);
		okAction.addListener(new CloseAction(this));
		
		JPanel south = new JPanel();
		south.add(new JLabel(Messages.get("filter.character.move.element.instruction")));
		okButton = new JButton(okAction);
		south.add(okButton);
		mainPane.add(south, BorderLayout.SOUTH);
		this.add(mainPane);
		this.setModal(true);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.addWindowListener(new CloseHandler(this));
		okButton.addKeyListener(KeyBindings.getKeyListener());
		this.setVisible(true);
	}

	/**
	 * Crea il pannello che rappresenta la griglia.
	 * 
	 * @param text il testo da cui creare la griglia
	 * 
	 * @return il pannello con la griglia
	 */
	abstract FilterGridPanel createGrid(StringBuffer text);

	protected final java.util.ArrayList getRows() {
		return grid.getRows();
	}

		
}
