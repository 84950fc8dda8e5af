package unnamed;

/**
 * A transformation applied to a string.
 */
public interface StringTransform {
  /**
   * Transforms the given text.
   * @param oldVal                 Text to transform.
   * @param nameArgument           Second argument passed to the transformation.
   * @return                       Transformed text.
   */
  String convert(String oldVal, String nameArgument) throws DetailedException;
}
