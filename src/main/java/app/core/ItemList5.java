/*
 * A protocol-buffer lite message holding one repeated field of Item messages under field number 1,
 * plus any unknown fields met while parsing. The parsing constructor reads tags until the end of
 * input. It collects items into a list that it then seals as unmodifiable, and copies the bytes of
 * unrecognised fields into unknownFields. The serialized size is computed once and cached, and
 * writeTo fills that cache before writing. A static default instance carries an empty item list.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ItemList5 extends GeneratedMessageLite {

    public static final ParserFactory parser = new ParserFactory(29);
    public static final ItemList5 defaultInstance;
    public List items;
    /**
     * -1 means not yet checked; isInitialized always ends by storing 1 and returning true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize fills this on its first call and returns the
     * cached value afterwards.
     */
    public int memoizedSerializedSize = -1;
    public final ByteString unknownFields;

    static {
        ItemList5 instance = new ItemList5();
        instance.items = Collections.emptyList();
        defaultInstance = instance;
    }

    public ItemList5() {
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int k = 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            // Each item costs its tag, a length prefix and its own bytes. For example, two items
            // of 3 bytes each take 2 × (1 + 1 + 3) = 10 bytes.
            k += CodedOutputStream.computeMessageSize(1, (MessageLite) this.items.get(i2));
        }
        int size = this.unknownFields.size() + k;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder2 newBuilderForType() {
        ItemListBuilder b = new ItemListBuilder(2);
        b.items = Collections.emptyList();
        return b;
    }

    @Override
    public final MessageBuilder2 toBuilder() {
        ItemListBuilder b = new ItemListBuilder(2);
        b.items = Collections.emptyList();
        // Starts from an empty builder and merges this message's content into it; toBuilderCopy
        // below does the same.
        b.mergeFrom(this);
        return b;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Called for its side effect: it fills the cached sizes that writeMessage uses for the
        // length prefixes.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(1, (MessageLite) this.items.get(i));
        }
        // Unknown fields are written back verbatim after the items, so a parse-then-write round
        // trip keeps data this class does not read.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    public final ItemListBuilder toBuilderCopy() {
        ItemListBuilder b = new ItemListBuilder(2);
        b.items = Collections.emptyList();
        b.mergeFrom(this);
        return b;
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == 1) {
            return true;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public ItemList5(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.items = Collections.emptyList();
        ByteStringOutput byteStringOutput = new ByteStringOutput();
        CodedOutputStream codedOutputStreamNewInstance = CodedOutputStream.newInstance(byteStringOutput, 1);
        boolean mutable = false;
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = codedInput.readTag();
                    // A tag of 0 marks the end of input. That tag, or a field that skipField
                    // declines, ends the loop.
                    if (tag != 0) {
                        // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 =
                        // 10.
                        if (tag == 10) {
                            // The shared empty list is replaced by a mutable one only at the first
                            // item, so a message with no items keeps the immutable empty list.
                            if (!mutable) {
                                this.items = new ArrayList();
                                mutable = true;
                            }
                            this.items.add(codedInput.readMessage(Item.PARSER, extensionRegistry));
                            continue;
                        }
                        // Unrecognised fields are copied into the side stream that later becomes
                        // unknownFields.
                        if (codedInput.skipField(tag, codedOutputStreamNewInstance)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // The partly built message is attached to the exception before it is rethrown.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException ex) {
                    // Plain I/O errors are wrapped into the protocol exception type and carry the
                    // partly built message too.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ex.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable thrown) {
                // Even on failure, the item list is sealed and the unknown fields are captured
                // before the exception propagates.
                if (mutable) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    codedOutputStreamNewInstance.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = byteStringOutput.toByteString();
                }
                throw thrown;
            }
        }
        if (mutable) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            // Flush failures are ignored; whatever bytes reached the buffer still become
            // unknownFields.
            codedOutputStreamNewInstance.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = byteStringOutput.toByteString();
        }
    }

    public ItemList5(ItemListBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }
}
