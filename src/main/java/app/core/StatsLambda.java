/*
 * Two-argument function whose behavior is fixed by the kind chosen in its constructor. Kind 0
 * reacts to a selected chart point: it rewrites the ChartConfig held in a MutableState to show
 * that point, or restores the captured filters when the Boolean argument is true. Kind 1 builds a
 * ChartConfig for a selected point from a per-metric footer setting and hands it, with the
 * Boolean, to a callback. Kind 2 renders a StatsRow from captured lambdas, a style and two longs.
 * Kind 3 renders one of three stats composables. The generic fields hold different things for each
 * kind.
 */
package app.core;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import fm.anchor.android.R;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class StatsLambda extends Lambda implements Function2 {
    /**
     * Set only by the constructors, to 0 through 3, and it picks the branch in invoke; kind 2
     * takes the default branch.
     */
    public final int kind;
    /**
     * Serves as a color value in kinds 0 and 1 and is passed to StatsRow in kind 2.
     */
    public final long defaultTime;
    public final Object payload;
    public final Object extra;
    /**
     * Turned into a color by ComposeBridge.color to key footnotes in kinds 0 and 1.
     */
    public final long colorKey;
    public final Object config;
    public final Object target;
    /** kind 3: chooses which of three stats composables renders the captured arguments. */
    public int variant;
    /**
     * The $-prefixed fields are read only by kind 3.
     */
    public ParcelableSelection $selection;
    public ChartConfig $configs;
    public Modifier $modifier;
    public Function1 $onHelpClick;
    public Function2 $override;
    public String $title;

    @Override
    public Object invoke(Object p1, Object p2) {
        switch(kind) {
            case 0: // invoke(Pair, Boolean)
                {
                    Pair pair = (Pair) p1;
                    // Unboxing throws NullPointerException if the second argument is null.
                    boolean isInverse = (Boolean) p2;

                    MutableState config = (MutableState) target;
                    long colorKey = this.colorKey;
                    ChartConfig result;

                    // When false, the chart shows the selected point; when true, the filters of
                    // the captured config come back.
                    if (!isInverse) {
                        ChartConfig copy = (ChartConfig) config.getValue();
                        int filterKey = R.string.overview_section_retention_title;
                        // A null label becomes an empty string, so the stat text never holds null.
                        String value = ((ParcelableRecord) pair.getFirst()).label;
                        if (value == null) {
                            value = "";
                        }
                        SeriesEntry2 source = (SeriesEntry2) pair.getSecond();
                        // The series marker's color is used when there is one; otherwise
                        // defaultTime stands as the color value.
                        long time = source != null && source.marker != null ? ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) source.marker.second) : defaultTime;
                        // A single stat keyed by the retention title resource, with one footnote
                        // colored by colorKey and worded by payload.
                        Map<Integer, StatText> items = Collections.singletonMap(filterKey, new StatText(4, value, time));
                        Map<ColorValue, String> footnotes = Collections.singletonMap(ComposeBridge.color(colorKey), (String) payload);

                        result = ChartConfig.copyWith(copy, items, false, false, 1, footnotes, 6);
                    } else {
                        ChartConfig copy = (ChartConfig) config.getValue();
                        // The inverse path keeps the captured filters and shows extra as the
                        // footnote text.
                        result = ChartConfig.copyWith(copy, ((ChartConfig) this.config).filters, false, false, 2,
                                Collections.singletonMap(ComposeBridge.color(colorKey), (String) extra), 6);
                    }

                    // The state now holds the new config for anything that reads it.
                    config.setValue(result);

                    return Unit.INSTANCE;
                }
            case 1: // invoke(Pair, Boolean)
                {
                    Pair pair = (Pair) p1;
                    Boolean data = (Boolean) p2;
                    // Throws NullPointerException if the Boolean is null, before any callback
                    // runs.
                    data.getClass();

                    SeriesEntry2 entry = (SeriesEntry2) pair.getSecond();

                    Function2 lambda = (Function2) target;
                    if (entry != null) {
                        Object metric;
                        // Delta entries share the followers footer setting, so both metrics look
                        // up the same map key.
                        if (entry.metric == StatsMetric.SPOTIFY_FOLLOWERS_DELTAS) {
                            metric = StatsMetric.SPOTIFY_FOLLOWERS;
                        } else {
                            metric = entry.metric;
                        }
                        FooterParams display = (FooterParams) ((Map) payload).get(metric);
                        // A metric with no entry in the footer map falls back to FooterParams(0).
                        if (display == null) {
                            display = new FooterParams(0);
                        }

                        ChartConfig obj;
                        switch (display.mode) {
                            case 0:
                                {
                                    // Without a marker there is no stat key, so an empty config is
                                    // built instead.
                                    if (entry != null && entry.marker != null) {
                                        // The marker's first value becomes the stat key, and the
                                        // point's value is formatted by formatDoubleStat with 1 as
                                        // its first argument.
                                        int key = ((Number) entry.marker.first).intValue();
                                        String deltaParam = UiHelpers7.formatDoubleStat(1, ((ParcelableRecord) pair.getFirst()).value);
                                        StatText initParams;
                                        if (entry != null) {
                                            initParams = new StatText(deltaParam, entry.caption, defaultTime);
                                        } else {
                                            initParams = new StatText(7,null, 0L);
                                        }
                                        Map<Integer, StatText> filterMap = Collections.singletonMap(key, initParams);

                                        obj = new ChartConfig(filterMap, false, true, 1, EmptyMap.INSTANCE);
                                        break;
                                    } else {
                                        obj = new ChartConfig(null, false, null, 31);
                                        break;
                                    }
                                }
                            default:
                                {
                                    ParcelableRecord item = (ParcelableRecord) pair.getFirst();
                                    // Any mode other than 0 reads the captured selection to pair
                                    // the follower count with its delta for the same record.
                                    Iterable sections = ((ParcelableSelection) config).items;

                                    ParcelSection deltaSection = null;
                                    Iterator iterator = sections.iterator();
                                    while (iterator.hasNext()) {
                                        ParcelSection section = (ParcelSection) iterator.next();
                                        // Only the first section with this title is used, and
                                        // titles are compared by reference.
                                        if (section.title == StatsMetric.SPOTIFY_FOLLOWERS_DELTAS) {
                                            deltaSection = section;
                                            break;
                                        }
                                    }

                                    Number deltaValue = null;
                                    if (deltaSection != null) {
                                        // item.id indexes into the section's items; an id out of
                                        // range gives null and leaves the delta text empty.
                                        ParcelableRecord record = (ParcelableRecord) CollectionsKt.getOrNull(deltaSection.items, item.id);
                                        if (record != null) {
                                            deltaValue = record.value;
                                        }
                                    }

                                    ParcelSection followersSection = null;
                                    iterator = sections.iterator();
                                    while (iterator.hasNext()) {
                                        ParcelSection section = (ParcelSection) iterator.next();
                                        if (section.title == StatsMetric.SPOTIFY_FOLLOWERS) {
                                            followersSection = section;
                                            break;
                                        }
                                    }

                                    Double followers = null;
                                    if (followersSection != null) {
                                        ParcelableRecord record = (ParcelableRecord) CollectionsKt.getOrNull(followersSection.items, item.id);
                                        if (record != null) {
                                            followers = record.value;
                                        }
                                    }

                                    String valueText = "";

                                    if (deltaValue != null) {
                                        double delta = deltaValue.doubleValue();
                                        String deltaText = UiHelpers7.formatNumberOrDash(delta);
                                        // A delta of 0 or more gets a leading plus; for example 0
                                        // becomes "+" followed by the formatted 0, while a
                                        // negative delta keeps the formatter's text.
                                        if (delta >= 0.0) {
                                            deltaText = "+".concat(deltaText);
                                        }
                                        if (deltaText == null)  {
                                            deltaText = "";
                                        }
                                        valueText = deltaText;
                                    }

                                    // Footnotes pair the delta text with the defaultTime color,
                                    // and the subtext label with the colorKey color.
                                    Map initParams1 = MapsKt.mapOf(new Pair[] {
                                            new Pair(ComposeBridge.color(defaultTime), valueText),
                                            new Pair(ComposeBridge.color(colorKey), ((Context) extra).getString(R.string.key_stats_spotify_followers_subtext_label))});

                                    Integer titleKey = R.string.key_stats_spotify_followers_title;

                                    String followerText = null;
                                    if (followers != null) {
                                        followerText = UiHelpers7.formatNumberOrDash(followers);
                                    }
                                    // A missing follower count shows as an empty string.
                                    if (followerText == null) {
                                        followerText = "";
                                    }

                                    Map<Integer, StatText> initParams2 = Collections.singletonMap(titleKey,
                                            new StatText(followerText, ((Context) extra).getString(R.string.key_stats_spotify_followers_title), defaultTime));

                                    obj = new ChartConfig(initParams2,true,true,1,initParams1);
                                    break;
                                }
                        }

                        // The callback receives the built config together with the original
                        // Boolean.
                        lambda.invoke(obj, data);
                    } else {
                        // When the point has no series entry, the callback gets null and no footer
                        // lookup happens.
                        lambda.invoke((ChartConfig) null, data);
                    }

                    return Unit.INSTANCE;
                }
            case 3: // invoke(Composer, Integer)
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Any variant other than 0 or 1 renders PerformanceChart; all three receive
                    // the same arguments in the same order.
                    switch (this.variant) {
                        case 0:
                            ComposeHelpers3.KeyStatsSection(this.$selection, this.$configs, this.$title, this.$onHelpClick, this.$override, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                            break;
                        case 1:
                            UiHelpers8.statsCard(this.$selection, this.$configs, this.$title, this.$onHelpClick, this.$override, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                            break;
                        default:
                            CommonHelpers.PerformanceChart(this.$selection, this.$configs, this.$title, this.$onHelpClick, this.$override, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                            break;
                    }
                    return Unit.INSTANCE;
                }
            default: // invoke(Composer, Integer)
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // skipping; otherwise it renders inside a replace group.
                if ((((Number) p2).intValue() & 3) == 2 && ((Composer) p1).getSkipping()) {
                    ((Composer) p1).skipToGroupEnd();
                } else {
                    ((Composer) p1).startReplaceGroup(-810701708);
                    ComposableLambdaImpl icon = (ComposableLambdaImpl) extra;
                    long iconColor = colorKey;
                    // From the kind-2 constructor, render takes its second lambda first, then its
                    // first lambda, then its third lambda, the style, the value and the color.
                    StatsRow.render(icon, (ComposableLambdaImpl) payload, (ComposableLambdaImpl) config,
                            (TextStyle) target, defaultTime, iconColor,  (Composer) p1, 0);
                    ((Composer) p1).endGroup(false);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind-0 constructor: the long named kind becomes defaultTime, payload stays payload, the
     * string named config becomes extra, target becomes config and extra becomes target.
     */
    public StatsLambda(long kind, String payload, String config, long colorKey, ChartConfig target, MutableState extra) {
        super(2);
        this.kind = 0;
        this.defaultTime = kind;
        this.payload = payload;
        this.extra = config;
        this.colorKey = colorKey;
        this.config = target;
        this.target = extra;
    }

    /**
     * Kind-1 constructor: key is the footer map, config is the Context used for strings, target is
     * the selection, extra becomes defaultTime, payload becomes colorKey and colorKey becomes the
     * callback.
     */
    public StatsLambda(Map key, Context config, ParcelableSelection target, long extra, long payload, Function2 colorKey) {
        super(2);
        this.kind = 1;
        this.defaultTime = extra;
        this.payload = key;
        this.extra = config;
        this.config = target;
        this.colorKey = payload;
        this.target = colorKey;
    }

    /**
     * Kind-2 constructor: stores the three lambdas, the style and two longs for the default branch
     * of invoke.
     */
    public StatsLambda(ComposableLambdaImpl label, ComposableLambdaImpl payload, ComposableLambdaImpl config, TextStyle style, long value, long color) {
        super(2);
        this.kind = 2;
        this.payload = label;
        this.extra = payload;
        this.config = config;
        this.target = style;
        this.defaultTime = value;
        this.colorKey = color;
    }

    /**
     * kind 3: variant picks the stats composable; the unused fields stay 0 and null.
     */
    public StatsLambda(ParcelableSelection parcelableSelection, ChartConfig chartConfig, String str, Function1 function1, Function2 composeLambda7, Modifier noModifier, int i, int i2) {
        super(2);
        this.kind = 3;
        this.defaultTime = 0L;
        this.payload = null;
        this.extra = null;
        this.colorKey = 0L;
        this.config = null;
        this.target = null;
        this.variant = i2;
        this.$selection = parcelableSelection;
        this.$configs = chartConfig;
        this.$title = str;
        this.$onHelpClick = function1;
        this.$override = composeLambda7;
        this.$modifier = noModifier;
    }
}
