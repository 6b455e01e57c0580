/*
 * Builds Message2 protocol messages by merging parsed or existing messages into a kind and three
 * lists. The lists are copy-on-write: a merge adopts another message's list by reference and
 * copies it into an ArrayList only before appending to it. buildPartial freezes the lists this
 * builder owns before handing them out.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder5 extends AbstractMessageBuilder {

    /**
     * Bit 0x1 marks kind as set; bits 0x2, 0x4 and 0x8 mark items1, items2 and items3 as mutable
     * lists that this builder owns.
     */
    public int bits;
    public int kind;
    public List items1;
    public List items2;
    public List items3;

    public static MessageBuilder5 create() {
        MessageBuilder5 builder = new MessageBuilder5();
        // A new builder starts with kind 6 and three empty immutable lists, none of them owned.
        builder.kind = 6;
        builder.items1 = Collections.emptyList();
        builder.items2 = Collections.emptyList();
        builder.items3 = Collections.emptyList();
        return builder;
    }

    @Override
    public MessageBuilder2 mergeFrom(CodedInputStream codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        Message2 messageObj = null;
        try {
            try {
                messageObj = new Message2(codedInput, extensionRegistry);
            } catch (InvalidProtocolBufferException exception) {
                // On a parse error, the partly read message is still merged in the finally block
                // before the exception propagates.
                messageObj = (Message2) exception.getUnfinishedMessage();
                throw exception;
            }
        } finally {
            if (messageObj != null) {
                mergeFromMessage(messageObj);
            }
        }
        return this;
    }

    @Override
    public MessageBuilder2 mergeFrom(MessageLite message) {
        mergeFromMessage((Message2) message);
        return this;
    }

    @Override
    public BaseTransitionSpec build() {
        Message2 messageObj = buildPartial();
        if (!messageObj.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return messageObj;
    }

    @Override
    public Object clone() {
        MessageBuilder5 builder = create();
        // buildPartial also freezes this builder's owned lists, so the clone and this builder
        // start out sharing them as unmodifiable lists.
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    public Message2 buildPartial() {
        Message2 messageObj = new Message2(this);
        int messageBits = this.bits;
        int flag = 0;
        // Only the kind-set bit carries over to the message. Example: bits 0x3 sets flag to 1,
        // wraps items1 and leaves bits at 0x1.
        if ((messageBits & 0x1) == 0x1) {
            flag = 1;
        }
        messageObj.kind = kind;
        if ((bits & 0x2) == 0x2) {
            // Clearing the ownership bit makes the next merge copy this now unmodifiable list
            // before appending to it.
            items1 = Collections.unmodifiableList(items1);
            bits = (bits & -3);
        }
        messageObj.items1 = items1;
        if ((bits & 0x4) == 0x4) {
            items2 = Collections.unmodifiableList(items2);
            bits = (bits & -5);
        }
        messageObj.items2 = items2;
        if ((bits & 0x8) == 0x8) {
            items3 = Collections.unmodifiableList(items3);
            bits = (bits & -9);
        }
        messageObj.items3 = items3;
        messageObj.bits = flag;
        return messageObj;
    }

    public void mergeFromMessage(Message2 messageObj) {
        // The default instance contributes nothing, so it is skipped.
        if (messageObj == Message2.DEFAULT_INSTANCE)
            return;
        if ((messageObj.bits & 0x1) == 0x1) {
            int value = messageObj.kind;
            bits |= 0x1;
            kind = value;
        }
        if (!messageObj.items1.isEmpty()) {
            // An empty list here is replaced by the incoming list itself and left unowned, so a
            // later merge copies it rather than appending in place.
            if (items1.isEmpty()) {
                items1 = messageObj.items1;
                bits = (bits & -3);
            } else {
                // Copies into an ArrayList once and marks it owned, so later merges append without
                // copying again.
                if ((bits & 0x2) != 0x2) {
                    items1 = new ArrayList(items1);
                    bits |= 0x2;
                }
                items1.addAll(messageObj.items1);
            }
        }
        if (!messageObj.items2.isEmpty()) {
            if (items2.isEmpty()) {
                items2 = messageObj.items2;
                bits = (bits & -5);
            } else {
                if ((bits & 0x4) != 0x4) {
                    items2 = new ArrayList(items2);
                    bits |= 0x4;
                }
                items2.addAll(messageObj.items2);
            }
        }
        if (!messageObj.items3.isEmpty()) {
            if (items3.isEmpty()) {
                items3 = messageObj.items3;
                bits = (bits & -9);
            } else {
                if ((bits & 0x8) != 0x8) {
                    items3 = new ArrayList(items3);
                    bits |= 0x8;
                }
                items3.addAll(messageObj.items3);
            }
        }
        // Extensions and unknown fields are merged last, after the regular fields.
        mergeExtensions(messageObj);
        unknownFields = unknownFields.concat(messageObj.unknownFields);
    }
}
