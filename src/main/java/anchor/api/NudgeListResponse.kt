/*
 * Nudge list reply: requests plus users keyed by integer id, both nullable.
 */
package anchor.api

import anchor.api.model.user.User

class NudgeListResponse {
    var requests: List<NudgeRequest>? = null
    var userDictionary: Map<Int, User>? = null
}
