package app.core;

/**
 * A settings value (NamedValue3 is one; the settings effect publishes one). Written from its callers: a
 * memberless base that no file declares.
 */
public abstract class SettingsValue {
}
