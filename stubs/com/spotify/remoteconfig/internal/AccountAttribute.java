// Stand-in for the maker's remote-config library (com.spotify.remoteconfig.internal.AccountAttribute): an account
// attribute as the remote config stores it (a bool, a number or a string); writes and parses its wire form.
package com.spotify.remoteconfig.internal;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import standin.StandInMessage;

public final class AccountAttribute extends StandInMessage {
  /** 0 none, 1 bool, 2 number, 3 string. */
  private int valueCase;
  private boolean boolValue;
  private long longValue;
  private String stringValue = "";

  public static Builder j() { return new Builder(new AccountAttribute()); }

  /** Sets the bool value. */
  public static void f(AccountAttribute m, boolean value) { m.valueCase = 1; m.boolValue = value; }

  /** Sets the number value. */
  public static void g(AccountAttribute m, long value) { m.valueCase = 2; m.longValue = value; }

  /** Sets the string value. */
  public static void h(AccountAttribute m, String value) { m.valueCase = 3; m.stringValue = value; }

  public int getValueCase() { return valueCase; }

  public boolean getBoolValue() { return boolValue; }

  public long getLongValue() { return longValue; }

  public String getStringValue() { return stringValue; }

  @Override
  protected void write(CodedOutputStream out) throws IOException {
    if (valueCase == 1) out.writeBool(1, boolValue);
    if (valueCase == 2) out.writeInt64(2, longValue);
    if (valueCase == 3) out.writeString(3, stringValue);
  }

  @Override
  protected boolean read(CodedInputStream in, int field) throws IOException {
    switch (field) {
      case 1: f(this, in.readBool()); return true;
      case 2: g(this, in.readInt64()); return true;
      case 3: h(this, in.readString()); return true;
      default: return false;
    }
  }

  static AccountAttribute parseFrom(byte[] bytes) throws IOException {
    return parse(new AccountAttribute(), bytes);
  }
}
