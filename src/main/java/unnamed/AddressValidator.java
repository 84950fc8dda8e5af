package unnamed;

final class AddressValidator implements ContentSource
{
 AddressValidator(@SuppressWarnings("unused") final RegistrationDialog form)
 {
  super();
 }

 @Override
 public final boolean validate(@SuppressWarnings("unused") final String text)
 {
  return true;
 }
}
