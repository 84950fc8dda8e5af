/*
 * Pairs a line with its most similar later line and their similarity in percent. An instance also
 * acts as the Comparator that orders these records highest similarity first. The worker creates
 * one record per line that found a partner, and sorts with a throwaway instance built by the
 * one-argument constructor.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

final class LineDifferenceAnalysis
             implements Serializable, Cloneable, Comparator
{
  /**
   * Zero-based indices into the lines array; the worker always builds them with firstLine less
   * than secondLine, and similarity between 0 and 100.
   */
  int   firstLine  = 0;
  int   secondLine = 0;
  float similarity = 0;

  public LineDifferenceAnalysis(LineSimilaritiesProgressFrame frameParm)
  {
    super();
  }

  public LineDifferenceAnalysis(LineSimilaritiesProgressFrame frameParm,
                                int                           firstLineParm,
                                int                           secondLineParm,
                                float                         similarityParm)
  {
    super();

    this.firstLine  = firstLineParm;
    this.secondLine = secondLineParm;
    this.similarity = similarityParm;
  }

  @Override
  public final String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("LineDifferenceAnalysisBean [\n");
    buffer.append("\tfirstLine=").append(this.firstLine).append(",\n");
    buffer.append("\tsecondLine=").append(this.secondLine).append(",\n");
    buffer.append("\tsimilarity=").append(this.similarity).append("]\n");

    return buffer.toString();
  }

  @Override
  public final Object clone() throws CloneNotSupportedException
  {
    // Only primitive fields exist, so the inherited field-by-field copy fully duplicates a record.
    return super.clone();
  }

  // implements Comparator: highest similarity first
  @Override
  public final int compare(Object o1, Object o2)
  {
    // Any argument that is not a LineDifferenceAnalysis raises ClassCastException here.
    LineDifferenceAnalysis b1 = (LineDifferenceAnalysis) o1,
                           b2 = (LineDifferenceAnalysis) o2;

      // Example: 80 against 50 returns -1, so 80 sorts first; equal scores return 0 and the stable
      // Collections.sort keeps their earlier order.
      if (b1.similarity < b2.similarity)
      {
        return +1;
      }
      else if (b1.similarity > b2.similarity)
      {
        return -1;
      }
      else
      {
        return 0;
      }
  }
}
