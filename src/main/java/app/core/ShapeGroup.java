/*
 * Describes a named group of shapes, which may be closed, and builds drawable content from that
 * description.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeFactory {
    public final boolean isClosed;
    public final String name;
    public final List shapes;

    public ShapeGroup(String str, List list, boolean z) {
        this.name = str;
        this.shapes = list;
        this.isClosed = z;
    }

    @Override // app.core.ShapeFactory
    public final ShapeContent toContent(StateHolder stateHolder, KeyframeComposition keyframeComposition, ContentContext contentContext) {
        // Every call builds a new content object and passes it this group along with the caller's
        // state, composition and context.
        return new ShapeContentImpl(stateHolder, contentContext, this, keyframeComposition);
    }

    public final String toString() {
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
