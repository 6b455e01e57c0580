package app.core;

public final class ObjectSkippingDeserializer extends BaseDeserializer {
    public static final ObjectSkippingDeserializer INSTANCE = new ObjectSkippingDeserializer(Object.class);

    public ObjectSkippingDeserializer(Class cls) {
        super(cls);
    }

    /**
     * Consumes the current value and always yields null. On a field name, it skips each remaining
     * field until END_OBJECT or end of input.
     */
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
        if (jsonParser.hasToken(JsonToken.FIELD_NAME)) {
            while (true) {
                JsonToken nextToken = jsonParser.nextToken();
                if (nextToken == null || nextToken == JsonToken.END_OBJECT)
                    return null;
                jsonParser.skipChildren();
            }
        } else {
            jsonParser.skipChildren();
        }
        return null;
    }

    /**
     * Only START_OBJECT, START_ARRAY and FIELD_NAME go through the type deserializer; any other
     * token yields null.
     */
    public final Object deserializeWithType(JsonParser jsonParser, DeserializationContext deserializationContext, TypeDeserializer typeDeserializer) {
        int currentTokenId = jsonParser.getCurrentTokenId();
        // token ids of START_OBJECT, START_ARRAY and FIELD_NAME
        if (currentTokenId == 1 || currentTokenId == 3 || currentTokenId == 5)
            return typeDeserializer.deserializeTyped(jsonParser, deserializationContext);
        return null;
    }

    /**
     * Never merges into an existing instance.
     */
    public final Boolean supportsUpdate(DeserializationConfig deserializationConfig) {
        return Boolean.FALSE;
    }
}
