/*
 * Builds a Compose screen for subscription analytics on top of LoopEffect. The constructor fixes
 * the initial date-range state, the five KPI types and a starting event handler. Content collects
 * selectedRange as Compose state and remembers one method reference per UI callback. It then hands
 * these to AnnotationsFactory.stateContent together with the KPI list and the current range.
 * connect swaps eventHandler for a PageListener built around the loop's consumer and returns a
 * StateConnection over this view.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;

public final class AnalyticsSubscriptionView extends LoopEffect {
   public final ClientConfig presenter;
   public final SubscriberEngagementTracker tracker;
   /**
    * Holds the chart date range; Content reads it through collectAsState, so each new value
    * emitted here recomposes the screen.
    */
   public final kotlinx.coroutines.flow.MutableStateFlow selectedRange;
   /**
    * Fixed at construction and passed unchanged to stateContent on every composition.
    */
   public final ImmutableItems kpiTypes;
   /**
    * Not final because connect replaces the initial HandlerKind.CASE_22 value with a PageListener.
    */
   public EventSink eventHandler;

   public AnalyticsSubscriptionView(Context context, ClientConfig presenter, SubscriberEngagementTracker tracker) {
      super(context);
      this.presenter = presenter;
      this.tracker = tracker;
      // Range state used until a new value is emitted into the flow.
      this.selectedRange = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new DateRangeState("", 2, false));
      this.kpiTypes = DateFormatter.toImmutableList((Iterable)CollectionsKt.listOf(
         new KpiType[]{KpiType.SUBSCRIPTION_KPI, KpiType.SUBSCRIPTION_ENGAGEMENT_KPI, KpiType.SUBSCRIPTION_LINE_CHARTS_ACTIVE_SUBS, KpiType.SUBSCRIPTION_LINE_CHARTS_RETAINED_SUBS, KpiType.SUBSCRIPTION_LINE_CHARTS_CANCELLED_SUBS}
      ));
      this.eventHandler = HandlerKind.CASE_22;
   }

   // Maps the range's position (0, 1, 2) to its one-based code.
   public static int toRangeCode(LineChartRange range) {
      int ordinal = range.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               // Any ordinal above 2 reaches this throw, so a new LineChartRange constant also
               // needs a branch here.
               throw new NoWhenBranchMatchedException();
            }

            return 3;
         }

         return 2;
      }

      return 1;
   }

   @Override
   public final void Content(int changed, Composer composer) {
      // The key must stay the same on every composition; endRestartGroup below closes this group.
      composer.startRestartGroup(788354134);
      // Skips the body only when the low two bits of the combined flags equal 2 and the composer
      // allows skipping. For example, with changed = 0 and this unchanged, 2 | 0 = 2, so the
      // previous output is reused.
      if ((((composer.changed(this) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Reading the state here subscribes this scope, so a later emit on selectedRange re-runs
         // Content.
         State rangeState = SnapshotStateKt.collectAsState(this.selectedRange, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
         CommentsActions actions = this.currentActions(composer);
         DateRangeState range = (DateRangeState)rangeState.getValue();
         // Each of the seven blocks below remembers one method reference under the same group key.
         // A block rebuilds its reference only when this instance changes or the slot is still
         // empty, so later recompositions pass the identical callback objects to stateContent.
         composer.startReplaceGroup(5004770);
         boolean eventChanged = composer.changed(this);
         Object eventValue = composer.rememberedValue();
         EmptySlot empty = SlotDefaults.EMPTY;
         if (eventChanged || eventValue == empty) {
            DashboardEventFunction eventFunction = new DashboardEventFunction(
               1, this, AnalyticsSubscriptionView.class, "onEventReceived", "onEventReceived(Lcom/spotify/s4p/analyticssubscription/view/SubscriptionViewEvent;)V", 0, 11
            );
            composer.updateRememberedValue(eventFunction);
            eventValue = eventFunction;
         }

         FunctionRef eventRef = (FunctionRef)eventValue;
         composer.endReplaceGroup();
         OneArgCallback onEvent = (OneArgCallback)eventRef;
         composer.startReplaceGroup(5004770);
         boolean kpiChanged = composer.changed(this);
         Object kpiValue = composer.rememberedValue();
         if (kpiChanged || kpiValue == empty) {
            StatsGetter kpiFunction = new StatsGetter(0, this, AnalyticsSubscriptionView.class, "onKpiDismissed", "onKpiDismissed()V", 0, 18);
            composer.updateRememberedValue(kpiFunction);
            kpiValue = kpiFunction;
         }

         FunctionRef kpiRef = (FunctionRef)kpiValue;
         composer.endReplaceGroup();
         NoArgCallback onKpiDismissed = (NoArgCallback)kpiRef;
         composer.startReplaceGroup(5004770);
         boolean headerChanged = composer.changed(this);
         Object headerValue = composer.rememberedValue();
         if (headerChanged || headerValue == empty) {
            StatsGetter headerFunction = new StatsGetter(0, this, AnalyticsSubscriptionView.class, "onHeaderClicked", "onHeaderClicked()V", 0, 19);
            composer.updateRememberedValue(headerFunction);
            headerValue = headerFunction;
         }

         FunctionRef headerRef = (FunctionRef)headerValue;
         composer.endReplaceGroup();
         NoArgCallback onHeaderClicked = (NoArgCallback)headerRef;
         composer.startReplaceGroup(5004770);
         boolean infoChanged = composer.changed(this);
         Object infoValue = composer.rememberedValue();
         if (infoChanged || infoValue == empty) {
            StatsGetter infoFunction = new StatsGetter(0, this, AnalyticsSubscriptionView.class, "onHeaderInfoDismiss", "onHeaderInfoDismiss()V", 0, 20);
            composer.updateRememberedValue(infoFunction);
            infoValue = infoFunction;
         }

         FunctionRef infoRef = (FunctionRef)infoValue;
         composer.endReplaceGroup();
         NoArgCallback onHeaderInfoDismiss = (NoArgCallback)infoRef;
         composer.startReplaceGroup(5004770);
         boolean retryChanged = composer.changed(this);
         Object retryValue = composer.rememberedValue();
         if (retryChanged || retryValue == empty) {
            StatsGetter retryFunction = new StatsGetter(0, this, AnalyticsSubscriptionView.class, "onRetry", "onRetry()V", 0, 21);
            composer.updateRememberedValue(retryFunction);
            retryValue = retryFunction;
         }

         FunctionRef retryRef = (FunctionRef)retryValue;
         composer.endReplaceGroup();
         NoArgCallback onRetry = (NoArgCallback)retryRef;
         composer.startReplaceGroup(5004770);
         boolean learnMoreChanged = composer.changed(this);
         Object learnMoreValue = composer.rememberedValue();
         if (learnMoreChanged || learnMoreValue == empty) {
            DashboardEventFunction learnMoreFunction = new DashboardEventFunction(
               1, this, AnalyticsSubscriptionView.class, "onLearnMoreClicked", "onLearnMoreClicked(Ljava/lang/String;)V", 0, 12
            );
            composer.updateRememberedValue(learnMoreFunction);
            learnMoreValue = learnMoreFunction;
         }

         FunctionRef learnMoreRef = (FunctionRef)learnMoreValue;
         composer.endReplaceGroup();
         OneArgCallback onLearnMore = (OneArgCallback)learnMoreRef;
         composer.startReplaceGroup(5004770);
         boolean rangeChanged = composer.changed(this);
         Object rangeValue = composer.rememberedValue();
         if (rangeChanged || rangeValue == empty) {
            // Two-argument reference whose descriptor takes a date-range type and a line-chart
            // type.
            DateRangeFunction rangeFunction = new DateRangeFunction(2, this, AnalyticsSubscriptionView.class, "onDateRangeChipSelected", "onDateRangeChipSelected(Lcom/spotify/s4p/analyticssubscription/model/SubscriptionLineChartDateRangeType;Lcom/spotify/s4p/analyticssubscription/model/SubscriptionLineChartType;)V", 0, 5);
            composer.updateRememberedValue(rangeFunction);
            rangeValue = rangeFunction;
         }

         FunctionRef rangeRef = (FunctionRef)rangeValue;
         composer.endReplaceGroup();
         TwoArgCallback onRangeSelected = (TwoArgCallback)rangeRef;
         // Callbacks are matched by position, so swapping two of the same arity would still
         // compile but wire the wrong handler.
         AnnotationsFactory.stateContent(
            null,
            actions,
            this.kpiTypes,
            range,
            onEvent,
            onKpiDismissed,
            onHeaderClicked,
            onHeaderInfoDismiss,
            onRetry,
            onLearnMore,
            onRangeSelected,
            composer,
            0
         );
      }

      // A non-null scope means this group can be recomposed on its own; the lambda re-invokes
      // Content with the same changed flags.
      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentLambda19(changed, 9, this));
      }
   }

   @Override
   public final Connection connect(Consumer consumer) {
      // From here on, eventHandler reaches the consumer of the most recent connect call.
      this.eventHandler = new PageListener(consumer, 27);
      return new StateConnection(17, this);
   }
}
