/*
 * Builds registration text from Session2's current registration: plain text is just the name, the
 * full text lists five fields, and the timestamp is parsed from stored text.
 */
package unnamed;

public final class RegistrationTemplate extends MessageTemplate
{

 @Override
 protected final String buildPlainText()
 {
  return Session2.getRegistration().getName();
 }

 @Override
 protected final String buildText(final boolean html)
 {
  String result;
  // Lines are joined with <br /> for HTML or a newline otherwise; the HTML form is also wrapped in
  // a centred red span.
  final String newLine = html ? "<br />" : "\n";
  result = new StringBuilder(String.valueOf(Session2.getRegistration().getName())).append(newLine).
   append(Session2.getRegistration().getAddress()).append(newLine).
   append(Session2.getRegistration().getRegion()).append(newLine).
   append(Session2.getRegistration().getPostalCode()).append(newLine).
   append(Session2.getRegistration().getEmail()).toString();
  if(html)
  {
   result = new StringBuilder("<span style=\"text-align: center;color: rgb(255, 0, 0);\">").append(result).append("</span>").toString();
  }
  return result;
 }

 @Override
 public final long getTimestamp()
 {
  long result;
  result = 0L;
  try
  {
   // Text that is not a valid long, including null, leaves the result at 0.
   result = Long.parseLong(Session2.getRegistration().getTimestampText());
  }
  catch(final NumberFormatException ignore)
  {
   /* Ignore */
  }
  return result;
 }
}
