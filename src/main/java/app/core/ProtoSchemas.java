package app.core;

/**
 * Holds the list-field schemas. fullSchema is null when the full protobuf runtime class cannot be
 * loaded.
 */
public abstract class ProtoSchemas {
    public static final ProtoSchema fullSchema;
    public static final ProtoSchema liteSchema;

    static {
        // reading the field makes sure ProtoRuntime is initialized first
        ProtoRuntime runtime = ProtoRuntime.DEFAULT;
        ProtoSchema schema = null;
        // Loaded reflectively so builds without the full runtime still initialise; any failure
        // leaves fullSchema null.
        try {
            schema = (ProtoSchema) Class.forName("com.google.protobuf.ListFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // full protobuf runtime not available
        }
        fullSchema = schema;
        // The lite schema is always available, unlike fullSchema.
        liteSchema = new ProtoSchema();
    }
}
