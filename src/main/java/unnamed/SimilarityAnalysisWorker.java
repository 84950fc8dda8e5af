/*
 * Runs the pairwise line comparison off the event thread and streams progress to the progress
 * frame. For each line, doInBackground diffs it against every later line with DiffMatchPatch and
 * keeps the best-scoring partner. It then re-sorts all results and publishes an IntermediateReport
 * carrying the rendered text, progress, timings and a ten-bucket histogram. process copies the
 * newest report into the frame's labels, bar, chart and pane. Both loops stop once the frame's
 * cancelled flag is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingWorker;

import org.bitbucket.cowwoc.diffmatchpatch.DiffMatchPatch;
import org.bitbucket.cowwoc.diffmatchpatch.DiffMatchPatch.Diff;

final class SimilarityAnalysisWorker
             extends SwingWorker
{
  private String[]                  lines        = new String[0];
  /**
   * Ten buckets of 10 percentage points each, recounted from scratch for every report.
   */
  private int[]                     distribution = new int[10];
  /**
   * Grows by at most one record per processed line and is re-sorted by similarity, highest first,
   * after each line.
   */
  private ArrayList                 results      = new ArrayList();
  private LineSimilaritiesProgressFrame frame        = null;

  SimilarityAnalysisWorker(LineSimilaritiesProgressFrame frameParm,
                           String[]                          linesParm)
  {
    super();

    this.frame = frameParm;
    this.lines = linesParm;

    for (int i = 0; i < distribution.length; i++)
    {
      distribution[i] = 0;
    }
  }

  // runs on the event dispatch thread with the published reports
  @Override
  protected final void process(List intermediary)
  {
    super.process(intermediary);

    if ((intermediary != null) && (intermediary.size() > 0))
    {
      // SwingWorker may merge several publish calls into one batch, so only the last and newest
      // report is displayed.
      IntermediateReport report = 
        (IntermediateReport) intermediary.get(intermediary.size() - 1);

      this.frame.outputPane.setEditorText(report.getIntermediaryResult());
      this.frame.progressBar.setValue(report.getProgress());
      this.frame.currentLineLabel.setText(LineSimilaritiesProgressFrame.currentLineText(report.getProgress(),
                                                                                        this.lines.length));
      this.frame.remainingLinesLabel.setText(LineSimilaritiesProgressFrame.remainingLinesText(report.getProgress(),
                                                                                              this.lines.length));
      this.frame.elapsedTimeLabel.setText(this.frame.elapsedTimeText(report.getElapsedTime()));
      this.frame.remainingTimeLabel.setText(this.frame.remainingTimeText(report.getExpectedDuration()));
      this.frame.expectedTimeLabel.setText(this.frame.expectedTimeText(report.getElapsedTime() + report.getExpectedDuration()));
      this.frame.distributionChart.setCounts(report.getDistribution());
      this.frame.outputPane.setCaretPosition(0);
      this.frame.outputPane.repaint();

      // Progress equals lines.length only in the report for the last index, which replaces the
      // cancel button with a finished label.
      if (report.getProgress() == this.lines.length)
      {
        this.frame.buttonPanel.remove(this.frame.cancelButton);
        this.frame.buttonPanel.add(new JLabel(Messages.get("filter.linesimilaritiesfilter.finished.successfuly")),
                                   "Center");
      }
    }
  }

  // runs on a background worker thread
  @Override
  protected final Object doInBackground()
  {
    long startTime = System.currentTimeMillis();
    ArrayList   durations = new ArrayList();

    DiffMatchPatch engine = new DiffMatchPatch();

    for (int i = 0; (i < this.lines.length) && (this.frame.cancelled == false); i++)
    {
      // Empty lines produce no report.
      if ("".equals(this.lines[i]) == false)
      {
        LinkedList diffs = null;
        long lineStartTime = System.currentTimeMillis();
        float maxSimilarity = 0;
        int   index         = -1;

        // Each line is compared only with later lines, so every pair is scored once; the last line
        // has no partners and adds no record.
        for (int j = i + 1; (j < this.lines.length) && (this.frame.cancelled == false); j++)
        {
          if (this.frame.caseSensitive == true)
          {
            diffs = engine.diffMain(this.lines[i], this.lines[j], false);
          }
          else
          {
            // Case-insensitive mode upper-cases both lines before diffing.
            diffs = engine.diffMain(this.lines[i].toUpperCase(), this.lines[j].toUpperCase(), false);
          }

          int ii = 0;

          for (Object next : diffs)
          {
            Diff elem = (Diff) next;

            switch (elem.operation)
            {
              case EQUAL:
                // Only equal runs longer than three characters count toward the shared length.
                if (elem.text.length() > 3)
                {
                  ii = ii + elem.text.length();
                }

                break;
              // case

              default:
                break;
            }
            // switch (elem.operation)
          }
          // for (Object next : diffs)

          float average = ((float) this.lines[i].length() + this.lines[j].length()) / 2.0F;
          // Example: counted equal runs totaling 8 characters between lines of 10 and 12
          // characters give 8 / 11 * 100, about 72.7.
          float current = (ii / average) * 100;

          // The strict comparison keeps the earliest partner on ties and never picks a score of 0,
          // so index stays -1 when nothing matched.
          if (current > maxSimilarity)
          {
            maxSimilarity = current;
            index         = j;
          }
        }
        // for (int j = i + 1; (j < this.lines.length) && (this.frame.cancelled == false); j++)

        if ((index > i) && (index < this.lines.length))
        {
          this.results.add(new LineDifferenceAnalysis(this.frame, i, index, maxSimilarity));
        }

        // sort analysis of similarities
        Collections.sort(this.results, new LineDifferenceAnalysis(frame));

        IntermediateReport newReport = new IntermediateReport(this.frame);
        StringBuffer       buffer    = new StringBuffer();

        for (int j = 0; j < this.results.size(); j++)
        {
          LineDifferenceAnalysis analysis = (LineDifferenceAnalysis) this.results.get(j);

          buffer.append(Messages.get("filter.linesimilaritiesfilter.similarity")).
                 append(" ").
                 append(analysis.similarity).
                 append("%\n");

          // Demonstration mode prints the line texts without their numbers; otherwise the
          // zero-based indices are shown one-based.
          if (Settings.isDemonstration() == true)
          {
            buffer.append(Messages.get("filter.linesimilaritiesfilter.line.demonstration")).
                   append(" ").
                   append(this.frame.lines[analysis.firstLine]).
                   append("\n");
            buffer.append(Messages.get("filter.linesimilaritiesfilter.line.demonstration")).
                   append(" ").
                   append(this.frame.lines[analysis.secondLine]).
                   append("\n\n");
          }
          else
          {
            buffer.append(Messages.get("filter.linesimilaritiesfilter.line")).
                   append(" ").
                   append(analysis.firstLine + 1).
                   append(": ").
                   append(this.frame.lines[analysis.firstLine]).
                   append("\n");
            buffer.append(Messages.get("filter.linesimilaritiesfilter.line")).
                   append(" ").
                   append(analysis.secondLine + 1).
                   append(": ").
                   append(this.frame.lines[analysis.secondLine]).
                   append("\n\n");
          }
        }
        // for (int j = 0; j < this.results.size(); j++)

        newReport.setIntermediaryResult(buffer.toString());
        // Progress counts from 1, matching the progress bar's minimum.
        newReport.setProgress(i + 1);
        newReport.setElapsedTime(System.currentTimeMillis() - startTime);

        // recount the distribution of all results in buckets of 10%
        for (int j = 0; j < this.distribution.length; j++)
        {
          this.distribution[j] = 0;
        }

        for (int j = 0; j < this.results.size(); j++)
        {
          LineDifferenceAnalysis analysis = (LineDifferenceAnalysis) this.results.get(j);
          // Example: 72.7 / 10 gives bucket 7; only an exact 100 yields 10, which joins bucket 9.
          int bucket = (int) (analysis.similarity / 10);

          if (bucket == 10)
          {
            bucket = 9;
          }

          this.distribution[bucket]++;
        }
        // for (int j = 0; j < this.results.size(); j++)

        newReport.setDistribution(this.distribution.clone());
        // Records this line's own duration for the running average below.
        durations.add(new Long(System.currentTimeMillis() - lineStartTime));

        int j = 0;
        long total = 0;

        for (int k = 0; k < durations.size(); k++)
        {
          total = total + ((Long) durations.get(k)).longValue();
          j++;
        }

        // The average per-line time is halved and multiplied by the lines left, counting the
        // current one. Example: durations 400 and 600 average 500, half is 250, and with 10 lines
        // at i = 1 the estimate is 250 * 9 = 2250 ms.
        newReport.setExpectedDuration((total / j / 2) * (this.lines.length - i));
        this.publish(newReport);
      }
      // if ("".equals(lines[i]) == false)
    }

    // sort analysis of similarities
    Collections.sort(this.results, new LineDifferenceAnalysis(this.frame));

    // Returns every record sorted by similarity, highest first.
    return this.results;
  }
}
