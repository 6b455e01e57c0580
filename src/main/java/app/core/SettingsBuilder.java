/*
 * Builder for SettingsMessage that holds one PairMessage field and four ProgressMessage fields,
 * each tracked by a presence bit. create seeds every field with its type's default instance.
 * buildMessage snapshots the fields and bits into a new message, and mergeFrom folds another
 * message in field by field, merging sub-messages only when both sides are set. mergeFromStream,
 * mergeFromMessage and clone all go through mergeFrom, so the merge rules live in one place.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class SettingsBuilder extends MessageBuilder2 implements MessageOrBuilder {

    /**
     * Bit mask of explicitly set fields: 1 for mode, 2 primary, 4 secondary, 8 tertiary, 16
     * quaternary.
     */
    public int presenceBits;
    public PairMessage mode;
    public ProgressMessage primary;
    public ProgressMessage secondary;
    public ProgressMessage tertiary;
    public ProgressMessage quaternary;

    public static SettingsBuilder create() {
        SettingsBuilder builder = new SettingsBuilder();
        builder.mode = PairMessage.DEFAULT_INSTANCE;
        ProgressMessage defaultInstance = ProgressMessage.DEFAULT_INSTANCE;
        builder.primary = defaultInstance;
        builder.secondary = defaultInstance;
        builder.tertiary = defaultInstance;
        builder.quaternary = defaultInstance;
        return builder;
    }

    @Override
    public final BaseTransitionSpec build() {
        SettingsMessage msg = buildMessage();
        msg.isInitialized();
        return msg;
    }

    @Override
    public final MessageBuilder2 mergeFromStream(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        SettingsMessage parsed = null;
        SettingsMessage result;
        try {
            try {
                SettingsMessage.Companion.getClass();
                result = new SettingsMessage(input, registry);
            } catch (InvalidProtocolBufferException ex) {
                // The exception's payload is cast back to SettingsMessage so the outer catch can
                // merge it; any other failure leaves parsed null and merges nothing.
                parsed = (SettingsMessage)ex.a;
                throw ex;
            }
        } catch (Throwable ex) {
            // keep the part that was read before the failure
            if (parsed != null) {
                mergeFrom(parsed);
            }
            throw ex;
        }
        // Only a clean parse reaches this point and merges the complete message.
        mergeFrom(result);
        return this;
    }

    @Override
    public final MessageBuilder2 mergeFromMessage(MessageLite msg) {
        mergeFrom((SettingsMessage)msg);
        return this;
    }

    @Override
    public final Object clone() {
        // Starts from defaults and merges a snapshot, so the copy refers to the same field objects
        // as this builder but keeps its own presence bits.
        SettingsBuilder builder = create();
        builder.mergeFrom(buildMessage());
        return builder;
    }

    public final SettingsMessage buildMessage() {
        SettingsMessage msg = new SettingsMessage(this);
        // Copies each of the five presence bits into the message, so presenceBits 0b10101 (21)
        // gives msg.presenceBits 21, and any bit above 16 is dropped.
        int i = 0;
        int inherited = presenceBits;
        int flags = inherited & 1;
        flags = (flags == 1) ? (i |= 1) : 0;
        msg.mode = mode;
        flags = (inherited & 2) == 2 ? (flags |= 2) : flags;
        msg.primary = primary;
        flags = (inherited & 4) == 4 ? (flags |= 4) : flags;
        msg.secondary = secondary;
        flags = (inherited & 8) == 8 ? (flags |= 8) : flags;
        msg.tertiary = tertiary;
        flags = (inherited & 16) == 16 ? (flags |= 16) : flags;
        msg.quaternary = quaternary;
        msg.presenceBits = flags;
        return msg;
    }

    public final void mergeFrom(SettingsMessage msg) {
        // Merging the default instance would change nothing, so it is skipped, unknown fields
        // included.
        if (msg == SettingsMessage.DEFAULT_INSTANCE) {
            return;
        }

        int bitsTo = 0;

        if ((msg.presenceBits & 1) == 1) {
            PairMessage src = msg.mode;
            bitsTo = presenceBits;
            // A field already set here and not the default is combined with the incoming one;
            // otherwise the incoming value replaces it. With mode set on both sides,
            // MessageMergeBuilder merges local then incoming; with mode unset locally, msg.mode is
            // taken as is.
            if ((bitsTo & 1) == 1 && mode != PairMessage.DEFAULT_INSTANCE) {
                MessageMergeBuilder b = new MessageMergeBuilder(0);
                b.mergePair(mode);
                b.mergePair(src);
                PairMessage merged = b.buildPair();
                mode = merged;
            } else {
                mode = src;
            }

            // The bit is set whenever msg had the field, so a later merge of a non-default value
            // takes the combining path.
            bitsTo |= 1;
            presenceBits = bitsTo;

        }

        if ((msg.presenceBits & 2) == 2) {
            ProgressMessage src = msg.primary;
            bitsTo = presenceBits;
            if ((bitsTo & 2) == 2 && primary != ProgressMessage.DEFAULT_INSTANCE) {
                // The progress fields start from a builder seeded with the existing value through
                // builderFrom, then merge the incoming value over it.
                MessageMergeBuilder b = ProgressMessage.builderFrom(primary);
                b.mergeProgress(src);
                ProgressMessage merged = b.buildProgress();
                primary = merged;
            } else {
                primary = src;
            }

            bitsTo |= 2;
            presenceBits = bitsTo;
        }

        if ((msg.presenceBits & 4) == 4) {
            ProgressMessage src = msg.secondary;
            bitsTo = presenceBits;
            if ((bitsTo & 4) == 4 && secondary != ProgressMessage.DEFAULT_INSTANCE) {
                MessageMergeBuilder b = ProgressMessage.builderFrom(secondary);
                b.mergeProgress(src);
                ProgressMessage merged = b.buildProgress();
                secondary = merged;
            } else {
                secondary = src;
            }

            bitsTo |= 4;
            presenceBits = bitsTo;
        }

        if ((msg.presenceBits & 8) == 8) {
            ProgressMessage src = msg.tertiary;
            bitsTo = presenceBits;
            if ((bitsTo & 8) == 8 && tertiary != ProgressMessage.DEFAULT_INSTANCE) {
                MessageMergeBuilder b = ProgressMessage.builderFrom(tertiary);
                b.mergeProgress(src);
                ProgressMessage merged = b.buildProgress();
                tertiary = merged;
            } else {
                tertiary = src;
            }

            bitsTo |= 8;
            presenceBits = bitsTo;
        }

        if ((msg.presenceBits & 16) == 16) {
            ProgressMessage src = msg.quaternary;
            bitsTo = presenceBits;
            if ((bitsTo & 16) == 16 && quaternary != ProgressMessage.DEFAULT_INSTANCE) {
                MessageMergeBuilder b = ProgressMessage.builderFrom(quaternary);
                b.mergeProgress(src);
                ProgressMessage merged = b.buildProgress();
                quaternary = merged;
            } else {
                quaternary = src;
            }

            bitsTo |= 16;
            presenceBits = bitsTo;
        }

        // Unknown fields accumulate: this builder's are kept and msg's are appended after them.
        unknownFields = unknownFields.concat(msg.unknownFields);
    }
}
