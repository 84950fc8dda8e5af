package unnamed;

final class CountryValidator implements ContentSource
{
 CountryValidator(@SuppressWarnings("unused") final RegistrationDialog form)
 {
  super();
 }

 @Override
 public final boolean validate(@SuppressWarnings("unused") final String text)
 {
  return true;
 }
}
