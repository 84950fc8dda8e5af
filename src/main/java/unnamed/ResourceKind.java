package unnamed;

public final class ResourceKind extends NamedItem
{
 @Override
 public final String getName()
 {
  return "Resource";
 }
}
