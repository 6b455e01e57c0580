package app.core;

/**
 * An enum whose constants carry the string that remote configuration stores for them: ConfigStore.getEnum
 * matches a stored value against value(), not name().
 */
public interface KeyedEnum {
    String value();
}
