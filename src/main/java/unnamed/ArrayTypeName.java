/*
 * Names an hi0 descriptor after its element descriptor's name with "Array" appended, so an element
 * named Int yields IntArray.
 */
package unnamed;

public final class ArrayTypeName extends hi0 {
   public final String serialName;

   public ArrayTypeName(la1 elementDescriptor) {
      super(elementDescriptor);
      this.serialName = elementDescriptor.b() + "Array";
   }

   @Override
   public final String b() {
      return this.serialName;
   }
}
