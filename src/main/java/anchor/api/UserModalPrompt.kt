/*
 * Models a modal prompt described by the server and derives two views of it: a Type resolved from
 * the raw type string, and a flat string map for analytics tracking.
 */
package anchor.api

import androidx.annotation.DrawableRes

data class UserModalPrompt(
    var userPromptId: Int? = null,
    var type: String? = null,
    @DrawableRes
    var imageRes: Int? = null,
    var imageUrl: String? = null,
    var header: String? = null,
    var body: String? = null,
    var buttonText: String? = null,
    var deeplinkType: String? = null,
    var deeplinkData: Map<String, Any>? = null,
    var permissibleRegions: List<String>? = null,
    var analyticsData: Map<String, Any>? = null
) {
    enum class Type(val value: String) {
        DEEPLINK("deeplink"),
        OK("ok"),
        SPONSORSHIPS_REMINDER("sponsorshipsReminder");

        companion object {
            fun fromString(type: String?): Type {
                // A null or unrecognised type string falls back to OK, so "promo" resolves to OK
                // instead of failing.
                return values().find { it.value == type } ?: OK
            }
        }
    }

    val typeEnum: Type
        get() = Type.fromString(type)

    val analyticsDataForTracking: Map<String, String>
        get() {
            // A null id or type becomes the text "null" through toString. The analyticsData
            // entries are converted to strings and added afterwards, so an analytics key "type"
            // overwrites the prompt's own type.
            val mapper = hashMapOf<String, String>(
                "user_prompt_id" to userPromptId.toString(),
                "type" to type.toString()
            )

            analyticsData?.let {
                mapper.putAll(it.mapValues { (_, value) ->
                    value.toString()
                })
            }

            return mapper
        }
}
