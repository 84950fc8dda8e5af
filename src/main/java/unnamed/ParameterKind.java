/*
 * Kinds of parameter value a filter can take, from numeric positions and directories to none
 * relevant.
 */
package unnamed;

public enum ParameterKind {
  NUMBER_POSITION, NUMBER_GENERIC, ANYTHING, DIRECTORY, NOT_RELEVANT;
}
