/*
 * Chooses media tracks from track groups according to SelectorParameters kept under a lock.
 * Updates go through setParametersInternal, which swaps the parameters under the lock and notifies
 * the controller only when they changed. reset checks the owner thread, releases spatializer
 * listeners on API 32 and above, and clears the controller and dispatcher. Static helpers score
 * language matches, merge per-group overrides and pick the best candidate track list with a
 * comparator.
 */
package app.core;

import android.content.Context;
import android.media.Spatializer;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class TrackSelectorImpl extends StateHolder6 {
    public static final ItemOrdering HOLDER;
    public final Context context;
    public final Pool bandwidthProvider;
    public SpatializerHolder spatializerHolder;
    public Boolean spatializerSupported;
    public Thread ownerThread;
    public PlayerConfig capabilities;
    public SelectorParameters parameters;

    /**
     * Guards parameters and the owner-thread check; controller messages are sent after it is
     * released.
     */
    public final Object lock = new Object();

    static {
        ScoreComparator listeners = ScoreComparator.INSTANCE;
        HOLDER = new ValueHolder(listeners);
    }

    public TrackSelectorImpl(Context context, Pool bandwidthProvider) {
        SelectorParameters py = SelectorParameters.DEFAULT;
        // Keeps the application context rather than the given one; a null context is allowed but
        // prevents audio channel constraints.
        this.context = context != null ? context.getApplicationContext() : null;
        this.bandwidthProvider = bandwidthProvider;
        if (py != null) {
            this.parameters = py;
        } else {
            py.getClass();
            TrackSelectionBuilder builder = new TrackSelectionBuilder(py);
            builder.copyFrom(py);
            this.parameters = new SelectorParameters(builder);
        }
        this.capabilities = PlayerConfig.DEFAULT;
        // This only logs; construction still succeeds without a context.
        if (this.parameters.constrainAudioChannels && context == null) {
            SharedHelpers.logVerbose("Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
        }
    }

    /**
     * Collects the override for each group in groupList, keyed by the target group's id. A later
     * override replaces an earlier one only when the earlier has no track indices and the later
     * has some, so the first non-empty override wins.
     */
    public static void collectPreferredTracks(GroupList groupList, SelectorParameters selectorParameters, HashMap map) {
        for (int i = 0; i < groupList.length; i++) {
            MediaGroup group = groupList.get(i);
            TrackOverride override = (TrackOverride) selectorParameters.overrides.get(group);
            if (override != null) {
                MediaGroup trackGroup = override.group;
                TrackOverride trackOverride = (TrackOverride) map.get(trackGroup.id);
                if (trackOverride == null || (trackOverride.trackIndices.isEmpty() && !override.trackIndices.isEmpty())) {
                    map.put(trackGroup.id, override);
                }
            }
        }
    }

    /**
     * Scores how well format.language matches language: 4 for an exact match, 3 when one
     * normalized tag is a prefix of the other, 2 for equal primary subtags, 1 for an undetermined
     * format language when allowed, and 0 otherwise. For example, "en" against "en-US" gives 3,
     * and "en-GB" against "en-US" gives 2.
     */
    public static int scoreLanguage(Format2 format, String language, boolean allowUndetermined) {
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }
        String normalized = normalizeLanguage(language);
        String normalizedFormat = normalizeLanguage(format.language);
        // When either side is empty or "und", only an undetermined format language with
        // allowUndetermined set scores 1.
        if (normalizedFormat == null || normalized == null) {
            return (allowUndetermined && normalizedFormat == null) ? 1 : 0;
        }
        if (normalizedFormat.startsWith(normalized) || normalized.startsWith(normalizedFormat)) {
            return 3;
        }
        String defaultValue = Defaults3.DEFAULT;
        // Same primary language subtag
        return normalizedFormat.split("-", 2)[0].equals(normalized.split("-", 2)[0]) ? 2 : 0;
    }

    public static String normalizeLanguage(String language) {
        // Empty strings and "und" both count as no language and become null.
        if (TextUtils.isEmpty(language) || TextUtils.equals(language, "und")) {
            return null;
        }
        return language;
    }

    /**
     * Builds candidate track lists for every group of the given track type, then returns the list
     * the comparator ranks highest as a FixedSelection paired with its first candidate's reason;
     * returns null when no track has nonzero support.
     */
    public static Pair findBestTrackGroup(int trackType, TrackGroupInfo trackGroupInfo, int[][][] supports, LayoutFactory factory, Comparator comparator) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < trackGroupInfo.trackTypeCount; i++) {
            if (trackType == trackGroupInfo.trackTypes[i]) {
                GroupList groupList = trackGroupInfo.trackGroups[i];
                for (int i2 = 0; i2 < groupList.length; i2++) {
                    MediaGroup trackGroup = groupList.get(i2);
                    EmptyValues candidates = factory.createLayout(i, trackGroup, supports[i][i2]);
                    int length = trackGroup.length;
                    boolean[] used = new boolean[length];
                    for (int i3 = 0; i3 < length; i3++) {
                        Candidate firstTrackInGroup = (Candidate) candidates.get(i3);
                        int support = firstTrackInGroup.support();
                        // Support 0 excludes a track, and tracks already claimed by an earlier
                        // list are skipped, so no track appears in two lists.
                        if (!used[i3] && support != 0) {
                            AbstractCollection collection;
                            // Support 1 gives a single-track list; otherwise each later track with
                            // support 2 that is compatible with this one joins the list.
                            if (support == 1) {
                                collection = ImmutableItems.of(firstTrackInGroup);
                            } else {
                                ArrayList arrayList2 = new ArrayList();
                                arrayList2.add(firstTrackInGroup);
                                for (int i4 = i3 + 1; i4 < length; i4++) {
                                    Candidate otherTrack = (Candidate) candidates.get(i4);
                                    if (otherTrack.support() == 2) {
                                        if (firstTrackInGroup.isCompatibleWith(otherTrack)) {
                                            arrayList2.add(otherTrack);
                                            used[i4] = true;
                                        }
                                    }
                                }
                                collection = arrayList2;
                            }
                            arrayList.add(collection);
                        }
                    }
                }
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        List list = (List) Collections.max(arrayList, comparator);
        int[] indices = new int[list.size()];
        for (int i5 = 0; i5 < list.size(); i5++) {
            // Indices follow list order, so the first candidate's index comes first, matching the
            // track whose group and reason are used.
            indices[i5] = ((Candidate) list.get(i5)).index;
        }
        Candidate firstTrack = (Candidate) list.get(0);
        return Pair.create(new FixedSelection(firstTrack.trackGroup, indices), firstTrack.reason);
    }

    @Override
    public final void reset() {
        // When an owner thread is recorded, reset must run on that thread; the check throws
        // otherwise.
        synchronized (this.lock) {
            Thread thread = this.ownerThread;
            if (thread != null) {
                androidx.media3.common.util.Assertions.checkState(thread == Thread.currentThread(), "DefaultTrackSelector is accessed on the wrong thread.");
            }
        }
        if (Build.VERSION.SDK_INT >= 32) {
            SpatializerHolder holder = this.spatializerHolder;
            if (holder != null) {
                Spatializer spatializer = (Spatializer) holder.spatializer;
                if (spatializer != null) {
                    SpatializerStateListener listener = (SpatializerStateListener) holder.listener;
                    if (listener != null) {
                        Handler handler = (Handler) holder.handler;
                        // The listener is removed and pending handler callbacks are dropped only
                        // when spatializer, listener and handler are all present; on API 32 and
                        // above the holder is cleared in every case.
                        if (handler != null) {
                            spatializer.removeOnSpatializerStateChangedListener(listener);
                            handler.removeCallbacksAndMessages(null);
                        }
                    }
                }
            }
            this.spatializerHolder = null;
        }
        this.controller = null;
        this.dispatcher = null;
    }

    @Override
    public final void handle(BaseTrackParameters data) {
        if (data instanceof SelectorParameters) {
            setParametersInternal((SelectorParameters) data);
        }
        // Merge the given values into a copy of the current parameters
        TrackSelectionBuilder trackSelectionBuilder = new TrackSelectionBuilder(getParameters());
        trackSelectionBuilder.copyFrom(data);
        setParametersInternal(new SelectorParameters(trackSelectionBuilder));
    }

    /**
     * Starts a builder from the parameters read under the lock.
     */
    public final TrackSelectionBuilder buildParametersBuilder() {
        SelectorParameters current = getParameters();
        current.getClass();
        return new TrackSelectionBuilder(current);
    }

    public final SelectorParameters getParameters() {
        SelectorParameters selectorParameters;
        synchronized (this.lock) {
            selectorParameters = this.parameters;
        }
        return selectorParameters;
    }

    public final void updateSpatialization() {
        boolean shouldUpdate;
        synchronized (this.lock) {
            SpatializerHolder holder;
            // The condition is decided under the lock, but the message is sent after the lock is
            // released.
            shouldUpdate = this.parameters.constrainAudioChannels && Build.VERSION.SDK_INT >= 32 && (holder = this.spatializerHolder) != null && holder.enabled;
        }
        if (shouldUpdate) {
            Sheet sheetVar = this.controller;
            if (sheetVar != null) {
                sheetVar.messenger.send(10);
            }
        }
    }

    public final void setParametersInternal(SelectorParameters selectorParameters) {
        boolean zEquals;
        synchronized (this.lock) {
            // Comparison and swap happen in one locked step, so the value compared is exactly the
            // one replaced.
            zEquals = this.parameters.equals(selectorParameters);
            this.parameters = selectorParameters;
        }
        // Equal parameters skip the log and the controller message, although the new object is
        // still stored.
        if (zEquals) {
            return;
        }
        if (selectorParameters.constrainAudioChannels && this.context == null) {
            SharedHelpers.logVerbose("Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
        }
        Sheet sheetVar = this.controller;
        if (sheetVar != null) {
            sheetVar.messenger.send(10);
        }
    }
}
