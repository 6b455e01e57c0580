/*
 * Dependencies interface adding settings, store, tracker and router getters on top of core
 * dependencies and ItemState3.
 */
package app.core;

public interface HostDependencies extends CoreDependencies, ItemState3 {
    public RuleSet getSettings();

    public Store getStore();

    public BaseTransitionSpec getTracker();

    public Router getRouter();
}
