package unnamed;

public final class RegistrationTemplate extends MessageTemplate
{

 @Override
 protected final String buildPlainText()
 {
  return RegistrationStore.getCurrentRegistration().getName();
 }

 @Override
 protected final String buildText(final boolean html)
 {
  String result;
  final String newLine = html ? "<br />" : "\n";
  result = new StringBuilder(String.valueOf(RegistrationStore.getCurrentRegistration().getName())).append(newLine).
   append(RegistrationStore.getCurrentRegistration().getAddress()).append(newLine).
   append(RegistrationStore.getCurrentRegistration().getRegion()).append(newLine).
   append(RegistrationStore.getCurrentRegistration().getPostalCode()).append(newLine).
   append(RegistrationStore.getCurrentRegistration().getEmail()).toString();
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
   result = Long.parseLong(RegistrationStore.getCurrentRegistration().getTimestampText());
  }
  catch(final NumberFormatException ignore)
  {
   /* Ignore */
  }
  return result;
 }
}
