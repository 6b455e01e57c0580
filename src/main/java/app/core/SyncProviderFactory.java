/*
 * Shape whose outline ignores size, layout direction and density; each call returns a new
 * GenericShapeOutline over the same ShapePathFactory.
 */
package app.core;

public final class SyncProviderFactory implements Shadow2 {

    public final ShapePathFactory factory;

    public SyncProviderFactory(ShapePathFactory factory) {
        super();
        this.factory = factory;
    }

    @Override
    public final ShapeOutline createOutline(long size, TextDirection layoutDirection, Marker density) {
        return new GenericShapeOutline(this.factory);
    }
}
