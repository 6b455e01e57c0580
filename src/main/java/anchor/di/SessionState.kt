package anchor.di

import anchor.api.model.Station
import anchor.api.model.user.User

class SessionState(
    private val _primaryId: Int? = null,
    private val _secondaryId: Int? = null,
    private val _user: User? = null,
    private val _station: Station? = null
) {
    /**
     * A user or station that fails isValid() reads as null.
     */
    val user: User? get() {
        return if (_user != null && _user.isValid()) _user else null
    }
    /**
     * Throws NullPointerException when built without this id.
     */
    val primaryId: Int get() = _primaryId!!
    val secondaryId: Int get() = _secondaryId!!

    /** The primary id under the name repository callers read it by: the signed-in user's id. */
    fun userId(): Int = primaryId

    /** The secondary id under the name repository callers read it by: the current station's id. */
    fun stationId(): Int = secondaryId
    val station: Station? get() {
        return if (_station != null && _station!!.isValid()) _station else null
    }
}
