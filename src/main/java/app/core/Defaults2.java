/*
 * Interface exposing one shared LegacySplashInstaller as the constant DEFAULT.
 */
package app.core;

public interface Defaults2 {
    public static final LegacySplashInstaller DEFAULT = new LegacySplashInstaller();
}
