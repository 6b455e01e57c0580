/*
 * Contract for objects that supply a ConfigProvider as layout spec.
 */
package app.core;

public interface LayoutProvider {
    ConfigProvider getLayoutSpec();
}
