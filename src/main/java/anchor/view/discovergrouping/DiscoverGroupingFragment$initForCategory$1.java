/*
 * Callback given to the fragment's Resource load on the category-index path. When invoked, it
 * reads the loaded DiscoveryResponse from the fragment's responseResource and looks up the
 * category for the stored index. If a category is found, it logs a discovery_grouping screen view
 * and fills the list through populateCategory. It shares the responseResource field with the
 * fragment and needs the adapter to exist already, since populateCategory reads it. It always ends
 * by calling finalize on the resource.
 */
package anchor.view.discovergrouping;

import helpers.AnalyticsEventLogger;
import helpers.MParticleEventLogger;

import anchor.api.model.DiscoveryCategory;
import anchor.api.model.DiscoveryResponse;

import kotlin.jvm.internal.Intrinsics;

import com.mparticle.MParticle;

import data.Resource;

import io.realm.RealmList;

import java.util.Map;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import tracking.MParticleHolder;

import kotlin.Pair;
import kotlin.Unit;

import za.n_2;
import za.t_2;

public final class DiscoverGroupingFragment$initForCategory$1 extends Lambda implements Function1 {
    /**
     * Position among the response's categories, taken from the CATEGORY_INDEX argument. It is
     * never -1 here, because -1 selects the favorites path instead.
     */
    public final int categoryIndex;
    public final DiscoverGroupingFragment fragment;

    @Override
    public Object invoke(Object value) {
        // Bridges the generic Function1 call to the typed overload. Unit is returned to satisfy
        // Function1.
        invoke(((Boolean)value).booleanValue());
        return Unit.INSTANCE;
    }

    public void invoke(boolean p1)
    {
        // hasResponse ends true only when the resource exists and holds non-null data. Both null
        // cases skip straight to the finalize step at the end.
        boolean hasResponse = true;

        if(fragment.responseResource == null) {
            hasResponse = false;
        } else {
            Resource res = fragment.responseResource;

            DiscoveryResponse response = null;

            if(res != null) {
                response = (DiscoveryResponse)res.getData();

            }

            if(response != null) {
                hasResponse = true;
            } else {
                hasResponse = false;
            }
        }

        if(hasResponse) {
            Resource res = fragment.responseResource;

            DiscoveryResponse response = null;

            if(res != null) {
                response = (DiscoveryResponse)res.getData();
            }

            // Holds by the check above, since responseResource is read again but not reassigned in
            // between.
            Intrinsics.checkNotNull(response);

            RealmList categories = response.getCategories();

            DiscoveryCategory category = null;

            if(categories != null) {
                // A null result, like null categories, skips both logging and population.
                category = (DiscoveryCategory)n_2.y(categories, categoryIndex);
            }

            if(category != null) {
                // The title goes through String.valueOf, so a missing TITLE argument is logged as
                // the text "null".
                Pair[] pairs = new Pair[]{new Pair("category_name", String.valueOf(fragment.getTitle()))};
                Map properties = t_2.p(pairs);

                Intrinsics.checkNotNullParameter("discovery_grouping", "screenName");

                MParticle holder = MParticleHolder.mParticle;

                if(holder != null) {
                    // Every mParticle call re-reads MParticleHolder.mParticle and is skipped when
                    // no instance is set.
                    holder.logScreen("discovery_grouping", properties);
                }

                Map attrs = t_2.x(properties);
                // attrs is built from properties and gets screen_name added. For example,
                // {category_name=Music} becomes {category_name=Music,
                // screen_name=discovery_grouping}.
                attrs.put("screen_name", "discovery_grouping");

                AnalyticsEventLogger.checkArguments("screen_viewed", "name", MParticle.EventType.Navigation, "type", attrs, "attributes");

                holder = MParticleHolder.mParticle;

                if(holder != null) {
                    MParticleEventLogger.logEvent("screen_viewed", MParticle.EventType.Navigation, attrs, holder);
                }

                DiscoverGroupingFragment.populateCategory(fragment, category);
            }
        }

        // Reached on every path, including when nothing was loaded or no category matched.
        Resource res = fragment.responseResource;

        if(res != null) {
            res.finalize();
        }
    }

    public DiscoverGroupingFragment$initForCategory$1(DiscoverGroupingFragment fragment, int categoryIndex) {
        super(1);
        this.fragment = fragment;
        this.categoryIndex = categoryIndex;
    }
}
