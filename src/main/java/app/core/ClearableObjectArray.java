/*
 * A ClearableModel whose items live in an ObjectStack that starts empty. clear works on that
 * stack's size field and backing elements array directly, and FACTORY is a shared static
 * ProcessingHelper.
 */
package app.core;

public class ClearableObjectArray
extends ClearableModel {
    public static final ProcessingHelper FACTORY = new ProcessingHelper(14);
    public final ObjectStack items = new ObjectStack(0);

    @Override
    public final void clear() {
        ObjectStack objectStack = this.items;
        int n = objectStack.size;
        if (n > 0) {
            objectStack.get(0);
            throw new ClassCastException();
        }
        Object[] elements = objectStack.elements;
        for (int i = 0; i < n; i++) {
            elements[i] = null;
        }
        objectStack.size = 0;
    }
}
