/*
 * One-argument callback with two behaviours picked by kind, which the constructor's argument order
 * fixes: owner first gives kind 1, callback first gives kind 0. Kind 0 receives a chart period,
 * looks up the model for it in the owner's chart data and passes the model and period as a pair to
 * the callback. Kind 1 fills a lazy list scope with one row per owner item followed by a footer
 * item.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemListBuilder extends Lambda implements Fn1 {
    public final Fn1 onAction;
    public final ItemListOwner owner;
    public final int kind;

    public ItemListBuilder(ItemListOwner n, Fn1 br) {
        super(1);
        this.kind = 1;
        this.owner = n;
        this.onAction = br;
    }

    public ItemListBuilder(Fn1 br, ItemListOwner n) {
        super(1);
        this.kind = 0;
        this.onAction = br;
        this.owner = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ChartPeriod sf = (ChartPeriod) object;
                KeyPair2 modelAndPeriod = new KeyPair2(ChartData.modelFor(this.owner.chartData, sf), sf);
                this.onAction.invoke(modelAndPeriod);
                return Unit.INSTANCE;
            }
            default: {
                LazyItemsScope lazy4 = (LazyItemsScope) object;
                final ItemListOwner owner = this.owner;
                final List items;
                // While the owner is loading, its EMPTY_ITEMS list is used instead of the loaded
                // items; the same list feeds the count, the accessor and the row content, so all
                // three agree.
                if (owner.loading) {
                    items = ItemListOwner.EMPTY_ITEMS;
                } else {
                    items = owner.items;
                }
                int size2 = items.size();
                final ItemListAccessor accessor = new ItemListAccessor(items, 16);
                final SectionContentLambda nb = new SectionContentLambda(
                        items,
                        owner,
                        this.onAction,
                        5);
                lazy4.items(size2, null, accessor, new ComposableLambdaImpl(2039820996, true, nb));
                // The footer is added after the item rows, so it comes last in the list.
                ListItems.item(lazy4, null, FxConstants.FOOTER, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
