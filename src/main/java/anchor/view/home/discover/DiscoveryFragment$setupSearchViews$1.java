/*
 * Logs a tab-view analytics event each time the search results pager settles on a new page. The
 * scroll callbacks are left empty.
 */
package anchor.view.home.discover;

import androidx.viewpager.widget.ViewPager;

import com.mparticle.MParticle;

import common.AnalyticsEventLogger;
import common.AttributeMapBuilder;
import common.MParticleEventLogger;

import core.MParticleHolder;

import java.util.Map;

import kotlin.reflect.KProperty;

public final class DiscoveryFragment$setupSearchViews$1 implements ViewPager.OnPageChangeListener {
    public final DiscoveryFragment fragment;

    public DiscoveryFragment$setupSearchViews$1(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        DiscoveryFragment discoveryFragment = this.fragment;
        KProperty<Object>[] properties = DiscoveryFragment.delegatedProperties;
        // The tab attribute is "podcasts", "people" or "episodes", read from the pager's current
        // item at the time of selection.
        Map attributes = AttributeMapBuilder.build("tab", discoveryFragment.getSelectedTabName(), "discovery_tab_viewed", "event", "attributes");
        MParticle.EventType mParticleType = MParticle.EventType.Other;
        AnalyticsEventLogger.logEvent("discovery_tab_viewed", "name", mParticleType, "type", attributes, "attributes");
        MParticle mParticle = MParticleHolder.mParticle;
        // The mParticle copy of the event is sent only after MParticleHolder.mParticle has been
        // set, while AnalyticsEventLogger always receives it.
        if (mParticle != null) {
            MParticleEventLogger.logEvent("discovery_tab_viewed", mParticleType, attributes, mParticle);
        }
    }
}
