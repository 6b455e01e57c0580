/*
 * Stateless Settings implementation whose shared instance is reached through INSTANCE.
 */
package app.core;

public final class DefaultSettings implements Settings {
    public static final DefaultSettings INSTANCE = new DefaultSettings();
}
