/*
 * A chat comment is stored in Realm, while the @Ignore fields hold client-only state such as
 * sending progress and local timing, which Realm does not persist. The author is looked up on
 * every read rather than held, and equality matches on either of two identifiers, which forces a
 * constant hash.
 */
package anchor.api.model

import anchor.api.model.user.User
import anchor.persistence.RealmManager
import anchor.util.Palette
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class Comment(
        clientCommentUUID: String? = null,
        timestamp: Int? = null,
        isHost: Boolean? = null,
        userId: Int? = null,
        text: String? = null) : RealmObject() {

    @PrimaryKey
    open var clientCommentUUID: String? = null
    open var commentId: Int? = null
    open var timestamp: Int? = null
    open var isHost: Boolean? = null
    open var text: String? = null
    open var userId: Int? = null
    open var startAtSeconds: Int? = null
    open var isPopup: Boolean? = null
    open var color1: String? = null
    @Ignore
    var currentCommentPosition: Int? = null
    @Ignore
    var isCreatedLocally: Boolean? = null
    @Ignore
    var isSendingFailed = false
    @Ignore
    var isSendingInProgress = false
    @Ignore
    var localTimestampMillis: Long? = null
    @Ignore
    var stationAudioId: Int? = null

    /**
     * This runs after the field initializers above, because Kotlin runs them in declaration order,
     * so these assignments are not reset to null.
     */
    init {
        this.clientCommentUUID = clientCommentUUID
        this.timestamp = timestamp
        this.isHost = isHost
        this.userId = userId
        this.text = text

        // Every new comment starts with the violet highlight; any later assignment to color1
        // replaces it.
        color1 = Palette.instance.violetHighlight
    }

    /**
     * This is not cached: each read queries RealmManager with userId converted to a String, and a
     * null userId passes null.
     */
    val user: User?
        get() = RealmManager.instance.findUser(userId?.toString())

    /**
     * Equal when either a non-null clientCommentUUID or a non-null commentId matches.
     */
    override fun equals(other: Any?): Boolean {
        // A comment with both ids null equals only itself; one with commentId 5 equals any other
        // with commentId 5, whatever their UUIDs.
        return if (other is Comment) {
            other === this ||
                    (clientCommentUUID != null && other.clientCommentUUID == clientCommentUUID) ||
                    (commentId != null && other.commentId == commentId)
        } else super.equals(other)
    }

    /**
     * Equality may rest on either of two ids, so no single field can drive the hash.
     */
    override fun hashCode(): Int = 0
}
