/*
 * Updates a terms-of-service item state for each event in a Mobius loop, writing an integer status
 * code into the copied state and emitting effects for the start and accept events. START resets
 * the code to 0 and requests LOAD_STATUS. A status result stores 1 for ACCEPTED and 2 otherwise,
 * along with the event's consent and confirmation. Pending stores 1 and cancel stores 4.
 */
package app.core;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.termsofserviceapi.api.TosUpdateBody;

import kotlin.NoWhenBranchMatchedException;

import app.core.tod;

public final class TosUpdater implements Update {
    @Override
    public final Next update(Object obj, Object obj2) {
        ItemState itemStateCopyWith;
        ItemState itemState = (ItemState) obj;
        TosEvent event = (TosEvent) obj2;
        if (event instanceof TosCancelledEvent) {
            return Next.next(ItemState.copyWith$default(itemState, 4, null, false, 14));
        }
        if (!(event instanceof TosAcceptedEvent)) {
            if (event.equals(TosSimpleEvent.PENDING)) {
                return Next.next(ItemState.copyWith$default(itemState, 1, null, false, 14));
            }
            if (event instanceof TosStatusEvent) {
                TosStatusEvent statusEvent = (TosStatusEvent) event;
                // Any status other than ACCEPTED maps to 2.
                itemStateCopyWith = ItemState.copyWith$default(itemState, statusEvent.status == TosStatus.ACCEPTED ? 1 : 2, statusEvent.marketingConsent, statusEvent.confirmed, 4);
                return Next.next(itemStateCopyWith);
            }
            if (!event.equals(TosSimpleEvent.START)) {
                // Any event outside these five kinds throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            return Next.next(ItemState.copyWith$default(itemState, 0, null, false, 15), Effects.effects(new TosEffect[]{TosEffect.LOAD_STATUS}));
        }
        TosAcceptedEvent acceptedEvent = (TosAcceptedEvent) event;
        int[] switchMap = tod.$SwitchMap$p$za3;
        ConsentStatus consentStatus = acceptedEvent.consent;
        MarketingConsent marketingConsent;
        // Consent is translated through the tod switch map: a mapped value of 1 gives opted-in, 2
        // gives opted-out, and anything else gives implicit.
        switch (switchMap[consentStatus.ordinal()]) {
            case 1:
                marketingConsent = MarketingConsent.MARKETING_OPTED_IN;
                break;
            case 2:
                marketingConsent = MarketingConsent.MARKETING_OPTED_OUT;
                break;
            default:
                marketingConsent = MarketingConsent.IMPLICIT;
                break;
        }
        TosUpdateAction[] tosUpdateActionArr = new TosUpdateAction[1];
        // The update request carries the original ConsentStatus, while the state stores the
        // translated marketing consent under code 3.
        tosUpdateActionArr[0] = new TosUpdateAction(new TosUpdateBody(TosStatus.ACCEPTED, consentStatus));
        return Next.next(ItemState.copyWith$default(itemState, 3, marketingConsent, false, 8), Effects.effects(tosUpdateActionArr));
    }
}
