/*
 * Shared default JSON printer, built once when the class loads.
 */
package app.core;

public abstract class Defaults4 {
    public static final JsonPrinter defaultValue = UiHelpers6.createJsonPrinter(DispatchFunction.kindFive);
}
