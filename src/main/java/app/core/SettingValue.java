package app.core;

/**
 * Type of BooleanWrapper2; its callers call no members on it.
 */
public interface SettingValue {
}
