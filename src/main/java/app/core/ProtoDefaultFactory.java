/*
 * Overrides b from the datastore protobuf type i to return whatever j.b() returns.
 */
package app.core;

public final class ProtoDefaultFactory extends androidx.datastore.preferences.protobuf.i {
    @Override
    public final androidx.datastore.preferences.protobuf.j b() {
        return androidx.datastore.preferences.protobuf.j.b();
    }
}
