/*
 * Mobius update that maps each ScreenEvent onto the LinkedItem model and returns a Next with a new
 * model, effects, or both. The two click events only dispatch effects. Refresh, load and group
 * events replace the model's state value through LinkedItem.copy. Tab selection rebuilds the item
 * list with each item's selected flag recomputed. An unrecognized event throws
 * NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;

/**
 * Update function for the tab screen model.
 */
public final class StateUpdate5 implements Update {

	public static final StateUpdate5 INSTANCE = new StateUpdate5();

	@Override
	public Next update(final Object modelObject, final Object eventObject) {

		final LinkedItem model = (LinkedItem) modelObject;
		final ScreenEvent event = (ScreenEvent) eventObject;

		if (event instanceof PrimaryActionClicked) {
			return Next.dispatch(Collections.singleton(PrimaryActionEffect.INSTANCE));
		} else if (event instanceof SecondaryActionClicked) {
			return Next.dispatch(Collections.singleton(SecondaryActionEffect.INSTANCE));
		} else if (event instanceof RefreshRequested) {

			// Only an IdentifiedItem state is switched to REFRESHING, keeping its code; any other
			// model stays as is, but the refresh effect is dispatched either way.
			final var newModel = ((model.state instanceof IdentifiedItem) ? LinkedItem.copy(model, null, new IdentifiedItem(((IdentifiedItem)model.state).code, LoadState3.REFRESHING), 3) : model);
			return Next.next(newModel, Collections.singleton(RefreshEffect.INSTANCE));
		} else if (event instanceof LoadFailed) {
			return Next.next(LinkedItem.copy(model, null, new IdentifiedItem(3, LoadState3.IDLE), 3));
		} else if (event instanceof LoadStarted) {
			return Next.next(LinkedItem.copy(model, null, EmptyPayloadK.INSTANCE, 3));
		} else if (event instanceof TabSelected) {

			final var switchEvent = ((TabSelected)event);
			// Tabs are re-flagged only when the state is EmptyPayloadJ and the group has items;
			// otherwise the model is left unchanged.
			if (Intrinsics.areEqual(model.state, EmptyPayloadJ.INSTANCE) && !((Collection) model.group.items).isEmpty()) {
				final Iterable items = (Iterable) model.group.items;
				final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
				for (final TypedItem2 item : (Iterable<TypedItem2>) items) {
					// Each item's flag is true when the screen for its tab equals the event's
					// screen; type and value are copied unchanged.
					final boolean isSelected = ComposableUtils.screenForTab(item).equals(switchEvent.screen);
					list.add(new TypedItem2(item.type, item.value, isSelected));
				}
				final var newModel = LinkedItem.copy(model, new ItemGroup3(model.group.code, model.group.info, list), null, 5);
				return Next.next(newModel);
			} else {
				return Next.noChange();
			}
		} else if (event instanceof GroupLoaded) {

			final var rawItem = ((GroupLoaded)event).group;

			// A nonzero code keeps the current group and stores the code in an idle IdentifiedItem
			// state. Code 0 installs the loaded group and sets EmptyPayloadJ, the state tab
			// selection requires.
			if (rawItem.code != 0) {
				return Next.next(LinkedItem.copy(model, null, new IdentifiedItem(rawItem.code, LoadState3.IDLE), 3));
			} else {
				return Next.next(LinkedItem.copy(model, rawItem, EmptyPayloadJ.INSTANCE, 1));
			}
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}
}
