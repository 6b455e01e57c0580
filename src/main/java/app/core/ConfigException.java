/*
 * Checked exception that declares no fields, messages or constructors.
 */
package app.core;

public final class ConfigException extends Exception {
}
