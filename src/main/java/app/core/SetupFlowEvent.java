package app.core;

/**
 * The setup-flow events' base (SetupFlowStartedEvent and the dismiss event DashboardEventFunction
 * tests for); it declares no members.
 */
public abstract class SetupFlowEvent {
}
