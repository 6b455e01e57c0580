/*
 * Packs a case number and up to four captured objects into one zero-argument function, so many
 * unrelated callbacks and factory bodies share a single class. invoke switches on caseIndex and
 * casts the four slots to whatever that branch needs. Cases 0 to 9 send events, play haptics,
 * launch coroutines or write state, and all of them return Unit except case 4, which returns a new
 * state. Cases 10 to 18 assemble new objects from holders and providers, case 19 picks a playback
 * state, and the default builds a session.
 */
package app.core;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.internal.CalendarModel;
import kotlinx.collections.immutable.ImmutableList;

import javax.inject.Provider;

import kotlin.Pair;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class DispatchLambda7 extends Lambda implements Function0 {
   /**
    * Set at construction and never changed, it selects the branch of invoke. Any value outside 0
    * to 19 falls through to the default branch.
    */
   public final int caseIndex;
   /**
    * The four slots have no fixed meaning. Each branch casts them to its own types, so owner may
    * be a sink, a scope, a request or a holder depending on caseIndex, and a mismatch throws
    * ClassCastException in invoke.
    */
   public final Object owner;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   /**
    * General constructor that stores the objects untouched. Nothing is checked until invoke casts
    * them for the given caseIndex.
    */
   public DispatchLambda7(Object owner, Object firstArg, Object secondArg, Object thirdArg, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.owner = owner;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   /**
    * Fixes caseIndex to 13. That branch reads both holders' components and invokes both deferred
    * providers on every call, so nothing from them is resolved here.
    */
   public DispatchLambda7(DependencyHolder10 subscriberHolder, DependencyHolder10 dependencyHolder, DeferredProvider providerSource, DeferredProvider wrapperSource, DefaultValueSupplier defaults) {
      super(0);
      this.caseIndex = 13;
      this.owner = subscriberHolder;
      this.firstArg = dependencyHolder;
      this.secondArg = providerSource;
      this.thirdArg = wrapperSource;
   }

   /**
    * Fixes caseIndex to 8. The fields are filled in a different order than the parameters:
    * callback goes to firstArg, scope to secondArg and expansionSignal to thirdArg, which is the
    * layout case 8 reads.
    */
   public DispatchLambda7(SheetStateController sheetState, CoroutineScope scope, SheetExpansionSignal expansionSignal, Function0 callback) {
      super(0);
      this.caseIndex = 8;
      this.owner = sheetState;
      this.secondArg = scope;
      this.thirdArg = expansionSignal;
      this.firstArg = callback;
   }

   @Override
   public final Object invoke() {
      switch(this.caseIndex) {
      // Cases 0 and 9 pass the three arguments unchanged to the owner's handle method. They differ
      // only in the handler type and the dialog state type.
      case 0:
         ((SettingsHandler)this.owner).handle((Function0)this.firstArg, (SettingsDialogState)this.secondArg, (LayoutOrientation)this.thirdArg);
         return Unit.INSTANCE;
      // Sends the error's message to the sink first. It then writes into the mutable state a pair
      // made of a new tab source over the tab list and the error itself, replacing whatever pair
      // was there.
      case 1:
         ClipFileError clipError = (ClipFileError)this.firstArg;
         String clipMessage = clipError.message;
         EventSink clipSink = (EventSink)this.owner;
         ClipX clipEvent = new ClipX(clipMessage);
         clipSink.invoke(clipEvent);
         TabList clipTabs = (TabList)this.secondArg;
         TabListAdapter clipAdapter = new TabListAdapter(clipTabs);
         TabListSource clipSource = new TabListSource(clipAdapter);
         Pair clipPair = new Pair(clipSource, clipError);
         ((MutableState)this.thirdArg).setValue(clipPair);
         return Unit.INSTANCE;
      // Launches the sheet animation in the owner's scope, then attaches a callback built from the
      // sink and the state to the returned handler. The callback can only be set once launchJob
      // has returned that handler.
      case 2:
         SheetStateController animSheet = (SheetStateController)this.firstArg;
         SheetAnimationCoroutine animCoroutine = new SheetAnimationCoroutine(animSheet, null);
         ReferrerResultHandler animHandler = ComposeBridge.launchJob((CoroutineScope)this.owner, null, 0, animCoroutine, 3);
         EventSink animSink = (EventSink)this.secondArg;
         MutableState animState = (MutableState)this.thirdArg;
         StateUpdateLambda2 animCallback = new StateUpdateLambda2(3, animSink, animState);
         animHandler.setCallback(animCallback);
         return Unit.INSTANCE;
      // Follows the same launch-then-attach order as case 2, here for the search animation, with a
      // callback built from the sink and the search bar state.
      case 3:
         SheetStateController searchSheet = (SheetStateController)this.firstArg;
         SearchAnimationCoroutine searchCoroutine = new SearchAnimationCoroutine(searchSheet, null);
         ReferrerResultHandler searchHandler = ComposeBridge.launchJob((CoroutineScope)this.owner, null, 0, searchCoroutine, 3);
         EventSink searchSink = (EventSink)this.secondArg;
         SearchBarState searchState = (SearchBarState)this.thirdArg;
         CallbackAdapter4 searchCallback = new CallbackAdapter4(26, searchSink, searchState);
         searchHandler.setCallback(searchCallback);
         return Unit.INSTANCE;
      // Builds the initial field state from an optional timestamp. A null owner, or a format call
      // that returns null, gives an empty string; otherwise the timestamp is formatted with the
      // spec's pattern and the given locale. TextRange(0, 0) puts a collapsed cursor at the start.
      case 4:
         String formatted;
         if (((Long)this.owner) != null) {
            long timestamp = ((Long)this.owner).longValue();
            CalendarModel calculator = (CalendarModel)this.firstArg;
            FormatSpec formatSpec = (FormatSpec)this.secondArg;
            Locale locale = (Locale)this.thirdArg;
            formatted = calculator.format(timestamp, formatSpec.pattern, locale);
            if (formatted == null) {
               formatted = "";
            }
         } else {
            formatted = "";
         }

         long range = TextRangeKt.TextRange(0, 0);
         // Under structural equality, writing a value equal to the current one is not treated as a
         // change.
         return SnapshotStateKt.mutableStateOf(new KeyRequest(4, formatted, range), SnapshotStateKt.structuralEqualityPolicy());
      // Same order as case 1, but the error is taken from the selection's source. The cast to
      // EpisodeSelection throws if firstArg is any other EpisodeSource.
      case 5:
         EpisodeSelection selection = (EpisodeSelection)((EpisodeSource)this.firstArg);
         String episodeMessage = selection.source.message;
         EpisodeClip episodeClip = new EpisodeClip(episodeMessage);
         ((EventSink)this.owner).invoke(episodeClip);
         TabList episodeTabs = (TabList)this.secondArg;
         TabListAdapter episodeAdapter = new TabListAdapter(episodeTabs);
         TabListSource episodeSource = new TabListSource(episodeAdapter);
         ClipFileError episodeError = selection.source;
         Pair episodePair = new Pair(episodeSource, episodeError);
         ((MutableState)this.thirdArg).setValue(episodePair);
         return Unit.INSTANCE;
      // Acts only when state is 1 and the chapter list contains EPISODE_CHAPTERS. In that case it
      // sends ChapterClick and launches, in secondArg's scope, a chapter load for that entry's
      // index.
      case 6:
         ChapterState chapterState = (ChapterState)this.owner;
         if (chapterState.state == 1) {
            Iterator chapterIterator = chapterState.chapters.iterator();
            int chapterIndex = 0;

            // Linear search for the first EPISODE_CHAPTERS, where the index counts the entries
            // passed before it and -1 marks the end of the list. For example, [A, B,
            // EPISODE_CHAPTERS] gives 2, while a list without it gives -1 and the branch below is
            // skipped.
            while(true) {
               if (!chapterIterator.hasNext()) {
                  chapterIndex = -1;
                  break;
               }

               if (((ChapterType)chapterIterator.next()) == ChapterType.EPISODE_CHAPTERS) {
                  break;
               }

               ++chapterIndex;
            }

            if (chapterIndex != -1) {
               EventSink chapterSink = (EventSink)this.firstArg;
               ChapterClick chapterClick = ChapterClick.INSTANCE;
               chapterSink.invoke(chapterClick);
               CommentsActions commentsActions = (CommentsActions)this.thirdArg;
               LoadChaptersAction loadAction = new LoadChaptersAction(commentsActions, chapterIndex, null);
               ComposeBridge.launchJob((CoroutineScope)this.secondArg, null, 0, loadAction, 3);
            }
         }

         return Unit.INSTANCE;
      // Sends the haptic event and plays feedback on the view, then passes the first item of the
      // first series entry, paired with null, together with TRUE. CollectionsKt.first throws
      // NoSuchElementException when the list or that entry's items are empty.
      case 7:
         ((EventSink)this.owner).invoke(HapticEvent.INSTANCE);
         ((View)this.firstArg).performHapticFeedback(13);
         Object firstItem = CollectionsKt.first(((SeriesEntry2)CollectionsKt.first((ImmutableList)this.thirdArg)).items);
         Pair selectionPair = new Pair(firstItem, null);
         ((Function2)this.secondArg).invoke(selectionPair, Boolean.TRUE);
         return Unit.INSTANCE;
      case 8:
         SheetStateController sheet = (SheetStateController)this.owner;
         SheetPosition currentValue = (SheetPosition)((StateHolder)sheet.anchoredDraggableState.state).getValue();
         SheetPosition expandedValue = SheetPosition.Expanded;
         CoroutineScope sheetScope = (CoroutineScope)this.secondArg;
         if (currentValue == expandedValue) {
            Map anchors = (Map)sheet.anchoredDraggableState.offsets().map;
            SheetPosition partialValue = SheetPosition.PartiallyExpanded;
            // an expanded sheet that can stop half way goes there instead of resetting
            if (anchors.containsKey(partialValue)) {
               SheetExpansionSignal expansionSignal = (SheetExpansionSignal)this.thirdArg;
               ExpandAction expandAction = new ExpandAction(expansionSignal, null);
               // The expand signal and the hide action are launched as two independent jobs in the
               // same scope, and neither waits for the other.
               ComposeBridge.launchJob(sheetScope, null, 0, expandAction, 3);
               HideAction hideAction = new HideAction(sheet, null);
               ComposeBridge.launchJob(sheetScope, null, 0, hideAction, 3);
               return Unit.INSTANCE;
            }
         }

         // Reached when the sheet is not Expanded, or is Expanded but has no PartiallyExpanded
         // anchor. The captured callback is wrapped in an ActionCallback and attached to the reset
         // job's handler after the launch.
         ResetAction resetAction = new ResetAction(sheet, null);
         ReferrerResultHandler resetHandler = ComposeBridge.launchJob(sheetScope, null, 0, resetAction, 3);
         Function0 resetTarget = (Function0)this.firstArg;
         ActionCallback resetCallback = new ActionCallback(7, resetTarget);
         resetHandler.setCallback(resetCallback);
         return Unit.INSTANCE;
      case 9:
         ((EffectHandlers)this.owner).handle((Function0)this.firstArg, (DialogState)this.secondArg, (LayoutOrientation)this.thirdArg);
         return Unit.INSTANCE;
      // Cases 10 to 18 each build a new object on every invoke. They read components from the
      // captured holders and call the holders or providers that are functions, and nothing is
      // cached between calls.
      case 10:
         BackgroundSubscriber serviceASubscriber = ((DependencyHolder1)this.owner).component.backgroundSubscriber;
         ApiProvider2 serviceAApi = ((DependencyHolder2)this.firstArg).component.apiProvider();
         ServiceApiWrapper serviceAWrapper = ((DependencyHolder3)this.secondArg).component.serviceApiWrapper();
         Components serviceAComponents = ((DependencyHolder2)this.thirdArg).component.components();
         return new ServiceA(serviceASubscriber, serviceAApi, serviceAWrapper, serviceAComponents);
      case 11:
         // Three of the four values are Providers, handed on without calling get; only the
         // scheduler is read directly from a component.
         Provider serviceBFirst = (Provider)((DependencyHolder2)this.owner).invoke();
         Provider serviceBSecond = (Provider)((DependencyHolder3)this.firstArg).invoke();
         Provider serviceBThird = (Provider)((DependencyHolder1)this.secondArg).invoke();
         Scheduler serviceBScheduler = ((DependencyHolder1)this.thirdArg).component.scheduler;
         return new ServiceB(serviceBFirst, serviceBSecond, serviceBThird, serviceBScheduler);
      case 12:
         BackgroundSubscriber hubSubscriber = ((SettingsSupplier)this.owner).component.backgroundSubscriber;
         ServiceDependency hubDependency = ((SettingsSupplier)this.firstArg).component;
         ServiceDependency hubSecondDependency = ((SettingsSupplier)this.secondArg).component;
         // thirdArg must be a ServiceProvider4 whose index yields an ApiProvider2, which is index
         // 6, 7, 8, 9, 12 or 17; any other index makes this cast throw.
         ApiProvider2 hubApi = (ApiProvider2)((ServiceProvider4)this.thirdArg).invoke();
         // The secondary scheduler comes from firstArg's component and the main scheduler from
         // secondArg's, and they are passed to the constructor in that order.
         Scheduler hubSecondaryScheduler = hubDependency.secondaryScheduler;
         Scheduler hubScheduler = hubSecondDependency.scheduler;
         return new SubscriptionHub(hubSubscriber, hubSecondaryScheduler, hubScheduler, hubApi);
      case 13:
         BackgroundSubscriber stateSubscriber = ((DependencyHolder10)this.owner).component.backgroundSubscriber;
         ServiceDependency stateDependency = ((DependencyHolder10)this.firstArg).component;
         // Both deferred providers are invoked on each call, and the dispatcher is the shared
         // INSTANCE.
         SecondaryProviderInstance stateProvider = (SecondaryProviderInstance)((DeferredProvider)this.secondArg).invoke();
         ServiceApiWrapper stateWrapper = (ServiceApiWrapper)((DeferredProvider)this.thirdArg).invoke();
         Dispatcher3 stateDispatcher = Dispatcher3.INSTANCE;
         BrazeSDKManager stateSdkManager = stateDependency.sdkManager;
         return new SubscriptionState(stateSubscriber, stateSdkManager, stateProvider, stateWrapper, stateDispatcher);
      case 14:
         ApiProvider2 storeApi = ((DependencyHolder4)this.owner).component.apiProvider();
         WrapperA storeWrapper = ((DependencyHolder11)this.firstArg).component.wrapper();
         ServiceDependency storeDependency = ((DependencyHolder7)this.secondArg).component;
         CoroutineScope storeScope = (CoroutineScope)((DependencyHolder9)this.thirdArg).invoke();
         ForegroundObserver2 storeObserver = storeDependency.foregroundObserver;
         return new Store(storeApi, storeWrapper, storeObserver, storeScope);
      case 15:
         // owner must be a ServiceProvider4 that yields an AccountSource, which is index 2.
         AccountSource accountSource = (AccountSource)((ServiceProvider4)this.owner).invoke();
         ApiProvider2 accountApi = ((DependencyHolder4)this.firstArg).component.apiProvider();
         ServiceDependency accountDependency = ((SettingsSupplier)this.secondArg).component;
         ServiceApiWrapper accountWrapper = ((DependencyHolder11)this.thirdArg).component.serviceApiWrapper();
         Scheduler accountScheduler = accountDependency.scheduler;
         return new AccountRepository(accountSource, accountApi, accountScheduler, accountWrapper);
      case 16:
         BackgroundSubscriber holderSubscriber = ((SettingsSupplier)this.owner).component.backgroundSubscriber;
         ServiceApiWrapper holderWrapper = ((DependencyHolder6)this.firstArg).component.serviceApiWrapper();
         // secondArg must be a ServiceProvider4 that yields an ApiSource, which is index 16.
         ApiSource holderApiSource = (ApiSource)((ServiceProvider4)this.secondArg).invoke();
         ServiceHolder holderService = ((DependencyHolder6)this.thirdArg).component.serviceHolder();
         return new ApiHolder4(holderSubscriber, holderWrapper, holderApiSource, holderService);
      case 17:
         ApiProvider2 playerApi = ((DependencyHolder5)this.owner).component.apiProvider();
         Components playerComponents = ((DependencyHolder5)this.firstArg).component.components();
         ServiceApiWrapper playerWrapper = ((DependencyHolder6)this.secondArg).component.serviceApiWrapper();
         Source2 playerSource = ((DependencyHolder6)this.thirdArg).component.source();
         return new PlayerServiceHolder(playerApi, playerComponents, playerWrapper, playerSource);
      case 18:
         ((DependencyHolder5)this.owner).component.components();
         ApiProvider2 primaryApi = ((DependencyHolder5)this.firstArg).component.apiProvider();
         ServiceApiWrapper primaryWrapper = ((DependencyHolder6)this.secondArg).component.serviceApiWrapper();
         // thirdArg must be a ServiceProvider4 that yields a CoroutineScope: index 0, 3 to 5, 11,
         // 13 to 15, or any index outside 0 to 19.
         CoroutineScope primaryScope = (CoroutineScope)((ServiceProvider4)this.thirdArg).invoke();
         return new WrappedPrimaryService(primaryApi, primaryWrapper, primaryScope);
      case 19:
         // the state depends on which of the requests are already active
         Object switchResult;
         // Checks run from most to least specific. Owner, firstArg and secondArg all active give
         // SubState; otherwise owner, firstArg and thirdArg active give UserState; otherwise owner
         // and firstArg active give SHOW_SWITCHING; otherwise owner alone gives LoggedOutState;
         // otherwise UNKNOWN. For example, owner and firstArg active with the other two inactive
         // gives SHOW_SWITCHING.
         Request3 ownerRequest = (Request3)this.owner;
         if (ownerRequest instanceof ActiveRequest) {
            Request3 subFirstRequest = (Request3)this.firstArg;
            if (subFirstRequest instanceof ActiveRequest) {
               Request3 subSecondRequest = (Request3)this.secondArg;
               if (subSecondRequest instanceof ActiveRequest) {
                  Dependencies subDependencies = (Dependencies)((ActiveRequest)ownerRequest).value;
                  ServiceRegistry subRegistry = (ServiceRegistry)((ActiveRequest)subFirstRequest).value;
                  SubscriptionValue subValue = (SubscriptionValue)((ActiveRequest)subSecondRequest).value;
                  switchResult = new SubState(subDependencies, subRegistry, subValue);
                  return switchResult;
               }
            }
         }

         ownerRequest = (Request3)this.owner;
         if (ownerRequest instanceof ActiveRequest) {
            Request3 userFirstRequest = (Request3)this.firstArg;
            if (userFirstRequest instanceof ActiveRequest) {
               Request3 userThirdRequest = (Request3)this.thirdArg;
               if (userThirdRequest instanceof ActiveRequest) {
                  Dependencies userDependencies = (Dependencies)((ActiveRequest)ownerRequest).value;
                  ServiceRegistry userRegistry = (ServiceRegistry)((ActiveRequest)userFirstRequest).value;
                  UserValue userValue = (UserValue)((ActiveRequest)userThirdRequest).value;
                  switchResult = new UserState(userDependencies, userRegistry, userValue);
                  return switchResult;
               }
            }
         }

         ownerRequest = (Request3)this.owner;
         if (ownerRequest instanceof ActiveRequest) {
            Request3 switchingRequest = (Request3)this.firstArg;
            if (switchingRequest instanceof ActiveRequest) {
               switchResult = PlaybackSwitch.SHOW_SWITCHING;
               return switchResult;
            }
         }

         ownerRequest = (Request3)this.owner;
         if (ownerRequest instanceof ActiveRequest) {
            switchResult = new LoggedOutState((Dependencies)((ActiveRequest)ownerRequest).value);
            return switchResult;
         }

         switchResult = PlaybackSwitch.UNKNOWN;
         return switchResult;
      // Runs for any caseIndex not listed above. It builds a screen action handler from firstArg,
      // secondArg and thirdArg, puts it in a view binder over the owner node, and returns a
      // DelegatingSession around that binder.
      default:
         Lookup lookup = (Lookup)this.thirdArg;
         ServiceDependency dependency = (ServiceDependency)this.secondArg;
         Dependencies dependencies = (Dependencies)this.firstArg;
         ScreenActionHandler2 actionHandler = new ScreenActionHandler2(dependencies, dependency, lookup, 29);
         ViewInfoFunction viewInfo = ViewInfoFunction.DEFAULT;
         SourceNode sourceNode = (SourceNode)this.owner;
         ViewBinder viewBinder = new ViewBinder(sourceNode, actionHandler, viewInfo, null, null, 120);
         return new DelegatingSession(viewBinder);
      }
   }
}
