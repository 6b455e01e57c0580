package anchor.api

// Written out in the raw form type:userId:0-0.
data class UserReference(var userId : String, var type : String = "tag") {
    /**
     * For example, userId "42" with the default type gives "tag:42:0-0".
     */
    override fun toString(): String {
        return "${type}:${userId}:0-0"
    }
}
