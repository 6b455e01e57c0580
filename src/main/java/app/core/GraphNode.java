package app.core;

/**
 * Memberless supertype that PageViewHook and the reachability walk's nodes stand under; no caller reads a member of it.
 */
public interface GraphNode {
}
