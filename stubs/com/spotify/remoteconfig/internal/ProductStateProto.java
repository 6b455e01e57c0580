// Stand-in for the maker's remote-config library (com.spotify.remoteconfig.internal.ProductStateProto): the account
// attributes that the remote config stores on disk, by name; writes and parses its wire form.
package com.spotify.remoteconfig.internal;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import standin.StandInMessage;

public final class ProductStateProto extends StandInMessage {
  private LinkedHashMap<String, AccountAttribute> attributes = new LinkedHashMap<>();

  public static Builder g() { return new Builder(new ProductStateProto()); }

  /** The attributes, to be changed in place (after the builder's copyOnWrite()). */
  public static Map<String, AccountAttribute> f(ProductStateProto m) { return m.attributes; }

  public Map<String, AccountAttribute> getAttributesMap() { return java.util.Collections.unmodifiableMap(attributes); }

  public static ProductStateProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return parse(new ProductStateProto(), bytes);
  }

  @Override
  protected StandInMessage copy() {
    ProductStateProto copy = (ProductStateProto) super.copy();
    copy.attributes = new LinkedHashMap<>(attributes);
    return copy;
  }

  @Override
  protected void write(CodedOutputStream out) throws IOException {
    // A map field: each entry is a nested message of key (1) and value (2).
    for (Map.Entry<String, AccountAttribute> entry : attributes.entrySet()) {
      byte[] value = entry.getValue().toByteArray();
      int size = CodedOutputStream.computeStringSize(1, entry.getKey()) + CodedOutputStream.computeByteArraySize(2, value);
      out.writeTag(1, 2);
      out.writeUInt32NoTag(size);
      out.writeString(1, entry.getKey());
      out.writeByteArray(2, value);
    }
  }

  @Override
  protected boolean read(CodedInputStream in, int field) throws IOException {
    if (field != 1) return false;
    CodedInputStream entry = CodedInputStream.newInstance(in.readByteArray());
    String key = "";
    AccountAttribute value = new AccountAttribute();
    for (int tag = entry.readTag(); tag != 0; tag = entry.readTag()) {
      if (tag >>> 3 == 1) key = entry.readString();
      else if (tag >>> 3 == 2) value = AccountAttribute.parseFrom(entry.readByteArray());
      else entry.skipField(tag);
    }
    attributes.put(key, value);
    return true;
  }
}
