/*
 * Lists the analytics chart kinds, flagging AGE and GENDER as demographic and the other four as
 * not.
 */
package anchor.view.myprofile.analytics;

public enum AnalyticsChartType {
    PLAYS(false),

    TOP_EPISODES(false),

    GEO(false),

    LISTENING_PLATFORM(false),

    AGE(true),

    GENDER(true);

    public final boolean demographic;

    AnalyticsChartType(boolean demographic) {
        this.demographic = demographic;
    }
}
