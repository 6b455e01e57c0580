/*
 * Abstract serializer contract: subclasses create an encode scope from a WriterConfig, write
 * values into it, look up a TypeDescriptor by key, and create decoders for a decode scope.
 */
package app.core;

import java.io.Serializable;

public abstract class AbstractSerializer extends BaseSerializer implements Serializable {

    public abstract EncodeScope createWriter(WriterConfig config);

    public abstract void writeValue(EncodeScope scope, Object value);

    public abstract TypeDescriptor descriptorFor(TypeKey key);

    public abstract ValueDecoder createDecoder(DecodeOptions options, DecodeScope scope);
}
