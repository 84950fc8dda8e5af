package unnamed;

final class NameValidator implements ContentSource
{
 NameValidator(@SuppressWarnings("unused") final RegistrationDialog form)
 {
  super();
 }

 @Override
 public final boolean validate(final String text)
 {
  boolean result;
  result = true;
  if(text == null || "".equals(text.trim()) || FormatUtils.textStatistics(text).getLength() < 2)
  {
   result = false;
  }
  return result;
 }
}
