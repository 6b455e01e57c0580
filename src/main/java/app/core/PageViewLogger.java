/*
 * Sends a page_view event when navigation reaches the monetize or settings route. Each tab is sent
 * at most once until the logger is started or shut down again. The current show's title is
 * attached as show_uri; if there is no title, the event is skipped and an error is reported. start
 * launches two observer coroutines on a scope with its own supervisor job. shutdown cancels those
 * coroutines but leaves the job usable for a later start.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.MapsKt;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class PageViewLogger implements AnalyticsLogger {
   public static volatile PageViewLogger instance;
   public static final BufferPool pool = new BufferPool(22);
   /**
    * Static, so tabs already logged are shared across every instance of the logger.
    */
   public static final LinkedHashSet loggedPages = new LinkedHashSet();
   public final SetupFlowDependencies eventLogger;
   public final CoroutineScope scope;
   public final DrmSession clock;
   public final ApiProvider2 pageSource;
   public final JobHandle jobs;

   public PageViewLogger(SetupFlowDependencies eventLogger, ApiProvider2 pageSource, DrmSession clock, ExecutionContext context) {
      this.eventLogger = eventLogger;
      this.pageSource = pageSource;
      this.clock = clock;
      this.jobs = SupervisorKt.SupervisorJob(null);
      // The SupervisorJob keeps one failing child from cancelling its siblings or the scope, and
      // the name labels its coroutines.
      this.scope = CoroutineScopeKt.CoroutineScope(context.plus(this.jobs).plus(new CoroutineName("S4PPageViewLoggerCoroutine")));
   }

   public final void logPageView(CreatorTab tab) {
      ShowItem show = this.pageSource.currentShow();
      String showUri;
      if (show != null) {
         showUri = show.getTitle();
      } else {
         showUri = null;
      }

      // A null or blank title ends here with a report. The tab is not recorded, so the next
      // navigation to it tries again.
      if (showUri != null && !TextUtil.isBlank(showUri)) {
         Set pages = loggedPages;
         if (!pages.contains(tab)) {
            Map params = MapsKt.mapOf(new FormattedRange[]{new FormattedRange("page_name", tab.value), new FormattedRange("show_uri", showUri)});
            this.eventLogger.logEvent(params, "page_view", false);
            // Recorded only after logEvent returns, so if that call throws, the tab can still be
            // logged on a later try.
            pages.add(tab);
            return;
         }
      } else {
         LogTreeRegistry.defaultEntry.report(new IllegalStateException("Unable to log page view (" + tab + ") to third party logger. Missing ShowURI. "));
      }

   }

   @Override
   public void onEvent(GridShownEvent event) {
   }

   @Override
   public void onFocusChanged(InteractionEvent event, boolean value) {
   }

   @Override
   public void onNavigate(PageViewEvent event, String destinationName) {
      String route = event.destination.getRoute();
      PageIdentifier identifier = PageIdentifier.AAA_CON;
      CreatorTab tab;
      // Only these two exact routes map to a tab, and any other route logs nothing.
      if (ValueChecks.areEqual(route, "s4p/monetize")) {
         tab = CreatorTab.MONETIZE;
      } else if (ValueChecks.areEqual(route, "settings")) {
         tab = CreatorTab.SETTINGS;
      } else {
         tab = null;
      }

      if (tab != null) {
         this.logPageView(tab);
      }

   }

   @Override
   public void onStateChanged(GridShownEvent event) {
   }

   @Override
   public void onVisibilityChanged(InteractionEvent event, boolean value) {
   }

   @Override
   public void shutdown() {
      loggedPages.clear();
      JobHandle jobs = this.jobs;
      // Cancels every child job while the parent job stays active.
      SequenceIteratorImpl children = SequenceBuilders.iterator(new ChildJobsSequence(null, jobs));
      while (children.hasNext()) {
         ((ChildJob) children.next()).cancel(null);
      }
   }

   @Override
   public void start() {
      // Clearing first lets each started session log every tab once more.
      loggedPages.clear();
      String jobName = "ForegroundObserverJob";
      CoroutineName foregroundName = new CoroutineName(jobName);
      CollectStoreCoroutine foregroundObserver = new CollectStoreCoroutine(this, null);
      CoroutineScope scope = this.scope;
      ComposeBridge.launchJob(scope, foregroundName, 0, foregroundObserver, 2);
      ComposeBridge.launchJob(scope, new CoroutineName("ShowSelectionObserverJob"), 0, new ShowSelectionObserver(this, null), 2);
   }
}
