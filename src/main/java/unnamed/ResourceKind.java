/*
 * Named item whose resource bundle is always the one named Resource.
 */
package unnamed;

public final class ResourceKind extends NamedItem
{
 @Override
 public final String getBundleName()
 {
  return "Resource";
 }
}
