/*
 * Packs twenty-three zero-argument branches into one function object: the kind field, fixed at
 * construction, picks which branch invoke runs against the object read from b. Most branches
 * forward to that object or fire an event, then return Unit. Kind 0 returns a content-capture
 * provider or null, and kind 1 returns a pair of formatted slider strings. Kind 11 pushes focus
 * states to the EventSource nodes gathered in a ScopeHolder and then empties its sets, while kinds
 * 16 and 17 form a pause-then-resume pair sharing resumeOnFocus.
 */
package app.core;

import kotlin.Pair;
import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.spotify.messages.EventSenderStats2NonAuth;

import java.util.ArrayList;

public final class ActionDispatcher extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Set once in the constructor; since b is cast to a different type per kind, kind and bound
     * object must match or invoke fails with ClassCastException.
     */
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl; only the last, i, becomes
     * kind.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int i) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each branch casts this one object to the type its kind expects.
        Object adaptedFunctionReference = this.b;
        switch (this.kind) {
            case 0:
                View view = (View) adaptedFunctionReference;
                // On API 30 and above the view is given setImportantForContentCapture(1) before
                // its session is fetched; on API 29 a provider is still built without that call.
                if (Build.VERSION.SDK_INT >= 30) {
                    view.setImportantForContentCapture(1);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                    if (contentCaptureSession != null) {
                        return new AutofillIdProvider(contentCaptureSession, view);
                    }
                }
                // Reached below API 29 or when the view has no session, so callers must accept
                // null.
                return null;
            case 1:
                SliderState sliderState = (SliderState) adaptedFunctionReference;
                Number fl2 = (Number)sliderState.flow.getValue();
                // The current value is floored at 0, e.g. a flow value of -3 is shown as 0.
                float currentMin = fl2.floatValue() < 0.0f ? 0.0f : fl2.floatValue();
                Number fl3 = (Number)sliderState.flow.getValue();
                // Uses the raw value, not the floored one: with max 10, value -3 gives 13, and
                // value 12 gives 0 after flooring.
                float diff = (sliderState.max - fl3.floatValue()) < 0.0f ? 0.0f : sliderState.max - fl3.floatValue();
                return  new Pair(Composables.formatValue(currentMin, true), Composables.formatValue(diff, true));
            case 2:
                return ((ListSource) adaptedFunctionReference).snapshot();
            case 3:
                ActionHolder holder = (ActionHolder)adaptedFunctionReference;
                VoidAction action = holder.action;
                // A missing action is skipped, yet Unit is still returned, so callers see the same
                // result either way.
                if(action!=null)
                 action.invoke(Unit.INSTANCE);
                return unit;
            case 4:
                // Kinds 4 through 10 each forward to one accessor of the bound
                // EventSenderStats2NonAuth and return its result unchanged.
                return ((EventSenderStats2NonAuth) adaptedFunctionReference).L();
            case 5:
                return ((EventSenderStats2NonAuth) adaptedFunctionReference).Q();
            case 6:
                return ((EventSenderStats2NonAuth) adaptedFunctionReference).K();
            case 7:
                return ((EventSenderStats2NonAuth) adaptedFunctionReference).O();
            case 8:
                return ((EventSenderStats2NonAuth) adaptedFunctionReference).P();
            case 9:
                return ((EventSenderStats2NonAuth) adaptedFunctionReference).J();
            case 10:
                return ((EventSenderStats2NonAuth) adaptedFunctionReference).I();
            case 11:
                ScopeHolder scopeHolder = (ScopeHolder)adaptedFunctionReference;
                ModifierNode modifierNode = scopeHolder.node;
                NodeHolder nodeholder  = modifierNode.holder;
                // Exiting nodes not reached by the ancestor walk end up with this value, and the
                // chain is reset below only when its state equals it.
                lk6 newState = lk6.Inactive;
                    MutableScatterSet entered = scopeHolder.entered;
                MutableScatterSet exiting = scopeHolder.exited;
                // With no holder there is nothing to walk, so every EventSource still in exiting
                // is set Inactive.
                if (nodeholder == null) {
                    // walk every occupied slot of the exiting set's metadata groups
                    Object[] objArr = exiting.keys;
                    long[] jArr = exiting.metadata;
                    // Index of the last group to read; when metadata has fewer than two entries
                    // this is negative and the sweep is skipped.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            // A group failing this test is skipped whole, without looking at any
                            // of its slots.
                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // 8 for every group but the last, which gets 7: when i equals
                                // length, ~0 shifted right by 31 is 1.
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    // Only a slot whose low byte is below 128 is used; each shift
                                    // by 8 moves to the next slot, whose key sits at group times 8
                                    // plus slot, e.g. group 2 slot 3 is key 19.
                                    if ((255 & j) < 128) {
                                        ((EventSource) objArr[(i << 3) + i3]).setListener(newState);
                                    }
                                    j >>= 8;
                                }
                                // Only the last group yields fewer than 8 slots, so the sweep ends
                                // here.
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (nodeholder.attached) {
                    // For an attached holder that was entered, exit is dispatched before states
                    // are handed out; an unattached holder skips straight to the cleanup below,
                    // leaving exiting nodes untouched.
                    if (entered.contains(nodeholder)) {
                        nodeholder.dispatchExit();
                    }
                    // This state goes to EventSource nodes met while the count is still at most 1.
                    lk6 focusState = nodeholder.getFocusState();
                    // The walk needs an attached child; otherwise the message is passed to
                    // Checks.fail.
                    if (!nodeholder.child.attached) {
                        Checks.fail("visitAncestors called on an unattached node");
                    }
                    LayoutModifierBase node = nodeholder.child;

                    // The walk starts with node at the holder's child chain and node2 at the
                    // holder's coordinator, then climbs one level per pass.
                    LayoutNode2 node2 = CommentUiHelpers.getNodeCoordinator(nodeholder);
                    int i4 = 0;
                    // visit ancestors up the layout tree, counting nodes of kind 0x400 on the way
                    while (true) {
                                if (node2 != null) {
                                    // 5120 is the union of bits 1024 and 4096; a level whose
                                    // aggregate has neither is passed over without scanning its
                                    // nodes.
                                    if ((((LayoutModifierBase) node2.nodeCoordinator.g).aggregateChildKinds & 5120) != 0) {
                                        while (node != null) {
                                            int i5 = node.kind;
                                            if ((i5 & 5120) != 0) {
                                                // Only bit 1024 raises the count; a node with just
                                                // bit 4096 is still checked below but not counted.
                                                if ((i5 & 1024) != 0) {
                                                    i4++;
                                                }
                                                if ((node instanceof EventSource)) {
                                                    if (exiting.contains(node)) {
                                                        // The first node with bit 1024, count 1, receives
                                                        // focusState, as does an EventSource met before any
                                                        // such node at count 0; at count 2 and above nodes
                                                        // receive ActiveParent.
                                                        if(i4<=1)
                                                            ((EventSource) node).setListener(focusState);
                                                        else
                                                            ((EventSource) node).setListener(lk6.ActiveParent);

                                                        // Removed so the final sweep at the top of the tree
                                                        // does not overwrite the state just set with
                                                        // Inactive.
                                                        exiting.remove(node);
                                                    }
                                                }
                                            }
                                            node = node.next;
                                        }
                                    }
                                    // Moves up one layout level; node restarts at the parent
                                    // coordinator's f entry, or stays null when there is no
                                    // coordinator, so that level's scan does nothing.
                                    node2 = node2.getParent();
                                    node = null;
                                    if (node2 != null) {
                                        rl0 coordinator = node2.nodeCoordinator;
                                        if (coordinator != null) {
                                            node = (TailNode) coordinator.f;
                                        }
                                    }
                                    
                                } else {
                                    // Top of the tree reached: any EventSource still in exiting
                                    // was not among the ancestors and is set Inactive by the same
                                    // slot sweep as above.
                                    Object[] objArr3 = exiting.keys;
                                    long[] jArr3 = exiting.metadata;
                                    int length3 = jArr3.length - 2;
                                    if (length3 >= 0) {
                                        int i8 = 0;
                                        while (true) {
                                            long j3 = jArr3[i8];
                                            if ((((~j3) << 7) & j3 & -9187201950435737472L) != -9187201950435737472L) {
                                                int i9 = 8 - ((~(i8 - length3)) >>> 31);
                                                for (int i10 = 0; i10 < i9; i10++) {
                                                    if ((255 & j3) < 128) {
                                                        int i11 = (i8 << 3) + i10;
                                                        ((EventSource) objArr3[i11]).setListener(newState);
                                                    }
                                                    j3 >>= 8;
                                                }
                                                if (i9 != 8) {
                                                    break;
                                                }
                                            }
                                            if (i8 == length3) {
                                                break;
                                            }
                                            i8++;
                                        }
                                    }
                                    // The only way out of the ancestor loop.
                                    break;
                                } 
                            
                    }
                }
                // The chain is reset when there is no holder, or when its focus state ended up
                // Inactive.
                if (modifierNode.holder == null || modifierNode.chain.getFocusState() == newState) {
                    modifierNode.reset();
                }
                // Both sets are emptied and dirty cleared on every path through kind 11, so the
                // next run starts from empty sets.
                entered.clear();
                exiting.clear();
                scopeHolder.dirty = false;
                return unit;
            case 12:
                // The flags value is handed to UiUtils2.hasFlagSet and its answer is returned.
                return UiUtils2.hasFlagSet(((FlagSource) adaptedFunctionReference).flags);
            case 13:
                // Returns the value held by the lazy field of the bound LazyHolder2.
                return ((LazyHolder2) adaptedFunctionReference).lazy.getValue();
            // Kinds 14 and 15 both call dispatch and return Unit; only the kind number differs.
            case 14:
                ((Dispatchable) adaptedFunctionReference).dispatch();
                return unit;
            case 15:
                ((Dispatchable) adaptedFunctionReference).dispatch();
                return unit;
            case 16:
                PlaybackController2 playbackController = (PlaybackController2)(adaptedFunctionReference);
                // Pauses only when enabled and currently playing; otherwise nothing changes.
                if (playbackController.enabled) {
                    PlayerController playerController = playbackController.playerController;
                    if (playerController.isPlaying()) {
                        // Set before the player null check, so resumeOnFocus becomes true even
                        // when there is no player to pause.
                        playbackController.resumeOnFocus = true;
                        ToggleListener toggleController = playerController.player;
                        if (toggleController != null) {
                            toggleController.setState(false);
                        }
                    }
                }
                return unit;
            case 17:
                PlaybackController2 playbackController2 = (PlaybackController2)(adaptedFunctionReference);
                if (playbackController2.enabled) {
                    // Resumes only after kind 16 paused and set resumeOnFocus; clearing it stops a
                    // second call from resuming again.
                    if (playbackController2.resumeOnFocus) {
                        ToggleListener pController = playbackController2.playerController.player;
                        if (pController != null) {
                            pController.setState(true);
                        }
                        playbackController2.resumeOnFocus = false;
                    }
                }
                return unit;
            // Kinds 18 to 21 each pass one fixed event object to the view's eventHandler, which
            // must be a Function1.
            case 18:
                ((Function1) ((AnalyticsSubscriptionView) (adaptedFunctionReference)).eventHandler).invoke(PrimaryButtonEvent.INSTANCE);
                return unit;
            case 19:
                ((Function1) ((AnalyticsSubscriptionView)(adaptedFunctionReference)).eventHandler).invoke(SecondaryButtonEvent.INSTANCE);
                return unit;
            case 20:
                ((Function1) ((AnalyticsSubscriptionView) (adaptedFunctionReference)).eventHandler).invoke(CloseButtonEvent.INSTANCE);
                return unit;
            case 21:
                ((Function1) ((AnalyticsSubscriptionView) (adaptedFunctionReference)).eventHandler).invoke(ShownEvent.INSTANCE);
                return unit;
            default:
                // Any kind outside 0 to 21, negative ones included, lands here: it logs the tap,
                // then navigates.
                NavigationTarget navigationTarget = (NavigationTarget) adaptedFunctionReference;
                // The flag decides the target: AuthenticationSelectionPage when enabled, otherwise
                // SettingsDestination.
                NavTarget navTarget = ((UiFlag) navigationTarget.flag.getValue()).enabled ? AuthenticationSelectionPage.INSTANCE : SettingsDestination.INSTANCE;
                String route = navTarget.getRoute();
                MixedHandler2 mixedSessionId = navigationTarget.primary;
                // The event gets one entry named get_started_button before it is built into the
                // payload.
                EventBuilder withEvent = ((MobileMessageSpec) mixedSessionId.secondary).spec.build();
                EventEntry eventEntry = new EventEntry("get_started_button", null, null, null, null);
                ((ArrayList) withEvent.events).add(eventEntry);
                withEvent.open = false;
                EventPayload aep = withEvent.build();
                ActionOverlayStep stepBuilder = new ActionOverlayStep();
                stepBuilder.event = aep;
                stepBuilder.path = PathSegments.EMPTY;
                // Stamped with the current wall-clock time in milliseconds.
                stepBuilder.timestamp = System.currentTimeMillis();
                InteractionDetails defaultDetails = InteractionDetails.DEFAULT;
                UiEventBuilder navigateBuilder = EventFactory.create();
                navigateBuilder.eventName = "ui_navigate";
                navigateBuilder.hitType = "hit";
                navigateBuilder.count = 1;
                // The route recorded here as destination is the same target passed to navigate
                // below.
                UiEventBuilder.putParam(navigateBuilder, "destination", route);
                stepBuilder.pendingAction = navigateBuilder.build();
                // Built and sent through mixedSessionId.primary before navigate is called, so the
                // send happens first.
                InteractionEvent interactionEvent = (InteractionEvent)stepBuilder.build();
                ((Resource) mixedSessionId.primary).send(interactionEvent, false);
                LocalizedKey navKey = new LocalizedKey(navTarget, "User action");
                // The chosen target is wrapped with the reason text User action.
                navigationTarget.navigator.navigate(navKey);
                return unit;
                
                
        }
    }
}
