/*
 * Tracks one entry tied to a window index and, for ad periods, a MediaPeriodId, inside a
 * PeriodQueue. endPositionUs holds a window sequence number, not a time, and is -1 while unknown.
 * matchesPeriod tests identity, and shouldLoadNext orders a load event against this entry.
 * updateEndPosition fills in the sequence number later, and updateWindowIndex remaps the entry
 * after a timeline change.
 */
package app.core;

public final class PeriodHolder {
    public MediaPeriodId mediaPeriodId;
    public final PeriodQueue queue;
    public final String uid;
    public int windowIndex;
    public boolean prepared;
    public long endPositionUs;
    public boolean readingFinished;

    public PeriodHolder(PeriodQueue queue, String uid, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.queue = queue;
        this.uid = uid;
        this.windowIndex = windowIndex;
        // Without an id the sequence number stays -1 until updateEndPosition sets it.
        this.endPositionUs = mediaPeriodId == null ? -1 : mediaPeriodId.windowSequenceNumber;
        // The id is kept only for ad periods; for content only its sequence number is kept.
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            this.mediaPeriodId = mediaPeriodId;
        }
    }

    public final boolean matchesPeriod(int windowIndex, MediaPeriodId mediaPeriodId) {
        if (mediaPeriodId == null) {
            return windowIndex == this.windowIndex;
        }
        long j = mediaPeriodId.windowSequenceNumber;
        MediaPeriodId mediaPeriodId2 = this.mediaPeriodId;
        // With no stored ad id, only a non-ad id with the same sequence number matches; otherwise
        // sequence number, ad group and ad index must all be equal.
        return mediaPeriodId2 == null ? !mediaPeriodId.isAd() && j == this.endPositionUs : j == mediaPeriodId2.windowSequenceNumber && mediaPeriodId.adGroupIndex == mediaPeriodId2.adGroupIndex && mediaPeriodId.adIndexInAdGroup == mediaPeriodId2.adIndexInAdGroup;
    }

    public final boolean shouldLoadNext(LoadInfo loadInfo) {
        MediaPeriodId mediaPeriodId = loadInfo.mediaPeriodId;
        if (mediaPeriodId == null) {
            return this.windowIndex != loadInfo.windowIndex;
        }
        long j = this.endPositionUs;
        // An unknown sequence number never counts as later.
        if (j == -1) {
            return false;
        }
        if (mediaPeriodId.windowSequenceNumber > j) {
            return true;
        }
        MediaPeriodId mediaPeriodId2 = this.mediaPeriodId;
        if (mediaPeriodId2 == null) {
            return false;
        }
        Timeline timeline = loadInfo.timeline;
        int indexOfPeriod = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
        int indexOfPeriod2 = timeline.getIndexOfPeriod(mediaPeriodId2.periodUid);
        // An older sequence number or an earlier period comes first; a later period in the same
        // sequence counts as after.
        if (mediaPeriodId.windowSequenceNumber < mediaPeriodId2.windowSequenceNumber || indexOfPeriod < indexOfPeriod2) {
            return false;
        }
        if (indexOfPeriod > indexOfPeriod2) {
            return true;
        }
        int heldAdGroupIndex = mediaPeriodId2.adGroupIndex;
        // Within one period an ad is later if its group is later, or if it is in the same group at
        // a later index.
        if (mediaPeriodId.isAd()) {
            int adGroupIndex = mediaPeriodId.adGroupIndex;
            if (adGroupIndex > heldAdGroupIndex) {
                return true;
            }
            if (adGroupIndex != heldAdGroupIndex) {
                return false;
            }
            return mediaPeriodId.adIndexInAdGroup > mediaPeriodId2.adIndexInAdGroup;
        }
        int nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
        // Content is after the held ad if no ad group follows (-1) or the next group is past it.
        // Example: held group 1, next group 2 gives true, next group 1 gives false.
        return nextAdGroupIndex == -1 || nextAdGroupIndex > heldAdGroupIndex;
    }

    public final void updateEndPosition(int windowIndex, MediaPeriodId mediaPeriodId) {
        if (this.endPositionUs == -1 && windowIndex == this.windowIndex && mediaPeriodId != null) {
            PeriodQueue periodQueue = this.queue;
            // The lower bound comes from the holder at readingIndex, or nextSequenceNumber + 1 if
            // that holder is missing or unset.
            PeriodHolder holder = (PeriodHolder) periodQueue.periods.get(periodQueue.readingIndex);
            long minSequenceNumber;
            if (holder == null || (minSequenceNumber = holder.endPositionUs) == -1) {
                minSequenceNumber = periodQueue.nextSequenceNumber + 1;
            }
            long val = mediaPeriodId.windowSequenceNumber;
            // Older ids are ignored. Example: bound 5 rejects sequence 4 and accepts 6.
            if (val >= minSequenceNumber) {
                this.endPositionUs = val;
            }
        }
    }

    public final boolean updateWindowIndex(Timeline oldTimeline, Timeline newTimeline) {
        int i = this.windowIndex;
        if (i < oldTimeline.getWindowCount()) {
            PeriodQueue periodQueue = this.queue;
            oldTimeline.getWindow(i, periodQueue.window);
            i = -1;
            // The first of the old window's periods still present in the new timeline decides the
            // new window. Example: window 2 held periods 3 and 4; period 3 is gone and period 4
            // sits in new window 1, so the index becomes 1.
            for (int periodIndex = periodQueue.window.firstPeriodIndex; periodIndex <= periodQueue.window.lastPeriodIndex; periodIndex++) {
                int indexOfPeriod = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(periodIndex));
                if (indexOfPeriod != -1) {
                    i = newTimeline.getPeriod(indexOfPeriod, periodQueue.period, false).windowIndex;
                    break;
                }
            }
        } else if (i >= newTimeline.getWindowCount()) {
            i = -1;
        }
        this.windowIndex = i;
        if (i != -1) {
            MediaPeriodId mediaPeriodId = this.mediaPeriodId;
            // The entry stays valid if a window was found and its ad period, when present, still
            // exists.
            if (mediaPeriodId == null || newTimeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1) {
                return true;
            }
        }
        return false;
    }
}
