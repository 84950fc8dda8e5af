/*
 * Opens the line-similarity progress window on a new thread, passing the filter's lines and case
 * flag as they stand when run executes; the window starts its own worker.
 */
package unnamed;

final class LineSimilaritiesThread extends Thread
{
  private LineSimilaritiesFilter filter;

  LineSimilaritiesThread(LineSimilaritiesFilter filterParm)
  {
    super();

    this.filter = filterParm;
  }

  @Override
  public final void run()
  {
    new LineSimilaritiesProgressFrame(filter,
                                      Messages.get("filter.linesimilaritiesfilter.title"),
                                      filter.lines,
                                      filter.caseSensitive);
  }
}
