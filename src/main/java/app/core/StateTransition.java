/*
 * Mobius update step that takes an EpisodeWrapper and builds the next model by copying the filter
 * with a modified copy of the episode, paired with one effect. Variant 0 acts only when the
 * episode is visible and emits ToggleVisibility; variant 1 emits ShowEpisode; any other variant
 * emits an ErrorEffect. Each variant passes a different copy mask for the episode.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.spotify.mobius.Next;

import java.util.Collections;

public final class StateTransition extends Lambda implements Function1 {
    public final int variant;
    public final EpisodeFilter reducer;

    public StateTransition(EpisodeFilter episodeFilter, int n) {
        this.variant = n;
        this.reducer = episodeFilter;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            default: {
                EpisodeWrapper wrapper = (EpisodeWrapper)object;
                EpisodeFilter reducer = this.reducer;
                // The effect takes the filter type and title from the current filter, before any
                // copy is made.
                ErrorEffect effect = new ErrorEffect(reducer.filterType, reducer.title, null);
                Episode2 episode = Episode2.copy$default(wrapper.episode, null, false, null, false, 503);
                return Next.next(EpisodeFilter.copy$default(reducer, 0, new EpisodeWrapper(episode), 255), Collections.singleton(effect));
            }
            case 1: {
                return Next.next(EpisodeFilter.copy$default(this.reducer, 0, new EpisodeWrapper(Episode2.copy$default(((EpisodeWrapper)object).episode, null, false, null, false, 479)), 255), Collections.singleton(ShowEpisode.INSTANCE));
            }
            case 0: 
        }
        Episode2 episode = ((EpisodeWrapper)object).episode;
        // Only a visible episode leads to a transition. Otherwise noChange keeps the model and
        // dispatches no effect.
        if (episode.isVisible) {
            EpisodeWrapper episodeWrapper = new EpisodeWrapper(Episode2.copy$default(episode, null, false, null, false, 255));
            return Next.next(EpisodeFilter.copy$default(this.reducer, 0, episodeWrapper, 255), Collections.singleton(ToggleVisibility.INSTANCE));
        }
        return Next.noChange();
    }
}
