/*
 * Holds a resource, a settings source and a resource source for charts, along with two loaders
 * that are created lazily; which loader class is used depends on the constructor's selector. A
 * static helper also maps a range type's ordinal to an integer code.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class ChartDataSources {
    public final Resource repository;
    public final SettingsSource settings;
    public final ResourceSource resources;
    public final Lazy primaryLoader;
    public final Lazy secondaryLoader;

    /**
     * Selector 1 builds both loaders from ChartLoaderA, the primary with 1 and the secondary with
     * 0; any other selector uses ChartLoaderB with 0 and 1. Each loader is given this object and
     * is only created on first access through its Lazy.
     */
    public ChartDataSources(Resource resource, SettingsSource settingsSource, ResourceSource resourceSource, int i) {
        switch (i) {
            case 1:
                this.repository = resource;
                this.settings = settingsSource;
                this.resources = resourceSource;
                ChartLoaderA chartLoaderA = new ChartLoaderA(this, 1);
                this.primaryLoader = LazyKt.lazy(chartLoaderA);
                ChartLoaderA chartLoaderB = new ChartLoaderA(this, 0);
                this.secondaryLoader = LazyKt.lazy(chartLoaderB);
                break;
            default:
                this.repository = resource;
                this.settings = settingsSource;
                this.resources = resourceSource;
                ChartLoaderB chartLoaderA2 = new ChartLoaderB(this, 0);
                this.primaryLoader = LazyKt.lazy(chartLoaderA2);
                ChartLoaderB chartLoaderB2 = new ChartLoaderB(this, 1);
                this.secondaryLoader = LazyKt.lazy(chartLoaderB2);
                break;
        }
    }

    /**
     * Maps ordinals 0, 1, 2 and 4 to codes 4, 2, 3 and 1, so the constant at ordinal 1 yields 2;
     * ordinal 3 or any other ordinal throws IllegalArgumentException.
     */
    public static int rangeTypeToCode(ContentType period) {
        switch (period.ordinal()) {
            case 0:
                return 4;
            case 1:
                return 2;
            case 2:
                return 3;
            case 4:
                return 1;
            default:
                throw new IllegalArgumentException("Unknown date range type: " + period);
        }
    }
}
