package app.core;

public abstract class ProtobufSchemas {

    public static final ProtoSchema fullSchema;

    public static final ProtoSchema liteSchema;

    static {
        ProtoRuntime runtime = ProtoRuntime.INSTANCE;
        ProtoSchema schema = null;
        try {
            // Loaded by reflection, so this class works without the full runtime on the classpath.
            schema = (ProtoSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // full runtime is not available; only the lite schema is used
        }
        // This is null whenever instantiation throws for any reason.
        fullSchema = schema;
        liteSchema = new ProtoSchema();
    }
}
