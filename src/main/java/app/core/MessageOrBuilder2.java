/*
 * Read access to a message's default instance and to its initialization check.
 */
package app.core;

public interface MessageOrBuilder2 {
    public ProtoMessage getDefaultInstanceForType();

    public boolean isInitialized();
}
