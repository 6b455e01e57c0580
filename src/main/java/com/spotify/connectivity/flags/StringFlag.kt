package com.spotify.connectivity.flags

/**
 * StringFlag class, extends [Flag], used to set string flags and expose that information to the
 * client apps
 *
 * @param identifier flag ID
 * @param source flag [Source]
 * @param overridable flag [Overridable] information
 * @param enabledValue value flag has when enabled
 */
class StringFlag private constructor(
    identifier: String,
    source: Source,
    overridable: Overridable,
    defaultValue: String,
    enabledValue: String
) : Flag<String?>(String::class.java, identifier, source, overridable, defaultValue) {
    override val enabledValue: String

    /**
     * @param identifier flag ID
     * @param source flag [Source]
     * @param overridable flag [Overridable] information
     */
    constructor(identifier: String, source: Source, overridable: Overridable) :
            this(identifier, source, overridable, "", "Enabled")

    /**
     * @param identifier flag ID
     * @param source flag [Source]
     * @param overridable flag [Overridable] information
     * @param enabledValue value flag has when enabled
     */
    constructor(
        identifier: String, source: Source, overridable: Overridable,
        enabledValue: String
    ) :
            this(identifier, source, overridable, "", enabledValue)

    /**
     * The raw string is returned as is, so mapping never fails for this type.
     */
    override fun mapValue(value: String): String? {
        return value
    }

    /**
     * The disabled value is the empty string, the same default both secondary constructors pass.
     */
    override fun getDisabledValue(): String {
        return ""
    }

    override fun isEnabled(value: String?): Boolean {
        // Matching ignores case, so "enabled" counts for the default "Enabled". A null value never
        // matches because enabledValue is non-null.
        return enabledValue.equals(value, ignoreCase = true)
    }

    init {
        this.enabledValue = enabledValue
    }
}
