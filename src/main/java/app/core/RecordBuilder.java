/*
 * Builds Record messages in the generated-protobuf builder style. The three repeated lists can
 * share storage with merged or built messages until a write needs a private copy. Bits 0x1, 0x2
 * and 0x4 of bitField mark lists this builder owns as ArrayLists, and 0x8 and 0x10 mark config and
 * metadata as set. buildPartial freezes the owned lists, hands them to the Record and clears their
 * bits, so later edits copy again. It also maps the two "set" bits to the Record's own 0x1 and
 * 0x2.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class RecordBuilder extends AbstractMessageBuilder {

  public int bitField;
  public List items;
  public List tags;
  public List extras;
  public RecordConfig config;
  public ItemList5 metadata;

  public static RecordBuilder create() {
    RecordBuilder result = new RecordBuilder();
    // All three lists start as one shared immutable empty list. Their ownership bits stay clear,
    // so the first append copies it.
    List empty = Collections.EMPTY_LIST;
    result.items = empty;
    result.tags = empty;
    result.extras = empty;
    result.config = RecordConfig.DEFAULT_INSTANCE;
    result.metadata = ItemList5.DEFAULT_INSTANCE;
    return result;
  }

  @Override
  public final MessageLite build() {
    Record result = buildPartial();
    // Only build checks isInitialized. buildPartial returns the message either way.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException();
    }
    return result;
  }

  @Override
  public final MessageBuilder mergeFrom(
      CodedInputStream input,
      ExtensionLookup extensionRegistry)
      throws InvalidProtocolBufferException {
      Record parsedMessage = null;
    try {
      parsedMessage = new Record(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Keeps whatever was parsed before the error so the finally block can merge it. The
      // exception still reaches the caller.
      parsedMessage = (Record) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Null when the constructor threw some other exception or no partial message exists.
      // Otherwise data is merged even on failure.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  @Override
  public final MessageBuilder mergeFrom(LiteMessage other) {
    mergeFrom((Record) other);
    return this;
  }

  @Override
  public final Object clone() {
    RecordBuilder result = create();
    // buildPartial clears the list-ownership bits, so the clone and this builder share lists until
    // either one writes and copies.
    result.mergeFrom(buildPartial());
    return result;
  }

  public final Record buildPartial() {
    Record result = new Record(this);
    // Snapshot taken before the list bits are cleared below. Only its 0x8 and 0x10 bits are read.
    int from_bitField = bitField;
    if (((bitField & 0x00000001) == 0x00000001)) {
      // Wrapped so the Record cannot be changed through this builder. Clearing the bit makes the
      // next write copy into a fresh ArrayList.
      items = java.util.Collections.unmodifiableList(items);
      bitField = (bitField & ~0x00000001);
    }
    result.items = items;
    if (((bitField & 0x00000002) == 0x00000002)) {
      tags = java.util.Collections.unmodifiableList(tags);
      bitField = (bitField & ~0x00000002);
    }
    result.tags = tags;
    if (((bitField & 0x00000004) == 0x00000004)) {
      extras = java.util.Collections.unmodifiableList(extras);
      bitField = (bitField & ~0x00000004);
    }
    result.extras = extras;
    int to_bitField = 0;
    // Builder bit 0x8 becomes Record bit 0x1, and 0x10 becomes 0x2. For example, bitField 0x19
    // yields 0x3.
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000001;
    }
    result.config = config;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000002;
    }
    result.metadata = metadata;
    result.bitField = to_bitField;
    return result;
  }

  public final void mergeFrom(Record other) {
    if (other == Record.DEFAULT_INSTANCE) return;
    if (!other.items.isEmpty()) {
      // An empty target adopts the other list without copying and clears its ownership bit, so a
      // later append copies instead of writing into the other message's list.
      if (items.isEmpty()) {
        items = other.items;
        bitField = (bitField & ~0x00000001);
      } else {
        ensureItemsIsMutable();
        items.addAll(other.items);
      }

    }
    if (!other.tags.isEmpty()) {
      if (tags.isEmpty()) {
        tags = other.tags;
        bitField = (bitField & ~0x00000002);
      } else {
        ensureTagsIsMutable();
        tags.addAll(other.tags);
      }

    }
    if (!other.extras.isEmpty()) {
      if (extras.isEmpty()) {
        extras = other.extras;
        bitField = (bitField & ~0x00000004);
      } else {
        ensureExtrasIsMutable();
        extras.addAll(other.extras);
      }

    }
    if ((other.bitField & 0x00000001) == 0x00000001) {
      RecordConfig otherConfig = other.config;
      // A set config that is not the default is merged field by field. Otherwise the other config
      // replaces it outright.
      if ((bitField & 0x00000008) == 0x00000008 && config != RecordConfig.DEFAULT_INSTANCE) {
        RecordConfigBuilder builder = RecordConfig.newBuilder(config);
        builder.mergeFrom(otherConfig);
        config = builder.buildPartial();
      } else {
        config = otherConfig;
      }
      bitField |= 0x00000008;
    }
    if ((other.bitField & 0x00000002) == 0x00000002) {
      ItemList5 otherMetadata = other.metadata;
      if ((bitField & 0x00000010) == 0x00000010 && metadata != ItemList5.DEFAULT_INSTANCE) {
        // Merged through a fresh builder: the current metadata first, then the other.
        ItemListBuilder builder = new ItemListBuilder(2);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(metadata);
        builder.mergeFrom(otherMetadata);
        metadata = builder.buildPartial();
      } else {
        metadata = otherMetadata;
      }
      bitField |= 0x00000010;
    }
    mergeExtensionFields(other);
    unknownFields = unknownFields.concat(other.unknownFields);
  }

  private void ensureItemsIsMutable() {
    // Copies at most once until buildPartial clears the bit. While set, the list is a private
    // ArrayList that may be changed in place.
    if (!((bitField & 0x00000001) == 0x00000001)) {
      items = new ArrayList(items);
      bitField |= 0x00000001;
     }
  }

  private void ensureTagsIsMutable() {
    if (!((bitField & 0x00000002) == 0x00000002)) {
      tags = new ArrayList(tags);
      bitField |= 0x00000002;
     }
  }

  private void ensureExtrasIsMutable() {
    if (!((bitField & 0x00000004) == 0x00000004)) {
      extras = new ArrayList(extras);
      bitField |= 0x00000004;
     }
  }
}
