/*
 * Declares a ProviderBase exposing settings, credentials and a withDefaults provider.
 */
package app.core;

public interface ConfigProvider extends ProviderBase {
    ConfigProvider withDefaults();

    KotlinType getSettings();

    TypeArguments getCredentials();
}
