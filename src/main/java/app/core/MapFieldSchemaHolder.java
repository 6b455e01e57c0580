/*
 * Loads two schemas once at class initialization: the full one by reflection through its
 * no-argument constructor, left null on any exception, and a plain SchemaBase as the lite one.
 */
package app.core;

public abstract class MapFieldSchemaHolder {
    public static final SchemaBase fullSchema;
    public static final SchemaBase liteSchema;

    static {
        SchemaBase schemaBase;
        // null when the full schema class is not on the classpath
        try {
            schemaBase = (SchemaBase) Class.forName("androidx.datastore.preferences.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            schemaBase = null;
        }
        fullSchema = schemaBase;
        liteSchema = new SchemaBase();
    }
}
