/*
 * Composes one indexed item of a KPI list in Jetpack Compose and picks its content from the
 * section type at that index. The summary and rate sections build card models only for the KPI
 * strings that are present, then pass them as immutable lists to shared card composables. Three
 * subscriber sections each draw a header for their own subscriber type. Any other type draws
 * nothing. The lambdas supplied at construction are passed unchanged to those composables.
 */
package app.core;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import fm.anchor.android.R;

import java.util.List;

public final class KpiSectionContent implements Function4 {
    /**
     * Section types by list position; the index passed to invoke selects one of them.
     */
    public final List kpiTypes;
    public final KpiData kpiData;
    /**
     * Passed through to the composables: titleContent goes to every branch that draws something,
     * chartContent only to the subscriber headers, and the three slots only to the engagement
     * section.
     */
    public final Function1 titleContent;
    public final Function2 chartContent;
    public final Function0 startSlot;
    public final Function0 endSlot;
    public final Function1 footerSlot;

    public KpiSectionContent(List kpiTypes, KpiData kpiData, Function1 titleContent, Function2 chartContent, Function0 startSlot, Function0 endSlot, Function1 footerSlot) {
        this.kpiTypes = kpiTypes;
        this.kpiData = kpiData;
        this.titleContent = titleContent;
        this.chartContent = chartContent;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.footerSlot = footerSlot;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        // When the incoming flags in mask 6 are unset, the composer is asked whether the scope
        // changed, recording 4 if it did and 2 if not; the mask-48 bits do the same for the index,
        // recording 32 or 16.
        int dirty = (((Number) changedArg).intValue() & 6) == 0 ? (composer.changed(itemScope) ? 4 : 2) | ((Number) changedArg).intValue() : ((Number) changedArg).intValue();
        if ((((Number) changedArg).intValue() & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // Composition is skipped only if the composer allows it and bits 2, 16 and 128 are all set
        // while bit 1 is clear, which makes dirty & 147 equal 146.
        if (composer.shouldCompose(dirty & 1, (dirty & 147) != 146)) {
            KpiSectionType kpiSectionType = (KpiSectionType) this.kpiTypes.get(index);
            // Each branch opens and closes its own replace group inside this outer group, so group
            // nesting stays balanced whichever type is shown.
            composer.startReplaceGroup(-1507648624);
            // Dispatches on the enum ordinal, so the branch taken depends on the order of the
            // KpiSectionType constants.
            switch (kpiSectionType.ordinal()) {
                case 15:
                    composer.startReplaceGroup(-1507646703);
                    // A card is added only for each non-null string; with only new subscribers
                    // present, the list holds one card.
                    java.util.List summaryItems = kotlin.collections.CollectionsKt.createListBuilder();
                    String totalSubscribers = this.kpiData.totalSubscribers;
                    if (totalSubscribers != null) {
                        summaryItems.add(new TotalSubscribers(totalSubscribers, R.string.subscriptions_kpi_total_subscribers));
                    }
                    String newSubscribers = this.kpiData.newSubscribers;
                    if (newSubscribers != null) {
                        summaryItems.add(new NewSubscribersItem(newSubscribers, R.string.subscriptions_kpi_new_subscribers, R.string.subscription_kpi_footer_last_30_days));
                    }
                    String episodesInSubscription = this.kpiData.episodesInSubscription;
                    if (episodesInSubscription != null) {
                        summaryItems.add(new PluralCountItem(episodesInSubscription, R.string.subscriptions_kpi_episodes_in_subscription));
                    }
                    ResourcesKt.SubscriberKpiCards(0, composer, this.titleContent, kotlinx.collections.immutable.ExtensionsKt.toImmutableList(kotlin.collections.CollectionsKt.build(summaryItems)), null);
                    composer.closeGroup(false);
                    break;
                case 16:
                    composer.startReplaceGroup(-1507419907);
                    EngagementKpi engagementKpi = this.kpiData.engagementKpi;
                    java.util.List rateItems = kotlin.collections.CollectionsKt.createListBuilder();
                    // Each message is a plural resource id only when its show flag is set,
                    // otherwise null; the flag itself is also passed to the matching item.
                    Integer growthMessage = this.kpiData.showGrowthMessage ? Integer.valueOf(R.plurals.subscriptions_kpi_growth_rate_message) : null;
                    Integer retentionMessage = this.kpiData.showRetentionMessage ? Integer.valueOf(R.plurals.subscriptions_kpi_retention_rate_message) : null;
                    Integer cancellationsMessage = this.kpiData.showCancellationsMessage ? Integer.valueOf(R.plurals.subscriptions_kpi_cancellations_rate_message) : null;
                    String growthRate = this.kpiData.growthRate;
                    // As in the summary branch, a null rate leaves its item out of the list.
                    if (growthRate != null) {
                        rateItems.add(new SubscriberGrowthRate(growthRate, R.string.subscriptions_kpi_growth_rate, R.string.subscription_kpi_footer_last_30_days, growthMessage, this.kpiData.growthTrend, this.kpiData.showGrowthMessage));
                    }
                    String retentionRate = this.kpiData.retentionRate;
                    if (retentionRate != null) {
                        rateItems.add(new RetentionRateItem(retentionRate, R.string.subscriptions_kpi_retention_rate, R.string.subscription_kpi_footer_last_30_days, retentionMessage, this.kpiData.retentionTrend, this.kpiData.showRetentionMessage));
                    }
                    String cancellationRate = this.kpiData.cancellationRate;
                    if (cancellationRate != null) {
                        rateItems.add(new CancellationRateParams(cancellationRate, R.string.subscriptions_kpi_cancellation_rate, R.string.subscription_kpi_footer_last_30_days, cancellationsMessage, this.kpiData.cancellationTrend, this.kpiData.showCancellationsMessage));
                    }
                    ComposeHelpers.EngagementKpiSection(engagementKpi, kotlinx.collections.immutable.ExtensionsKt.toImmutableList(kotlin.collections.CollectionsKt.build(rateItems)), this.titleContent, this.startSlot, this.endSlot, this.footerSlot, this.kpiData.engagementFlag, null, composer, 0);
                    composer.closeGroup(false);
                    break;
                case 18:
                    composer.startReplaceGroup(-1506743394);
                    SubscriberType activeType = SubscriberType.ACTIVE_SUBSCRIPTIONS;
                    // Passes the data for the active subscriptions type together with that type;
                    // the retention and cancellation branches make the same call with their own
                    // type and different trailing flag values.
                    PodcastUiHelpers2.drawSubscriberHeader(this.kpiData.dataFor(activeType), activeType, this.chartContent, this.titleContent, null, false, composer, 48, 48);
                    composer.closeGroup(false);
                    break;
                case 19:
                    composer.startReplaceGroup(-1506312494);
                    SubscriberType retentionType = SubscriberType.RETENTIONS;
                    PodcastUiHelpers2.drawSubscriberHeader(this.kpiData.dataFor(retentionType), retentionType, this.chartContent, this.titleContent, null, false, composer, 48, 48);
                    composer.closeGroup(false);
                    break;
                case 20:
                    composer.startReplaceGroup(-1505899543);
                    SubscriberType cancellationType = SubscriberType.CANCELLATIONS;
                    PodcastUiHelpers2.drawSubscriberHeader(this.kpiData.dataFor(cancellationType), cancellationType, this.chartContent, this.titleContent, null, false, composer, 196656, 16);
                    composer.closeGroup(false);
                    break;
                // Types not handled here draw nothing but still open and close a group.
                default:
                    composer.startReplaceGroup(1752549373);
                    composer.closeGroup(false);
                    break;
            }
            composer.closeGroup(false);
        } else {
            // Nothing has changed, so the content composed before is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
