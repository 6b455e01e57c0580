// Stand-in for the maker's user-account protocol (com.spotify.useraccount.v1.AccountAttribute): one account
// attribute, a bool, a number or a string (app.core.ValueCase tells which is set).
package com.spotify.useraccount.v1;

import app.core.ValueCase;

public final class AccountAttribute {
  private final ValueCase valueCase;
  private final boolean boolValue;
  private final long longValue;
  private final String stringValue;

  private AccountAttribute(ValueCase valueCase, boolean boolValue, long longValue, String stringValue) {
    this.valueCase = valueCase;
    this.boolValue = boolValue;
    this.longValue = longValue;
    this.stringValue = stringValue;
  }

  public static AccountAttribute ofBool(boolean value) { return new AccountAttribute(ValueCase.BOOL_VALUE, value, 0L, ""); }

  public static AccountAttribute ofLong(long value) { return new AccountAttribute(ValueCase.LONG_VALUE, false, value, ""); }

  public static AccountAttribute ofString(String value) { return new AccountAttribute(ValueCase.STRING_VALUE, false, 0L, value); }

  public static AccountAttribute unset() { return new AccountAttribute(ValueCase.VALUE_NOT_SET, false, 0L, ""); }

  public ValueCase getValueCase() { return valueCase; }

  public boolean getBoolValue() { return boolValue; }

  public long getNumberValue() { return longValue; }

  public Object getObjectValue() { return stringValue; }

  /** The same as getValueCase(). */
  public ValueCase j() { return valueCase; }

  /** The same as getBoolValue(). */
  public boolean f() { return boolValue; }

  /** The number value. */
  public long h() { return longValue; }

  /** The string value. */
  public String i() { return stringValue; }
}
