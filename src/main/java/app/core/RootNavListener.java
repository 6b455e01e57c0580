/*
 * Reacts to each root UI state change. It logs the new state and routes logged-in or logged-out
 * payloads to the callbacks. For most states it records the change on the controller's state
 * holder, tagged as client start or user interaction. A NoShowState is also handed to its own
 * callback. The controller's attached flag is shared state: it gates the logged-in route and is
 * cleared by the first recorded change.
 */
package app.core;

public final class RootNavListener implements StateConsumer {
    public final LoginFlowController controller;
    public final MainActivityAction onRoute;
    public final StartupNavigationLambda onLoggedIn;
    public final MainActivityAction onNoShow;

    public RootNavListener(LoginFlowController loginFlowController, MainActivityAction mainActivityAction, StartupNavigationLambda startupNavigationLambda, MainActivityAction mainActivityAction2) {
        this.controller = loginFlowController;
        this.onRoute = mainActivityAction;
        this.onLoggedIn = startupNavigationLambda;
        this.onNoShow = mainActivityAction2;
    }

    @Override
    public final void onStateChanged(Object state) {
        InteractionType interactionType;
        PageArgs pageArgs = (PageArgs) state;
        LogWriter logger = Registry3.logger;
        // The shared logger's tag is set before each debug call.
        logger.setTag("RootUINavNode");
        logger.debug("RootUIState changed to: " + pageArgs);
        if (pageArgs instanceof LoggedInState) {
            // The route callback runs for a logged-in state only while attached is still true; it
            // is checked here before it can be cleared below.
            if (this.controller.attached) {
                this.onRoute.invoke(((LoggedInState) pageArgs).getDependencies());
            }
            LoggedInState loggedInState = (LoggedInState) pageArgs;
            // The logged-in callback runs on every logged-in state, attached or not.
            this.onLoggedIn.invoke(loggedInState.getDependencies(), loggedInState.getServices());
        } else if (pageArgs instanceof LoggedOutState) {
            this.onRoute.invoke(((LoggedOutState) pageArgs).getPayload());
        }
        // UNKNOWN and SHOW_SWITCHING states are not recorded.
        if (!pageArgs.equals(PlaybackSwitch.UNKNOWN) && !pageArgs.equals(PlaybackSwitch.SHOW_SWITCHING)) {
            LoginFlowController loginFlowController = this.controller;
            // The first recorded state after attach is tagged ClientStarted and clears the flag;
            // every later one is tagged UserInteraction.
            if (loginFlowController.attached) {
                loginFlowController.attached = false;
                interactionType = InteractionType.ClientStarted;
            } else {
                interactionType = InteractionType.UserInteraction;
            }
            ShowPageContainer.renderWithDefaults(loginFlowController.stateHolder, pageArgs, interactionType, "Login state changed to: " + pageArgs, null, 50);
        }
        // Runs after recording, so a NoShowState is both recorded and passed on.
        if (pageArgs instanceof NoShowState) {
            this.onNoShow.invoke(pageArgs);
        }
    }
}
