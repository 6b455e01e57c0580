/*
 * Collects a profile form's fields from five flow values and turns them into a TrackInfo snapshot.
 * buildSnapshot reads the name, keeps the non-blank items, shifts the start and end times by the
 * time zone offset and reads the enabled flag. A derived state is also built once at construction
 * from this instance and the given index range.
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.TimeZone;

public final class ProfileSnapshotBuilder {
    public final TimeZone timeZone;
    public final FlowValue nameFlow;
    public final FlowValue itemsFlow;
    public final FlowValue startTimeFlow;
    public final FlowValue endTimeFlow;
    public final FlowValue enabledFlow;
    public final DerivedValue derivedState;

    public ProfileSnapshotBuilder(TimeZone timeZone, FlowValue nameFlow, FlowValue itemsFlow, FlowValue startTimeFlow, FlowValue endTimeFlow, FlowValue enabledFlow, IndexRange indicesToOmit) {
        this.timeZone = timeZone;
        this.nameFlow = nameFlow;
        this.itemsFlow = itemsFlow;
        this.startTimeFlow = startTimeFlow;
        this.endTimeFlow = endTimeFlow;
        this.enabledFlow = enabledFlow;
        // The derived state is created once and keeps a reference to this builder and
        // indicesToOmit.
        this.derivedState = SnapshotStateKt.derivedStateOf(new ActionRunner6(9, this, indicesToOmit));
    }

    public final ImmutableList getItems() {
        return (ImmutableList) this.itemsFlow.getValue();
    }

    public final TrackInfo buildSnapshot() {
        String str = (String) this.nameFlow.getValue();
        Iterable items = getItems();
        ArrayList arrayList = new ArrayList();
        for (Object obj : items) {
            // Each item is cast to String; entries TextChecks reports as blank are dropped.
            if (!TextChecks.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        // The filtered list is frozen into an immutable copy before it goes into the snapshot.
        ImmutableList immutable = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(arrayList);
        long startTime = ((Number) this.startTimeFlow.getValue()).longValue();
        TimeZone timeZone = this.timeZone;
        // The zone offset at that instant is subtracted; for example, with an offset of 7,200,000
        // ms, a start of 1,000,000,000 becomes 992,800,000.
        long offset = startTime - ((long) timeZone.getOffset(startTime));
        long endTime = ((Number) this.endTimeFlow.getValue()).longValue();
        // The end time gets the same shift, using the offset at its own instant, which can differ
        // from the start's.
        return new TrackInfo(str, immutable, ((Boolean) this.enabledFlow.getValue()).booleanValue(), offset, endTime - ((long) timeZone.getOffset(endTime)));
    }
}
