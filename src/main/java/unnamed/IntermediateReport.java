/*
 * Serializable snapshot of the similarity analysis. SimilarityAnalysisWorker fills one on its
 * background thread and publishes it, and process reads the newest one on the event thread to
 * refresh the progress window.
 */
package unnamed;

import java.io.Serializable;

final class IntermediateReport implements Serializable
{
  private String intermediaryResult = new String();
  /**
   * Number of lines handled so far (outer loop index plus one); process compares it with
   * lines.length to detect the final report.
   */
  private int    progress           = 0;
  /**
   * Milliseconds since doInBackground started.
   */
  private long   elapsedTime        = 0;
  /**
   * Estimated milliseconds still needed; process shows it as remaining time and adds it to
   * elapsedTime for the projected total.
   */
  private long   expectedDuration   = 0;
  /**
   * Ten per-bucket counts, or null until set; the worker passes a clone so its later recounts
   * leave already published reports unchanged.
   */
  private int[]  distribution       = null;

  public IntermediateReport(LineSimilaritiesProgressFrame frameParm)
  {
    super();
  }

  public final String getIntermediaryResult()
  {
    return this.intermediaryResult;
  }

  public final void setIntermediaryResult(String intermediaryResultParm)
  {
    this.intermediaryResult = intermediaryResultParm;
  }

  public final int getProgress()
  {
    return this.progress;
  }

  public final void setProgress(int progressParm)
  {
    this.progress = progressParm;
  }

  public final long getElapsedTime()
  {
    return this.elapsedTime;
  }

  public final void setElapsedTime(long elapsedTimeParm)
  {
    this.elapsedTime = elapsedTimeParm;
  }

  public final long getExpectedDuration()
  {
    return this.expectedDuration;
  }

  public final void setExpectedDuration(long expectedDurationParm)
  {
    this.expectedDuration = expectedDurationParm;
  }

  public final int[] getDistribution()
  {
    return this.distribution;
  }

  public final void setDistribution(int[] distributionParm)
  {
    this.distribution = distributionParm;
  }

  @Override
  public final String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("IntermediateReport [\n");
    buffer.append("\tintermediaryResult=").append(this.intermediaryResult).append(",\n");
    buffer.append("\tprogress=").append(this.progress).append(",\n");
    buffer.append("\telapsedTime=").append(this.elapsedTime).append(",\n");
    buffer.append("\texpectedDuration=").append(this.expectedDuration).append(",\n");
    buffer.append("\tdistribution=").append(this.distribution).append("]\n");

    return buffer.toString();
  }
}
