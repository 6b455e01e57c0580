/*
 * Read access to a policy's id, policy id, name and enabled state.
 */
package app.core;

public interface PolicyInfo {
    String getId();

    boolean isEnabled();

    String getName();

    String getPolicyId();
}
