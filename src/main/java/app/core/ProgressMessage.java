/*
 * Protocol-buffer lite message with two optional int fields, numbers 1 and 2, whose presence is
 * tracked by bits 1 and 2 of bitField0. The stream constructor reads tags until end of input,
 * storing the known fields and copying any other field into unknownFields so those bytes are
 * written back unchanged. writeTo and getSerializedSize both count only fields whose presence bit
 * is set, plus the preserved bytes.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ProgressMessage extends LiteMessage {
    public static final Parser PARSER = new Parser(1);
    /**
     * Shared empty instance: no presence bits are set and both values are zero.
     */
    public static final ProgressMessage DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * -1 means not yet checked; isInitialized stores 1 here.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached size in bytes, -1 until getSerializedSize first runs.
     */
    public int memoizedSerializedSize;
    public int primaryValue;
    public int secondaryValue;
    public final ByteData unknownFields;

    static {
        ProgressMessage progressMessage = new ProgressMessage();
        DEFAULT_INSTANCE = progressMessage;
        progressMessage.primaryValue = 0;
        progressMessage.secondaryValue = 0;
    }

    /**
     * Both memo fields start at -1 (not computed) and there are no preserved unknown bytes.
     */
    public ProgressMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteData.EMPTY;
    }

    /**
     * Returns a builder pre-filled from the given message through mergeFrom.
     */
    public static LiteBuilder newBuilder(ProgressMessage progressMessage) {
        LiteBuilder builder = new LiteBuilder(1);
        builder.mergeFrom(progressMessage);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // With only bit 1 set, the size is the encoded size of field 1 plus the preserved unknown
        // bytes, and field 2 adds nothing.
        int fieldsSize = (this.bitField0 & 1) == 1 ? CodedOutput.computeIntSize(1, this.primaryValue) : 0;
        if ((this.bitField0 & 2) == 2) {
            fieldsSize += CodedOutput.computeIntSize(2, this.secondaryValue);
        }
        int size = this.unknownFields.size() + fieldsSize;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new LiteBuilder(1);
    }

    @Override
    public final MessageBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called only to fill the size cache before writing; its result is not needed here.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt(1, this.primaryValue);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt(2, this.secondaryValue);
        }
        // Preserved unknown bytes go last, after the known fields in field-number order.
        output.writeRaw(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the check always succeeds and just caches 1.
        if (this.memoizedIsInitialized == 1) {
            return true;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public ProgressMessage(CodedInputStream input) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            boolean done = false;
            this.primaryValue = 0;
            this.secondaryValue = 0;
            ByteDataOutput unknownOutput = new ByteDataOutput();
            CodedOutput codedOutput = CodedOutput.newInstance(unknownOutput, 1);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at end of input, which ends the loop; tag 8 is field 1
                        // and tag 16 is field 2, each being the field number shifted left by 3
                        // with the varint wire type.
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.primaryValue = input.readInt();
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField0 |= 2;
                                this.secondaryValue = input.readInt();
                                continue;
                            }
                            // skipField copies an unrecognised field into codedOutput, and a false
                            // result ends parsing like end of input.
                            if (input.skipField(tag, codedOutput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // A parse error stores this partly read message on the exception before
                        // rethrowing, and other IOExceptions are first wrapped in
                        // InvalidProtocolBufferException the same way.
                        e.a = this;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.a = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // Even when parsing fails, the unknown bytes collected so far are flushed and
                    // kept in unknownFields before the error is rethrown.
                    try {
                        codedOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownOutput.toByteData();
                    }
                    throw th;
                }
            }
            try {
                codedOutput.flush();
            } catch (IOException e) {
                return;
            } finally {
                this.unknownFields = unknownOutput.toByteData();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ProgressMessage(LiteBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    // rethrows checked parse failures without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
