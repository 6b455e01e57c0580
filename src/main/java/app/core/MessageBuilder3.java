/*
 * Protobuf-style builder for MessageData: mergeMessage and the two mergeFrom methods fold fields
 * into the builder, and buildPartial or build copy them into a new message. bitField records which
 * of four scalar fields are set (bits 1, 2, 4, 8) and whether each list is a private mutable copy
 * (bits 16, 32). Lists are shared until the builder must append, then copied, and frozen again
 * when a message is built.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder3 extends AbstractMessageBuilder {
    public int bitField;
    public int firstNumber;
    public int secondNumber;
    public boolean flag;
    public InOutMode mode;
    public List firstList;
    public List secondList;

    /**
     * Starts with mode INV and both lists pointing at the shared immutable empty list, so nothing
     * is mutated until a merge copies it.
     */
    public static MessageBuilder3 create() {
        MessageBuilder3 builder = new MessageBuilder3();
        builder.mode = InOutMode.INV;
        builder.secondList = Collections.EMPTY_LIST;
        builder.firstList = builder.secondList;
        return builder;
    }

    @Override
    public final BaseTransitionSpec build() {
        // Differs from buildPartial only by rejecting a message that fails isInitialized with
        // UninitializedMessageException.
        MessageData result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final MessageBuilder2 mergeFrom(CodedInputStream input, ExtensionLookup registry) throws InvalidProtocolBufferException {
        MessageData parsed = null;
        try {
            MessageData.PARSER.getClass();
            parsed = new MessageData(input, registry);
        } catch (InvalidProtocolBufferException e) {
            // Keep whatever was read before the failure.
            parsed = (MessageData) e.unfinishedMessage;
            throw e;
        } finally {
            // Runs on both paths: on success the full message is merged; on failure the partial
            // one is merged before the exception propagates, and nothing is merged if no partial
            // message was attached.
            if (parsed != null) {
                mergeMessage(parsed);
            }
        }
        return this;
    }

    @Override
    public final MessageBuilder2 mergeFrom(MessageLite message) {
        mergeMessage((MessageData) message);
        return this;
    }

    @Override
    public final Object clone() {
        // buildPartial also freezes this builder's owned lists, so later appends here copy first
        // and leave the clone's lists untouched.
        MessageBuilder3 builder = create();
        builder.mergeMessage(buildPartial());
        return builder;
    }

    public final MessageData buildPartial() {
        MessageData message = new MessageData(this);
        int fromBits = this.bitField;
        // Only the four scalar presence bits are carried over; the list ownership bits 16 and 32
        // stay with the builder.
        int toBits = 1;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        message.firstNumber = this.firstNumber;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        message.secondNumber = this.secondNumber;
        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }
        message.flag = this.flag;
        if ((fromBits & 8) == 8) {
            toBits |= 8;
        }
        message.mode = this.mode;
        if ((fromBits & 16) == 16) {
            // The message gets an unmodifiable view and the ownership bit is cleared, so a later
            // merge copies instead of mutating the list the message now holds. Example: after
            // building with an owned list [a], merging [b] makes a new list [a, b] while the
            // message keeps [a].
            this.firstList = Collections.unmodifiableList(this.firstList);
            this.bitField &= -17;
        }
        message.firstList = this.firstList;
        if ((this.bitField & 32) == 32) {
            this.secondList = Collections.unmodifiableList(this.secondList);
            this.bitField &= -33;
        }
        message.secondList = this.secondList;
        message.bitField = toBits;
        return message;
    }

    public final void mergeMessage(MessageData other) {
        // Merging the default instance changes nothing.
        if (other != MessageData.DEFAULT_INSTANCE) {
            int bits = other.bitField;
            // Scalars set in other overwrite this builder's values; unset ones are left as they
            // are.
            if ((bits & 1) == 1) {
                int firstNumber = other.firstNumber;
                this.bitField |= 1;
                this.firstNumber = firstNumber;
            }
            if ((bits & 2) == 2) {
                int secondNumber = other.secondNumber;
                this.bitField |= 2;
                this.secondNumber = secondNumber;
            }
            if ((bits & 4) == 4) {
                boolean flag = other.flag;
                this.bitField |= 4;
                this.flag = flag;
            }
            if ((bits & 8) == 8) {
                InOutMode mode = other.mode;
                // getClass() makes a null mode throw NullPointerException.
                mode.getClass();
                this.bitField |= 8;
                this.mode = mode;
            }
            if (!other.firstList.isEmpty()) {
                // An empty builder list simply shares other's list, so its ownership bit is
                // cleared; otherwise the list is copied once, if not already owned, and other's
                // elements are appended.
                if (this.firstList.isEmpty()) {
                    this.firstList = other.firstList;
                    this.bitField &= -17;
                } else {
                    if ((this.bitField & 16) != 16) {
                        this.firstList = new ArrayList(this.firstList);
                        this.bitField |= 16;
                    }
                    this.firstList.addAll(other.firstList);
                }
            }
            if (!other.secondList.isEmpty()) {
                if (this.secondList.isEmpty()) {
                    this.secondList = other.secondList;
                    this.bitField &= -33;
                } else {
                    if ((this.bitField & 32) != 32) {
                        this.secondList = new ArrayList(this.secondList);
                        this.bitField |= 32;
                    }
                    this.secondList.addAll(other.secondList);
                }
            }
            mergeExtensions(other);
            this.unknownFields = this.unknownFields.mergeFrom(other.unknownFields);
        }
    }
}
