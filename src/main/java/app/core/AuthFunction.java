/*
 * Turns inputs of an authentication flow into results, and the branch fixed at construction picks
 * one of six behaviours. These are: proceed an interaction-required challenge, turn a registration
 * event into a step, sign up with a one-time token, refresh the session with or without forcing,
 * or log a login click and then authenticate. Branches that use the session service return a
 * Single whose errors are replaced by a fixed item, so subscribers receive a value instead of an
 * error. The owner task supplies the session service, tracking dependencies and dispatching
 * handler through its fields.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import com.google.protobuf.InvalidProtocolBufferException;
import com.spotify.authentication.authclientapi.AuthChallenge;
import com.spotify.authentication.authclientapi.AuthCredentials;
import com.spotify.authentication.authclientapi.AuthRequest;
import com.spotify.authentication.authclientapi.AuthRequestConfiguration;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class AuthFunction implements Function {
    /**
     * Selects the case in apply: 0 to 4 each have a case, and any other value runs the login-click
     * branch.
     */
    public final int branch;
    public final PlaybackTask owner;

    public AuthFunction(PlaybackTask playbackTask, int i) {
        this.branch = i;
        this.owner = playbackTask;
    }

    /**
     * The input type depends on the branch and is cast without a check, so a mismatched input
     * throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) throws InvalidProtocolBufferException {
        Single single;
        switch (this.branch) {
            case 0:
                ProceedInput proceedInput = (ProceedInput) obj;
                AuthDelegate authDelegate = (AuthDelegate) ((SessionService) this.owner.primary).authenticator;
                AuthChallenge.InteractionRequiredChallenge interactionRequiredChallenge = authDelegate.challenge;
                // A missing challenge, a missing proceed function or a null Single from it each
                // leaves single null. That null becomes an error below, and onErrorReturnItem then
                // maps it to ErrorStep(1).
                if (interactionRequiredChallenge == null) {
                    single = null;
                } else {
                    Function2 proceed = interactionRequiredChallenge.getProceed();
                    if (proceed == null) {
                        single = null;
                    } else {
                        Single single2 = (Single) proceed.invoke(proceedInput.firstArg, proceedInput.secondArg);
                        single = single2 == null ? null : single2.map(new ChallengeMapper(authDelegate));
                    }
                }
                if (single == null) {
                    single = Single.error(new IllegalStateException("expecting challenge to be set"));
                }
                return single.map(ResponseMapper2.CHALLENGE_RESULT).onErrorReturnItem(new ErrorStep(1));
            case 1:
                RegistrationEvent registrationEvent = (RegistrationEvent) obj;
                RegistrationStep stepForEvent;
                if (registrationEvent instanceof EmailEvent) {
                    stepForEvent = new EmailStep(((EmailEvent) registrationEvent).value);
                } else if (registrationEvent instanceof CodeEvent) {
                    stepForEvent = new CodeStep(((CodeEvent) registrationEvent).value);
                } else {
                    // Any event other than the three handled kinds throws
                    // NoWhenBranchMatchedException out of apply.
                    if (!(registrationEvent instanceof CompletedEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    stepForEvent = CompletedStep.INSTANCE;
                }
                // Tracking runs only for a CompletedEvent, because that is the only event that
                // yields CompletedStep.
                if (stepForEvent instanceof CompletedStep) {
                    EventTracker.track((SetupFlowDependencies) this.owner.tertiary, "registration_completed");
                }
                return stepForEvent;
            case 2:
                OneTimeTokenInput oneTimeTokenInput = (OneTimeTokenInput) obj;
                AuthDelegate signupDelegate = (AuthDelegate) ((SessionService) this.owner.primary).authenticator;
                AuthRequest signupRequest = new AuthRequest(new AuthCredentials.OneTimeToken(oneTimeTokenInput.token), new AuthRequestConfiguration("https://app.example/r/android/signup", null, 2, null), null, null, 12, null);
                // The authentication result goes through a branch-1 instance to become a
                // registration step. A failure at any stage, including an exception thrown inside
                // either map, becomes EmailStep(1).
                return signupDelegate.client.authenticate(signupRequest).map(new AuthResultMapper(signupDelegate, 0)).map(new AuthFunction(this.owner, 1)).onErrorReturnItem(new EmailStep(1));
            case 3:
                NoRefreshInput noRefreshInput = (NoRefreshInput) obj;
                // Cases 3 and 4 differ only in the force flag passed to refreshSession and the
                // mapper used on its result.
                return ((SessionService) this.owner.primary).refreshSession(false).map(ResponseMapper2.REFRESH_RESULT).onErrorReturnItem(new ErrorStep(1));
            case 4:
                RefreshInput refreshInput = (RefreshInput) obj;
                return ((SessionService) this.owner.primary).refreshSession(true).map(ResponseMapper2.FORCED_REFRESH_RESULT).onErrorReturnItem(new ErrorStep(1));
            default:
                LoginClickInput loginClickInput = (LoginClickInput) obj;
                DispatchingHandler dispatchingHandler = (DispatchingHandler) this.owner.quaternary;
                LocationBuilder locationBuilder = ((ViewContext) dispatchingHandler.viewContext).location.toBuilder();
                LocationSegment locationSegment = new LocationSegment("log_in_button", null, null, null, null);
                ((ArrayList) locationBuilder.segments).add(locationSegment);
                locationBuilder.isRoot = false;
                PageLocation pageLocation = locationBuilder.build();
                ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                actionOverlayStep.location = pageLocation;
                actionOverlayStep.path = PathSegments.EMPTY;
                actionOverlayStep.timestamp = System.currentTimeMillis();
                InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                UiEventBuilder eventFactory = EventFactory.create();
                eventFactory.name = "login";
                eventFactory.type = "hit";
                eventFactory.count = 1;
                actionOverlayStep.pendingAction = eventFactory.build();
                InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                SignalProcessor signalProcessor = (SignalProcessor) dispatchingHandler.payload;
                // The interaction event is published when apply runs, before the authentication
                // below is subscribed to. The event is therefore sent even if login later fails.
                signalProcessor.publish(interactionEvent, true);
                AuthDelegate authDelegate2 = (AuthDelegate) ((SessionService) this.owner.primary).authenticator;
                AuthRequest authRequest = new AuthRequest(new AuthCredentials.Password(""), new AuthRequestConfiguration("https://app.example/r/android/login", null, 2, null), null, null, 12, null);
                return authDelegate2.client.authenticate(authRequest).map(new AuthResultMapper(authDelegate2, 1)).map(ResponseMapper2.LOGIN_RESULT).onErrorReturnItem(new ErrorStep(1));
        }
    }
}
