/*
 * Immutable triple of an object id, its class and a source location, formatted for messages as
 * "Object id [id] (for name) at location", with the name produced by ClassNames.nameOf.
 */
package app.core;

public final class ObjectIdentifier {
    public final Object objectId;
    public final Class objectClass;
    public final SourceLocation location;

    public ObjectIdentifier(Object objectId, Class objectClass, SourceLocation location) {
        this.objectId = objectId;
        this.objectClass = objectClass;
        this.location = location;
    }

    @Override
    public final String toString() {
        return String.format("Object id [%s] (for %s) at %s", new Object[]{this.objectId, ClassNames.nameOf(this.objectClass), this.location});
    }
}
