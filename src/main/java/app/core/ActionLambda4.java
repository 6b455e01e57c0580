/*
 * A one-argument Kotlin function object whose behaviour is picked by kind, an integer fixed at
 * construction, while payload carries whatever object that branch needs. invoke casts both its
 * argument and payload to the types the chosen branch expects, so a kind paired with the wrong
 * payload fails with ClassCastException when called, not when built. Branches either build a new
 * state or helper object from the payload's fields, forward the argument to a stored callback, or
 * set accessibility, window and rotation state and return Unit. Kinds 0 to 16 have their own case
 * and any other value takes the default branch.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.spotify.betamax.player.VideoSurfaceView;
import com.spotify.s4p.identity.models.WrappedEligibleResponse;
import com.spotify.s4p.identity.models.WrappedShow;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

public final class ActionLambda4 extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; there is no range check, so an unknown value silently lands in
     * the default branch.
     */
    public final int kind;
    public final Object payload;

    public ActionLambda4(int kind, Object payload) {
        // super(1) records the arity of one argument expected by Function1.
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input2) {
        switch (this.kind) {
            case 0: {
                PairHolder holder = (PairHolder) input2;
                // Unpacks the pair so the two-argument verification lambda can be called through
                // this one-argument interface.
                return ((VerificationLambda) this.payload).invoke(holder.first, holder.second);
            }
            case 1: {
                SelectionState2 selection = (SelectionState2) input2;
                InsetsManager manager = ((SerializerFactory) this.payload).timeSource;
                return new SessionHolder(manager, 2);
            }
            case 2: {
                SubscriberSelectionEvent event = (SubscriberSelectionEvent) input2;
                // Only the single INSTANCE event is handled; any other event throws
                // NoWhenBranchMatchedException, as an exhaustive Kotlin when would.
                if (event.equals(SubscriberSelectionEvent.INSTANCE)) {
                    EventFlow flow = ((ModelConnectionFactory) this.payload).effectHandler;
                    Strings2.trackEvent("Close Bottom Sheet", flow);
                    return Unit.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
            }
            case 3: {
                Throwable throwable = (Throwable) input2;
                CallbackHolder holder = (CallbackHolder) this.payload;
                ErrorCallback callback = holder.callback;
                if (callback != null) {
                    callback.onError(throwable);
                }
                // The callback is cleared after one delivery, so a second error reaching the same
                // holder is not passed on; it is also cleared when no callback was set.
                holder.callback = null;
                return Unit.INSTANCE;
            }
            case 4: {
                SemanticsReceiver info = (SemanticsReceiver) input2;
                SemanticsHelpers.setRole(info, 2);
                // Maps the state's ordinal to a toggle: 0 is On, 1 is Off, 2 is Indeterminate,
                // each with level 0; any other ordinal throws.
                switch (((ReactionState) this.payload).ordinal()) {
                    case 0:
                        ToggleValue toggleValue = ToggleValue.On;
                        SemanticsHelpers.setToggleState(info, toggleValue);
                        SemanticsHelpers.setLevel(info, 0);
                        return Unit.INSTANCE;
                    case 1:
                        ToggleValue toggleValue2 = ToggleValue.Off;
                        SemanticsHelpers.setToggleState(info, toggleValue2);
                        SemanticsHelpers.setLevel(info, 0);
                        return Unit.INSTANCE;
                    case 2:
                        ToggleValue toggleValue3 = ToggleValue.Indeterminate;
                        SemanticsHelpers.setToggleState(info, toggleValue3);
                        SemanticsHelpers.setLevel(info, 0);
                        return Unit.INSTANCE;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            case 5: {
                Context context = (Context) input2;
                PageItem item = (PageItem) this.payload;
                return item.getContent();
            }
            case 6: {
                Marker marker = (Marker) input2;
                ValueProvider provider = (ValueProvider) this.payload;
                // Converts the provider's current value to pixels and packs that int together with
                // 0 into one long, which PixelSize wraps.
                long packed = UiHelpers5.packTwoInts(marker.toPixels(((bentomatRuntime) provider.getValue()).value), 0);
                return new PixelSize(packed);
            }
            case 7: {
                ActionEvent event = (ActionEvent) input2;
                EventActionLambda listener = (EventActionLambda) ((ComposeViewWrapper2) this.payload).listener;
                // The listener may be unset; the event is then dropped and Unit is still returned.
                if (listener != null) {
                    listener.invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SelectionState2 selection = (SelectionState2) input2;
                FactoryHolder holder = (FactoryHolder) this.payload;
                Registry registry = holder.registry;
                MixedHandler handler = holder.handler;
                InsetsManager manager = holder.manager;
                // The constructor takes registry, manager, handler and the constant 9 in that
                // order, which differs from the order the holder's fields are read.
                return new ComponentFactory(registry, manager, handler, 9);
            }
            case 9: {
                Bundle bundle = (Bundle) input2;
                ClockHolder holder = (ClockHolder) this.payload;
                Clock2 clock2 = holder.clock;
                boolean ready = clock2.isReady();
                EpisodePermission create = EpisodePermission.CREATE;
                boolean creatable = false;
                ShowPermissionsService permissions = clock2.permissions;
                // canCreate needs the clock to be ready and the CREATE episode permission.
                boolean canCreate = ready && permissions.episodePermissions().contains(create);
                boolean canClaim;
                // canClaim needs the same CREATE permission but not readiness, and is true only
                // when a current show exists and reports being a podcast.
                if (permissions.episodePermissions().contains(create)) {
                    ShowItem show = clock2.apiProvider.currentShow();
                    canClaim = show != null ? show.isPodcast() : false;
                } else {
                    canClaim = false;
                }
                Components components = clock2.components;
                // managed needs both the settings flag and the MANAGE interactivity permission.
                boolean managed = ((TabSettings) components.settings).isEnabled() && permissions.interactivityPermissions().contains(EpisodeFilters.MANAGE);
                // creatable stays false unless downloads are allowed and the current show reports
                // prewrapped eligibility; a missing show or missing eligibility counts as false.
                if (((ToggleState7) components.downloads).canDownload()) {
                    ShowItem show = clock2.apiProvider.currentShow();
                    WrappedEligibleResponse eligibility = show != null ? show.getEligibility() : null;
                    if (eligibility != null && eligibility.prewrappedEligible) {
                        creatable = true;
                    } else {
                        creatable = false;
                    }
                }
                // currentShow is called again rather than reused, so each flag uses whatever it
                // returns at that moment.
                ShowItem show2 = clock2.apiProvider.currentShow();
                String title = null;
                if (show2 != null) {
                    title = show2.getTitle();
                }
                // A missing show or title becomes an empty string, so ShowState never receives a
                // null title.
                if (title == null) {
                    title = "";
                }
                return new ShowState(canCreate, canClaim, managed, creatable, title);
            }
            case 10: {
                Ranked ranked = (Ranked) input2;
                // True only when the argument ranks strictly above the payload; equal ranks give
                // false.
                return ranked.rank > ((Ranked) this.payload).rank;
            }
            case 11: {
                UiInput uiInput = (UiInput) input2;
                Context context = (Context) this.payload;
                // The activity may be null for a context that is not an activity; each use below
                // is guarded, and the helper, observer and adapter are still built with the null.
                Activity activity = UiUtils2.findActivity(context);
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        int color = UiUtils2.extractRed(ColorValue.DEFAULT);
                        window.setBackgroundDrawable(new ColorDrawable(color));
                    }
                }
                OrientationHelper helper = new OrientationHelper(context, activity);
                EventActionLambda rotationAction = new EventActionLambda(26, helper, activity);
                ContentResolver resolver = null;
                if (activity != null) {
                    resolver = activity.getContentResolver();
                }
                // When auto-rotate is on (setting value 1) the rotation action runs once right
                // away, so the starting state matches before any change is observed; a missing
                // setting reads as 0.
                if (resolver != null && Settings.System.getInt(resolver, "accelerometer_rotation", 0) == 1) {
                    rotationAction.invoke(true);
                }
                Looper mainLooper = Looper.getMainLooper();
                // A handler on the main looper makes the content observer's callbacks arrive on
                // the main thread.
                Handler handler = new Handler(mainLooper);
                RotationObserver rotationObserver = new RotationObserver(activity, rotationAction, handler);
                if (activity != null) {
                    ContentResolver resolver2 = activity.getContentResolver();
                    if (resolver2 != null) {
                        Uri uri = Settings.System.getUriFor("accelerometer_rotation");
                        // Watches the auto-rotate setting itself only; false excludes descendant
                        // URIs.
                        resolver2.registerContentObserver(uri, false, rotationObserver);
                    }
                }
                return new DisposableAdapter(activity, rotationObserver, helper, 3);
            }
            case 12: {
                Bundle holder = (Bundle) input2;
                VideoConfig config = (VideoConfig) this.payload;
                EventPayload payload2 = config.media;

                String url;
                boolean isLike;
                // The URL comes from either media type; any other type throws
                // NoWhenBranchMatchedException.
                if (payload2 instanceof MessageEvent) {
                    url = ((MessageEvent) payload2).url;
                } else {
                    if (!(payload2 instanceof LinkEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    LinkEvent link = (LinkEvent) payload2;
                    url = link.url;
                }
                // MessageEvent media gets no resolution, while LinkEvent media supplies its own
                // width and height.
                isLike = payload2 instanceof MessageEvent;
                UiHelpers3 resolution;
                if (isLike) {
                    resolution = ResolutionDefaults.NONE;
                } else {
                    if (!(payload2 instanceof LinkEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    LinkEvent link = (LinkEvent) payload2;
                    int width = link.width;
                    int height = link.height;
                    resolution = new VideoResolution(width, height);
                }
                // Live configs use mode 1 and all others mode 2.
                int mode = config.isLive ? 1 : 2;
                String resolvedUrl = url;
                // Relative media references get the video scheme prepended
                if (!Uri.parse(url).isAbsolute()) {
                    // getClass() here only null-checks the owner, throwing NullPointerException if
                    // it is missing.
                    config.owner.getClass();
                    Object[] args = new Object[]{"spotify-video://", url};
                    // A relative URL such as abc/1 becomes the video scheme prefix followed by
                    // abc/1; absolute URLs pass through unchanged.
                    resolvedUrl = String.format("%s%s", Arrays.copyOf(args, args.length));
                }
                boolean isLink = payload2 instanceof LinkEvent;
                PlayerMode version = PlayerMode.DEFAULT;
                Uri uri = Uri.EMPTY;
                String episodeId = config.episodeId;
                String showId = config.showId;
                // The many boolean flags are positional, so check the VideoPreviewState
                // constructor before changing any of them.
                return new VideoPreviewState(resolvedUrl, episodeId, showId, version, mode, isLink, false, false, false, resolution, false, uri, true, false, false, true);
            }
            case 13: {
                Context context = (Context) input2;
                return (VideoSurfaceView) this.payload;
            }
            case 14: {
                View view = (View) input2;
                ((FrameLayout) this.payload).addView(view);
                return Unit.INSTANCE;
            }
            case 15: {
                SelectionState2 selection = (SelectionState2) input2;
                ManagerHolder holder = (ManagerHolder) this.payload;
                InsetsManager manager = holder.manager;
                MixedHandler2 handler = holder.handler;
                return new ManagerAdapter(manager, handler);
            }
            case 16: {
                Bundle bundle = (Bundle) input2;
                WrappedShowComponent component = (WrappedShowComponent) this.payload;
                WrappedShow show = component.show;
                Placeholder placeholder = Placeholder.INSTANCE;
                Fallback fallback = Fallback.INSTANCE;
                // Builds the state from the component's show, the shared Placeholder and Fallback
                // singletons, and the flag false.
                return new WrappedShowState(show, placeholder, fallback, false);
            }
            default: {
                SelectionState2 selection = (SelectionState2) input2;
                // Reached for negative kinds and kinds above 16; the dependencies are passed in
                // the order ItemLoader expects, not the order they are read from the model.
                ZeroStateViewModel model = (ZeroStateViewModel) this.payload;
                ImageLoader imageLoader = model.imageLoader;
                Observable observable = model.dataSource.observable;
                DelegatingHandler2 handler = model.resources;
                SetupFlowDependencies setupFlowDependencies = model.setup;
                InsetsManager manager = model.insets;
                Scheduler scheduler = model.scheduler;
                return new ItemLoader(imageLoader, scheduler, observable, handler, setupFlowDependencies, manager);
            }
        }
    }
}
