/*
 * Zip check for the registration form that accepts every input, including null and empty text.
 */
package unnamed;

final class ZipValidator implements Validator
{
 ZipValidator(@SuppressWarnings("unused") final RegistrationDialog form)
 {
  super();
 }

 @Override
 public final boolean isValid(@SuppressWarnings("unused") final String text)
 {
  return true;
 }
}
