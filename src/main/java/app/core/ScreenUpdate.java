/*
 * A stateless Mobius update function that maps an ArticleUpdate model and an ArticleEvent to a
 * Next, and is shared through the singleton instance. A boolean event sets playback support, and a
 * title event replaces the title. Refresh, reload, retry and dismiss leave the model unchanged.
 * None of the branches dispatch effects, and any other event type throws
 * NoWhenBranchMatchedException.
 */
package app.core;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import kotlin.NoWhenBranchMatchedException;

public final class ScreenUpdate implements Update {
    public static final ScreenUpdate instance = new ScreenUpdate();

    @Override
    public final Next update(Object obj, Object obj2) {
        ArticleUpdate model = (ArticleUpdate) obj;
        ArticleEvent event = (ArticleEvent) obj2;
        if (event instanceof BooleanValue11) {
            // Maps true to PlaybackSupport.Supported and false to Unsupported, leaving the title
            // argument null in the copy.
            return Next.next(ArticleUpdate.copy(model, null, ((BooleanValue11) event).value ? PlaybackSupport.Supported : PlaybackSupport.Unsupported, 1023));
        }
        if (event instanceof TitleEvent) {
            return Next.next(ArticleUpdate.copy(model, ((TitleEvent) event).value, null, 1535));
        }
        // These events need no model change here, so the update returns noChange.
        if ((event instanceof RefreshEvent) || (event instanceof ReloadEvent) || (event instanceof RetryEvent) || (event instanceof DismissEvent)) {
            return Next.noChange();
        }
        throw new NoWhenBranchMatchedException();
    }
}
