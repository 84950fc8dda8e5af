/*
 * Builds a borderless window, owned by the given parent, that shows a logo at the top, a plain
 * text pane of licence and third-party credits in the middle, and an HTML pane with registration
 * details at the bottom. The constructor stores the new instance and its text pane in static
 * fields, which package code reads through the two getters, so each construction replaces what
 * they return. A repeating one-second Swing timer runs a validation listener, one Escape-key
 * listener is shared by both panes, and the window hides itself when it loses focus.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Timer;

/**
 * Provides informations about this application.
 */
public final class AboutDialog extends Window implements WindowFocusListener
{
    /**
     * Static, so it is shared by all instances: null until the first constructor call, then
     * replaced by each later one.
     */
    private static PlainPreviewPane textArea = null;
    /**
     * Set to the instance under construction; like textArea, it points to the most recently built
     * window.
     */
    private static Window aboutWindow = null;

    /**
     * Displays some informations about this application.
     * 
     * @param parent
     *            A non-null reference to the parent window.
     */
    public AboutDialog(final Window parent)
    {
        // Passing the parent makes this an owned window, so it belongs to that window rather than
        // standing alone.
        super(parent);

        // Published before the components are built, so getAboutWindow already returns this
        // instance while the rest of the constructor runs.
        aboutWindow = this;

        // The main container:
        final JPanel panel = new JPanel(new BorderLayout());
        // The logo:
        final String res = "/resources/images/FilterAnyHeader.png";
        // The icon is read from a classpath resource through UiUtils and placed above the credits.
        final JLabel label = new JLabel(UiUtils.loadIcon(res));
        panel.add(label, BorderLayout.NORTH);
        // The legal information:
        textArea = new PlainPreviewPane();
        // A buffer to write our statements:
        final StringBuffer buffer = new StringBuffer();
        // Every entry ends with "\n", and the bare "\n" appends make the blank lines between
        // groups; each credited component is a name line followed by a web-address line.
        buffer.append(Messages.get("commercial.licence") + "\n");
        buffer.append("\n");
        buffer.append("JTattoo v1.4.9\n");
        buffer.append("http://www.jtattoo.net/\n");
        buffer.append(Messages.get("developer.license") + "\n");
        buffer.append(Messages.get("license.serial") + "\n");
        buffer.append(Messages.get("register.name") + "\n");
        buffer.append("\n");
        buffer.append("\n");
        buffer.append(Messages.get("free.components") + "\n");
        buffer.append("\n");
        buffer.append("ProGuard v4.6\n");
        buffer.append("http://proguard.sourceforge.net/\n");
        buffer.append("\n");
        buffer.append("Launch4j v3.0.2\n");
        buffer.append("http://launch4j.sourceforge.net/\n");
        buffer.append("\n");
        buffer.append("Math Expression String Parser (MESP) v1.0.2\n");
        buffer.append("http://expression-tree.sourceforge.net/\n");
        buffer.append("\n");
        buffer.append("Diff Match and Patch 2011/06/03\n");
        buffer.append("http://code.google.com/p/google-diff-match-patch/\n");
        buffer.append("\n");
        buffer.append("GnuWin - AWK 3.10.22\n");
        buffer.append("http://gnuwin32.sourceforge.net/\n");
        buffer.append("\n");
        buffer.append("Docking Frames v1.1.1.p3\n");
        buffer.append("http://dock.javaforge.com/\n");
        buffer.append("\n");
        buffer.append("Easynth v1.11\n");
        buffer.append("http://www.easynth.com/\n");
        buffer.append("\n");
        buffer.append("FH v1,0b2\n");
        buffer.append("http://fhlaf.sourceforge.net/\n");
        buffer.append("\n");
        buffer.append("JGoodies Looks v2.4.2\n");
        buffer.append("http://www.jgoodies.com/\n");
        buffer.append("\n");
        buffer.append("LiquidLNF v2.9.1\n");
        buffer.append("http://java.net/projects/liquidlnf/\n");
        buffer.append("\n");
        buffer.append("Napkin Look & Feel v1.2\n");
        buffer.append("http://napkinlaf.sourceforge.net/\n");
        buffer.append("\n");
        buffer.append("NimROD Look & Feel v1.2\n");
        buffer.append("http://personales.ya.com/nimrod/\n");
        buffer.append("\n");
        buffer.append("OfficeLnFs v2.7\n");
        buffer.append("http://fifesoft.com/officelnfs/\n");
        buffer.append("\n");
        buffer.append("Quaqua Look & Feel v7.3.4\n");
        buffer.append("http://www.randelshofer.ch/quaqua/\n");
        buffer.append("\n");
        buffer.append("Squareness Look & Feel v2.3\n");
        buffer.append("http://squareness.sourceforge.net/\n");
        buffer.append("\n");
        buffer.append("Tiny Look & Feel beta v1.4.0\n");
        buffer.append("http://www.muntjak.de/hans/java/tinylaf/\n");
        buffer.append("\n");
        buffer.append("Tonic Look & Feel v1.0.6\n");
        buffer.append("http://digitprop.com/tonic-lf/\n");
        buffer.append("\n");
        buffer.append("Figlet Java\n");
        buffer.append("http://www.rigaut.com/benoit/CERN/FigletJava/\n");
        buffer.append("\n");
        buffer.append("Base64 v2.3.7\n");
        buffer.append("http://iharder.net/base64\n");
        buffer.append("\n");
        buffer.append("NanoHTTPD v1.24\n");
        buffer.append("http://iki.fi/elonen/code/nanohttpd/\n");
        buffer.append("\n");
        buffer.append("RSyntaxTextArea v1.5.2\n");
        buffer.append("http://fifesoft.com/rsyntaxtextarea/\n");
        buffer.append("\n");
        buffer.append("UniversalCharDet v1.0.3\n");
        buffer.append("http://code.google.com/p/juniversalchardet/\n");
        // The whole credit text is set in one call after the buffer is complete.
        textArea.setEditorText(buffer.toString());
        panel.add(textArea, BorderLayout.CENTER);
        // The caret is set after the text, so it sits at offset 0 of the new content.
        textArea.setCaretPosition(0);
        // The registration details:
        final RegistrationTemplate template = new RegistrationTemplate();
        // The registration notice as HTML:
        final StringBuffer sb = new StringBuffer(399);
        // The HTML is assembled by hand; the capacity of 399 given above is only a starting size,
        // and the buffer grows if the text is longer.
        sb.append("<html>\n");
        sb.append("<head>\n");
        sb.append("</head>\n");
        sb.append("<body\n");
        // Inline CSS on the body sets the font, a 14pt size and a light grey (240, 240, 240)
        // background for the whole notice.
        final String style = "font-family: sans-serif; font-size: 14pt; background-color: rgb(240, 240, 240);";
        sb.append(" style=\"" + style + "\">\n");
        sb.append("<p style=\"text-align: center;\"><span\n");
        sb.append(" style=\"font-weight: bold;\">\n");
        // The bold heading depends on the demonstration flag: the demonstration text in demo mode,
        // otherwise the registration prefix.
        final String regLabel = (Settings.isDemonstration() ? Messages
                .get("demonstration.version.text") : Messages
                .get("register.prefix"));
        sb.append(regLabel + "<br/></span>\n");
        sb.append("<p style=\"text-align: center;\"><span\n");
        sb.append(" style=\"font-weight: bold;\">\n");
        final String text1 = template.getText(true);
        // HTML ignores plain line breaks, so each "\n" in the template text becomes "<br/>"; for
        // example, "Name\nKey" shows as two lines.
        final String registered = TextUtils.replace(text1, "\n", "<br/>");
        sb.append(registered + "</span>\n");
        sb.append("</p>\n");
        sb.append("</body>\n");
        sb.append("</html>\n");
        // The "text/html" content type makes the pane parse the string as HTML instead of showing
        // the tags.
        final JEditorPane pane1 = new JEditorPane("text/html", sb
                .toString());
        // Read-only, so the user cannot edit the registration notice.
        pane1.setEditable(false);
        // Wrapped in a scroll pane so a long notice can scroll inside the bottom region.
        panel.add(new JScrollPane(pane1), BorderLayout.SOUTH);

        Timer timer;
        // A Swing Timer repeats by default, so the listener runs every 1000 ms on the event
        // dispatch thread after start.
        timer = new Timer(1000, new ValidateOnActionListener());
        timer.start();

        // One listener instance serves both panes, so Escape is handled whichever of them has
        // keyboard focus.
        final EscapeKeyHider hider = new EscapeKeyHider();
        pane1.addKeyListener(hider);
        textArea.addEditorKeyListener(hider);

        // Add components and present the GUI:
        add(panel);
        // pack sets the preferred size first; the next line keeps that width and forces the height
        // to 400 pixels.
        pack();
        setSize(getSize().width, 400);
        // TOOLKIT_EXCLUDE keeps this window usable while modal dialogs elsewhere in the
        // application are open.
        setModalExclusionType(Dialog.ModalExclusionType.TOOLKIT_EXCLUDE);
        // Centering runs after the final size is set, so it uses the 400-pixel height.
        UiUtils.centerWindow(this);
        addWindowFocusListener(this);
    } // AboutDialog

    /** {@inheritDoc} */
    @Override
    public void windowGainedFocus(final WindowEvent evt)
    {
        // Ignore this action.
    } // windowGainedFocus

    /** {@inheritDoc} */
    @Override
    public void windowLostFocus(final WindowEvent evt)
    {
        // The window is hidden, not disposed, so the same instance can be shown again, as
        // ShowAboutAction does with its cached instance.
        setVisible(false);
    } // windowLostFocus

    /**
     * Returns the pane showing the legal information.
     * 
     * @return The pane.
     */
    static PlainPreviewPane getTextArea()
    {
        // Returns the pane from the most recent construction, or null if no AboutDialog has been
        // built yet.
        return textArea;
    } // getTextArea

    /**
     * Returns the reference to the instance of this class.
     * 
     * @return The instance.
     */
    static Window getAboutWindow()
    {
        // Null until the first AboutDialog is constructed; after that, the latest instance.
        return aboutWindow;
    } // getAboutWindow
} // AboutDialog
