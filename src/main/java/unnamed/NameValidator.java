/*
 * Rejects a name that is null, blank, or whose TextUtils length is under two, so 'Al' passes and
 * 'A' fails.
 */
package unnamed;

final class NameValidator implements Validator
{
 NameValidator(@SuppressWarnings("unused") final RegistrationDialog form)
 {
  super();
 }

 @Override
 public final boolean isValid(final String text)
 {
  boolean result;
  result = true;
  if(text == null || "".equals(text.trim()) || TextUtils.textStatistics(text).getLength() < 2)
  {
   result = false;
  }
  return result;
 }
}
