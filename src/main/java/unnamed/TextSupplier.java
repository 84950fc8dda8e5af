/*
 * Single-method source of a text value, supplied on demand.
 */
package unnamed;

public interface TextSupplier
{
 String getText();
}
