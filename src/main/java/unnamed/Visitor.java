/*
 * Extends ns with one visit callback that takes an f10.
 */
package unnamed;

public interface Visitor extends ns {
   void visit(f10 var1);
}
