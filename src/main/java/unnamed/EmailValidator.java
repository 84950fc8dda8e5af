package unnamed;

final class EmailValidator implements ContentSource
{
 EmailValidator(@SuppressWarnings("unused") final RegistrationDialog form)
 {
  super();
 }

 @Override
 public final boolean validate(final String text)
 {
  boolean result;
  result = true;
  if(text == null || "".equals(text.trim()) || FormatUtils.textStatistics(text).getLength() <= 0 || text.indexOf('@') <= 0)
  {
   result = false;
  }
  return result;
 }
}
