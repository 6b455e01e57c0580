/*
 * Builds a protocol buffer FragmentsContainer message. addFragment makes the instance a private
 * copy before appending to it. Building, cloning and merging are handed to the
 * GeneratedMessageLite.Builder base. Each mergeFrom overload routes caught throwables through
 * rethrow, so parse errors propagate unchanged without being declared.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.ExtensionRegistryLite;

import com.spotify.eventsender.Fragment;
import com.spotify.eventsender.FragmentsContainer;

public final class FragmentsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    @Override
    public MessageLite buildPartial() {
        return super.buildPartialMessage();
    }

    public final void addFragment(Fragment fragment) {
        // copyOnWrite must run first so that the append changes a private copy and not a message
        // that build has already returned.
        copyOnWrite();
        FragmentsContainer.addFragment((FragmentsContainer)this.instance, fragment);
    }

    @Override
    public Object clone() {
        return super.cloneBuilder();
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return super.getDefaultMessageForType();
    }

    @Override
    public ProtoResult internalMergeFrom(ProtoInput e) {
        return super.internalMergeFrom((com.google.protobuf.e)e);
    }

    @Override
    public ProtoResult mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        try{
            return super.mergeFromInput(input,registry);
        }
        catch(Throwable th){
            throw rethrow(th);
        }
    }

    @Override
    public ProtoResult mergeFrom(byte[] data, int offset, int length) {
        try{
            return super.mergeFromBytes(data,offset,length);
        }
        catch(Throwable th){
            throw rethrow(th);
        }
    }

    @Override
    public ProtoResult mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite registry) {
        try{
            return super.mergeFromBytesWithRegistry(data,offset,length,registry);
        }
        catch(Throwable th){
            throw rethrow(th);
        }
    }

    public FragmentsBuilder(com.google.protobuf.e defaultInstance) {
        super(defaultInstance);
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown undeclared. The original
     * throwable is rethrown as is, so no RuntimeException is ever returned; the return type only
     * lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow (Throwable t) throws T {
            throw (T)t;
    }
}
