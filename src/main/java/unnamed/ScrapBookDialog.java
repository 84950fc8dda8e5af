/*
 * Persistent scrap book window: the constructor sizes it, builds the text editor, restores text
 * from Scrap.ser and the caret from Settings, then shows it. saveScrap writes the text back and is
 * called by the close listener. A one-second timer keeps revalidating the editor, and Escape hides
 * the window through onEscape.
 */
package unnamed;

import java.awt.Color;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.Timer;

public final class ScrapBookDialog extends JDialog implements Forest
{
 TextEditorPanel scrapEditor = null;

 ScrapBookDialog()
 {
  super();
  setTitle(Messages.get("scrap.book.window.title"));
  UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");
  final int screenHeight = UiUtils.getScreenHeight();
  final int screenWidth = UiUtils.getScreenWidth();
  // Leave a margin of 20% of the screen on every side
  final int marginHeight = (int)(screenHeight * 0.2);
  final int marginWidth = (int)(screenWidth * 0.2);
  // A 1920 by 1080 screen gives margins of 384 and 216, so a 1152 by 648 window placed at (384,
  // 216).
  final int height = screenHeight - (marginHeight << 1);
  final int width = screenWidth - (marginWidth << 1);
  setSize(width, height);
  setLocation((screenWidth - width) / 2, (screenHeight - height) / 2);
  addWindowListener(new ScrapBookCloseListener(this));
  scrapEditor = new TextEditorPanel(this, Messages.get("scrap.book.window.title"), new Color(240, 240, 240), new Color(255, 255, 255),
   new Color(0, 0, 0), new Color(200, 200, 200), new Color(80, 80, 80), new Color(200, 80, 80), new Color(200, 200, 200), new Color(0, 0, 0),
   new Color(240, 240, 240), Color.BLACK, Alignment.CENTER, true);
  scrapEditor.addMenuItem(new JMenuItem(ToolbarActions.getFindScrapbookAuxiliarSecondAction()));
  // Invoking the auxiliary find action opens this editor's find dialog.
  ToolbarActions.getFindScrapbookAuxiliarSecondAction().addListener(new ShowScrapBookFindAction(this));
  try
  {
   StringBuffer text = null;
   // Any failure here, such as a missing file, an object that is not a StringBuffer or a null
   // read, leaves the editor empty.
   text = (StringBuffer)AppUtils.readCompressedObject("Scrap.ser");
   scrapEditor.setEditorText(text.toString());
   scrapEditor.updateUndoRedoState();
  }
  catch(final Exception ignore)
  {
   /* Ignore */
  }
  setContentPane(scrapEditor);
  String position = Settings.getBookPosition();
  int selectionStart = 0;
  try
  {
   selectionStart = Integer.parseInt(position);
  }
  catch(final NumberFormatException ignore)
  {
   /* Ignore */
  }
  // An unparseable saved position falls back to 0, and a position past the end of the text is
  // clamped to its length.
  scrapEditor.setCaretPosition(Math.min(selectionStart, scrapEditor.getEditorText().length()));
  scrapEditor.setEscapeListener(this);
  final Timer timer = new Timer(1000, new RevalidateListener(this));
  timer.start();
  setVisible(true);
 }

 public final void saveScrap()
 {
  try
  {
   // Write errors are swallowed without any notice to the user.
   AppUtils.writeCompressedObject("Scrap.ser", new StringBuffer(scrapEditor.getEditorText()));
  }
  catch(final Exception ignore)
  {
   /* Ignore */
  }
 }

 public final void showEditorFindDialog()
 {
  scrapEditor.showEditorFindDialog();
 }

 public final void addAction(final Action action)
 {
  scrapEditor.addSearchAction(action);
 }

 public final void resetEditor()
 {
  scrapEditor.clearUndoHistory();
 }

 @Override
 public final void onEscape()
 {
  // Only hides the window; the editor and its text stay in memory for the next showing.
  setVisible(false);
 }
}
