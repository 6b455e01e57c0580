/*
 * Two composable bodies that share one LocationState and one Action1 callback, selected by
 * variant. Variant 0 casts the receiver to a Modifier and renders EarningsUiUtils.stateView. It
 * passes two remembered handlers derived from the callback: an update action that also captures
 * the state, and an action callback. Every other variant casts the receiver to a LazyScope and
 * maps state.items to their value fields as an immutable list. It then renders
 * UiHelpers2.statusButton with that list, the current selection and a remembered selection
 * handler.
 */
package app.core;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class StateLambda2 extends Lambda implements Function3 {
    public final int variant;
    public final LocationState state;
    public final Action1 callback;

    /**
     * Arity 3 matches invoke's receiver, composer and change-flag arguments. Both variants read
     * the captured state and callback.
     */
    public StateLambda2(final LocationState state, final Action1 callback, final int variant) {
        super(3);
        this.variant = variant;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerObject, final Object changed) {
        switch (this.variant) {
            case 0: {
                final Modifier modifier = (Modifier) receiver;
                final Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                composer.startReplaceGroup(-1633490746);
                final Action1 callback = this.callback;
                final boolean callbackChanged = composer.changed(callback);
                final LocationState state2 = this.state;
                // The update lambda is rebuilt when the callback compares unequal or the state is
                // a different instance. changed compares by equality, changedInstance by identity.
                final boolean anyChanged = callbackChanged | composer.changedInstance(state2);
                Object o4 = composer.rememberedValue();
                final EmptySentinel empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (anyChanged || o4 == empty) {
                    o4 = new StateUpdateLambda(13, callback, state2);
                    composer.updateRememberedValue(o4);
                }
                final Function0 onUpdate = (Function0) o4;
                // The second stored slot holds an ActionLambda keyed only on the callback, and
                // reuses the empty sentinel read above.
                final boolean groupChanged = BitUtils.changedInGroup(5004770, composer, callback, false);
                Object o5 = composer.rememberedValue();
                if (groupChanged || o5 == empty) {
                    o5 = new ActionLambda(callback, 16);
                    composer.updateRememberedValue(o5);
                }
                final Action1 onAction = (Action1) o5;
                // Both stored values sit in order inside one replace group, so adding or
                // reordering them changes which stored value each read receives.
                composer.endReplaceGroup();
                EarningsUiUtils.stateView(this.state, onUpdate, onAction, null, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                final LazyScope scope = (LazyScope) receiver;
                final Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                final LocationState state2 = this.state;
                final Iterable iterable = (Iterable) state2.items;
                // Capacity comes from collectionSizeOrDefault, which falls back to 10 when items
                // is not a Collection. Empty items produce an empty list.
                final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                final Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    list.add(((StateItem) iterator.next()).value);
                }
                // The mapped values are copied into an immutable list before statusButton receives
                // them.
                final ImmutableList chartItems = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(list);
                composer.startReplaceGroup(5004770);
                final Action1 callback = this.callback;
                final boolean callbackChanged = composer.changed(callback);
                Object remembered = composer.rememberedValue();
                // The MappingCallback is rebuilt only when the callback changes, so onSelect stays
                // the same object across recompositions.
                if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new MappingCallback(callback, 11);
                    composer.updateRememberedValue(remembered);
                }
                final Action1 onSelect = (Action1) remembered;
                composer.endReplaceGroup();
                UiHelpers2.statusButton(chartItems, state2.selection, onSelect, null, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
