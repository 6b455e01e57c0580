/*
 * Builds SettingsMessage values in the protobuf style. Bits 1, 2 and 4 of bitField0 record whether
 * the header, body and footer were set, and bit 8 records that items is a private mutable list.
 * Merging a message combines each set sub-message, appends its items, and then merges extensions
 * and unknown fields. The stream overload parses a message and merges it; on a parse error it
 * first merges whatever was read, then rethrows. buildPartial copies the state into a message
 * without validation, while buildChecked throws if the result is not initialized.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class DescriptorBuilder extends AbstractMessageBuilder {

    public int bitField0;
    public HeaderMessage typeInfo;
    public BodyMessage body;
    public FooterMessage footer;
    public List items;

    /**
     * Every sub-message starts at its default instance and items at the shared empty list, with no
     * bits set.
     */
    public static DescriptorBuilder newBuilder() {
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.typeInfo = HeaderMessage.DEFAULT;
        builder.body = BodyMessage.DEFAULT;
        builder.footer = FooterMessage.DEFAULT;
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final Object clone() {
        // buildPartial freezes the items list, so after cloning both builders hold the same
        // unmodifiable list, and each copies it before its next append.
        DescriptorBuilder builder = newBuilder();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final BaseTransitionSpec buildChecked() {
        SettingsMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException();
    }

    public final SettingsMessage buildPartial() {
        SettingsMessage message = new SettingsMessage(this);
        int bits = this.bitField0;
        // Message bits come only from builder bits 1, 2 and 4; for example, bitField0 0b1101 gives
        // message bits 0b0101, because bit 8 concerns list ownership rather than a field.
        int i = 1;
        if ((bits & 1) != 1) {
            i = 0;
        }
        message.header = this.typeInfo;
        if ((bits & 2) == 2) {
            i |= 2;
        }
        message.body = this.body;
        if ((bits & 4) == 4) {
            i |= 4;
        }
        message.footer = this.footer;
        // A list the builder owns is wrapped as unmodifiable and bit 8 is cleared, so a later
        // append copies the list first and cannot change the list held by the built message.
        if ((bits & 8) == 8) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -9;
        }
        message.items = this.items;

        message.bitField0 = i;
        return message;
    }

    @Override
    public final MessageBuilder mergeFrom(MessageLite message) {
        mergeFrom((SettingsMessage) message);
        return this;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        SettingsMessage partial = null;
        SettingsMessage parsed;
        try {
            try {
                // The PARSER reference is only touched here; the SettingsMessage stream
                // constructor does the actual parsing.
                SettingsMessage.PARSER.getClass();
                parsed = new SettingsMessage(input, registry);
            } catch (InvalidProtocolBufferException e) {
                // The exception carries the partly parsed message. The outer catch merges it so
                // that fields read before the error are kept, and then the error is rethrown.
                partial = (SettingsMessage) e.a;
                throw e;
            }
        } catch (Throwable th) {
            if (partial != null) {
                mergeFrom(partial);
            }
            throw th;
        }
        mergeFrom(parsed);
        return this;
    }

    public final void mergeFrom(SettingsMessage other) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (other == SettingsMessage.DEFAULT_INSTANCE) return;

        if ((other.bitField0 & 1) == 1) {
            HeaderMessage incoming = other.header;
            // An unset or default field is replaced by the incoming value. Otherwise the two
            // values are merged into a fresh header, with the incoming fields applied second.
            if ((this.bitField0 & 1) != 1 || this.typeInfo == HeaderMessage.DEFAULT) {
                this.typeInfo = incoming;
            } else {
                SharedBuilder merger = new SharedBuilder(3);
                merger.entries = EmptyStrings.EMPTY;
                merger.mergeHeader(this.typeInfo);
                merger.mergeHeader(incoming);
                this.typeInfo = merger.buildHeader();
            }
            this.bitField0 |= 1;
        }
        if ((other.bitField0 & 2) == 2) {
            BodyMessage incoming = other.body;
            if ((this.bitField0 & 2) != 2 || this.body == BodyMessage.DEFAULT) {
                this.body = incoming;
            } else {
                SharedBuilder merger = new SharedBuilder(1);
                merger.entries = Collections.EMPTY_LIST;
                merger.mergeBody(this.body);
                merger.mergeBody(incoming);
                this.body = merger.buildBody();
            }
            this.bitField0 |= 2;
        }
        if ((other.bitField0 & 4) == 4) {
            FooterMessage incoming = other.footer;
            if ((this.bitField0 & 4) != 4 || this.footer == FooterMessage.DEFAULT) {
                this.footer = incoming;
            } else {
                RecordBuilder newBuilder = RecordBuilder.newBuilder();
                newBuilder.mergeFrom(this.footer);
                newBuilder.mergeFrom(incoming);
                this.footer = newBuilder.buildPartial();
            }
            this.bitField0 |= 4;
        }
        if (!other.items.isEmpty()) {
            // An empty list is replaced by the other message's list, with bit 8 cleared so it is
            // copied before any append. A non-empty list is copied once into an ArrayList, and
            // then the other items are appended.
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField0 &= -9;
            } else {
                if ((this.bitField0 & 8) != 8) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField0 |= 8;
                }
                this.items.addAll(other.items);
            }
        }
        mergeExtensions(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
