/*
 * Holds one mutable string field, which stays null until it is assigned.
 */
package app.core;

public final class StringHolder {

  public StringHolder() {
    super();
  }

  public String value;
}
