/*
 * Card view that fills its child views with an episode's heading, play count and share button
 * label, and offers a stream of click events. Children are fetched through getCachedView, which
 * keeps each found view in viewCache, so bindEpisode can run many times without repeating lookups.
 * The nested Event types describe share and content clicks, and getEvents hands out the single
 * stream created with the view.
 */
package anchor.widget;

import anchor.api.model.Episode;
import anchor.util.DateFormatConstants;
import anchor.util.lifecycle.LifecycleAwareObservable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fm.anchor.android.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Card which allows for sharing episodes or trailers.
 */
public final class EpisodeShareCardView extends LinearLayout {
    public static final int STATIC_INIT;

    static {
        STATIC_INIT = 0;
    }

    /**
     * Events dispatched by this View.
     */
    public abstract static class Event {
        /**
         * The share button was clicked.
         */
        public static final class ShareEpisodeClick extends Event {
            /**
             * Episode the share click refers to; the trailer variants keep no field.
             */
            public final Episode episode;

            public ShareEpisodeClick(Episode episode) {
                this.episode = episode;
            }
        }

        /**
         * The share button was clicked while showing a Trailer.
         */
        public static final class ShareTrailerClick extends Event {
            public ShareTrailerClick(Episode trailer) {}
        }

        /**
         * The view was clicked.
         */
        public static final class EpisodeContentClick extends Event {
            public final Episode episode;

            public EpisodeContentClick(Episode episode) {
                this.episode = episode;
            }
        }

        /**
         * The view was clicked while showing a Trailer.
         */
        public static final class TrailerContentClick extends Event {
            public TrailerContentClick(Episode trailer) {}
        }
    }

    /**
     * Maps a view id to its child view; getCachedView fills it lazily and only with non-null
     * results.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Created once per view, so every getEvents call returns the same stream.
     */
    public final LifecycleAwareObservable<Event> _events = new LifecycleAwareObservable<>();

    public EpisodeShareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A stream of events dispatched by this View.
     */
    public final LifecycleAwareObservable<Event> getEvents() {
        return _events;
    }

    /**
     * Displays the title, play count and share button text for the given [episode].
     */
    public final void bindEpisode(Episode episode) {
        // Default card formatting
        ((LinearLayout) getCachedView(R.id.shareButtonParent)).setVisibility(View.VISIBLE);
        ((AnchorTextView) getCachedView(R.id.episodePlayCount)).setVisibility(View.VISIBLE);
        ((AnchorTextView) getCachedView(R.id.episodePlayText)).setVisibility(View.VISIBLE);

        // The heading depends only on whether this is the sole distributed episode; otherwise the
        // latest-episode text is used.
        int aboveCardTitleText = episode.isOnlyDistributedEpisode()
                ? R.string.first_episode_is_live
                : R.string.your_latest_episode;
        ((AnchorTextView) getCachedView(R.id.aboveCardTitle)).setText(aboveCardTitleText);

        // Episode Specific Values
        Integer episodePlayCount = episode.getPlayCount();
        // A null play count counts as zero, which then hides the count and its label below.
        int playCount = episodePlayCount == null ? 0 : episodePlayCount;

        // Play Count Specific Values
        if (playCount > 0) {
            ((AnchorTextView) getCachedView(R.id.episodePlayCount)).setVisibility(View.VISIBLE);
            ((AnchorTextView) getCachedView(R.id.episodePlayText)).setVisibility(View.VISIBLE);
        } else {
            ((AnchorTextView) getCachedView(R.id.episodePlayCount)).setVisibility(View.GONE);
            ((AnchorTextView) getCachedView(R.id.episodePlayText)).setVisibility(View.GONE);
        }

        // Populate
        ((AnchorTextView) getCachedView(R.id.episodePlayCount)).setText(
                DateFormatConstants.compactFormatter.format(Integer.valueOf(playCount), Integer.valueOf(10000))
        );

        String singularString = getResources().getString(R.string.play);
        String pluralString = getResources().getString(R.string.plays);
        // Singular only for exactly one play; zero and counts above one take the plural, e.g. 1
        // gives the play string and 3 gives plays.
        String playsString = playCount == 1 ? singularString : pluralString;
        TextView episodePlayText = (AnchorTextView) getCachedView(R.id.episodePlayText);
        // The so_far resource is used as a format string with the chosen play word as its one
        // argument.
        episodePlayText.setText(String.format(
                getResources().getString(R.string.so_far), playsString
        ));
        ((AnchorTextView) getCachedView(R.id.shareButton)).setText(R.string.share_this_episode);
    }

    /**
     * Returns the child with the given id, looking it up once and reusing it afterward. A missing
     * id returns null and is not cached, so it is searched again on the next call; bindEpisode
     * casts and calls methods on the result directly, so a missing or differently typed child
     * makes it throw.
     */
    public View getCachedView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, view);
            }
        }
        return view;
    }
}
