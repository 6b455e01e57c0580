/*
 * Protobuf builder for an ArgumentMessage with three optional fields, kind, mode and count, whose
 * presence is tracked in presenceBits as 1, 2 and 4. mergeFrom copies the fields that are set from
 * a message or from a parsed stream. When both sides already hold a non-default mode, it merges
 * mode field by field. buildPartial turns the fields and bits into a message, and build also
 * checks initialisation. Use create to get a builder with defaults.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoBuilder2 extends MessageBuilder2 implements MessageOrBuilder {
    /**
     * Bit 1 marks kind, bit 2 marks mode and bit 4 marks count as explicitly set; buildPartial
     * copies these into the message's bitField.
     */
    public int presenceBits;
    public ProjectionKind kind;
    public TypeMessage mode;
    public int count;

    /**
     * Defaults are INV for kind and the default TypeMessage for mode. count starts at 0, and no
     * presence bits are set.
     */
    public static ProtoBuilder2 create() {
        ProtoBuilder2 builder = new ProtoBuilder2();
        builder.kind = ProjectionKind.INV;
        builder.mode = TypeMessage.defaultInstance;
        return builder;
    }

    @Override
    public final AbstractMessage build() {
        ArgumentMessage partial = buildPartial();
        // A message that is not fully initialised is rejected with an exception rather than
        // returned.
        if (!partial.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return partial;
    }

    @Override
    public final MessageBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        ArgumentMessage parsedPartial = null;
        ArgumentMessage parsed;
        try {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ArgumentMessage.parser.getClass();
                parsed = new ArgumentMessage(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedPartial = (ArgumentMessage) e.a;
                throw e;
            }
        } catch (Throwable e) {
            if (parsedPartial != null) {
                mergeFrom(parsedPartial);
            }
            throw e;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final MessageBuilder2 mergeFrom(MessageBase message) {
        mergeFrom((ArgumentMessage) message);
        return this;
    }

    @Override
    public final Object clone() {
        ProtoBuilder2 copy = create();
        // The copy goes through buildPartial, so the clone gets the same values and presence bits
        // without an initialisation check.
        copy.mergeFrom(buildPartial());
        return copy;
    }

    public final ArgumentMessage buildPartial() {
        // Each presence bit is carried into the message's bitField, while all three values are
        // copied whether or not their bit is set. With presenceBits 5, the message flags kind and
        // count but leaves mode unflagged.
        ArgumentMessage result = new ArgumentMessage(this);
        int bits = presenceBits;
        int flags = 1;
        if ((bits & 1) != 1) {
            flags = 0;
        }
        result.kind = kind;
        if ((bits & 2) == 2) {
            flags |= 2;
        }
        result.mode = mode;
        int mergedFlags = (bits & 4) == 4 ? flags | 4 : flags;
        result.count = count;
        result.bitField = mergedFlags;
        return result;
    }

    public final void mergeFrom(ArgumentMessage other) {
        // Merging the shared default instance does nothing, and its unknown fields are not
        // appended either.
        if (other == ArgumentMessage.defaultInstance) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            ProjectionKind kind = other.kind;
            // getClass acts as a null check: a null kind throws before any builder state changes.
            kind.getClass();
            presenceBits = 1 | presenceBits;
            this.kind = kind;
        }
        if ((other.bitField & 2) == 2) {
            TypeMessage mode = other.mode;
            TypeMessage current;
            // When the builder already holds a set, non-default mode, the incoming mode is merged
            // into it field by field; otherwise it replaces the builder's mode. Presence bit 2 is
            // set either way.
            if ((presenceBits & 2) == 2 && (current = this.mode) != TypeMessage.defaultInstance) {
                TypeMessageBuilder builder = TypeMessage.newBuilder(current);
                builder.mergeFrom(mode);
                this.mode = builder.buildPartial();
            } else {
                this.mode = mode;
            }
            presenceBits |= 2;
        }
        if ((other.bitField & 4) == 4) {
            int count = other.count;
            presenceBits = 4 | presenceBits;
            this.count = count;
        }
        // Unknown fields accumulate, with the other message's fields appended after this
        // builder's.
        unknownFields = unknownFields.concat(other.unknownFields);
    }
}
