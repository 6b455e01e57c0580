/*
 * Handles a content-type choice. It finds the first granularity option whose unit maps to the
 * chosen type and reports it as a SelectionEvent through the callback. It then looks up the first
 * metadata entry with that option. When an entry is found, the entry goes to one state holder and
 * an ads request built from its key goes to the other. Nothing happens when no option matches.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class ItemSelectionHandler extends Lambda implements Function1 {
    public final ArrayList $granularities;
    public final Function1 $listAdapter;
    public final LocaleProvider $localeProvider;
    public final Metadata2 $messaging;
    public final String $roomFeed;
    public final String $adUnitPath;
    public final long $runtimeHolder;
    public final MutableState $this_use;
    public final MutableState $this_use1;

    public ItemSelectionHandler(ArrayList arrayList, Function1 function1, LocaleProvider localeProvider, Metadata2 itemsDeleted, String str, String str2, long j, MutableState stateDefinition, MutableState stateDefinition2) {
        super(1);
        this.$granularities = arrayList;
        this.$listAdapter = function1;
        this.$localeProvider = localeProvider;
        this.$messaging = itemsDeleted;
        this.$roomFeed = str;
        this.$adUnitPath = str2;
        this.$runtimeHolder = j;
        this.$this_use = stateDefinition;
        this.$this_use1 = stateDefinition2;
    }

    @Override
    public final Object invoke(Object contentConverter) {
        ContentType contentType = (ContentType) contentConverter;
        // Linear search where the first match wins, so when several options map to the same type,
        // the earliest one in the list is used.
        Iterator it = this.$granularities.iterator();
        Object match = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (ComposeHelpers3.toGranularityUnit((GranularityOption) next) == contentType) {
                match = next;
                break;
            }
        }
        GranularityOption option = (GranularityOption) match;
        if (option != null) {
            // Locale.ROOT keeps the lowercased enum name independent of the device locale, for
            // example avoiding the dotless i under a Turkish locale.
            String str = option.name().toLowerCase(Locale.ROOT);
            this.$listAdapter.invoke(
                    new SelectionEvent(
                            this.$localeProvider,
                            str,
                            ComposeHelpers3.getFirstLabelForGranularity(this.$messaging, option)
                    )
            );
            Object selectedOrCreated = this.$messaging.entries;
            Iterator selectedOrCreated2 = ((Iterable) selectedOrCreated).iterator();
            GranularityEntry selectedOrCreated3 = null;
            while (selectedOrCreated2.hasNext()) {
                GranularityEntry entry = (GranularityEntry) selectedOrCreated2.next();
                if (entry.granularity == option) {
                    selectedOrCreated3 = entry;
                    break;
                }
            }
            // The callback has already fired by this point, so an option without a matching entry
            // still reports the event but leaves both state holders unchanged.
            if (selectedOrCreated3 != null) {
                // Both states are set together and from the same entry, so the stored entry and
                // the stored request always correspond.
                this.$this_use.setValue(selectedOrCreated3);
                AdsRequest adsRequest = Dispatch.buildAdsRequest(selectedOrCreated3.key, this.$roomFeed, this.$adUnitPath, this.$runtimeHolder);
                this.$this_use1.setValue(adsRequest);
            }
        }
        return Unit.INSTANCE;
    }
}
