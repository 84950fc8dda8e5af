/*
 * Progress window for the line-similarity analysis. It has a text pane of running results, line
 * counters, elapsed, remaining and projected times, a similarity histogram, a progress bar and a
 * cancel button. The constructor builds and shows everything, then starts a
 * SimilarityAnalysisWorker, whose process method writes into the package-private labels, bar,
 * chart, pane and button panel. The cancelled flag is shared state: CancelListener2 sets it and
 * the worker's loops read it to stop. The worker also reads lines and caseSensitive through this
 * frame.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.Timer;
import javax.swing.WindowConstants;

final class LineSimilaritiesProgressFrame extends JFrame
{
  private JPanel mainPanel     = new JPanel(new BorderLayout());
  private JPanel progressPanel = new JPanel(new BorderLayout());
  private JPanel statsPanel    = new JPanel();

  /**
   * Labels left package-private are rewritten by the worker on each report; totalLinesLabel stays
   * private because only the constructor sets it.
   */
  JLabel currentLineLabel     = new JLabel();
  private JLabel totalLinesLabel = new JLabel();
  JLabel remainingLinesLabel  = new JLabel();
  JLabel elapsedTimeLabel     = new JLabel();
  JLabel remainingTimeLabel   = new JLabel();
  JLabel expectedTimeLabel    = new JLabel();

  /**
   * Receives a fresh ten-bucket count array from every processed report.
   */
  HistogramPanel distributionChart = new HistogramPanel();

  /**
   * Results text pane; RefreshTimerListener revalidates it on every timer tick.
   */
  TextEditorPanel outputPane  = null;
  JProgressBar     progressBar = null;
  /**
   * Holds the cancel button until the run is cancelled or reaches the last line, when the button
   * is replaced by a status label.
   */
  JPanel           buttonPanel = new JPanel();
  JButton          cancelButton = null;

  /**
   * Written by CancelListener2 and polled by both loops of
   * SimilarityAnalysisWorker.doInBackground.
   */
  boolean cancelled    = false;
  String[] lines       = null;
  boolean caseSensitive = false;

  /**
   * Wraps the count in HTML so the label shows it in bold blue; the value goes through
   * TextUtils.zeroPad with total as its second argument.
   */
  static String currentLineText(int current,
                                int total)
  {
    String currentLinePadded = TextUtils.zeroPad(current, total);

    return new StringBuffer().
         append("<html>").
         append(Messages.get("filter.linesimilaritiesfilter.current.line")).
         append(" <strong><font color=\"blue\">").
         append(currentLinePadded).
         append("</font></strong></html>").
         toString();
  }

  static String remainingLinesText(int current,
                                   int total)
  {
    // Remaining count is total minus current, e.g. total 40 and current 15 give 25; at
    // construction current is 0, so it shows 40.
    String remainingLinesPadded = TextUtils.zeroPad(total - current, total);

    return new StringBuffer().
         append("<html>").
         append(Messages.get("filter.linesimilaritiesfilter.remaining.lines")).
         append(" <strong><font color=\"blue\">").
         append(remainingLinesPadded).
         append("</font></strong></html>").
         toString();
  }

  private static String formatDuration(long millis)
  {
    // Splits the milliseconds into hours, minutes and seconds, pads each with 24, 60 and 60 as
    // reference values, and appends the localized unit suffix after each part.
    TimeSpan t = AppUtils.splitDuration(millis);

    StringBuffer buffer = new StringBuffer();

    buffer.append(TextUtils.zeroPad((int) t.hours,
                                     24)).
           append(Messages.get("filter.linesimilaritiesfilter.hour"));

    buffer.append(TextUtils.zeroPad((int) t.minutes,
                                     60)).
           append(Messages.get("filter.linesimilaritiesfilter.minute"));

    buffer.append(TextUtils.zeroPad((int) t.seconds,
                                     60)).
           append(Messages.get("filter.linesimilaritiesfilter.second"));

    return buffer.
           toString();
  }

  final String elapsedTimeText(long millis)
  {
    return new StringBuffer().
           append("<html>").
           append(Messages.get("filter.linesimilaritiesfilter.elapsed.time")).
           append(" <strong><font color=\"blue\">").
           append(formatDuration(millis)).
           append("</font></strong></html>").
           toString();
  }

  final String remainingTimeText(long millis)
  {
    return new StringBuffer().
           append("<html>").
           append(Messages.get("filter.linesimilaritiesfilter.remaining")).
           append(" <strong><font color=\"blue\">").
           append(formatDuration(millis)).
           append("</font></strong></html>").
           toString();
  }

  /**
   * The worker passes elapsed plus remaining time, so this label shows the projected total run
   * time.
   */
  final String expectedTimeText(long millis)
  {
    return new StringBuffer().
           append("<html>").
           append(Messages.get("filter.linesimilaritiesfilter.expected.time")).
           append(" <strong><font color=\"blue\">").
           append(formatDuration(millis)).
           append("</font></strong></html>").
           toString();
  }

  /**
   * Builds the window on the calling thread (LineSimilaritiesThread) and starts the analysis at
   * the very end; lines must be non-null because its length sizes the counters and the progress
   * bar.
   */
  LineSimilaritiesProgressFrame(LineSimilaritiesFilter filter,
                                String                  title,
                                String[]                lines,
                                boolean                 caseSensitive)
  {
    super(title);

    // Kept on the frame because the worker reads caseSensitive and the result text reads lines
    // from here.
    this.lines         = lines;
    this.caseSensitive = caseSensitive;

    UiUtils.setWindowIcon(this,
                          "/resources/FilterAnyIcon.png");

    this.setLayout(new BorderLayout());

    // Output pane with fixed gray, white and black colors, centered alignment and a null first
    // argument.
    this.outputPane = 
      new TextEditorPanel(null,
                          Messages.get("scrap.book.window.title"),
                          new Color(240, 240, 240),
                          new Color(255, 255, 255),
                          new Color(0,0,0),
                          new Color(200, 200, 200),
                          new Color(180, 180, 180),
                          new Color(180, 180, 180),
                          new Color(200, 200, 200),
                          new Color(0,0,0),
                          new Color(240, 240, 240),
                          Color.black,
                          Alignment.CENTER,
                          false);

    this.mainPanel.add(this.outputPane,
                       "Center");

    // Three stacked rows: total, current and remaining line counts.
    JPanel linesPanel = new JPanel(new GridLayout(3, 1));

    linesPanel.setBorder(BorderFactory.createTitledBorder(Messages.get("filter.linesimilaritiesfilter.lines")));
    this.totalLinesLabel.setText(new StringBuffer().
                                 append("<html>").
                                 append(Messages.get("filter.linesimilaritiesfilter.total.of.lines")).
                                 append(" <strong><font color=\"blue\">").
                                 append(lines.length).
                                 append("</font></strong></html>").
                                 toString());
    linesPanel.add(this.totalLinesLabel);

    // Counters start at zero lines processed, so remaining initially equals the total.
    this.currentLineLabel.setText(currentLineText(0,
                                                  lines.length));
    linesPanel.add(this.currentLineLabel);

    this.remainingLinesLabel.setText(remainingLinesText(0,
                                                        lines.length));
    linesPanel.add(this.remainingLinesLabel);

    JPanel durationPanel = new JPanel(new GridLayout(3, 1));

    durationPanel.setBorder(BorderFactory.createTitledBorder(Messages.get("filter.linesimilaritiesfilter.duration")));
    // All three time labels start at zero until the first report arrives.
    this.elapsedTimeLabel.setText(elapsedTimeText(0));
    durationPanel.add(this.elapsedTimeLabel);

    this.remainingTimeLabel.setText(remainingTimeText(0));
    durationPanel.add(this.remainingTimeLabel);

    this.expectedTimeLabel.setText(expectedTimeText(0));
    durationPanel.add(this.expectedTimeLabel);

    JPanel distributionPanel = new JPanel(new BorderLayout());

    distributionPanel.setBorder(BorderFactory.createTitledBorder(Messages.get("filter.linesimilaritiesfilter.distribution")));
    distributionPanel.add(this.distributionChart,
                          "Center");

    // statsPanel uses JPanel's default FlowLayout, so the lines, duration and histogram boxes sit
    // side by side.
    this.statsPanel.add(linesPanel);
    this.statsPanel.add(durationPanel);
    this.statsPanel.add(distributionPanel);

    this.progressPanel.setBorder(BorderFactory.createTitledBorder(Messages.get("filter.linesimilaritiesfilter.progress")));
    this.progressPanel.add(this.statsPanel,
                           "West");

    // Range 1 to lines.length; the worker sets the value to i + 1, so the final line fills the bar
    // exactly (for example 40 of 40).
    this.progressBar = new JProgressBar(1,
                                        lines.length);
    this.progressPanel.add(this.progressBar,
                           "South");

    this.mainPanel.add(this.progressPanel,
                       "South");
    this.add(this.mainPanel,
             "Center");

    // Builds the action from an icon, a localized label, a key parsed from the messages and a
    // tooltip; the listener added next makes the button run CancelListener2.
    ButtonAction action =
      AppUtils.createAction("/resources/cancel-icon.png",
                            Messages.get("filter.linesimilaritiesfilter.cancel"),
                            UiUtils.parseKeyCode(Messages.get("filter.linesimilaritiesfilter.cancel.key")),
                            Messages.get("filter.linesimilaritiesfilter.cancel.instructions"));
    this.cancelButton = new JButton(action);
    action.addListener(new CancelListener2(this));

    JPanel southPanel = new JPanel(new BorderLayout());

    // Empty side panels pad the button panel toward the middle of the south area.
    southPanel.add(new JPanel(),
                   "West");

    this.buttonPanel.add(this.cancelButton);
    southPanel.add(this.buttonPanel,
                   "Center");
    southPanel.add(new JPanel(),
                   "East");
    this.add(southPanel,
             "South");

    // pack sets the preferred width; the height is then forced to 500 before centering.
    this.pack();

    // Fires every 1000 ms to revalidate the output pane.
    Timer timer =
      new Timer(1000, new RefreshTimerListener(this));

    timer.start();

    Point pt = UiUtils.getScreenCenter();

    this.setSize(this.getSize().width, 500);
    // Centers the window, e.g. a screen center of (960, 540) and a size of 600 by 500 give
    // location (660, 290).
    this.setLocation(pt.x - (this.getSize().width / 2),
                     pt.y - (this.getSize().height / 2));
    this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    this.setVisible(true);

    // Started only after every component exists and the window is visible, since process writes
    // straight into those fields.
    SimilarityAnalysisWorker worker = new SimilarityAnalysisWorker(this, lines);

    worker.execute();
  }
}
