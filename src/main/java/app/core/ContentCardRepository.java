/*
 * Holds Braze content cards as observable state for a given coroutine scope. The constructor looks
 * up the Braze instance for the context and seeds contentCards with the cards Braze has already
 * cached.
 */
package app.core;

import android.content.Context;

import com.braze.Braze;
import com.braze.models.cards.Card;

import java.util.LinkedHashSet;
import java.util.List;

public final class ContentCardRepository {
    public final Braze braze;
    /**
     * The constructor does not set this, so it is null until assigned elsewhere.
     */
    public ContentCardsSubscriber cardCallback;
    public final kotlinx.coroutines.flow.MutableStateFlow contentCards;
    /**
     * Keeps listeners in insertion order with no duplicate entries.
     */
    public final LinkedHashSet listeners;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ContentCardRepository(Context context, kotlinx.coroutines.CoroutineScope scope) {
        Braze braze = Braze.Companion.getInstance(context);
        this.braze = braze;
        this.scope = scope;
        this.listeners = new LinkedHashSet();
        List<Card> cachedContentCards = braze.getCachedContentCards();
        // A null cache becomes an empty list, so the state flow never starts as null.
        if (cachedContentCards == null) {
            cachedContentCards = kotlin.collections.CollectionsKt.emptyList();
        }
        this.contentCards = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(cachedContentCards);
    }
}
