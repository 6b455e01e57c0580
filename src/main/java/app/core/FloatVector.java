/*
 * Declares an abstract indexed float container with size, read, write, clear and copy operations.
 */
package app.core;

public abstract class FloatVector {
   public abstract int getSize();

   public abstract float getFloat(int index);

   public abstract void setFloat(int index, float value);

   public abstract void clear();

   public abstract FloatVector copy();
}
