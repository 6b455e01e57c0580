/*
 * Maps known error strings to enum cases, and unmatched strings become null or are dropped.
 */
package anchor.api

enum class UpdateSettingsError(val value: String) {

    PODCAST_NAME_NOT_ALLOWED("podcastNameNotAllowed"),
    IMAGE_SIZE_LIMIT_VIOLATED("image_size_limit_violated");

    companion object{
        fun fromString(value: String?): UpdateSettingsError? {
            return values().find { it.value == value }
        }
        fun toEnums(values: List<String>?): List<UpdateSettingsError> {
            // A null list gives an empty list. For example, ["podcastNameNotAllowed", "x"] gives
            // [PODCAST_NAME_NOT_ALLOWED].
            return values?.mapNotNull { fromString(it) } ?: emptyList()
        }
    }
}
