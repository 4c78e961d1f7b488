// Stand-in (unidentified library base): the superclass of the first-commit ConstantsHolder; no members are used.
package unnamed;

public abstract class Constants {
}
