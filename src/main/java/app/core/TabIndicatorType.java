/*
 * Two constants, Tabs and Indicator, with an empty constructor.
 */
package app.core;

public enum TabIndicatorType {
    Tabs,
    Indicator;

    TabIndicatorType() {
    }
}
