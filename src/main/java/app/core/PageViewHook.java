/*
 * Declares no members of its own and only extends GraphNode.
 */
package app.core;

public interface PageViewHook extends GraphNode {
}
