/*
 * Abstract subclass of rt0 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBase extends rt0 {}
