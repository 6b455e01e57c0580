/*
 * Interface that declares no members of its own, so implementing it means implementing Mapper.
 */
package app.core;

public interface ReadableValue extends Mapper {
}
