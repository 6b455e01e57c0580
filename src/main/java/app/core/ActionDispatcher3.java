/*
 * Packs many unrelated one-argument callbacks into a single Kotlin Function1. The constructor
 * stores an integer branch and four untyped slots, and invoke switches on branch to cast the slots
 * and the argument to the types that body needs. The bodies fill Compose lazy lists, launch
 * coroutines, write through DAOs, flip MutableState flags, register a lifecycle observer and build
 * a graph of named service providers. They also turn navigation and clip-picker events into
 * recorded interaction events, then a navigation command, a callback or a result. Because the
 * slots are plain Object fields, each cast holds only if the instance was built through a
 * constructor that put the expected types in the expected slots; a mismatch fails with
 * ClassCastException at invoke time, not at construction.
 */
package app.core;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * A Kotlin Lambda of arity 1 that also implements Function1, so an instance can be passed wherever
 * a one-argument Kotlin function is expected. Every field is final, so one instance always runs
 * the same branch with the same captured objects, however many times invoke is called.
 */
public final class ActionDispatcher3 extends Lambda implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int branch;
    /**
     * Most branches treat this slot as the Function1 that receives their outcome, but its type
     * depends on branch. Case 2 reads it as an ImmutableList of extra items, case 7 as the
     * LinkedList of events to write, and createServices as a ServiceDependency.
     */
    public final Object onResult;
    /**
     * First captured object, whose type varies by branch. Examples: a ModelHolder in case 0, a
     * CoroutineScope in cases 3 and 6, an EventDao in case 7, CommentsArgs in handleNavigation,
     * Dependencies in createServices and an EventEnvironment in the default branch.
     */
    public final Object primary;
    /**
     * Often a Boolean MutableState. Cases 6, 9, 10 and 14 set it to false or hand it on, and case
     * 8 compares its String value. Other branches store a MultiRoleHolder, a SheetStateController,
     * a String, a ViewAdapter or a nullable ResultHost here.
     */
    public final Object secondary;
    /**
     * handleNavigation and the default branch read this slot as the CommandHandler that receives
     * navigation targets. createServices reads it as the ServiceRegistry and case 7 as the
     * EventSequenceDao.
     */
    public final Object tertiary;

    /**
     * General constructor. The branch number comes last, and every branch it names must match the
     * types the call site passes in each position.
     */
    public ActionDispatcher3(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        // Every constructor passes 1 to Lambda; invoke takes a single argument.
        super(1);
        this.branch = i;
        this.primary = obj;
        // The second argument is stored in onResult, not secondary, so argument position and slot
        // name do not line up in this constructor.
        this.onResult = obj2;
        this.secondary = obj3;
        this.tertiary = obj4;
    }

    /**
     * Body of branch 11. Most NavigationEvent cases first record an interaction through the
     * Resource held in secondary, then act: most send a destination to the CommandHandler in
     * tertiary, while logout and the chapter toggle send a request through onResult.
     * ContactSupportEvent and ExternalUriEvent navigate without recording anything. Any other
     * event type throws NoWhenBranchMatchedException; every other path returns Unit.
     */
    private final Object handleNavigation(Object obj) {
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        // Singleton events are matched by equality with their INSTANCE. Events that carry data
        // (LogoutEvent, PersonalInfoEvent, ChapterToggleEvent, LearnMoreEvent, ExternalUriEvent)
        // are matched with instanceof.
        boolean isDevTools = Intrinsics.areEqual(navigationEvent, ContactSupportEvent.INSTANCE);
        CommandHandler commandHandler = (CommandHandler) this.tertiary;
        // The ContactSupportEvent case reads neither secondary nor onResult, so only tertiary has
        // to be set for this event to be handled.
        if (isDevTools) {
            DevToolsDestination devToolsDestination = DevToolsDestination.INSTANCE;
            commandHandler.handle(new LocalizedKey(devToolsDestination, "Navigate to dev tools"));
        } else {
            boolean isHelpCenter = Intrinsics.areEqual(navigationEvent, HelpCenterEvent.INSTANCE);
            // secondary carries both logging inputs. Its source is the Resource that records
            // events, and its holder is the MobileMessageSpec whose spec is the root every logged
            // path extends. They are read once here and used by each later case that records.
            MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.secondary;
            Resource resource = (Resource) multiRoleHolder.source;
            MobileMessageSpec mobileMessageSpec = (MobileMessageSpec) multiRoleHolder.holder;
            if (isHelpCenter) {
                // Logging pattern repeated in every case below: toBuilder gives a builder from the
                // root spec, an EventEntry naming the element is appended to children, open is
                // cleared, and build returns an EventSpec one level deeper than the root.
                EventBuilder builder = mobileMessageSpec.spec.toBuilder();
                EventEntry entry = new EventEntry("help_center_row", null, null, null, null);
                ((ArrayList) builder.children).add(entry);
                builder.open = false;
                EventSpec eventSpec = builder.build();
                // The spec, a wall-clock timestamp from System.currentTimeMillis and the pending
                // UI action are set on an ActionOverlayStep. Its build result is cast to
                // InteractionEvent before being passed to record.
                ActionOverlayStep step = new ActionOverlayStep();
                step.spec = eventSpec;
                step.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder uiEvent = UiEvents.newBuilder();
                // Result "hit" and count 1 are the same in every case. Only the action name and
                // the optional destination parameter change from case to case.
                uiEvent.action = "navigate_to_webview_uri";
                uiEvent.result = "hit";
                uiEvent.count = 1;
                // The destination parameter repeats the URL that the navigation below opens, so
                // the logged value and the opened page only stay in step if both strings are
                // edited together.
                UiEventBuilder.addParam(uiEvent, "destination", "https://support.podcasthost.example/creators/");
                step.pendingAction = uiEvent.build();
                // The second argument to record is false in every call in this file.
                resource.record((InteractionEvent) step.build(), false);
                // Navigation is issued only after record returns; if record throws, no navigation
                // happens.
                commandHandler.handle(new ExternalUriNavigation("https://support.podcasthost.example/creators/"));
            } else if (Intrinsics.areEqual(navigationEvent, ContactAnonymousEvent.INSTANCE)) {
                // Same one-level log and external navigation as the help-center case; only the
                // entry name and the URL differ.
                EventBuilder builder = mobileMessageSpec.spec.toBuilder();
                EventEntry entry = new EventEntry("contact_support_row", null, null, null, null);
                ((ArrayList) builder.children).add(entry);
                builder.open = false;
                EventSpec eventSpec = builder.build();
                ActionOverlayStep step = new ActionOverlayStep();
                step.spec = eventSpec;
                step.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder uiEvent = UiEvents.newBuilder();
                uiEvent.action = "navigate_to_webview_uri";
                uiEvent.result = "hit";
                uiEvent.count = 1;
                UiEventBuilder.addParam(uiEvent, "destination", "https://support.podcasthost.example/creators/contact-podcasthost-anonymous/");
                step.pendingAction = uiEvent.build();
                resource.record((InteractionEvent) step.build(), false);
                commandHandler.handle(new ExternalUriNavigation("https://support.podcasthost.example/creators/contact-podcasthost-anonymous/"));
            } else {
                // LogoutEvent is matched by type, so any instance triggers logout. The callback
                // from onResult is read here because the logout and chapter-toggle cases report
                // through it instead of through the CommandHandler.
                boolean isLogout = navigationEvent instanceof LogoutEvent;
                Function1 callback = (Function1) this.onResult;
                if (isLogout) {
                    EventBuilder builder = mobileMessageSpec.spec.toBuilder();
                    EventEntry entry = new EventEntry("logout_button", null, null, null, null);
                    ((ArrayList) builder.children).add(entry);
                    builder.open = false;
                    EventSpec eventSpec = builder.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.spec = eventSpec;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEvent = UiEvents.newBuilder();
                    // Logout is recorded with its own action and no destination parameter, unlike
                    // the navigation cases around it.
                    uiEvent.action = "logout";
                    uiEvent.result = "hit";
                    uiEvent.count = 1;
                    step.pendingAction = uiEvent.build();
                    resource.record((InteractionEvent) step.build(), false);
                    // The LogoutRequest goes to the callback only after the event has been
                    // recorded.
                    callback.invoke(LogoutRequest.INSTANCE);
                } else if (Intrinsics.areEqual(navigationEvent, EmailPreferencesEvent.INSTANCE)) {
                    // From here on, logged paths are at least two levels deep. For a root spec P,
                    // the first build gives P plus account_section; copying that and appending
                    // email_notifications_row gives P, account_section, email_notifications_row.
                    NotificationSettingsLink destination = NotificationSettingsLink.INSTANCE;
                    EventBuilder builder = mobileMessageSpec.spec.toBuilder();
                    EventEntry sectionEntry = new EventEntry("account_section", null, null, null, null);
                    ((ArrayList) builder.children).add(sectionEntry);
                    builder.open = false;
                    // Building and then calling toBuilder again is how the row is added one level
                    // below the section entry.
                    EventBuilder rowBuilder = builder.build().toBuilder();
                    EventEntry rowEntry = new EventEntry("email_notifications_row", null, null, null, null);
                    ((ArrayList) rowBuilder.children).add(rowEntry);
                    rowBuilder.open = false;
                    EventSpec eventSpec = rowBuilder.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.spec = eventSpec;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEvent = UiEvents.newBuilder();
                    uiEvent.action = "ui_navigate";
                    uiEvent.result = "hit";
                    uiEvent.count = 1;
                    // This destination is a fixed string, while the push and theme cases take
                    // theirs from a DESTINATION constant on their target class.
                    UiEventBuilder.addParam(uiEvent, "destination", "spotify:s4p:email-preferences");
                    step.pendingAction = uiEvent.build();
                    resource.record((InteractionEvent) step.build(), false);
                    commandHandler.handle(new LocalizedKey(destination, "Navigate to Email Preferences Settings"));
                } else if (Intrinsics.areEqual(navigationEvent, PushNotificationsEvent.INSTANCE)) {
                    PushSettingsTarget destination = PushSettingsTarget.INSTANCE;
                    // The logged destination comes from PushSettingsTarget.DESTINATION, while the
                    // navigation uses PushSettingsTarget.INSTANCE, so both come from the same
                    // target class.
                    String destinationUri = PushSettingsTarget.DESTINATION;
                    EventBuilder builder = mobileMessageSpec.spec.toBuilder();
                    EventEntry sectionEntry = new EventEntry("account_section", null, null, null, null);
                    ((ArrayList) builder.children).add(sectionEntry);
                    builder.open = false;
                    EventBuilder rowBuilder = builder.build().toBuilder();
                    EventEntry rowEntry = new EventEntry("push_notifications_row", null, null, null, null);
                    ((ArrayList) rowBuilder.children).add(rowEntry);
                    rowBuilder.open = false;
                    EventSpec eventSpec = rowBuilder.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.spec = eventSpec;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEvent = UiEvents.newBuilder();
                    uiEvent.action = "ui_navigate";
                    uiEvent.result = "hit";
                    uiEvent.count = 1;
                    UiEventBuilder.addParam(uiEvent, "destination", destinationUri);
                    step.pendingAction = uiEvent.build();
                    resource.record((InteractionEvent) step.build(), false);
                    commandHandler.handle(new LocalizedKey(destination, "Navigate to Push Notification Settings"));
                } else if (navigationEvent instanceof PersonalInfoEvent) {
                    EventBuilder builder = mobileMessageSpec.spec.toBuilder();
                    EventEntry sectionEntry = new EventEntry("account_section", null, null, null, null);
                    ((ArrayList) builder.children).add(sectionEntry);
                    builder.open = false;
                    EventBuilder rowBuilder = builder.build().toBuilder();
                    EventEntry rowEntry = new EventEntry("personal_info_row", null, null, null, null);
                    ((ArrayList) rowBuilder.children).add(rowEntry);
                    rowBuilder.open = false;
                    EventSpec eventSpec = rowBuilder.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.spec = eventSpec;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEvent = UiEvents.newBuilder();
                    uiEvent.action = "ui_navigate";
                    uiEvent.result = "hit";
                    uiEvent.count = 1;
                    UiEventBuilder.addParam(uiEvent, "destination", "pageUri");
                    step.pendingAction = uiEvent.build();
                    resource.record((InteractionEvent) step.build(), false);
                    // The event is cast only after recording. Its uri and name feed a
                    // PersonalInfoRoute, whose constructor takes the name before the uri.
                    PersonalInfoEvent personalInfoEvent = (PersonalInfoEvent) navigationEvent;
                    String uri = personalInfoEvent.uri;
                    String name = personalInfoEvent.name;
                    PersonalInfoRoute personalInfoRoute = new PersonalInfoRoute(name, uri);
                    commandHandler.handle(new LocalizedKey(personalInfoRoute, "Navigate to Personal Info"));
                } else if (Intrinsics.areEqual(navigationEvent, ThemeEvent.INSTANCE)) {
                    // Same two-level pattern as push notifications, with theme_row as the row
                    // entry and ThemeSettingsTarget supplying both the destination string and the
                    // navigation target.
                    ThemeSettingsTarget destination = ThemeSettingsTarget.INSTANCE;
                    String destinationUri = ThemeSettingsTarget.DESTINATION;
                    EventBuilder builder = mobileMessageSpec.spec.toBuilder();
                    EventEntry sectionEntry = new EventEntry("account_section", null, null, null, null);
                    ((ArrayList) builder.children).add(sectionEntry);
                    builder.open = false;
                    EventBuilder rowBuilder = builder.build().toBuilder();
                    EventEntry rowEntry = new EventEntry("theme_row", null, null, null, null);
                    ((ArrayList) rowBuilder.children).add(rowEntry);
                    rowBuilder.open = false;
                    EventSpec eventSpec = rowBuilder.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.spec = eventSpec;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEvent = UiEvents.newBuilder();
                    uiEvent.action = "ui_navigate";
                    uiEvent.result = "hit";
                    uiEvent.count = 1;
                    UiEventBuilder.addParam(uiEvent, "destination", destinationUri);
                    step.pendingAction = uiEvent.build();
                    resource.record((InteractionEvent) step.build(), false);
                    commandHandler.handle(new LocalizedKey(destination, "Navigate to theme settings"));
                } else if (Intrinsics.areEqual(navigationEvent, CloseEvent.INSTANCE)) {
                    // Close is recorded under navigation_bar with action ui_navigate_back and no
                    // destination. It is the only case that sends a UrlKey, built from the text
                    // Close.
                    EventBuilder builder = mobileMessageSpec.spec.toBuilder();
                    EventEntry sectionEntry = new EventEntry("navigation_bar", null, null, null, null);
                    ((ArrayList) builder.children).add(sectionEntry);
                    builder.open = false;
                    EventBuilder rowBuilder = builder.build().toBuilder();
                    EventEntry rowEntry = new EventEntry("close_button", null, null, null, null);
                    ((ArrayList) rowBuilder.children).add(rowEntry);
                    rowBuilder.open = false;
                    EventSpec eventSpec = rowBuilder.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.spec = eventSpec;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEvent = UiEvents.newBuilder();
                    uiEvent.action = "ui_navigate_back";
                    uiEvent.result = "hit";
                    uiEvent.count = 1;
                    step.pendingAction = uiEvent.build();
                    resource.record((InteractionEvent) step.build(), false);
                    commandHandler.handle(new UrlKey("Close"));
                } else if (Intrinsics.areEqual(navigationEvent, TermsOfServiceEvent.INSTANCE)) {
                    // Terms of service and privacy policy share the tos_section parent and differ
                    // only in the button entry and URL; both open through ExternalUriNavigation.
                    EventBuilder builder = mobileMessageSpec.spec.toBuilder();
                    EventEntry sectionEntry = new EventEntry("tos_section", null, null, null, null);
                    ((ArrayList) builder.children).add(sectionEntry);
                    builder.open = false;
                    EventBuilder rowBuilder = builder.build().toBuilder();
                    EventEntry rowEntry = new EventEntry("tos_button", null, null, null, null);
                    ((ArrayList) rowBuilder.children).add(rowEntry);
                    rowBuilder.open = false;
                    EventSpec eventSpec = rowBuilder.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.spec = eventSpec;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEvent = UiEvents.newBuilder();
                    uiEvent.action = "navigate_to_webview_uri";
                    uiEvent.result = "hit";
                    uiEvent.count = 1;
                    UiEventBuilder.addParam(uiEvent, "destination", "https://www.podcasthost.example/legal/end-user-agreement/");
                    step.pendingAction = uiEvent.build();
                    resource.record((InteractionEvent) step.build(), false);
                    commandHandler.handle(new ExternalUriNavigation("https://www.podcasthost.example/legal/end-user-agreement/"));
                } else if (Intrinsics.areEqual(navigationEvent, PrivacyPolicyEvent.INSTANCE)) {
                    EventBuilder builder = mobileMessageSpec.spec.toBuilder();
                    EventEntry sectionEntry = new EventEntry("tos_section", null, null, null, null);
                    ((ArrayList) builder.children).add(sectionEntry);
                    builder.open = false;
                    EventBuilder rowBuilder = builder.build().toBuilder();
                    EventEntry rowEntry = new EventEntry("privacy_button", null, null, null, null);
                    ((ArrayList) rowBuilder.children).add(rowEntry);
                    rowBuilder.open = false;
                    EventSpec eventSpec = rowBuilder.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.spec = eventSpec;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEvent = UiEvents.newBuilder();
                    uiEvent.action = "navigate_to_webview_uri";
                    uiEvent.result = "hit";
                    uiEvent.count = 1;
                    UiEventBuilder.addParam(uiEvent, "destination", "https://www.podcasthost.example/legal/privacy-policy/");
                    step.pendingAction = uiEvent.build();
                    resource.record((InteractionEvent) step.build(), false);
                    commandHandler.handle(new ExternalUriNavigation("https://www.podcasthost.example/legal/privacy-policy/"));
                } else if (Intrinsics.areEqual(navigationEvent, CommentsEvent.INSTANCE)) {
                    // The show id comes from primary, read here as CommentsArgs. A null pair or a
                    // null first both give the empty string, so the row entry never gets null: a
                    // pair whose first is abc gives abc, and a missing pair gives an empty id.
                    StringPair13 pair = ((CommentsArgs) this.primary).pair;
                    String first;
                    if (pair != null) {
                        first = pair.first;
                    } else {
                        first = null;
                    }
                    String showId = first == null ? "" : first;
                    EventBuilder builder = mobileMessageSpec.spec.toBuilder();
                    EventEntry sectionEntry = new EventEntry("show_section", null, null, null, null);
                    ((ArrayList) builder.children).add(sectionEntry);
                    builder.open = false;
                    EventBuilder rowBuilder = builder.build().toBuilder();
                    // This is the only entry in the file that fills the third EventEntry argument;
                    // it puts the show id there.
                    EventEntry rowEntry = new EventEntry("comments_row", null, showId, null, null);
                    ((ArrayList) rowBuilder.children).add(rowEntry);
                    rowBuilder.open = false;
                    EventSpec eventSpec = rowBuilder.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.spec = eventSpec;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEvent = UiEvents.newBuilder();
                    uiEvent.action = "ui_navigate";
                    uiEvent.result = "hit";
                    uiEvent.count = 1;
                    UiEventBuilder.addParam(uiEvent, "destination", null);
                    step.pendingAction = uiEvent.build();
                    resource.record((InteractionEvent) step.build(), false);
                    CommentsSettingsTarget destination = CommentsSettingsTarget.INSTANCE;
                    commandHandler.handle(new LocalizedKey(destination, "Navigate to comments settings"));
                } else if (navigationEvent instanceof ChapterToggleEvent) {
                    // Both arms build the same three-level path: show_section,
                    // chapter_setting_toggle_row, chapters_toggle. enabled only chooses
                    // setting_enable or setting_disable as the action. The chosen event is
                    // recorded once after the if.
                    boolean enabled = ((ChapterToggleEvent) navigationEvent).enabled;
                    EventSpec rootSpec = mobileMessageSpec.spec;
                    InteractionEvent interactionEvent;
                    if (enabled) {
                        EventBuilder builder = rootSpec.toBuilder();
                        EventEntry sectionEntry = new EventEntry("show_section", null, null, null, null);
                        ((ArrayList) builder.children).add(sectionEntry);
                        builder.open = false;
                        EventBuilder rowBuilder = builder.build().toBuilder();
                        EventEntry rowEntry = new EventEntry("chapter_setting_toggle_row", null, null, null, null);
                        ((ArrayList) rowBuilder.children).add(rowEntry);
                        rowBuilder.open = false;
                        EventBuilder toggleBuilder = rowBuilder.build().toBuilder();
                        EventEntry toggleEntry = new EventEntry("chapters_toggle", null, null, null, null);
                        ((ArrayList) toggleBuilder.children).add(toggleEntry);
                        toggleBuilder.open = false;
                        EventSpec eventSpec = toggleBuilder.build();
                        ActionOverlayStep step = new ActionOverlayStep();
                        step.spec = eventSpec;
                        step.timestamp = System.currentTimeMillis();
                        InteractionDetails details = InteractionDetails.DEFAULT;
                        UiEventBuilder uiEvent = UiEvents.newBuilder();
                        uiEvent.action = "setting_enable";
                        uiEvent.result = "hit";
                        uiEvent.count = 1;
                        step.pendingAction = uiEvent.build();
                        interactionEvent = (InteractionEvent) step.build();
                    } else {
                        EventBuilder builder = rootSpec.toBuilder();
                        EventEntry sectionEntry = new EventEntry("show_section", null, null, null, null);
                        ((ArrayList) builder.children).add(sectionEntry);
                        builder.open = false;
                        EventBuilder rowBuilder = builder.build().toBuilder();
                        EventEntry rowEntry = new EventEntry("chapter_setting_toggle_row", null, null, null, null);
                        ((ArrayList) rowBuilder.children).add(rowEntry);
                        rowBuilder.open = false;
                        EventBuilder toggleBuilder = rowBuilder.build().toBuilder();
                        EventEntry toggleEntry = new EventEntry("chapters_toggle", null, null, null, null);
                        ((ArrayList) toggleBuilder.children).add(toggleEntry);
                        toggleBuilder.open = false;
                        EventSpec eventSpec = toggleBuilder.build();
                        ActionOverlayStep step = new ActionOverlayStep();
                        step.spec = eventSpec;
                        step.timestamp = System.currentTimeMillis();
                        InteractionDetails details = InteractionDetails.DEFAULT;
                        UiEventBuilder uiEvent = UiEvents.newBuilder();
                        uiEvent.action = "setting_disable";
                        uiEvent.result = "hit";
                        uiEvent.count = 1;
                        step.pendingAction = uiEvent.build();
                        interactionEvent = (InteractionEvent) step.build();
                    }
                    resource.record(interactionEvent, false);
                    // The request carries the same enabled value that chose the logged action, so
                    // the log and the request always agree. It is sent only after recording.
                    callback.invoke(new ChapterToggleRequest(enabled));
                } else if (navigationEvent instanceof LearnMoreEvent) {
                    // The event's url is used twice, as the logged destination and as the
                    // navigation target, so the recorded destination always matches the page
                    // opened.
                    LearnMoreEvent learnMoreEvent = (LearnMoreEvent) navigationEvent;
                    EventBuilder builder = mobileMessageSpec.spec.toBuilder();
                    EventEntry sectionEntry = new EventEntry("show_section", null, null, null, null);
                    ((ArrayList) builder.children).add(sectionEntry);
                    builder.open = false;
                    EventBuilder rowBuilder = builder.build().toBuilder();
                    EventEntry rowEntry = new EventEntry("chapter_setting_toggle_row", null, null, null, null);
                    ((ArrayList) rowBuilder.children).add(rowEntry);
                    rowBuilder.open = false;
                    EventBuilder linkBuilder = rowBuilder.build().toBuilder();
                    EventEntry linkEntry = new EventEntry("learn_more_link", null, null, null, null);
                    ((ArrayList) linkBuilder.children).add(linkEntry);
                    linkBuilder.open = false;
                    EventSpec eventSpec = linkBuilder.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.spec = eventSpec;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEvent = UiEvents.newBuilder();
                    uiEvent.action = "navigate_to_webview_uri";
                    uiEvent.result = "hit";
                    uiEvent.count = 1;
                    UiEventBuilder.addParam(uiEvent, "destination", learnMoreEvent.url);
                    step.pendingAction = uiEvent.build();
                    resource.record((InteractionEvent) step.build(), false);
                    String url = learnMoreEvent.url;
                    commandHandler.handle(new ExternalUriNavigation(url));
                } else {
                    // An event of any type not matched above reaches this throw, so a new
                    // NavigationEvent subtype needs its own case before this one.
                    if (!(navigationEvent instanceof ExternalUriEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String url = ((ExternalUriEvent) navigationEvent).url;
                    commandHandler.handle(new ExternalUriNavigation(url));
                }
            }
        }
        // Every path that does not throw returns Unit, which becomes the invoke result for branch
        // 11.
        return Unit.INSTANCE;
    }

    /**
     * Body of branch 12. It registers named service tasks on the TaskHandler from the ServiceSetup
     * argument and returns a ServiceLocator2 holding most of the resulting providers. Each factory
     * gets suppliers built over the captured Dependencies (primary), ServiceDependency (onResult),
     * ServiceRegistry (tertiary) and ViewAdapter (secondary); the integer passed to each supplier
     * is interpreted by that supplier's class. A provider reaches a later factory only through
     * ProviderAccessor, ProviderRef or DeferredProvider, so creation order follows dependencies: a
     * task has to stay above every task that wraps it.
     */
    private final Object createServices(Object obj) {
        ServiceSetup serviceSetup = (ServiceSetup) obj;
        ServiceRegistry serviceRegistry = (ServiceRegistry) this.tertiary;
        Dependencies dependencies = (Dependencies) this.primary;
        TaskHandler handler = serviceSetup.handler;
        // wrappedBannerService comes first because analyticsSystemService and interactService wrap
        // it. It is not among the ServiceLocator2 arguments.
        ServiceProvider2 wrappedBannerService = handler.createTask("WrappedBannerService", new DispatchLambda7(new RegistryAccessor(serviceRegistry, 6), new RegistryAccessor(serviceRegistry, 7), new DependenciesAccessor(dependencies, 7), new DependenciesAccessor(dependencies, 8), 17));
        ServiceDependency serviceDependency = (ServiceDependency) this.onResult;
        // The coroutine-scope provider is built by a helper rather than by createTask.
        // universalCreationService, pageViewLoggerService, clipsOptionsService,
        // podcastProfileService and wrappedPrimaryService all wrap it.
        ServiceProvider2 scopeService = ComposeHelpers4.coroutineScopeService(handler, new DefaultValueSupplier(serviceDependency, 14));
        // universalCreationService feeds analyticsSystemService, podcastService, interactService
        // and monetizeService, so it must be created before them.
        ServiceProvider2 universalCreationService = handler.createTask("UniversalCreationService", new DeferredActionLambda(new DependenciesAccessor(dependencies, 1), new RegistryAccessor(serviceRegistry, 1), new RegistryAccessor(serviceRegistry, 2), new RegistryAccessor(serviceRegistry, 3), new ProviderRef(scopeService, 3), 16));
        // pageViewLoggerService is another shared input, wrapped by analyticsSystemService,
        // commentsService, podcastEpisodeService, podcastClipsService and pollService.
        ServiceProvider2 pageViewLoggerService = handler.createTask("PageViewLoggerService", new DispatchLambda7(new RegistryFilter(serviceRegistry, 10), new ProviderInvoker(dependencies, 13), new DependencyAccessor(serviceDependency, 20), new ProviderAccessor(scopeService, 19), 14));
        // analyticsSystemService takes thirteen suppliers. Three are DeferredProvider wrappers
        // over the banner, universal-creation and page-view providers created above.
        ServiceProvider2 analyticsSystemService = handler.createTask("AnalyticsSystemService", new AnalyticsFactory(new DependencyLookup(serviceDependency, 16), new DependenciesLookup(dependencies, 14), new RegistryLookup(serviceRegistry, 10), new RegistryLookup(serviceRegistry, 11), new DependenciesLookup(dependencies, 15), new DependenciesLookup(dependencies, 16), new DeferredProvider(wrappedBannerService, 28), new DeferredProvider(universalCreationService, 29), new DependenciesLookup(dependencies, 17), new DefaultValueSupplier(serviceDependency, 10), new DependencyLookup(serviceDependency, 15), new DependenciesLookup(dependencies, 13), new DeferredProvider(pageViewLoggerService, 27)));
        // clipsOptionsService must precede podcastClipsService and podcastService, which both wrap
        // it.
        ServiceProvider2 clipsOptionsService = handler.createTask("ClipsOptionsService", new MultiCaseLambda(new DependencyLookup(serviceDependency, 22), new DependenciesLookup(dependencies, 23), new RegistryLookup(serviceRegistry, 16), new RegistryLookup(serviceRegistry, 17), new DependenciesLookup(dependencies, 24), new ProviderAccessor(scopeService, 2), new DependencyLookup(serviceDependency, 23), 1));
        // commentsService is wrapped by commentThreadService, episodeCommentsService,
        // podcastService, interactService, commentsInsightsService and interactSettingsService, so
        // all of them must stay below this line.
        ServiceProvider2 commentsService = handler.createTask("CommentsService", new ServiceFactory2(new DependencyLookup(serviceDependency, 26), new RegistryLookup(serviceRegistry, 20), new DependenciesLookup(dependencies, 26), new DependencyLookup(serviceDependency, 27), new RegistryLookup(serviceRegistry, 21), new DependenciesLookup(dependencies, 27), new DependenciesLookup(dependencies, 28), new RegistryLookup(serviceRegistry, 22), new DefaultValueSupplier(serviceDependency, 13), new ProviderAccessor(pageViewLoggerService, 4)));
        // The last supplier of commentThreadService wraps commentsService, which is why this task
        // follows it.
        ServiceProvider2 commentThreadService = handler.createTask("CommentThreadService", new ServiceFactory(new DependencyLookup(serviceDependency, 24), new DependencyLookup(serviceDependency, 25), new RegistryLookup(serviceRegistry, 18), new RegistryLookup(serviceRegistry, 19), new DefaultValueSupplier(serviceDependency, 12), new DependenciesLookup(dependencies, 25), new ProviderAccessor(commentsService, 3)));
        ServiceProvider2 episodeThumbnailSelectionService = handler.createTask("EpisodeThumbnailSelectionService", new DeferredActionLambda(new DependencyAccessor(serviceDependency, 11), new DefaultValueSupplier(serviceDependency, 16), new RegistryFilter(serviceRegistry, 3), new DependencyAccessor(serviceDependency, 12), new ProviderInvoker(dependencies, 6), new ProviderInvoker(dependencies, 7), 8));
        ServiceProvider2 episodeCommentsService = handler.createTask("EpisodeCommentsService", new ServiceFactory(new DependencyAccessor(serviceDependency, 5), new DependencyAccessor(serviceDependency, 6), new RegistryLookup(serviceRegistry, 28), new RegistryLookup(serviceRegistry, 29), new DependencyAccessor(serviceDependency, 7), new ProviderAccessor(commentsService, 9), new DefaultValueSupplier(serviceDependency, 15)));
        // coverArtUploadService is wrapped by podcastService and
        // nonHostedVideoEpisodeOptionsService.
        ServiceProvider2 coverArtUploadService = handler.createTask("CoverArtUploadService", new FactoryFunction(new ProviderInvoker(dependencies, 1), new DependencyAccessor(serviceDependency, 0), new DependencyAccessor(serviceDependency, 1), new RegistryLookup(serviceRegistry, 24), 1));
        // podcastEpisodeService and podcastClipsService are wrapped only by podcastService and are
        // not passed to ServiceLocator2.
        ServiceProvider2 podcastEpisodeService = handler.createTask("PodcastEpisodeService", new DeferredActionLambda(new DependencyAccessor(serviceDependency, 26), new RegistryFilter(serviceRegistry, 18), new ProviderInvoker(dependencies, 20), new RegistryFilter(serviceRegistry, 19), new ProviderAccessor(pageViewLoggerService, 29), 14));
        ServiceProvider2 podcastClipsService = handler.createTask("PodcastClipsService", new DeferredActionLambda(new DependencyAccessor(serviceDependency, 25), new ProviderInvoker(dependencies, 19), new ProviderAccessor(clipsOptionsService, 27), new RegistryFilter(serviceRegistry, 17), new ProviderAccessor(pageViewLoggerService, 28), 13));
        DependencyAccessor podcastDependency = new DependencyAccessor(serviceDependency, 24);
        ProviderInvoker podcastInvoker = new ProviderInvoker(dependencies, 18);
        // In this branch secondary is read as a ViewAdapter solely to build the two LazyValue3
        // suppliers given to podcastService.
        ViewAdapter viewAdapter = (ViewAdapter) this.secondary;
        // podcastService takes nineteen suppliers and wraps seven providers created above:
        // cover-art upload, comments, universal creation, podcast episodes, podcast clips, clips
        // options and analytics system. It must stay below all seven, and
        // nonHostedVideoEpisodeOptionsService, which wraps it, must stay below it.
        ServiceProvider2 podcastService = handler.createTask("PodcastService", new ServiceFactory8(podcastDependency, podcastInvoker, new LazyValue3(viewAdapter, 1), new RegistryFilter(serviceRegistry, 13), new RegistryFilter(serviceRegistry, 14), new ProviderAccessor(coverArtUploadService, 26), new RegistryFilter(serviceRegistry, 15), new DefaultValueSupplier(serviceDependency, 20), new RegistryFilter(serviceRegistry, 16), new ProviderInvoker(dependencies, 16), new ProviderAccessor(commentsService, 20), new ProviderAccessor(universalCreationService, 21), new ProviderAccessor(podcastEpisodeService, 22), new ProviderAccessor(podcastClipsService, 23), new ProviderAccessor(clipsOptionsService, 24), new RegistryFilter(serviceRegistry, 12), new ProviderAccessor(analyticsSystemService, 25), new ProviderInvoker(dependencies, 17), new LazyValue3(viewAdapter, 0)));
        // This task wraps episodeCommentsService, coverArtUploadService and podcastService, so it
        // can only be created after all three.
        ServiceProvider2 nonHostedVideoEpisodeOptionsService = handler.createTask("NonHostedVideoEpisodeOptionsService", new DeferredActionLambda(new DependencyAccessor(serviceDependency, 19), new DefaultValueSupplier(serviceDependency, 18), new ProviderAccessor(episodeCommentsService, 16), new ProviderAccessor(coverArtUploadService, 17), new ProviderAccessor(podcastService, 18), new ProviderInvoker(dependencies, 12), 12));
        // The three analytics sub-services use shared factory constants from ServiceFactories
        // rather than per-call factories. They are wrapped by episodeAnalyticsService and not
        // passed to ServiceLocator2 themselves.
        ServiceProvider2 episodeAnalyticsOverviewService = handler.createTask("EpisodeAnalyticsOverviewService", ServiceFactories.ANALYTICS_OVERVIEW);
        ServiceProvider2 episodeAnalyticsAudienceService = handler.createTask("EpisodeAnalyticsAudienceService", ServiceFactories.ANALYTICS_AUDIENCE);
        ServiceProvider2 episodeAnalyticsDiscoveryService = handler.createTask("EpisodeAnalyticsDiscoveryService", ServiceFactories.ANALYTICS_DISCOVERY);
        // episodeAnalyticsService combines the overview, audience and discovery providers with
        // registry and dependency suppliers.
        ServiceProvider2 episodeAnalyticsService = handler.createTask("EpisodeAnalyticsService", new ServiceFactory4(new ProviderInvoker(dependencies, 3), new RegistryLookup(serviceRegistry, 26), new DependencyAccessor(serviceDependency, 3), new ProviderAccessor(episodeAnalyticsOverviewService, 6), new ProviderAccessor(episodeAnalyticsAudienceService, 7), new ProviderAccessor(episodeAnalyticsDiscoveryService, 8), new RegistryLookup(serviceRegistry, 27), new DependencyAccessor(serviceDependency, 4)));
        ServiceProvider2 payoutsConfirmationService = handler.createTask("PayoutsConfirmationService", new ServiceFactory3(new DependencyAccessor(serviceDependency, 21), new ProviderInvoker(dependencies, 14), new DependencyAccessor(serviceDependency, 22), 1));
        ServiceProvider2 podcastSearchService = handler.createTask("PodcastSearchService", new ServiceFactory3(new DependencyAccessor(serviceDependency, 29), new SettingsSupplier(serviceDependency, 0), new ProviderInvoker(dependencies, 23), 2));
        handler.createTask("ShowPermissionsDebugService", ServiceFactories.SHOW_PERMISSIONS_DEBUG);
        ServiceProvider2 reactionListService = handler.createTask("ReactionListService", new ActionLambda3(new ProviderInvoker(dependencies, 26), new SettingsSupplier(serviceDependency, 3), new SettingsSupplier(serviceDependency, 4), 26));
        ServiceProvider2 verificationSuccessService = handler.createTask("VerificationSuccessService", new ServiceFactory3(new RegistryAccessor(serviceRegistry, 4), new SettingsSupplier(serviceDependency, 9), new DependenciesAccessor(dependencies, 3), 3));
        ServiceProvider2 blockedUsersService = handler.createTask("BlockedUsersService", new DispatchLambda7(new DependencyLookup(serviceDependency, 18), new RegistryLookup(serviceRegistry, 12), new DependenciesLookup(dependencies, 20), new RegistryLookup(serviceRegistry, 13), 10));
        ServiceProvider2 blockedWordsService = handler.createTask("BlockedWordsService", new DispatchLambda7(new RegistryLookup(serviceRegistry, 14), new DependenciesLookup(dependencies, 21), new DependencyLookup(serviceDependency, 19), new DependencyLookup(serviceDependency, 20), 11));
        ServiceProvider2 claimBlockingService = handler.createTask("ClaimBlockingService", new FactoryFunction(new DependencyLookup(serviceDependency, 21), new RegistryLookup(serviceRegistry, 15), new DependenciesLookup(dependencies, 22), new DefaultValueSupplier(serviceDependency, 11), 0));
        ServiceProvider2 emailVerificationService = handler.createTask("EmailVerificationService", new ServiceFactory3(new ProviderInvoker(dependencies, 2), new RegistryLookup(serviceRegistry, 25), new DependencyAccessor(serviceDependency, 2), 0));
        ServiceProvider2 episodeTextEditorService = handler.createTask("EpisodeTextEditorService", new ActionLambda3(new DependencyAccessor(serviceDependency, 10), new RegistryFilter(serviceRegistry, 2), new ProviderInvoker(dependencies, 5), 23));
        ServiceProvider2 episodeSelectionService = handler.createTask("EpisodeSelectionService", new DeferredActionLambda(new RegistryFilter(serviceRegistry, 0), new DependencyAccessor(serviceDependency, 8), new ProviderInvoker(dependencies, 4), new DependencyAccessor(serviceDependency, 9), new RegistryFilter(serviceRegistry, 1), 7));
        // The audio chain is ordered: the sink factory feeds AudioPlayerImplService, which feeds
        // AudioPlayerService. Only the last one is passed to ServiceLocator2.
        ServiceProvider2 audioSinkFactoryService = handler.createTask("AudioSinkFactoryService", new ProviderLambda(7, new DependencyLookup(serviceDependency, 17)));
        ServiceProvider2 audioPlayerImplService = handler.createTask("AudioPlayerImplService", new ActionTask(17, new DependenciesLookup(dependencies, 19), new ProviderAccessor(audioSinkFactoryService, 1)));
        ServiceProvider2 audioPlayerService = handler.createTask("AudioPlayerService", new ActionTask(18, new ProviderAccessor(audioPlayerImplService, 0), new DependenciesLookup(dependencies, 18)));
        // pollService precedes interactService and pollCreateService, which both wrap it.
        ServiceProvider2 pollService = handler.createTask("PollService", new ServiceFactory(new SettingsSupplier(serviceDependency, 1), new RegistryFilter(serviceRegistry, 21), new ProviderInvoker(dependencies, 24), new RegistryFilter(serviceRegistry, 22), new RegistryFilter(serviceRegistry, 23), new DefaultValueSupplier(serviceDependency, 21), new ProviderRef(pageViewLoggerService, 1)));
        // interactService wraps four earlier providers: comments, wrapped banner, poll and
        // universal creation.
        ServiceProvider2 interactService = handler.createTask("InteractService", new ServiceFactory5(new DependencyAccessor(serviceDependency, 14), new RegistryFilter(serviceRegistry, 5), new ProviderInvoker(dependencies, 9), new ProviderAccessor(commentsService, 11), new ProviderInvoker(dependencies, 10), new ProviderAccessor(wrappedBannerService, 12), new ProviderAccessor(pollService, 13), new DependencyAccessor(serviceDependency, 15), new RegistryFilter(serviceRegistry, 6), new RegistryFilter(serviceRegistry, 4), new ProviderAccessor(universalCreationService, 10)));
        ServiceProvider2 monetizeService = handler.createTask("MonetizeService", new ProviderLambda(12, new ProviderAccessor(universalCreationService, 15)));
        ServiceProvider2 platformSelectionService = handler.createTask("PlatformSelectionService", new FactoryFunction(new DependencyAccessor(serviceDependency, 23), new RegistryFilter(serviceRegistry, 11), new ProviderInvoker(dependencies, 15), new DefaultValueSupplier(serviceDependency, 19), 2));
        ServiceProvider2 podcastProfileService = handler.createTask("PodcastProfileService", new ServiceFactory(new DependencyAccessor(serviceDependency, 27), new RegistryFilter(serviceRegistry, 20), new ProviderInvoker(dependencies, 21), new ProviderInvoker(dependencies, 22), new DependencyAccessor(serviceDependency, 28), new ProviderRef(scopeService, 0), 5));
        ServiceProvider2 showSelectionService = handler.createTask("ShowSelectionService", new ActionLambda3(new SettingsSupplier(serviceDependency, 7), new RegistryAccessor(serviceRegistry, 0), new DependenciesAccessor(dependencies, 0), 27));
        ServiceProvider2 settingsService = handler.createTask("SettingsService", new DeferredActionLambda(new RegistryFilter(serviceRegistry, 25), new DefaultValueSupplier(serviceDependency, 22), new ProviderInvoker(dependencies, 27), new RegistryFilter(serviceRegistry, 26), new RegistryFilter(serviceRegistry, 27), new SettingsSupplier(serviceDependency, 5), 15));
        handler.createTask("ResultProvidingService", ServiceFactories.RESULT_PROVIDING);
        ServiceProvider2 pollCreateService = handler.createTask("PollCreateService", new DispatchLambda7(new ProviderRef(pollService, 2), new RegistryFilter(serviceRegistry, 24), new SettingsSupplier(serviceDependency, 2), new ProviderInvoker(dependencies, 25), 15));
        ServiceProvider2 setupShowService = handler.createTask("SetupShowService", new ServiceFactory6(new ProviderInvoker(dependencies, 28), new RegistryFilter(serviceRegistry, 28), new RegistryFilter(serviceRegistry, 29), new ProviderInvoker(dependencies, 29), new SettingsSupplier(serviceDependency, 6), 0));
        ServiceProvider2 hostedEpisodeOptionsService = handler.createTask("HostedEpisodeOptionsService", new ActionTask(new DependencyAccessor(serviceDependency, 13), new DefaultValueSupplier(serviceDependency, 17), new ProviderInvoker(dependencies, 8)));
        ServiceProvider2 videoPreviewPlayerService = handler.createTask("VideoPreviewPlayerService", new DeferredActionLambda(new SettingsSupplier(serviceDependency, 10), new SettingsSupplier(serviceDependency, 11), new SettingsSupplier(serviceDependency, 12), new DefaultValueSupplier(serviceDependency, 23), new DependenciesAccessor(dependencies, 4), new DependenciesAccessor(dependencies, 5), new DefaultValueSupplier(serviceDependency, 24)));
        ServiceProvider2 webMigrationRequiredService = handler.createTask("WebMigrationRequiredService", new ServiceFactory7(new RegistryAccessor(serviceRegistry, 5), new DependenciesAccessor(dependencies, 6), 1));
        ServiceProvider2 wrappedPrimaryService = handler.createTask("WrappedPrimaryService", new DispatchLambda7(new RegistryAccessor(serviceRegistry, 8), new RegistryAccessor(serviceRegistry, 9), new DependenciesAccessor(dependencies, 9), new ProviderRef(scopeService, 4), 18));
        ServiceProvider2 commentsInsightsService = handler.createTask("CommentsInsightsService", new ServiceFactory(new DependencyLookup(serviceDependency, 28), new DependencyLookup(serviceDependency, 29), new DependenciesLookup(dependencies, 29), new ProviderAccessor(commentsService, 5), new RegistryLookup(serviceRegistry, 23), new ProviderInvoker(dependencies, 0), 1));
        ServiceProvider2 zeroStateService = handler.createTask("ZeroStateService", new ServiceFactory6(new SettingsSupplier(serviceDependency, 13), new DependenciesAccessor(dependencies, 10), new SettingsSupplier(serviceDependency, 14), new RegistryAccessor(serviceRegistry, 10), new SettingsSupplier(serviceDependency, 15), 1));
        ServiceProvider2 interactSettingsService = handler.createTask("InteractSettingsService", new DeferredActionLambda(new RegistryFilter(serviceRegistry, 7), new DependencyAccessor(serviceDependency, 16), new RegistryFilter(serviceRegistry, 8), new ProviderInvoker(dependencies, 11), new ProviderAccessor(commentsService, 14), 11));
        ServiceProvider2 moderationSettingsService = handler.createTask("ModerationSettingsService", new ActionLambda3(new RegistryFilter(serviceRegistry, 9), new DependencyAccessor(serviceDependency, 17), new DependencyAccessor(serviceDependency, 18), 24));
        ServiceProvider2 unownedPodcastService = handler.createTask("UnownedPodcastService", new ServiceFactory7(new SettingsSupplier(serviceDependency, 8), new DependenciesAccessor(dependencies, 2), 0));
        ServiceProvider2 analyticsNotificationService = handler.createTask("AnalyticsNotificationService", new ActionTask(16, new DependenciesLookup(dependencies, 12), new RegistryLookup(serviceRegistry, 9)));
        // ServiceLocator2 receives 41 providers positionally, so this list must keep the order of
        // its parameters. Providers used only as inputs above, such as the scope, banner, audio
        // sink and implementation, podcast episode and clips, and analytics sub-services, are not
        // in it.
        return new ServiceLocator2(
            analyticsSystemService,
            pageViewLoggerService,
            clipsOptionsService,
            commentThreadService,
            episodeThumbnailSelectionService,
            nonHostedVideoEpisodeOptionsService,
            episodeAnalyticsService,
            payoutsConfirmationService,
            podcastSearchService,
            reactionListService,
            universalCreationService,
            verificationSuccessService,
            blockedUsersService,
            blockedWordsService,
            claimBlockingService,
            coverArtUploadService,
            emailVerificationService,
            podcastService,
            episodeTextEditorService,
            episodeSelectionService,
            audioPlayerService,
            interactService,
            monetizeService,
            platformSelectionService,
            podcastProfileService,
            showSelectionService,
            settingsService,
            pollService,
            pollCreateService,
            setupShowService,
            hostedEpisodeOptionsService,
            videoPreviewPlayerService,
            webMigrationRequiredService,
            wrappedPrimaryService,
            commentsInsightsService,
            zeroStateService,
            episodeCommentsService,
            interactSettingsService,
            moderationSettingsService,
            unownedPodcastService,
            analyticsNotificationService
        );
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0 to 14 have their own cases; any other value, including a negative one, runs the
        // clip-picker handling in default.
        switch(this.branch) {
            case 0: {
                LazyScope lazyScope = (LazyScope)obj;
                MutableState enabledState = (MutableState)this.secondary;
                ModelHolder modelHolder = (ModelHolder)this.primary;
                Function1 callback = (Function1)this.onResult;
                // Both blocks are added to the lazy scope in this order and share the callback and
                // MutableState from secondary. Only the second also receives the MutableState held
                // in tertiary.
                PodcastUiHelpers2.invokeWithOptionalArg(lazyScope, null, new ComposableLambdaImpl(1393517120, true, new ComposeContentLambda3(modelHolder, callback, enabledState, 1)), 3);
                PodcastUiHelpers2.invokeWithOptionalArg(lazyScope, null, new ComposableLambdaImpl(-1794749591, true, new ComposeLambdaWrapper2(callback, enabledState, ((MutableState)this.tertiary), modelHolder, 0)), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyScope lazyScope = (LazyScope)obj;
                // primary is a ImmutableList used through the List interface; its size sets the
                // number of lazy rows.
                List items = (ImmutableList)this.primary;
                // The item count is read once, when the scope is filled. ListItemAccessor and
                // ListContentLambda both wrap the same list. secondary and tertiary are both read
                // as CommentsFilterLambda and are passed in that order.
                lazyScope.items(items.size(), null, new ListItemAccessor(items, 8), new ComposableLambdaImpl(802480018, true, new ListContentLambda(items, ((CommentsFilterLambda)this.secondary), ((Function1)this.onResult), ((CommentsFilterLambda)this.tertiary))));
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 fills a ListBuilder. The list in primary always gets an item call, even
                // when empty; the list in onResult is added only when it has items.
                ListBuilder listBuilder = (ListBuilder)obj;
                List items = (ImmutableList)this.primary;
                listBuilder.item(items.size(), new IndexedItemSelector(items, 1), new ComposableLambdaImpl(-1673449743, true, new IndexedContentLambda(items, ((ComposableLambda)this.secondary), 0)));
                ImmutableList extraItems = (ImmutableList)this.onResult;
                // With an empty extra list, neither the divider nor the second group is added, so
                // a divider never appears with nothing after it. With three primary and two extra
                // items, the builder gets the primary group, the Divider entry and then the extra
                // group, in that order.
                if(!extraItems.isEmpty()) {
                    ComposableLambda dividerContent = DividerContent.INSTANCE;
                    // The divider is appended straight to entries, so its place in the list
                    // depends on this line running after the first item call.
                    listBuilder.entries.add(new DividerEntry("Divider", dividerContent));
                    listBuilder.item(extraItems.size(), new IndexedItemSelector(extraItems, 2), new ComposableLambdaImpl(-1673449743, true, new IndexedContentLambda(extraItems, ((ComposableLambda)this.tertiary), 1)));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LayoutSpec layoutSpec = (LayoutSpec)obj;
                ((Function1)this.onResult).invoke(layoutSpec);
                SheetStateController sheetStateController = (SheetStateController)this.secondary;
                Function1 stateCallback = (Function1)this.tertiary;
                SheetCoroutine openSheet = new SheetCoroutine(sheetStateController, stateCallback, null);
                // SheetCoroutine is given the controller from secondary and the callback from
                // tertiary, and is started through launchJob on the scope in primary, with the
                // same trailing arguments as in case 6.
                ComposeBridge.launchJob(((CoroutineScope)this.primary), null, 0, openSheet, 3);
                return Unit.INSTANCE;
            }
            case 4: {
                LazyScope lazyScope = (LazyScope)obj;
                ListHolder listHolder = (ListHolder)this.primary;
                // Case 4 reads ListHolder.items as an AbstractList. The count, the Factory key
                // source and StatsCardRenderer all use this same list reference, and the renderer
                // also gets both MutableStates and the callback.
                AbstractList items = listHolder.items;
                lazyScope.items(items.size(), null, new Factory(23, items), new ComposableLambdaImpl(2039820996, true, new StatsCardRenderer(items, listHolder, ((MutableState)this.secondary), ((Function1)this.onResult), ((MutableState)this.tertiary))));
                return Unit.INSTANCE;
            }
            case 5: {
                LazyScope lazyScope = (LazyScope)obj;
                ItemsHolder itemsHolder = (ItemsHolder)this.primary;
                List items = itemsHolder.items;
                // Case 5 is set up by the constructor that fixes branch 5. The renderer receives
                // the Function3 from secondary, the LayoutState from tertiary and the callback
                // from onResult.
                lazyScope.items(items.size(), null, new ListItemAccessor(items, 19), new ComposableLambdaImpl(802480018, true, new StatsCardRenderer(items, itemsHolder, ((Function3)this.secondary), ((LayoutState)this.tertiary), ((Function1)this.onResult))));
                return Unit.INSTANCE;
            }
            case 6: {
                // Order matters here: the wrapped input is reported first, then ShowLoader is
                // launched on the scope in primary with the CommentsActions from tertiary, and the
                // flag in secondary is cleared last.
                ActionInputWrapper inputWrapper = new ActionInputWrapper(((ActionInput)obj));
                ((Function1)this.onResult).invoke(inputWrapper);
                ShowLoader showLoader = new ShowLoader(((CommentsActions)this.tertiary), null);
                ComposeBridge.launchJob(((CoroutineScope)this.primary), null, 0, showLoader, 3);
                ((MutableState)this.secondary).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                LinkedList events = (LinkedList)this.onResult;
                EventDao eventDao = (EventDao)this.primary;
                // Each DAO gets its own DaoWriteTask and its own performBlocking call on that
                // DAO's database, events first, then sequences. If the first call throws, the
                // sequence write is never attempted.
                DaoWriteTask eventsTask = new DaoWriteTask(25, eventDao, events);
                DatabaseUtils.performBlocking(eventDao.database, false, true, eventsTask);
                EventSequenceDao eventSequenceDao = (EventSequenceDao)this.tertiary;
                LinkedList sequences = (LinkedList)this.secondary;
                DaoWriteTask sequencesTask = new DaoWriteTask(21, eventSequenceDao, sequences);
                DatabaseUtils.performBlocking(eventSequenceDao.database, false, true, sequencesTask);
                return Unit.INSTANCE;
            }
            case 8: {
                // Case 8 takes an item position as its argument and removes that item from the
                // snapshot builder's list.
                int intValue = ((Number)obj).intValue();
                // If the description of this position equals the String held in secondary, the
                // SelectionHolder's enabled flag is set to false; otherwise it is left alone. The
                // removal below happens either way.
                if(Intrinsics.areEqual(PollUiUtils.describeQuestion(new QuestionIndex(intValue)), (String)((MutableState)this.secondary).getValue())) {
                    ((SelectionHolder)this.primary).enabledState.setValue(Boolean.FALSE);
                }
                ProfileSnapshotBuilder snapshotBuilder = (ProfileSnapshotBuilder)this.tertiary;
                Iterable iterable = snapshotBuilder.getItems();
                // Copies every item except the one at intValue. For items a, b, c and intValue 1
                // the result is a, c. A negative or too-large intValue matches no position, so
                // nothing is removed, but the list is still replaced and the callback still fires.
                ArrayList remaining = new ArrayList<>();
                int index = 0;
                for(Object item: iterable) {
                    int nextIndex = index + 1;
                    // index goes negative only if it overflows past Integer.MAX_VALUE items.
                    // throwIndexOverflow throws, so the throw null after it is never reached.
                    if(index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String text = (String)item;
                    if(intValue != index) {
                        remaining.add(item);
                    }
                    index = nextIndex;
                }
                ImmutableList remainingItems = ExtensionsKt.toImmutableList(remaining);
                // The new immutable list is stored before buildSnapshot runs. The snapshot is then
                // sent to onResult together with the removed position.
                snapshotBuilder.itemsFlow.setValue(remainingItems);
                ProfileSnapshot snapshot = snapshotBuilder.buildSnapshot();
                ((Function1)this.onResult).invoke(new SnapshotLoaded(intValue, snapshot));
                return Unit.INSTANCE;
            }
            case 9: {
                Bitmap bitmap = (Bitmap)obj;
                // Case 9 rebuilds the episode details once a bitmap arrives. Ids, title, texts and
                // the explicit flag come from PodcastDetails in primary; link, share URL and
                // publish date are carried over from the current details in tertiary.
                PodcastDetails podcastDetails = (PodcastDetails)this.primary;
                String episodeId = podcastDetails.getEpisodeId();
                String showId = podcastDetails.getShowId();
                String title = podcastDetails.getTitle();
                // Description and subtitle are read through their value fields, so getDescription
                // and getSubtitle must return non-null wrappers here or this line throws.
                String description = podcastDetails.getDescription().value;
                String subtitle = podcastDetails.getSubtitle().value;
                boolean explicit = podcastDetails.isExplicit();
                EpisodeDetails2 currentDetails = ((EpisodeDetailsHolder)this.tertiary).details;
                String link = currentDetails.link;
                ParcelableBase2 artwork = podcastDetails.getArtwork();
                FilterType filterType = podcastDetails.getFilterType();
                String name = podcastDetails.getName();
                ListEntry mode = podcastDetails.getMode();
                // The search model is rebuilt from the filter type, name and mode of
                // PodcastDetails, not copied from the current details.
                SearchViewLoadModel searchViewLoadModel = new SearchViewLoadModel(filterType, name, mode);
                String shareUrl = currentDetails.shareUrl;
                String publishDate = currentDetails.publishDate;
                // Arguments follow the EpisodeDetails2 constructor positions, with artwork first
                // and the search model last. The callback then receives the bitmap with these
                // details before secondary is set to false.
                EpisodeDetails2 episodeDetails = new EpisodeDetails2(artwork, episodeId, showId, title, description, subtitle, explicit, link, shareUrl, publishDate, searchViewLoadModel);
                ((Function1)this.onResult).invoke(new EpisodeLoaded(bitmap, episodeDetails));
                ((MutableState)this.secondary).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                // Case 10 reacts to a failure. When the sheet in primary is visible, nothing
                // happens. Otherwise FailureEvent is sent only if PodcastDetails in tertiary has
                // not loaded, and secondary is set to false in both sub-cases.
                Throwable throwable = (Throwable)obj;
                if(!((SheetStateController)this.primary).isVisible()) {
                    if(!((PodcastDetails)this.tertiary).loaded) {
                        Function1 callback = (Function1)this.onResult;
                        callback.invoke(FailureEvent.INSTANCE);
                    }
                    ((MutableState)this.secondary).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                return this.handleNavigation(obj);
            }
            case 12: {
                return this.createServices(obj);
            }
            case 13: {
                // Case 13 maps the selected label to a DateRangeTransition. A match with secondary
                // gives OFF_PLATFORM, a match with tertiary gives the other constant, and anything
                // else leaves it null; if both slots hold the same string, secondary wins. equals
                // is called on the argument, so a null argument throws NullPointerException, while
                // a null slot just never matches.
                String selected = (String)obj;
                DragStateHolder dragStateHolder = (DragStateHolder)this.primary;
                DateRangeTransition transition = null;
                if(selected.equals(((String)this.secondary))) {
                    transition = DateRangeTransition.OFF_PLATFORM;
                } else if(selected.equals(((String)this.tertiary))) {
                    transition = DateRangeTransition.SPOTIFY;
                }
                DragBounds bounds = dragStateHolder.bounds;
                // The drag event is always sent, with the DragStateHolder's current bounds and a
                // transition that may be null.
                DateRangeDragEvent dragEvent = new DateRangeDragEvent(bounds, transition);
                ((Function1)this.onResult).invoke(dragEvent);
                return Unit.INSTANCE;
            }
            case 14: {
                // Case 14 builds one observer around the callback, the Context from tertiary and
                // the MutableState from secondary, and passes it to the a method of the lifecycle
                // of the owner in primary.
                LifecycleEvent lifecycleEvent = (LifecycleEvent)obj;
                MutableState enabledState = (MutableState)this.secondary;
                Function1 callback = (Function1)this.onResult;
                Context context = (Context)this.tertiary;
                LifecycleObserver observer = new LifecycleObserver(callback, context, enabledState);
                LifecycleOwner lifecycleOwner = (LifecycleOwner)this.primary;
                lifecycleOwner.getLifecycle().a(observer);
                // The invoke result here is a LifecycleDisposable holding the same owner and
                // observer, not Unit.
                return new LifecycleDisposable(11, lifecycleOwner, observer);
            }
            default: {
                // Default branch for clip-picker events. NavigateBackEvent sets a cancelled result
                // without recording anything, and every other event outside the listed group is
                // recorded; some then also set a result, call back or navigate.
                ErrorInfo event = (ErrorInfo)obj;
                EventEnvironment environment = (EventEnvironment)this.primary;
                boolean isPicked = event instanceof ClipPickedEvent;
                Function1 callback = (Function1)this.onResult;
                // These events are passed straight to the callback; the rest are logged here.
                if (!isPicked && !(event instanceof ClipPreviewEvent) && !(event instanceof ClipRangeEvent)
                        && !Intrinsics.areEqual(event, PickerOpenedEvent.INSTANCE)
                        && !(event instanceof ClipLoadedEvent) && !(event instanceof PlaybackProgressEvent)
                        && !(event instanceof PlaybackErrorEvent) && !(event instanceof TrimChangedEvent)
                        && !Intrinsics.areEqual(event, PlayPauseEvent.INSTANCE)
                        && !Intrinsics.areEqual(event, RetryEvent.INSTANCE)
                        && !Intrinsics.areEqual(event, CancelPickEvent.INSTANCE)
                        && !Intrinsics.areEqual(event, PickerClosedEvent.INSTANCE)) {
                    // NavigateBackEvent sets CancelledResult only when secondary holds a
                    // ResultHost whose navigator is non-null; otherwise it does nothing.
                    boolean isBack = Intrinsics.areEqual(event, NavigateBackEvent.INSTANCE);
                    ResultHost resultHost = (ResultHost)this.secondary;
                    if (isBack) {
                        if (resultHost != null) {
                            ResultNavigator navigator = resultHost.navigator();
                            if (navigator != null) {
                                navigator.setResult(CancelledResult.INSTANCE);
                            }
                        }
                    } else {
                        boolean isDone = event instanceof ClipDoneEvent;
                        // The logging pair in the EventEnvironment from primary supplies the
                        // Resource (source) and the ClipsPickerSpec (holder), the way secondary
                        // does in handleNavigation.
                        LoggerPair logging = environment.logging;
                        Resource resource = (Resource) logging.source;
                        ClipsPickerSpec pickerSpec = (ClipsPickerSpec) logging.holder;
                        if (isDone) {
                            EventBuilder builder = pickerSpec.spec.toBuilder();
                            // Done is recorded under navigation_bar, done_button with action
                            // ui_select before the result is built.
                            EventEntry sectionEntry = new EventEntry("navigation_bar", null, null, null, null);
                            ((ArrayList) builder.children).add(sectionEntry);
                            builder.open = false;
                            EventBuilder rowBuilder = builder.build().toBuilder();
                            EventEntry rowEntry = new EventEntry("done_button", null, null, null, null);
                            ((ArrayList) rowBuilder.children).add(rowEntry);
                            rowBuilder.open = false;
                            EventSpec eventSpec = rowBuilder.build();
                            ActionOverlayStep step = new ActionOverlayStep();
                            step.spec = eventSpec;
                            step.timestamp = System.currentTimeMillis();
                            InteractionDetails details = InteractionDetails.DEFAULT;
                            UiEventBuilder uiEvent = UiEvents.newBuilder();
                            uiEvent.action = "ui_select";
                            uiEvent.result = "hit";
                            uiEvent.count = 1;
                            step.pendingAction = uiEvent.build();
                            resource.record((InteractionEvent) step.build(), false);
                            ClipDoneEvent doneEvent = (ClipDoneEvent) event;
                            boolean hasUri = doneEvent.hasUri;
                            String clipId = doneEvent.clipId;
                            ClipSource clipSource;
                            // hasUri chooses the source type. true gives a LocalClipSource with
                            // the clip id, uri, start and end; false gives a RemoteClipSource with
                            // the clip id only, leaving uri, start and end unread.
                            if (hasUri) {
                                Uri uri = doneEvent.uri;
                                int start = doneEvent.start;
                                int end = doneEvent.end;
                                clipSource = new LocalClipSource(clipId, uri, start, end);
                            } else {
                                clipSource = new RemoteClipSource(clipId);
                            }
                            // The result is set only when both the host and its navigator are
                            // non-null; the interaction has already been recorded either way.
                            if (resultHost != null) {
                                ResultNavigator navigator = resultHost.navigator();
                                if (navigator != null) {
                                    PickedClip pickedClip = new PickedClip(clipSource);
                                    navigator.setResult(new SuccessResult(pickedClip));
                                }
                            }
                        } else if (Intrinsics.areEqual(event, ReplaceClipEvent.INSTANCE)) {
                            // Replacing a clip is only recorded, as ui_reveal; no callback, result
                            // or navigation follows.
                            EventBuilder builder = pickerSpec.spec.toBuilder();
                            EventEntry sectionEntry = new EventEntry("navigation_bar", null, null, null, null);
                            ((ArrayList) builder.children).add(sectionEntry);
                            builder.open = false;
                            EventBuilder rowBuilder = builder.build().toBuilder();
                            EventEntry rowEntry = new EventEntry("replace_clip_button", null, null, null, null);
                            ((ArrayList) rowBuilder.children).add(rowEntry);
                            rowBuilder.open = false;
                            EventSpec eventSpec = rowBuilder.build();
                            ActionOverlayStep step = new ActionOverlayStep();
                            step.spec = eventSpec;
                            step.timestamp = System.currentTimeMillis();
                            InteractionDetails details = InteractionDetails.DEFAULT;
                            UiEventBuilder uiEvent = UiEvents.newBuilder();
                            uiEvent.action = "ui_reveal";
                            uiEvent.result = "hit";
                            uiEvent.count = 1;
                            step.pendingAction = uiEvent.build();
                            resource.record((InteractionEvent) step.build(), false);
                        } else if (event instanceof MuteToggleEvent) {
                            // Both arms record under player_container, mute_audio_button. muted
                            // true gives action mute_playback with no parameters; muted false
                            // gives toggle_state with state_before_toggle mute and
                            // state_after_toggle unmute.
                            boolean muted = ((MuteToggleEvent) event).muted;
                            EventSpec rootSpec = pickerSpec.spec;
                            if (muted) {
                                EventBuilder builder = rootSpec.toBuilder();
                                EventEntry sectionEntry = new EventEntry("player_container", null, null, null, null);
                                ((ArrayList) builder.children).add(sectionEntry);
                                builder.open = false;
                                EventBuilder rowBuilder = builder.build().toBuilder();
                                EventEntry rowEntry = new EventEntry("mute_audio_button", null, null, null, null);
                                ((ArrayList) rowBuilder.children).add(rowEntry);
                                rowBuilder.open = false;
                                EventSpec eventSpec = rowBuilder.build();
                                ActionOverlayStep step = new ActionOverlayStep();
                                step.spec = eventSpec;
                                step.timestamp = System.currentTimeMillis();
                                InteractionDetails details = InteractionDetails.DEFAULT;
                                UiEventBuilder uiEvent = UiEvents.newBuilder();
                                uiEvent.action = "mute_playback";
                                uiEvent.result = "hit";
                                uiEvent.count = 1;
                                step.pendingAction = uiEvent.build();
                                resource.record((InteractionEvent) step.build(), false);
                            } else {
                                EventBuilder builder = rootSpec.toBuilder();
                                EventEntry sectionEntry = new EventEntry("player_container", null, null, null, null);
                                ((ArrayList) builder.children).add(sectionEntry);
                                builder.open = false;
                                EventBuilder rowBuilder = builder.build().toBuilder();
                                EventEntry rowEntry = new EventEntry("mute_audio_button", null, null, null, null);
                                ((ArrayList) rowBuilder.children).add(rowEntry);
                                rowBuilder.open = false;
                                EventSpec eventSpec = rowBuilder.build();
                                ActionOverlayStep step = new ActionOverlayStep();
                                step.spec = eventSpec;
                                step.timestamp = System.currentTimeMillis();
                                InteractionDetails details = InteractionDetails.DEFAULT;
                                UiEventBuilder uiEvent = UiEvents.newBuilder();
                                uiEvent.action = "toggle_state";
                                uiEvent.result = "hit";
                                uiEvent.count = 1;
                                UiEventBuilder.addParam(uiEvent, "state_before_toggle", "mute");
                                UiEventBuilder.addParam(uiEvent, "state_after_toggle", "unmute");
                                step.pendingAction = uiEvent.build();
                                resource.record((InteractionEvent) step.build(), false);
                            }
                        } else if (Intrinsics.areEqual(event, LearnMoreLabelEvent.INSTANCE)) {
                            // The label tap is recorded as ui_reveal under player_container, and
                            // nothing else happens.
                            EventBuilder builder = pickerSpec.spec.toBuilder();
                            EventEntry sectionEntry = new EventEntry("player_container", null, null, null, null);
                            ((ArrayList) builder.children).add(sectionEntry);
                            builder.open = false;
                            EventBuilder rowBuilder = builder.build().toBuilder();
                            EventEntry rowEntry = new EventEntry("learn_more_label", null, null, null, null);
                            ((ArrayList) rowBuilder.children).add(rowEntry);
                            rowBuilder.open = false;
                            EventSpec eventSpec = rowBuilder.build();
                            ActionOverlayStep step = new ActionOverlayStep();
                            step.spec = eventSpec;
                            step.timestamp = System.currentTimeMillis();
                            InteractionDetails details = InteractionDetails.DEFAULT;
                            UiEventBuilder uiEvent = UiEvents.newBuilder();
                            uiEvent.action = "ui_reveal";
                            uiEvent.result = "hit";
                            uiEvent.count = 1;
                            step.pendingAction = uiEvent.build();
                            resource.record((InteractionEvent) step.build(), false);
                        } else if (Intrinsics.areEqual(event, FileRequirementsShownEvent.INSTANCE)) {
                            // Showing the file-requirements alert is recorded as an impression
                            // through recordImpression, not as an interaction. Its spec comes from
                            // a fresh builder with its own page fields rather than from the picker
                            // spec; only pageInfo is taken from the picker spec.
                            PageInfo pageInfo = pickerSpec.pageInfo();
                            EventSpec rootSpec = EventSpec.ROOT;
                            EventBuilder builder = EventSpecs.newBuilder();
                            builder.appId = "s4p";
                            builder.pageId = "mobile-clips-picker-file-requirements-alert";
                            builder.pageVersion = "1.0.0";
                            builder.schemaVersion = "17.0.0";
                            EventSpec eventSpec = builder.build();
                            BaseEventBuilder impression = new ImpressionBuilder();
                            impression.spec = eventSpec;
                            impression.pageInfo = pageInfo;
                            impression.timestamp = System.currentTimeMillis();
                            resource.recordImpression((ImpressionEvent) impression.build());
                        } else if (Intrinsics.areEqual(event, FileRequirementsDismissedEvent.INSTANCE)) {
                            PageInfo pageInfo = pickerSpec.pageInfo();
                            EventSpec rootSpec = EventSpec.ROOT;
                            EventBuilder builder = EventSpecs.newBuilder();
                            builder.appId = "s4p";
                            builder.pageId = "mobile-clips-picker-file-requirements-alert";
                            builder.pageVersion = "1.0.0";
                            builder.schemaVersion = "17.0.0";
                            // The dismissal rebuilds the same alert spec and adds ok_button one
                            // level down. Unlike every step in handleNavigation, this one also
                            // sets pageInfo.
                            EventBuilder rowBuilder = builder.build().toBuilder();
                            EventEntry rowEntry = new EventEntry("ok_button", null, null, null, null);
                            ((ArrayList) rowBuilder.children).add(rowEntry);
                            rowBuilder.open = false;
                            EventSpec eventSpec = rowBuilder.build();
                            ActionOverlayStep step = new ActionOverlayStep();
                            step.spec = eventSpec;
                            step.pageInfo = pageInfo;
                            step.timestamp = System.currentTimeMillis();
                            InteractionDetails details = InteractionDetails.DEFAULT;
                            UiEventBuilder uiEvent = UiEvents.newBuilder();
                            uiEvent.action = "ui_hide";
                            uiEvent.result = "hit";
                            uiEvent.count = 1;
                            step.pendingAction = uiEvent.build();
                            resource.record((InteractionEvent) step.build(), false);
                            // This is the only recorded picker event that is also forwarded to
                            // onResult, and forwarding happens after recording.
                            callback.invoke(event);
                        } else if (Intrinsics.areEqual(event, AboutClipsDismissedEvent.INSTANCE)) {
                            // The about-clips sheet has its own page id and version. Dismissing it
                            // is recorded as ui_hide on dismiss_button and nothing more.
                            PageInfo pageInfo = pickerSpec.pageInfo();
                            EventSpec rootSpec = EventSpec.ROOT;
                            EventBuilder builder = EventSpecs.newBuilder();
                            builder.appId = "s4p";
                            builder.pageId = "mobile-clips-aboutclips-bottom-sheet";
                            builder.pageVersion = "2.0.0";
                            builder.schemaVersion = "17.0.0";
                            EventBuilder rowBuilder = builder.build().toBuilder();
                            EventEntry rowEntry = new EventEntry("dismiss_button", null, null, null, null);
                            ((ArrayList) rowBuilder.children).add(rowEntry);
                            rowBuilder.open = false;
                            EventSpec eventSpec = rowBuilder.build();
                            ActionOverlayStep step = new ActionOverlayStep();
                            step.spec = eventSpec;
                            step.pageInfo = pageInfo;
                            step.timestamp = System.currentTimeMillis();
                            InteractionDetails details = InteractionDetails.DEFAULT;
                            UiEventBuilder uiEvent = UiEvents.newBuilder();
                            uiEvent.action = "ui_hide";
                            uiEvent.result = "hit";
                            uiEvent.count = 1;
                            step.pendingAction = uiEvent.build();
                            resource.record((InteractionEvent) step.build(), false);
                        } else {
                            // AboutClipsLearnMoreEvent is the last expected type; any other event
                            // that got past the pass-through group and the back check throws here.
                            if (!(event instanceof AboutClipsLearnMoreEvent)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            AboutClipsLearnMoreEvent learnMoreEvent = (AboutClipsLearnMoreEvent) event;
                            PageInfo pageInfo = pickerSpec.pageInfo();
                            EventSpec rootSpec = EventSpec.ROOT;
                            EventBuilder builder = EventSpecs.newBuilder();
                            builder.appId = "s4p";
                            builder.pageId = "mobile-clips-aboutclips-bottom-sheet";
                            builder.pageVersion = "2.0.0";
                            builder.schemaVersion = "17.0.0";
                            // Two levels, helper_label then learn_more_link, are added over the
                            // about-clips page spec, and the event's url is logged as the
                            // destination.
                            EventBuilder labelBuilder = builder.build().toBuilder();
                            EventEntry labelEntry = new EventEntry("helper_label", null, null, null, null);
                            ((ArrayList) labelBuilder.children).add(labelEntry);
                            labelBuilder.open = false;
                            EventBuilder linkBuilder = labelBuilder.build().toBuilder();
                            EventEntry linkEntry = new EventEntry("learn_more_link", null, null, null, null);
                            ((ArrayList) linkBuilder.children).add(linkEntry);
                            linkBuilder.open = false;
                            EventSpec eventSpec = linkBuilder.build();
                            ActionOverlayStep step = new ActionOverlayStep();
                            step.spec = eventSpec;
                            step.pageInfo = pageInfo;
                            step.timestamp = System.currentTimeMillis();
                            InteractionDetails details = InteractionDetails.DEFAULT;
                            UiEventBuilder uiEvent = UiEvents.newBuilder();
                            uiEvent.action = "navigate_to_external_uri";
                            uiEvent.result = "hit";
                            uiEvent.count = 1;
                            UiEventBuilder.addParam(uiEvent, "destination", learnMoreEvent.url);
                            step.pendingAction = uiEvent.build();
                            resource.record((InteractionEvent) step.build(), false);
                            CommandHandler commandHandler = (CommandHandler) this.tertiary;
                            // With a null tertiary, the tap is still recorded but no navigation is
                            // sent.
                            if (commandHandler != null) {
                                String url = learnMoreEvent.url;
                                commandHandler.handle(new ExternalUriNavigation(url));
                            }
                        }
                    }
                } else {
                    // Events in the pass-through group reach onResult unchanged, and nothing is
                    // recorded for them here.
                    callback.invoke(event);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The overloads differ only in declared parameter types, and Java picks one from the static
     * types of the arguments. Passing an argument typed as MutableState in the fourth position
     * selects the next constructor instead of this one. That constructor stores the second and
     * fourth arguments in tertiary and secondary, the reverse of this one.
     */
    public ActionDispatcher3(Object obj, Object obj2, Function1 function1, Object obj3, int i) {
        super(1);
        this.branch = i;
        this.primary = obj;
        this.secondary = obj2;
        this.onResult = function1;
        this.tertiary = obj3;
    }

    /**
     * Unlike the constructor above, the second argument goes to tertiary and the MutableState goes
     * to secondary. Branches that read secondary as MutableState depend on this swap, so change
     * the call site's argument types with care.
     */
    public ActionDispatcher3(Object obj, Object obj2, Function1 function1, MutableState enabledState, int i) {
        super(1);
        this.branch = i;
        this.primary = obj;
        this.tertiary = obj2;
        this.onResult = function1;
        this.secondary = enabledState;
    }

    /**
     * Fixes branch 5 and puts in each slot exactly the type case 5 casts: ItemsHolder, Function3,
     * LayoutState and the callback.
     */
    public ActionDispatcher3(ItemsHolder itemsHolder, Function3 function3, LayoutState layoutState, Function1 function1) {
        super(1);
        this.branch = 5;
        this.primary = itemsHolder;
        this.secondary = function3;
        this.tertiary = layoutState;
        this.onResult = function1;
    }

    /**
     * Same slot mapping as the first constructor except that the callback comes first. Java picks
     * between this one and the next from the static type of the fourth argument.
     */
    public ActionDispatcher3(Function1 function1, Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.branch = i;
        this.onResult = function1;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Same swap as the Object/Object/Function1/MutableState constructor: obj2 lands in tertiary
     * and the MutableState in secondary. A call whose fourth argument is statically typed as
     * Object picks the previous constructor and does not swap.
     */
    public ActionDispatcher3(Function1 function1, Object obj, Object obj2, MutableState enabledState, int i) {
        super(1);
        this.branch = i;
        this.onResult = function1;
        this.primary = obj;
        this.tertiary = obj2;
        this.secondary = enabledState;
    }

    /**
     * Fixes branch 14. The Context goes to tertiary and the MutableState to secondary, which is
     * what case 14 reads.
     */
    public ActionDispatcher3(LifecycleOwner lifecycleOwner, Function1 function1, Context context, MutableState enabledState) {
        super(1);
        this.branch = 14;
        this.primary = lifecycleOwner;
        this.onResult = function1;
        this.tertiary = context;
        this.secondary = enabledState;
    }
}
