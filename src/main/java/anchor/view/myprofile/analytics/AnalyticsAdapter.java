/*
 * Builds the rows of the analytics list from a list of AnalyticsItem, choosing a view holder for
 * each item by its view type. The item's enum ordinal is used as the list view type, and
 * onCreateViewHolder turns that number back into the enum to pick a holder class. One events
 * observable is created per adapter and given to the holders that report user actions, so a single
 * subscriber sees events from every such row. The caller's list is kept as is, so changing it
 * changes what the adapter reports.
 */
package anchor.view.myprofile.analytics;

import anchor.util.lifecycle.LifecycleAwareObservable;
import anchor.view.analytics.AnalyticsEvent;
import anchor.view.analytics.AnalyticsItem;
import anchor.view.analytics.AnalyticsViewType;
import anchor.view.myprofile.analytics.views.BarGraphViewHolder;
import anchor.view.myprofile.analytics.views.DistributionViewHolder;
import anchor.view.myprofile.analytics.views.DividerViewHolder;
import anchor.view.myprofile.analytics.views.EmptyViewHolder;
import anchor.view.myprofile.analytics.views.ErrorViewHolder;
import anchor.view.myprofile.analytics.views.GroupingHeaderViewHolder;
import anchor.view.myprofile.analytics.views.HeaderViewHolder;
import anchor.view.myprofile.analytics.views.IconGraphViewHolder;
import anchor.view.myprofile.analytics.views.LoadingViewHolder;
import anchor.view.myprofile.analytics.views.PieGraphLegendViewHolder;
import anchor.view.myprofile.analytics.views.PieGraphViewHolder;
import anchor.view.myprofile.analytics.views.PlaysChartViewHolder;
import anchor.view.myprofile.analytics.views.SpotifyChartsErrorViewHolder;
import anchor.view.myprofile.analytics.views.ViewMoreViewHolder;
import anchor.view.utils.BaseListViewAdapter;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsAdapter extends BaseListViewAdapter {

    public final ArrayList<AnalyticsItem> items;
    /**
     * Created once here and shared by every interactive holder this adapter builds, so subscribers
     * must listen on this field, not on a holder.
     */
    public final LifecycleAwareObservable<AnalyticsEvent> events;

    public AnalyticsAdapter(ArrayList<AnalyticsItem> items) {
        this.items = items;
        this.events = new LifecycleAwareObservable<>();
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public BindViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value getItemViewType returned, the enum ordinal, so this lookup has to
        // resolve ordinals; a null result or a constant without a case falls through to the throw
        // below.
        AnalyticsViewType type = AnalyticsViewType.Companion.fromId(viewType);
        if (type != null) {
            switch (type) {
                case DIVIDER:
                    return new DividerViewHolder(parent);
                case GROUPING_HEADER:
                    return new GroupingHeaderViewHolder(parent);
                case HEADER:
                    return new HeaderViewHolder(parent);
                case EMPTY:
                    return new EmptyViewHolder(parent);
                case VIEW_MORE:
                    return new ViewMoreViewHolder(parent, events);
                case ERROR:
                    return new ErrorViewHolder(parent, events);
                case SPOTIFY_CHARTS_ERROR:
                    return new SpotifyChartsErrorViewHolder(parent, events);
                case DISTRIBUTION:
                    return new DistributionViewHolder(parent, events);
                case ANALYTICS_PLAYS:
                    return new PlaysChartViewHolder(parent, events);
                case ANALYTICS_ICON_GRAPH:
                    return new IconGraphViewHolder(parent);
                case ANALYTICS_BAR_GRAPH:
                    return new BarGraphViewHolder(parent);
                case ANALYTICS_PIE_GRAPH:
                    return new PieGraphViewHolder(parent);
                case ANALYTICS_PIE_GRAPH_LEGEND:
                    return new PieGraphLegendViewHolder(parent);
                case LOADING:
                    return new LoadingViewHolder(parent);
            }
        }
        // The throw keyword satisfies the compiler that no value is returned; sneakyThrow itself
        // raises the checked Exception unchanged.
        throw sneakyThrow(new Exception("Missing view holder for view type: " + viewType));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the item's hashCode, so equal items share an id and unequal items can
        // collide.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal range 0 to n-1 keeps every type below getViewTypeCount, which ListView
        // requires; reordering the enum changes these numbers.
        return items.get(position).viewType.ordinal();
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every ordinal getItemViewType can return, so it is the full enum size even if
        // some types never appear.
        return AnalyticsViewType.values().length;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows are never selectable as list items; clickable children inside a row still get their
        // own listeners from the holders.
        return false;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is unchecked and the
        // original Throwable is thrown as is.
        throw (T) thrown;
    }
}
