/*
 * Converts the account attributes of a UCS response into a ProductStateProto and writes its
 * serialized bytes to the loader's disk store. call() walks the response's attribute map and
 * rebuilds each entry as an internal AccountAttribute that carries the same bool, long or string
 * value. It collects these into the state message, writes the bytes while holding the store's
 * lock, and then tells any registered listener that the state was SAVED. Being a Callable, the
 * work runs only when call() is invoked.
 */
package app.core;

import com.google.protobuf.MessageLite;

import kotlin.Unit;

import com.spotify.remoteconfig.internal.ProductStateProto;
import com.spotify.ucs.proto.v0.UcsResponseWrapper;
import com.spotify.useraccount.v1.AccountAttribute;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

/** Stores UCS attribute changes locally. */
public final class AttributeSyncTask implements Callable {

  /**
   * Loader whose storage bundle supplies both the disk store written to and the optional change
   * listener.
   */
  public final ConfigLoader source;

  public final UcsResponseWrapper.UcsResponse response;

  public AttributeSyncTask(ConfigLoader source, UcsResponseWrapper.UcsResponse response) {
    this.source = source;
    this.response = response;
  }

  @Override
  public final Object call() {
    Map attrMap = this.response.h().f();
    // LinkedHashMap keeps the iteration order of the response map; its size comes from
    // MapSizes.capacity applied to the entry count.
    Map converted = new LinkedHashMap<>(MapSizes.capacity(attrMap.size()));
    for (Map.Entry entry : (Set<Map.Entry>) attrMap.entrySet()) {
      Object key = entry.getKey();
      // The value case picks which typed setter copies the value, and each branch builds its own
      // fresh message.
      AttributeValueCase valueCase = ((AccountAttribute) entry.getValue()).j();
      com.spotify.remoteconfig.internal.AccountAttribute attribute;
      if (valueCase == AttributeValueCase.BOOL_VALUE) {
        MessageBuilder builder = com.spotify.remoteconfig.internal.AccountAttribute.j();
        boolean value = ((AccountAttribute) entry.getValue()).f();
        // copyOnWrite must come before writing to builder.instance directly, so the builder
        // changes its own copy and not a shared default instance.
        builder.copyOnWrite();
        com.spotify.remoteconfig.internal.AccountAttribute.f((com.spotify.remoteconfig.internal.AccountAttribute) builder.instance,
                value);
        attribute = (com.spotify.remoteconfig.internal.AccountAttribute) builder.build();
      } else if (valueCase == AttributeValueCase.LONG_VALUE) {
        MessageBuilder builder = com.spotify.remoteconfig.internal.AccountAttribute.j();
        long value = ((AccountAttribute) entry.getValue()).h();
        builder.copyOnWrite();
        com.spotify.remoteconfig.internal.AccountAttribute.g((com.spotify.remoteconfig.internal.AccountAttribute) builder.instance,
                value);
        attribute = (com.spotify.remoteconfig.internal.AccountAttribute) builder.build();
      } else if (valueCase == AttributeValueCase.STRING_VALUE) {
        MessageBuilder builder = com.spotify.remoteconfig.internal.AccountAttribute.j();
        String value = ((AccountAttribute) entry.getValue()).i();
        builder.copyOnWrite();
        com.spotify.remoteconfig.internal.AccountAttribute.h((com.spotify.remoteconfig.internal.AccountAttribute) builder.instance,
                value);
        attribute = (com.spotify.remoteconfig.internal.AccountAttribute) builder.build();
      } else {
        // Any other value case stores an attribute built with no value set, so the key still
        // appears in the saved state.
        attribute = (com.spotify.remoteconfig.internal.AccountAttribute) com.spotify.remoteconfig.internal.AccountAttribute.j()
                .build();
      }
      converted.put(key, attribute);
    }
    MessageBuilder stateBuilder = ProductStateProto.g();
    stateBuilder.copyOnWrite();
    // Keys come from a map, so putAll never sees duplicate keys within one call.
    ProductStateProto.f((ProductStateProto) stateBuilder.instance).putAll(converted);
    MessageLite state = (ProductStateProto) stateBuilder.build();
    Logger logger = LogHolder.logger;
    logger.start();
    Logger.debug();
    StorageBundle storage = this.source.storage;
    DiskStore store = (DiskStore) storage.store;
    // Holding the store's monitor orders this write against any other code that synchronizes on
    // the same store object.
    synchronized (store) {
      logger.start();
      Objects.toString(store.target);
      Logger.verbose();
      store.write(state.toByteArray());
    }
    // The listener runs after the lock is released and the write has returned; when it is null,
    // nobody is notified.
    ChangeListener listener = (ChangeListener) storage.listener;
    if (listener != null) {
      listener.onChange(ChangeType.SAVED);
    }
    return Unit.INSTANCE;
  }
}
