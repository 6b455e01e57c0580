/*
 * Mobius update function whose model is a PollEvent; each event is matched in turn against shared
 * marker instances by equals or against event classes by instanceof. Each branch returns a copied
 * model, effects, both, or no change, and an event matching nothing throws
 * NoWhenBranchMatchedException. Several branches act only when the model's kind is PollCreated and
 * return no change otherwise.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import kotlin.NoWhenBranchMatchedException;

public final class StateUpdate8 implements Update {
    @Override
    public final Next update(Object obj, Object obj2) {
        PollEvent pollEvent = (PollEvent) obj;
        Marker29 marker292 = (Marker29) obj2;
        if (marker292.equals(SharedInstance2.firstInstance)) {
            // The first and third markers delegate to Pool.withVariant with variants TWO and ONE.
            return Pool.withVariant(pollEvent, ThemeVariant.TWO);
        }
        if (marker292.equals(SharedInstance2.secondInstance)) {
            PollKind pollKind = pollEvent.kind;
            // A kind other than PollCreated skips the unsaved-changes check: the model is copied
            // and a VariantEffect for TWO is dispatched.
            if (!(pollKind instanceof PollCreated)) {
                return Next.next(PollEvent.copy(pollEvent, null, false, true, null, null, null, 359), Effects.effects(new VariantEffect(ThemeVariant.TWO)));
            }
            ThemeVariant themeVariant = ThemeVariant.TWO;
            PollCreated pollCreated = (PollCreated) pollKind;
            // unsaved edits ask for confirmation before leaving
            return Intrinsics.areEqual(pollCreated.original, pollCreated.current) ? Next.next(PollEvent.copy(pollEvent, null, false, true, null, null, null, 359), Effects.effects(new VariantEffect(themeVariant))) : Next.next(PollEvent.copy(pollEvent, null, false, false, null, null, UnsavedChangesPrompt.INSTANCE, 383));
        }
        if (marker292.equals(SharedInstance2.thirdInstance)) {
            return Pool.withVariant(pollEvent, ThemeVariant.ONE);
        }
        if (marker292.equals(SharedInstance2.fourthInstance)) {
            PollKind pollKind2 = pollEvent.kind;
            ThemeVariant themeVariant2 = ThemeVariant.ONE;
            if (!(pollKind2 instanceof PollCreated)) {
                return Next.next(PollEvent.copy(pollEvent, null, false, true, null, null, null, 359), Effects.effects(new VariantEffect(themeVariant2)));
            }
            PollCreated pollCreated2 = (PollCreated) pollKind2;
            // Mirrors the second marker with variant ONE, but shows NoLink instead of the
            // unsaved-changes prompt when original and current differ.
            return Intrinsics.areEqual(pollCreated2.original, pollCreated2.current) ? Next.next(PollEvent.copy(pollEvent, null, false, true, null, null, null, 359), Effects.effects(new VariantEffect(themeVariant2))) : Next.next(PollEvent.copy(pollEvent, null, false, false, null, null, NoLink.INSTANCE, 383));
        }
        if (marker292.equals(SharedInstance2.sixthInstance)) {
            // The sixth and eighth markers build a TrackUpdateFunction in mode 0 or 1 and run it
            // with the poll id; they return no change unless the kind is PollCreated with a
            // non-null id.
            TrackUpdateFunction trackUpdateFunction = new TrackUpdateFunction(pollEvent, 0);
            PollKind pollKind3 = pollEvent.kind;
            if (!(pollKind3 instanceof PollCreated)) {
                return Next.noChange();
            }
            String str = ((PollCreated) pollKind3).id;
            return str == null ? Next.noChange() : (Next) trackUpdateFunction.invoke(str);
        }
        if (marker292.equals(SharedInstance2.eighthInstance)) {
            TrackUpdateFunction trackUpdateFunction2 = new TrackUpdateFunction(pollEvent, 1);
            PollKind pollKind4 = pollEvent.kind;
            if (!(pollKind4 instanceof PollCreated)) {
                return Next.noChange();
            }
            String str2 = ((PollCreated) pollKind4).id;
            return str2 == null ? Next.noChange() : (Next) trackUpdateFunction2.invoke(str2);
        }
        if (marker292.equals(SharedInstance2.ninthInstance)) {
            // The ninth and thirteenth markers dispatch a VariantEffect, THREE or FOUR, without
            // touching the model.
            return Next.dispatch(Effects.effects(new VariantEffect(ThemeVariant.THREE)));
        }
        if (marker292.equals(SharedInstance2.seventhInstance)) {
            // The seventh and twelfth markers both record REQUEST_FAILED, while the fourteenth
            // records UNSAFE_CONTENT.
            return Next.next(Pool.withError(pollEvent, PollError.REQUEST_FAILED));
        }
        if (marker292 instanceof EditEvent) {
            EditEvent editEvent = (EditEvent) marker292;
            // Edit and update events hand the PollCreated kind to DispatchLambda3 with modes 24
            // and 25.
            DispatchLambda3 dispatchLambda3 = new DispatchLambda3(24, editEvent, pollEvent);
            PollKind pollKind5 = pollEvent.kind;
            if (!(pollKind5 instanceof PollCreated)) {
                return Next.noChange();
            }
            return (Next) dispatchLambda3.invoke(pollKind5);
        }
        if (marker292.equals(SharedInstance2.tenthInstance)) {
            // The model is copied twice, the second copy setting the kind to PollVisible.
            return Next.next(PollEvent.copy(PollEvent.copy(pollEvent, null, false, false, null, null, null, 303), null, false, false, PollVisible.INSTANCE, null, null, 471));
        }
        if (marker292 instanceof PollLoaded) {
            PollLoaded pollLoaded = (PollLoaded) marker292;
            PollEvent cleared = PollEvent.copy(pollEvent, null, false, false, null, null, null, 303);
            // A loaded poll becomes a PollCreated whose original and current are both the loaded
            // content, so the unsaved-changes check sees no edits until the current content
            // changes.
            return Next.next(PollEvent.copy(cleared, pollLoaded.details, true, false, new PollCreated(pollLoaded.source, pollLoaded.id, pollLoaded.content, pollLoaded.content), null, null, 467));
        }
        if (marker292.equals(SharedInstance2.eleventhInstance)) {
            // Sets the kind to PollTypeCustom and starts a FetchPollEffect for the model's entity
            // and context ids.
            return Next.next(PollEvent.copy(pollEvent, null, false, false, PollTypeCustom.INSTANCE, null, null, 471), Effects.effects(new FetchPollEffect(pollEvent.entityId, pollEvent.contextId)));
        }
        if (marker292.equals(SharedInstance2.twelfthInstance)) {
            return Next.next(Pool.withError(pollEvent, PollError.REQUEST_FAILED));
        }
        if (marker292 instanceof UpdateEvent) {
            UpdateEvent updateEvent = (UpdateEvent) marker292;
            DispatchLambda3 dispatchLambda32 = new DispatchLambda3(25, updateEvent, pollEvent);
            PollKind pollKind6 = pollEvent.kind;
            if (!(pollKind6 instanceof PollCreated)) {
                return Next.noChange();
            }
            return (Next) dispatchLambda32.invoke(pollKind6);
        }
        if (marker292.equals(SharedInstance2.thirteenthInstance)) {
            return Next.dispatch(Effects.effects(new VariantEffect(ThemeVariant.FOUR)));
        }
        if (marker292.equals(SharedInstance2.fourteenthInstance)) {
            return Next.next(Pool.withError(pollEvent, PollError.UNSAFE_CONTENT));
        }
        if (marker292.equals(SharedInstance2.fifthInstance)) {
            return Next.next(PollEvent.copy(pollEvent, null, false, false, null, null, null, 383));
        }
        throw new NoWhenBranchMatchedException();
    }
}
