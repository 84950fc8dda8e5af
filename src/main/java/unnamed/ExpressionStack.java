/*
 * Adds nothing to Stackable; it is a named, final kind of that list.
 */
package unnamed;

public final class ExpressionStack extends Stackable {
}
