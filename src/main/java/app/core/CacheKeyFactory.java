/*
 * Builds a CacheKey from a class and a parameter object. It serializes the parameters to JSON and
 * replaces that text with its SHA-256 digest in hex.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.security.MessageDigest;

public final class CacheKeyFactory {

	/**
	 * The mapper is created on the first call to createKey and then reused for every later call.
	 */
	public final Lazy gsonLazy = LazyKt.lazy(KeyProvider.INSTANCE);

	public final CacheKey createKey(Class type, KeyParams params) {
		try {
			JsonMapper gson = (JsonMapper) this.gsonLazy.getValue();
			JsonTypeAdapter adapter = gson.adapterFor(params.getClass());
			String text = adapter.toJson(params);

			try {
				MessageDigest digest = MessageDigest.getInstance("SHA-256");

				byte[] data = text.getBytes(TextCharsets.DEFAULT);
				byte[] hash = digest.digest(data);

				text = ArrayUtils.bytesToHex(hash, ActionDispatcher4.HEX_DIGITS);
			} catch (Exception e) {
				// If hashing fails, the raw JSON text becomes the key text instead, so a key is
				// still returned.
				LogTreeRegistry.defaultEntry.d("Could not hash Key for input ".concat(text), e);
			}

			return new CacheKey(type, text);
		} catch (Exception e) {
			LogTreeRegistry.defaultEntry.d("Could not generate Key for class " + type.getSimpleName() + " with params " + params, e);

			// A serialization failure returns null, so callers must handle a missing key.
			return null;
		}
	}
}
