package anchor.api

import java.util.ArrayList

/**
 * Used to post back all of the played stations from the latest listening session.
 */
class PlaySessionData {

    var userId: Int? = null
    /**
     * Starts empty, so sessions can be appended without a null check.
     */
    var stationSessions: MutableList<StationSession> = ArrayList()
}
