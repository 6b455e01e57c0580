/*
 * Builds a protobuf-lite Transitioner message from the fields type, size, label, mode and two
 * repeated lists. bitField bits 1, 2, 4 and 8 mark which scalar fields are set, and bits 16 and 32
 * mark whether this builder owns a mutable copy of items or extras. buildPartial copies the fields
 * into a new message and freezes any owned list so that builder and message can share it.
 * mergeFrom copies the set fields from a message and appends its lists, copying a list before the
 * first append. Parsing from a CodedInputStream builds a Transitioner and merges it in.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class MessageBuilder extends MessageBuilder2 implements ProtoMessageOrBuilder {
    public int bitField;
    public int type;
    public int size;
    public Object label;
    public MessageMode mode;
    public List items;
    public List extras;

    /**
     * Starts with type 1, an empty label, mode NONE, and both lists sharing one immutable empty
     * list. bitField stays 0, so none of these defaults counts as set.
     */
    public static MessageBuilder create() {
        MessageBuilder messageBuilder = new MessageBuilder();
        messageBuilder.type = 1;
        messageBuilder.label = "";
        messageBuilder.mode = MessageMode.NONE;
        messageBuilder.extras = messageBuilder.items = Collections.emptyList();
        return messageBuilder;
    }

    @Override
    public final BaseTransitionSpec build() {
        // The result of isInitialized is not checked, so build returns the same object that
        // buildPartial produced.
        Transitioner buildPartial = buildPartial();
        buildPartial.isInitialized();
        return buildPartial;
    }

    @Override
    public final MessageBuilder2 mergeFrom(CodedInputStream codedInput, ExtensionLookup extensionLookup) throws InvalidProtocolBufferException {
        Transitioner transitioner = null;
        Transitioner transitioner2;
        try {
            try {
                // getClass here only forces a null check on PARSER; the Transitioner constructor
                // does the actual parsing.
                Transitioner.PARSER.getClass();
                transitioner2 = new Transitioner(codedInput);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the part read before the failure is kept, so the outer handler
                // can merge it before the exception is rethrown.
                transitioner = (Transitioner) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Fields read before the error still reach this builder; the original exception then
            // propagates unchanged.
            if (transitioner != null) {
                mergeFrom(transitioner);
            }
            throw th;
        }
        mergeFrom(transitioner2);
        return this;
    }

    @Override
    public final MessageBuilder2 mergeFrom(MessageLite message) {
        // The cast is unchecked, so a MessageLite of any other class throws ClassCastException.
        mergeFrom((Transitioner) message);
        return this;
    }

    @Override
    public final Object clone() {
        // Copies by building a snapshot of this builder and merging it into a fresh builder.
        // buildPartial freezes any lists this builder owns first, so the clone shares them as
        // immutable lists.
        MessageBuilder create = create();
        create.mergeFrom(buildPartial());
        return create;
    }

    public final Transitioner buildPartial() {
        Transitioner transitioner = new Transitioner(this);
        int i = this.bitField;
        // The message's presence bits are taken from builder bits 1, 2, 4 and 8 only. Bits 16 and
        // 32 track list ownership in the builder and are never copied. For example, builder bits
        // 21 (16 + 4 + 1) give message bits 5.
        int i2 = (i & 1) != 1 ? 0 : 1;
        transitioner.type = this.type;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        transitioner.size = this.size;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        transitioner.label = this.label;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        transitioner.mode = this.mode;
        // An owned items list is wrapped as unmodifiable and its ownership bit cleared. A later
        // merge then copies the list again instead of changing a list the built message now holds.
        if ((this.bitField & 16) == 16) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -17;
        }
        transitioner.items = this.items;
        // Extras get the same freeze and the same ownership reset as items, using bit 32.
        if ((this.bitField & 32) == 32) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField &= -33;
        }
        transitioner.extras = this.extras;
        transitioner.bitField = i2;
        return transitioner;
    }

    /**
     * Scalars are overwritten only where the incoming message marks them set, lists are appended,
     * and merging the default instance does nothing.
     */
    public final void mergeFrom(Transitioner transitioner) {
        if (transitioner == Transitioner.DEFAULT_INSTANCE) {
            return;
        }
        int i = transitioner.bitField;
        if ((i & 1) == 1) {
            int i2 = transitioner.type;
            this.bitField |= 1;
            this.type = i2;
        }
        if ((i & 2) == 2) {
            int i3 = transitioner.size;
            this.bitField |= 2;
            this.size = i3;
        }
        if ((i & 4) == 4) {
            this.bitField |= 4;
            this.label = transitioner.label;
        }
        if ((i & 8) == 8) {
            MessageMode messageMode = transitioner.mode;
            // getClass acts as a null check on the incoming mode before it is stored.
            messageMode.getClass();
            this.bitField |= 8;
            this.mode = messageMode;
        }
        if (!transitioner.items.isEmpty()) {
            // An empty local list is replaced by the incoming list itself, without copying, and
            // bit 16 is cleared so this builder treats it as not owned.
            if (this.items.isEmpty()) {
                this.items = transitioner.items;
                this.bitField &= -17;
            } else {
                // Before the first append, the list is copied into a new ArrayList and bit 16
                // marks it owned. A list shared with a message is therefore never modified, and
                // later merges append in place.
                if ((this.bitField & 16) != 16) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 16;
                }
                this.items.addAll(transitioner.items);
            }
        }
        // Extras follow the same rule of sharing when empty and copying before the first append,
        // using bit 32.
        if (!transitioner.extras.isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = transitioner.extras;
                this.bitField &= -33;
            } else {
                if ((this.bitField & 32) != 32) {
                    this.extras = new ArrayList(this.extras);
                    this.bitField |= 32;
                }
                this.extras.addAll(transitioner.extras);
            }
        }
        // The incoming message's unknown fields are appended after this builder's own.
        this.unknownFields = this.unknownFields.concat(transitioner.unknownFields);
    }
}
