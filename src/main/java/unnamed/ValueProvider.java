/*
 * Adds to ns one method, getValue, which returns an Object.
 */
package unnamed;

public interface ValueProvider extends ns {
   Object getValue();
}
