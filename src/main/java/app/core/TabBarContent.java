/*
 * Composable content lambda for a tab bar, chosen by kind. Kind 0 collects the view model's
 * uiState and builds an immutable list of titles from the state's source entries. It remembers a
 * selection callback bound to onTabSelectedFromView and a TabChangeHandler tied to the state, then
 * hands them to itemsList with the count and two slot lambdas. Any other kind places a kind-0
 * TabBarContent for the same view model inside AdaptiveSwitch. Both kinds skip to the group end
 * when the flags allow it and the composer is skipping.
 */
package app.core;
import kotlinx.collections.immutable.ExtensionsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class TabBarContent extends Lambda implements Function2 {
    public final int kind;
    public final ConsumptionViewModel viewModel;

    public TabBarContent(ConsumptionViewModel viewModel, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input, Object changedFlags) {
        Composer composer;
        int flags;

        switch (this.kind) {
            case 0:
                composer = (Composer) input;
                flags = ((Number) changedFlags).intValue();

                // Example: flags 2 gives 2 & 3 = 2, so the body is skipped if the composer is
                // skipping. Flags 0 or 3 always run it.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // collectAsState makes each new uiState emission trigger recomposition.
                // tabState.getValue() reads the latest value.
                State tabState = SnapshotStateKt.collectAsState(this.viewModel.uiState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);

                // The title list is rebuilt on every run of this branch, and each source element
                // must be a MediaSession.
                Iterable iterable = ((StateSource) tabState.getValue()).getSource();
                // Presized to the source's size when it is a Collection, otherwise to 10.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (MediaSession session : (Iterable<MediaSession>) iterable) {
                    CallbackListEntry entry = session.getToken();
                    list.add(entry.title());
                }
                ImmutableList items = ExtensionsKt.toImmutableList(list);

                int count = ((StateSource) tabState.getValue()).getCount();

                // Each remember block below sits inside its own matching start and end
                // replace-group pair.
                composer.startReplaceGroup(5004770);
                ConsumptionViewModel viewModel = this.viewModel;
                boolean changedVm = composer.changedInstance(viewModel);

                Object cached = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

                // The reference to onTabSelectedFromView(I)V is recreated only when the view model
                // instance changed or nothing is remembered yet. Otherwise the same function
                // object is reused across recompositions.
                if (changedVm || cached == empty) {
                    DashboardEventFunction fn =
                            new DashboardEventFunction(1, viewModel, ConsumptionViewModel.class,
                                    "onTabSelectedFromView", "onTabSelectedFromView(I)V", 0, 13);
                    composer.updateRememberedValue(fn);
                    cached = fn;
                }
                Function1 onTabSelected = (Function1) cached;
                composer.endReplaceGroup();

                // Both slot lambdas wrap TabSlotContent over the same tabState, with selectors 2
                // and 3.
                ComposableLambdaImpl tabContent = ComposableLambdas.composableLambda(-871435696, new TabSlotContent(tabState, 2), composer);

                composer.startReplaceGroup(5004770);
                boolean stateChanged = composer.changedInstance(tabState);

                cached = composer.rememberedValue();
                // Same remember rule, keyed on the state object: a new TabChangeHandler is made
                // only when tabState changes or the slot is empty.
                if (stateChanged || cached == empty) {
                    Object created = new TabChangeHandler(tabState, 12);
                    composer.updateRememberedValue(created);
                    cached = created;
                }
                Function1 onStateChanged = (Function1) cached;
                composer.endReplaceGroup();

                UiHelpers2.itemsList(
                        count,
                        199680,
                        tabContent,
                        ComposableLambdas.composableLambda(-346409241, new TabSlotContent(tabState, 3), composer),
                        composer,
                        onTabSelected,
                        onStateChanged,
                        items,
                        null
                );
                return Unit.INSTANCE;

            default:
                composer = (Composer) input;
                flags = ((Number) changedFlags).intValue();

                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // This branch adds no layout of its own. It nests the kind-0 tab bar inside
                // AdaptiveSwitch under a fixed lambda key.
                UiHelpers11.AdaptiveSwitch(
                        false,
                        ComposableLambdas.composableLambda(2091715980, new TabBarContent(this.viewModel, 0), composer),
                        composer,
                        48,
                        1
                );
                return Unit.INSTANCE;
        }
    }
}
