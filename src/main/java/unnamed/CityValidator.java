package unnamed;

final class CityValidator implements ContentSource
{
 CityValidator(@SuppressWarnings("unused") final RegistrationDialog form)
 {
  super();
 }

 @Override
 public final boolean validate(@SuppressWarnings("unused") final String text)
 {
  return true;
 }
}
