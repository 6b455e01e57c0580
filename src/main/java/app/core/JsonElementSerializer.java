/*
 * Serializes a JSON element tree by choosing the serializer of its concrete kind. Writing needs a
 * JSON encoder and dispatches on primitive, object or array; reading needs a JSON decoder and
 * delegates to it; the shared descriptor names the type.
 */
package app.core;

import kotlinx.serialization.KSerializer;

import kotlin.NoWhenBranchMatchedException;

public final class JsonElementSerializer implements KSerializer {
	public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
	/**
	 * Built once under the name kotlinx.serialization.json.JsonElement with no child descriptors.
	 */
	public static final SchemaDescriptorImpl descriptor = SampleParser.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", BoundedPool.secondary, new SchemaDescriptor[0], DispatchFunction.kindEighteen);

	@Override
	public final void b(Encoder encoder, Object obj) {
		PlaybackConstants playbackConstants = (PlaybackConstants) obj;
		UiHelpers4.requireJsonEncoder(encoder);
		// Primitive is checked first, then object, then array; any other value throws
		// NoWhenBranchMatchedException.
		if (playbackConstants instanceof JsonPrimitive) {
			encoder.r(JsonPrimitiveSerializer.INSTANCE, playbackConstants);
		} else if (playbackConstants instanceof JsonObject) {
			encoder.r(JsonObjectSerializer.INSTANCE, playbackConstants);
		} else if (playbackConstants instanceof JsonArray) {
			encoder.r(JsonArraySerializer.INSTANCE, playbackConstants);
		} else {
            throw new NoWhenBranchMatchedException();
        }
	}

	@Override
	public final Object c(Decoder decoder) {
		// Reading never checks the kind; the decoder's f produces the element.
		return UiHelpers4.requireJsonDecoder(decoder).f();
	}

	@Override
	public final SchemaDescriptor e() {
		return descriptor;
	}
}
