/*
 * Update step that maps a SaveRequest model and a ViewModelBase event to a Next. STARTED and
 * RETRIED both set Dispatcher2.KIND_21 with mask 15 and emit EffectState.INSTANCE, and FAILED sets
 * FeedState.KIND_20. DISMISSED copies with null and mask 23. A KeyedEntry2 notification builds a
 * fresh SaveRequest whose message spec is kept or rebuilt depending on its kind. Any other event
 * throws NoWhenBranchMatchedException.
 */
package app.core;

import androidx.compose.ui.text.CacheTextLayoutInput;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;

public final class PolicyUpdate implements Update {
    public static final PolicyUpdate INSTANCE = new PolicyUpdate();

    @Override // com.spotify.mobius.Update
    public final Next update(Object model, Object event) {
        SaveRequest policyUiState = (SaveRequest) model;
        ViewModelBase policyEvent = (ViewModelBase) event;
        // The fixed events are matched with equals, while KeyedEntry2 is matched by type.
        boolean started = policyEvent.equals(PolicyEvents.STARTED);
        EffectState effectState = EffectState.INSTANCE;
        Dispatcher2 dispatcher2 = Dispatcher2.KIND_21;
        if (started) {
            return Next.next(SaveRequest.copy(policyUiState, dispatcher2, 15), Collections.singleton(effectState));
        }
        if (policyEvent.equals(PolicyEvents.FAILED)) {
            return Next.next(SaveRequest.copy(policyUiState, FeedState.KIND_20, 15));
        }
        if (policyEvent instanceof KeyedEntry2) {
            KeyedEntry2 policyUiEventNotification = (KeyedEntry2) policyEvent;
            MobileMessageSpec spec = policyUiState.meta;
            CacheTextLayoutInput newKind = policyUiEventNotification.type;
            boolean specChanged;
            // A new message spec is built when none exists yet or the kind has changed
            if (spec != null && policyUiState.kind == newKind) {
                specChanged = false;
            } else {
                int level;
                switch (newKind) {
                    case RECOMMENDED:
                        level = 3;
                        break;
                    case FORCED:
                        level = 1;
                        break;
                    default:
                        level = 2;
                        break;
                }
                PolicyDefaults defaults = PolicyDefaults.DEFAULT;
                spec = new MobileMessageSpec(level);
                specChanged = true;
            }
            ModuleRegistry registry = ModuleRegistry.kind20;
            String contentId = policyUiEventNotification.key;
            // A new SaveRequest is built rather than copied, so only the kind, the key, the spec,
            // the changed flag and ModuleRegistry.kind20 come through.
            return Next.next(new SaveRequest(newKind, contentId, spec, specChanged, registry));
        }
        if (policyEvent.equals(PolicyEvents.RETRIED)) {
            // RETRIED repeats the STARTED transition exactly.
            return Next.next(SaveRequest.copy(policyUiState, dispatcher2, 15), Collections.singleton(effectState));
        }
        if (policyEvent.equals(PolicyEvents.DISMISSED)) {
            return Next.next(SaveRequest.copy(policyUiState, null, 23));
        }
        throw new NoWhenBranchMatchedException();
    }
}
