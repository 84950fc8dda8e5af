package unnamed;

final class ZipValidator implements ContentSource
{
 ZipValidator(@SuppressWarnings("unused") final RegistrationDialog form)
 {
  super();
 }

 @Override
 public final boolean validate(@SuppressWarnings("unused") final String text)
 {
  return true;
 }
}
