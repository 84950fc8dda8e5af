/*
 * Base for message texts: the public getters delegate to the subclass builders, and getTimestamp
 * defaults to the current time in milliseconds.
 */
package unnamed;

import java.util.Date;

public abstract class MessageTemplate
{
 public final String getPlainText()
 {
  return buildPlainText();
 }

 public final String getText(final boolean asHtml)
 {
  return buildText(asHtml);
 }

 protected abstract String buildPlainText();
 protected abstract String buildText(final boolean asHtml);

 public long getTimestamp()
 {
  final long time = new Date().getTime();
  return time;
 }
}
