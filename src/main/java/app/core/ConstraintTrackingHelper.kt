/*
 * Selects the rule set's matches for the item, wraps them with a logger and operator flow, and
 * returns the first state's reason.
 */
package app.core

import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
import kotlinx.coroutines.flow.first

val TAG: String = LogTags.tagFor("ConstraintTrkngWrkr")

suspend fun queryMatchCount(sc: RuleSet, p7f: Item): Int {
    val matches = sc.selectMatching(p7f)
    val logger = WorkLogger(p7f, null)
    val filtered = OperatorFlow(matches, logger, 3)
    val transition = StateTransition(1, filtered)
    val state = transition.first()
    val reason = (state as ConstraintsNotMet).reason
    return reason
}
