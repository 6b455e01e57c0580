/*
 * A protobuf message with an optional header, body and footer sub-message (fields 1 to 3), a
 * repeated item list (field 4), extensions and preserved unknown fields. The parsing constructor
 * reads tags until the input ends and records in bitField0_ which singular fields appeared. On
 * every exit it freezes the list and stores the unknown bytes. isInitialized and getSerializedSize
 * memoize their results, and writeTo emits the same parts that getSerializedSize counts.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class SettingsMessage extends ExtendableProto {
    public static final Parser PARSER = new Parser(17);
    public static final SettingsMessage DEFAULT_INSTANCE;

    @Override
    public final BaseTransitionSpec getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final ByteData unknownFields;

    public SettingsMessage(DescriptorBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public SettingsMessage() {
        this.unknownFields = ByteData.EMPTY;
    }

    /**
     * A tri-state cache: -1 means not yet checked, 0 means invalid and 1 means valid; the first
     * full check stores its answer.
     */
    public byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte byte0 = this.memoizedIsInitialized;
        if (byte0 == 1)
            return true;
        if (byte0 == 0)
            return false;
        // Only a body or footer that was actually set is checked, and the header is not checked at
        // all; each item and the extensions must also report initialized.
        if (((this.bitField0_) & 0x0000002) == 0x0000002) {
            if (!this.body_.isInitialized()) {
                this.memoizedIsInitialized = (byte)0;
                return false;
            }
        }
        if (((this.bitField0_) & 0x0000004) == 0x0000004) {
            if (!this.footer_.isInitialized()) {
                this.memoizedIsInitialized = (byte)0;
                return false;
            }
        }
        for (int i = 0; i < this.items_.size(); i++) {
            if (!((Entry)this.items_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte)0;
                return false;
            }
        }
        if (!extensionsInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        this.memoizedIsInitialized = (byte)1;
        return true;
    }

    /**
     * -1 means the size has not been computed; getSerializedSize fills it in on first call.
     */
    public int memoizedSize = -1;

    public SettingsMessage(CodedInputStream input, ExtensionRegistry extensions) {
        try {
            // Starting from default sub-messages and an empty list makes unset fields read as
            // defaults rather than null.
            this.header_ = HeaderMessage.DEFAULT_INSTANCE;
            this.body_ = BodyMessage.DEFAULT_INSTANCE;
            this.footer_ = FooterMessage.DEFAULT_INSTANCE;
            this.items_ = Collections.emptyList();
            ByteStringOutput output = new ByteStringOutput();
            CodedOutput codedOutput = CodedOutput.newInstance(output, 1);
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (done == false) {
                try {
                    try {
                        // A tag is the field number shifted left three bits, plus the wire type.
                        // 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (length-delimited);
                        // for example, (1 << 3) | 2 = 10. Tag 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag)
                        {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                SectionBuilder subBuilder = null;
                                // A repeated occurrence of a singular message field is merged into
                                // the earlier value rather than replacing it: the old value goes
                                // into a builder, the new one is merged on top, and the result is
                                // rebuilt.
                                if (((this.bitField0_) & 0x0000001) == 0x0000001) {
                                    HeaderMessage var = this.header_;
                                    subBuilder = new SectionBuilder(3);
                                    subBuilder.values = ValueLists.EMPTY;
                                    subBuilder.mergeHeader(var);
                                }
                                this.header_ = (HeaderMessage)input.readMessage(HeaderMessage.PARSER, extensions);
                                if (subBuilder != null) {
                                    subBuilder.mergeHeader(this.header_);
                                    this.header_ = subBuilder.buildHeader();
                                }
                                this.bitField0_ |= 0x0000001;
                                break;
                            }
                            case 18: {
                                SectionBuilder subBuilder = null;
                                if (((this.bitField0_) & 0x0000002) == 0x0000002) {
                                    BodyMessage var = this.body_;
                                    subBuilder = new SectionBuilder(1);
                                    subBuilder.values = Collections.EMPTY_LIST;
                                    subBuilder.mergeBody(var);
                                }
                                this.body_ = (BodyMessage)input.readMessage(BodyMessage.PARSER, extensions);
                                if (subBuilder != null) {
                                    subBuilder.mergeBody(this.body_);
                                    this.body_ = subBuilder.buildBody();
                                }
                                this.bitField0_ |= 0x0000002;
                                break;
                            }
                            case 26: {
                                RecordBuilder subBuilder = null;
                                if (((this.bitField0_) & 0x0000004) == 0x0000004) {
                                    FooterMessage var = this.footer_;
                                    subBuilder = RecordBuilder.newBuilder();
                                    subBuilder.mergeFrom(var);
                                }
                                this.footer_ = (FooterMessage)input.readMessage(FooterMessage.PARSER, extensions);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.footer_);
                                    this.footer_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 0x0000004;
                                break;
                            }
                            case 34:
                                // The mutable ArrayList is created on the first item only; later
                                // items append to it.
                                if (((mutable_bitField0_) & 0x00000008) != 0x00000008) {
                                    this.items_ = new ArrayList<>();
                                    mutable_bitField0_ |= 0x00000008;
                                }
                                this.items_.add(input.readMessage(Entry.PARSER, extensions));
                                break;
                            default:
                                // Unknown fields are copied to codedOutput so they survive
                                // re-serialization; a false return ends parsing.
                                if (!parseUnknownField(input, codedOutput, extensions, tag))
                                    done = true;
                                break;
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        e.a = this;
                        throw e;
                    }
                    catch (IOException e) {
                        // An IOException is converted to InvalidProtocolBufferException with the
                        // same message text; both kinds get this instance assigned on the
                        // exception before leaving the loop.
                        InvalidProtocolBufferException x = new InvalidProtocolBufferException(e.getMessage());
                        x.a = this;
                        throw x;
                    }
                }
                catch (Throwable e) {
                    if (((mutable_bitField0_) & 0x00000008) == 0x00000008) {
                        this.items_ = Collections.unmodifiableList(this.items_);
                    }
                    try {
                        codedOutput.flush();
                    }
                    catch (IOException e1) {}
                    finally {
                        this.unknownFields = output.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Normal completion runs the same finishing steps as the failure path.
            if (((mutable_bitField0_) & 0x00000008) == 0x00000008) {
                this.items_ = Collections.unmodifiableList(this.items_);
            }
            try {
                codedOutput.flush();
            }
            catch (IOException e) {}
            finally {
                this.unknownFields = output.toByteString();
            }
            makeExtensionsImmutable();
        }
        catch (Throwable t) {
            // rethrow lets checked exceptions leave the constructor without a throws clause.
            throw rethrow(t);
        }
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Computing the size first fills memoizedSize before any field is written.
        getSerializedSize();
        Dispatcher dispatcher = new Dispatcher(this);
        // Fields are written in ascending field number, then extensions through the Dispatcher,
        // then the raw unknown bytes; getSerializedSize must count the same parts.
        if (((this.bitField0_) & 0x0000001) == 0x0000001) {
            output.writeMessage(1, this.header_);
        }
        if (((this.bitField0_) & 0x0000002) == 0x0000002) {
            output.writeMessage(2, this.body_);
        }
        if (((this.bitField0_) & 0x0000004) == 0x0000004) {
            output.writeMessage(3, this.footer_);
        }
        for (int i = 0; i < this.items_.size(); i++) {
            output.writeMessage(4, (BaseTransitionSpec)this.items_.get(i));
        }
        dispatcher.writeMapEntries(200, output);
        output.writeRaw(this.unknownFields);
    }

    public int bitField0_;
    public HeaderMessage header_;

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        // The size is computed once and then reused, so fields must not change after the first
        // call. Example: with only the header set and no items, size = messageSize(1, header) +
        // extensionsSize + unknown bytes.
        if (size != -1)
            return size;

        size = 0;
        if (((this.bitField0_) & 0x0000001) == 0x0000001) {
            size += CodedOutput.messageSize(1, this.header_);
        }
        if (((this.bitField0_) & 0x0000002) == 0x0000002) {
            size += CodedOutput.messageSize(2, this.body_);
        }
        if (((this.bitField0_) & 0x0000004) == 0x0000004) {
            size += CodedOutput.messageSize(3, this.footer_);
        }
        for (int i = 0; i < this.items_.size(); i++) {
            size += CodedOutput.messageSize(4, (BaseTransitionSpec)this.items_.get(i));
        }
        size += extensionsSize();
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    /**
     * The generic cast erases the checked type, so any Throwable passes through callers that
     * declare none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public BodyMessage body_;
    public FooterMessage footer_;
    public List items_;

    @Override
    public final MessageBuilder2 newBuilderForType() {
        return DescriptorBuilder.newBuilder();
    }

    @Override
    public final MessageBuilder2 toBuilder() {
        // Returns a new builder seeded with this message's contents.
        DescriptorBuilder builder = DescriptorBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }


    static {
        // The shared default has every sub-message at its own default and an empty list, with no
        // bit set in bitField0_.
        DEFAULT_INSTANCE = new SettingsMessage();
        DEFAULT_INSTANCE.header_ = HeaderMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.body_ = BodyMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.footer_ = FooterMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.items_ = Collections.emptyList();
    }
}
