/*
 * Phone check for the registration form that accepts every input, including null and empty text.
 */
package unnamed;

final class PhoneValidator implements Validator
{
 PhoneValidator(@SuppressWarnings("unused") final RegistrationDialog form)
 {
  super();
 }

 @Override
 public final boolean isValid(@SuppressWarnings("unused") final String text)
 {
  return true;
 }
}
