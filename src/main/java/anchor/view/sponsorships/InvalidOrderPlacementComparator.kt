/*
 * Orders cue points by start time ascending, with a null start time placed before any set time.
 */
package anchor.view.sponsorships

import anchor.api.model.AdCuePoints

import java.util.Comparator

class InvalidOrderPlacementComparator : Comparator<AdCuePoints> {
    override fun compare(oldCuePoint: AdCuePoints, newCuePoint: AdCuePoints): Int =
        compareValues(oldCuePoint.startTime, newCuePoint.startTime)
}
