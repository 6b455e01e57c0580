/*
 * Builder for ListMessage, which carries two repeated fields, values and items. The lists are
 * shared copy-on-write: bit 1 of bitField marks values, and bit 2 marks items, as a private
 * ArrayList this builder may append to. buildUnchecked freezes those lists and hands them to the
 * message. mergeMessage appends another message's lists. mergeFromStream parses a message from the
 * wire and merges it, keeping the partial data when parsing fails.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ListMessageBuilder extends MessageBuilder2 implements MessageOrBuilder {
    public int bitField;
    public List values;
    public List items;

    public final Object clone() {
        // The copy starts from empty lists and merges a snapshot of this builder. It therefore
        // shares the now-frozen lists and copies them only on its next append.
        ListMessageBuilder builder = new ListMessageBuilder();
        List list = Collections.EMPTY_LIST;
        builder.items = list;
        builder.values = list;
        builder.mergeMessage(buildUnchecked());
        return builder;
    }

    public final BaseTransitionSpec build() {
        ListMessage built = buildUnchecked();
        built.isInitialized();
        return built;
    }

    public final ListMessage buildUnchecked() {
        ListMessage message = new ListMessage(this);
        // A privately owned list is wrapped read-only and its bit cleared, so a later merge copies
        // the list before appending instead of changing the built message.
        if ((this.bitField & 1) == 1) {
            this.values = Collections.unmodifiableList(this.values);
            this.bitField &= -2;
        }
        message.values = this.values;
        if ((this.bitField & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -3;
        }
        message.items = this.items;
        return message;
    }

    public final MessageBuilder2 mergeFrom(LiteMessage liteMessage) {
        mergeMessage((ListMessage) liteMessage);
        return this;
    }

    public final MessageBuilder2 mergeFromStream(CodedInputStream codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        ListMessage unfinished = null;
        ListMessage parsed;
        try {
            try {
                parsed = new ListMessage(codedInput, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // unfinishedMessage holds whatever fields were parsed before the error.
                unfinished = (ListMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keep what was read before the failure
            if (unfinished != null) {
                mergeMessage(unfinished);
            }
            throw th;
        }
        mergeMessage(parsed);
        return this;
    }

    public final void mergeMessage(ListMessage message) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (message != ListMessage.DEFAULT_INSTANCE) {
            if (!message.values.isEmpty()) {
                // An empty builder list adopts the incoming list as is and marks it unowned, so
                // nothing is copied until an append happens.
                if (this.values.isEmpty()) {
                    this.values = message.values;
                    this.bitField &= -2;
                } else {
                    // Example: values is shared as [a] with bit 1 clear. Merging [b] copies it
                    // into a new ArrayList [a], sets bit 1, then appends to give [a, b].
                    if ((this.bitField & 1) != 1) {
                        this.values = new ArrayList(this.values);
                        this.bitField |= 1;
                    }
                    this.values.addAll(message.values);
                }
            }
            if (!message.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = message.items;
                    this.bitField &= -3;
                } else {
                    if ((this.bitField & 2) != 2) {
                        this.items = new ArrayList(this.items);
                        this.bitField |= 2;
                    }
                    this.items.addAll(message.items);
                }
            }
            // Unknown fields from each merged message are appended after those already held.
            this.unknownFields = this.unknownFields.concat(message.unknownFields);
        }
    }
}
