/*
 * One-argument lambda with three behaviors chosen by $r8$classId, which share two captured
 * objects. Variant 0 hands the search hint to bbc.i and, when text is present, a clear description
 * to bbc.e. Variant 1 calls f on a qda with the captured rda, zeros and a z-index. Every other
 * value maps a setup-screen EnumComposeAction to an interaction log event and then a Mobius
 * effect, or a navigation request for the close action. Logging always comes before dispatch, and
 * an unknown action throws NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.content.Context;

import com.spotify.mobius.functions.Consumer;

import fm.anchor.android.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import app.core.bbc;
import app.core.kbf;
import app.core.lwd;
import app.core.oac;
import app.core.qda;
import app.core.rda;

public final class ScreenEffectHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * 0 and 1 pick the first two variants; any other value uses the setup-action branch.
     */
    public final int $r8$classId;
    /**
     * First capture: the Context, the rda passed to f, or the SetupScreenModel, depending on the
     * variant.
     */
    public final Object this$0;
    /**
     * Second capture: the lwd whose text is checked, the kbf that supplies the z-index, or the
     * Mobius Consumer that receives setup effects.
     */
    public final Object object;

    public ScreenEffectHandler(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.this$0 = obj;
        this.object = obj2;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both captures are read once here and cast inside each branch; a capture of the wrong
        // type fails with a ClassCastException.
        Object obj3 = this.object;
        Object obj2 = this.this$0;
        switch (this.$r8$classId) {
            case 0: {
                oac receiver = (oac) obj;
                Context context = (Context) obj2;
                bbc.i(receiver, context.getString(R.string.search_show_hint));
                // The clear description is added only when b().c is non-empty, so an empty search
                // string gets the hint alone.
                if (((lwd) obj3).b().c.length() > 0) {
                    bbc.e(receiver, context.getString(R.string.clear_content_description).toString(), null);
                }
                return unit;
            }
            case 1: {
                qda placementScope = (qda) obj;
                float zIndex = ((kbf) obj3).o;
                // Both offsets are fixed at 0; only the z-index varies, and it is read from kbf.o
                // on each call.
                placementScope.f((rda) obj2, 0, 0, zIndex);
                return unit;
            }
            default: {
                EnumComposeAction action = (EnumComposeAction) obj;
                // MARKER_D is the only action sent to model.bridge instead of the consumer; all
                // other setup actions dispatch through the Consumer.
                boolean isClose = action.equals(Marker17.MARKER_D);
                SetupScreenModel model = (SetupScreenModel) obj2;
                if (isClose) {
                    InteractionLogger logger = (InteractionLogger) model.logger;
                    // Each log path starts from a fresh builder copy of the page context's path,
                    // so appending segments leaves the shared page path as it was.
                    PathBuilder pathBuilder = ((PageContext) logger.pageContext).path.toBuilder();
                    PathSegment segment = new PathSegment("navigation_bar", null, null, null, null);
                    ((ArrayList) pathBuilder.segments).add(segment);
                    pathBuilder.isModal = false;
                    // Building and then calling toBuilder again nests close_button under
                    // navigation_bar. Example path: page → navigation_bar → close_button, with
                    // both segments marked non-modal.
                    PathBuilder childBuilder = pathBuilder.build().toBuilder();
                    PathSegment childSegment = new PathSegment("close_button", null, null, null, null);
                    ((ArrayList) childBuilder.segments).add(childSegment);
                    childBuilder.isModal = false;
                    InteractionPath path = childBuilder.build();
                    InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                    eventBuilder.path = path;
                    // The timestamp is taken when the event is assembled, just before it is
                    // published.
                    eventBuilder.timestamp = System.currentTimeMillis();
                    InteractionKind interactionKind = InteractionKind.DEFAULT;
                    ActionBuilder actionBuilder = InteractionActions.newActionBuilder();
                    actionBuilder.name = "ui_navigate_back";
                    actionBuilder.kind = "hit";
                    actionBuilder.version = 1;
                    eventBuilder.action = actionBuilder.build();
                    // The close, log-out and new-podcast branches publish with true as the second
                    // argument; claim, empty-show alert, email-modal close and resend publish with
                    // false.
                    InteractionEvent event = (InteractionEvent) eventBuilder.build();
                    ((EventPublisher) logger.publisher).publish(event, true);
                    CloseNavigationRequest closeNavigationRequest = new CloseNavigationRequest("close button pressed");
                    // The close reaches model.bridge with a reason string, and no effect goes to
                    // the consumer.
                    model.bridge.send(closeNavigationRequest);
                } else {
                    boolean isClaim = action.equals(Marker17.MARKER_F);
                    Consumer consumer = (Consumer) obj3;
                    if (isClaim) {
                        // claim_started is tracked through SetupFlowDependencies before the
                        // interaction event is built.
                        FlowTracking.track((SetupFlowDependencies) model.flowDependencies, "claim_started");
                        InteractionLogger logger = (InteractionLogger) model.logger;
                        PathBuilder pathBuilder = ((PageContext) logger.pageContext).path.toBuilder();
                        PathSegment segment = new PathSegment("existing_podcast_button", null, null, null, null);
                        ((ArrayList) pathBuilder.segments).add(segment);
                        pathBuilder.isModal = false;
                        // Single-level path: page → existing_podcast_button, with no nested child
                        // segment.
                        InteractionPath path = pathBuilder.build();
                        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                        eventBuilder.path = path;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        InteractionKind interactionKind = InteractionKind.DEFAULT;
                        ActionBuilder actionBuilder = InteractionActions.newActionBuilder();
                        actionBuilder.name = "ui_navigate";
                        actionBuilder.kind = "hit";
                        actionBuilder.version = 1;
                        // This is the only action that adds a parameter: destination, set to
                        // "pageUri".
                        ActionBuilder.putParameter(actionBuilder, "destination", "pageUri");
                        eventBuilder.action = actionBuilder.build();
                        InteractionEvent event = (InteractionEvent) eventBuilder.build();
                        ((EventPublisher) logger.publisher).publish(event, false);
                        // ClaimPodcastEffect is dispatched only after the log event has been
                        // published.
                        consumer.accept(ClaimPodcastEffect.INSTANCE);
                    } else if (action.equals(Marker17.MARKER_G)) {
                        InteractionLogger logger = (InteractionLogger) model.logger;
                        PathBuilder pathBuilder = ((PageContext) logger.pageContext).path.toBuilder();
                        PathSegment segment = new PathSegment("navigation_bar", null, null, null, null);
                        ((ArrayList) pathBuilder.segments).add(segment);
                        pathBuilder.isModal = false;
                        PathBuilder childBuilder = pathBuilder.build().toBuilder();
                        PathSegment childSegment = new PathSegment("log_out_button", null, null, null, null);
                        ((ArrayList) childBuilder.segments).add(childSegment);
                        childBuilder.isModal = false;
                        InteractionPath path = childBuilder.build();
                        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                        eventBuilder.path = path;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        InteractionKind interactionKind = InteractionKind.DEFAULT;
                        ActionBuilder actionBuilder = InteractionActions.newActionBuilder();
                        // Logged under navigation_bar → log_out_button with action name logout
                        // before LOG_OUT is dispatched.
                        actionBuilder.name = "logout";
                        actionBuilder.kind = "hit";
                        actionBuilder.version = 1;
                        eventBuilder.action = actionBuilder.build();
                        InteractionEvent event = (InteractionEvent) eventBuilder.build();
                        ((EventPublisher) logger.publisher).publish(event, true);
                        consumer.accept(SetupEffect.LOG_OUT);
                    } else if (action.equals(Marker17.MARKER_H)) {
                        InteractionLogger logger = (InteractionLogger) model.logger;
                        PathBuilder pathBuilder = ((PageContext) logger.pageContext).path.toBuilder();
                        PathSegment segment = new PathSegment("new_podcast_button", null, null, null, null);
                        ((ArrayList) pathBuilder.segments).add(segment);
                        pathBuilder.isModal = false;
                        InteractionPath path = pathBuilder.build();
                        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                        eventBuilder.path = path;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        InteractionKind interactionKind = InteractionKind.DEFAULT;
                        ActionBuilder actionBuilder = InteractionActions.newActionBuilder();
                        actionBuilder.name = "create_podcast";
                        actionBuilder.kind = "hit";
                        actionBuilder.version = 1;
                        eventBuilder.action = actionBuilder.build();
                        InteractionEvent event = (InteractionEvent) eventBuilder.build();
                        ((EventPublisher) logger.publisher).publish(event, true);
                        consumer.accept(CreatePodcastEffect.INSTANCE);
                    } else if (action.equals(Marker17.MARKER_C)) {
                        // MARKER_C, MARKER_K, MARKER_J, MARKER_L and MARKER_A send their effect
                        // with no interaction log.
                        consumer.accept(NextStepEffect.INSTANCE);
                    } else if (action.equals(Marker17.MARKER_K)) {
                        consumer.accept(SetupEffect.OPEN_HELP);
                    } else if (action.equals(Marker17.MARKER_B)) {
                        InteractionLogger logger = (InteractionLogger) model.logger;
                        PathBuilder pathBuilder = ((PageContext) logger.pageContext).path.toBuilder();
                        PathSegment segment = new PathSegment("empty_show_alert", null, null, null, null);
                        ((ArrayList) pathBuilder.segments).add(segment);
                        // The parent segment is modal and its close_button child is not, which
                        // records a close inside the empty-show alert.
                        pathBuilder.isModal = true;
                        PathBuilder childBuilder = pathBuilder.build().toBuilder();
                        PathSegment childSegment = new PathSegment("close_button", null, null, null, null);
                        ((ArrayList) childBuilder.segments).add(childSegment);
                        childBuilder.isModal = false;
                        InteractionPath path = childBuilder.build();
                        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                        eventBuilder.path = path;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        InteractionKind interactionKind = InteractionKind.DEFAULT;
                        ActionBuilder actionBuilder = InteractionActions.newActionBuilder();
                        actionBuilder.name = "ui_hide";
                        actionBuilder.kind = "hit";
                        actionBuilder.version = 1;
                        eventBuilder.action = actionBuilder.build();
                        InteractionEvent event = (InteractionEvent) eventBuilder.build();
                        ((EventPublisher) logger.publisher).publish(event, false);
                        consumer.accept(SetupEffect.HIDE_EMPTY_SHOW_ALERT);
                    } else if (action.equals(Marker17.MARKER_E)) {
                        InteractionLogger logger = (InteractionLogger) model.logger;
                        PathBuilder pathBuilder = ((PageContext) logger.pageContext).path.toBuilder();
                        PathSegment segment = new PathSegment("email_verify_modal", null, null, null, null);
                        ((ArrayList) pathBuilder.segments).add(segment);
                        // Same modal layout as the empty-show alert, under email_verify_modal, and
                        // also logged as ui_hide.
                        pathBuilder.isModal = true;
                        PathBuilder childBuilder = pathBuilder.build().toBuilder();
                        PathSegment childSegment = new PathSegment("close_button", null, null, null, null);
                        ((ArrayList) childBuilder.segments).add(childSegment);
                        childBuilder.isModal = false;
                        InteractionPath path = childBuilder.build();
                        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                        eventBuilder.path = path;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        InteractionKind interactionKind = InteractionKind.DEFAULT;
                        ActionBuilder actionBuilder = InteractionActions.newActionBuilder();
                        actionBuilder.name = "ui_hide";
                        actionBuilder.kind = "hit";
                        actionBuilder.version = 1;
                        eventBuilder.action = actionBuilder.build();
                        InteractionEvent event = (InteractionEvent) eventBuilder.build();
                        ((EventPublisher) logger.publisher).publish(event, false);
                        consumer.accept(SetupEffect.HIDE_EMAIL_VERIFICATION);
                    } else {
                        boolean isResend = action.equals(Marker17.MARKER_I);
                        // Held in a local because both MARKER_I and MARKER_L send
                        // RESEND_VERIFICATION_EMAIL; only MARKER_I logs send_email_verification.
                        SetupEffect resendEffect = SetupEffect.RESEND_VERIFICATION_EMAIL;
                        if (isResend) {
                            InteractionLogger logger = (InteractionLogger) model.logger;
                            PathBuilder pathBuilder = ((PageContext) logger.pageContext).path.toBuilder();
                            PathSegment segment = new PathSegment("email_verify_modal", null, null, null, null);
                            ((ArrayList) pathBuilder.segments).add(segment);
                            pathBuilder.isModal = true;
                            PathBuilder childBuilder = pathBuilder.build().toBuilder();
                            PathSegment childSegment = new PathSegment("resend_email_button", null, null, null, null);
                            ((ArrayList) childBuilder.segments).add(childSegment);
                            childBuilder.isModal = false;
                            InteractionPath path = childBuilder.build();
                            InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                            eventBuilder.path = path;
                            eventBuilder.timestamp = System.currentTimeMillis();
                            InteractionKind interactionKind = InteractionKind.DEFAULT;
                            ActionBuilder actionBuilder = InteractionActions.newActionBuilder();
                            actionBuilder.name = "send_email_verification";
                            actionBuilder.kind = "hit";
                            actionBuilder.version = 1;
                            eventBuilder.action = actionBuilder.build();
                            InteractionEvent event = (InteractionEvent) eventBuilder.build();
                            ((EventPublisher) logger.publisher).publish(event, false);
                            consumer.accept(resendEffect);
                        } else if (action.equals(Marker17.MARKER_J)) {
                            consumer.accept(SetupEffect.CHECK_VERIFICATION);
                        } else if (action.equals(Marker17.MARKER_L)) {
                            // Same effect as MARKER_I, but without any logging.
                            consumer.accept(resendEffect);
                        } else {
                            if (!action.equals(Marker17.MARKER_A)) {
                                // Any EnumComposeAction not matched above ends here with
                                // NoWhenBranchMatchedException, so each new action needs its own
                                // branch.
                                throw new NoWhenBranchMatchedException();
                            }
                            consumer.accept(SetupEffect.DISMISS);
                        }
                    }
                }
                // Every setup branch that does not throw returns Unit after its dispatch.
                return unit;
            }
        }
    }
}
