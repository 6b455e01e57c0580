/*
 * Value source that can also resolve a value from a Marker and a parent value.
 */
package app.core;

public interface ValueResolver extends ValueSource {

	Object resolve(Marker parentResolver, Object parentValue);
}
