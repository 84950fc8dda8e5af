/*
 * State check for the registration form that accepts every input, including null and empty text.
 */
package unnamed;

final class StateValidator implements Validator
{
 StateValidator(@SuppressWarnings("unused") final RegistrationDialog form)
 {
  super();
 }

 @Override
 public final boolean isValid(@SuppressWarnings("unused") final String text)
 {
  return true;
 }
}
