/*
 * Accepts an email value only if it is non-blank and has '@' past the first character, so 'a@b'
 * passes and '@b' fails.
 */
package unnamed;

final class EmailValidator implements Validator
{
 EmailValidator(@SuppressWarnings("unused") final RegistrationDialog form)
 {
  super();
 }

 @Override
 public final boolean isValid(final String text)
 {
  boolean result;
  result = true;
  if(text == null || "".equals(text.trim()) || TextUtils.textStatistics(text).getLength() <= 0 || text.indexOf('@') <= 0)
  {
   result = false;
  }
  return result;
 }
}
