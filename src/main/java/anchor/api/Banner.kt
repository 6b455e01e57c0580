/*
 * Banner whose type string maps to a Type enum, with null or unrecognized strings becoming
 * UNKNOWN.
 */
package anchor.api

class Banner(
    var type: String? = null
) {

    enum class Type(val value: String) {
        UNKNOWN(""),
        RWF_PROCESSING("rwf_processing"),
        RWF_FAILURE("rwf_failure");

        companion object {
            fun fromString(type: String?): Type {
                return Type.values().firstOrNull { it.value == type } ?: UNKNOWN
            }
        }
    }

    val typeEnum get() = Type.fromString(type)

    /**
     * True for both RWF processing and RWF failure banners.
     */
    fun isForRwfProcessing() = listOf(Type.RWF_FAILURE, Type.RWF_PROCESSING).contains(typeEnum)
}
