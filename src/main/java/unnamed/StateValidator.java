package unnamed;

final class StateValidator implements ContentSource
{
 StateValidator(@SuppressWarnings("unused") final RegistrationDialog form)
 {
  super();
 }

 @Override
 public final boolean validate(@SuppressWarnings("unused") final String text)
 {
  return true;
 }
}
