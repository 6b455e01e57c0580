package app.core;

/** The descriptor a tab creates, named by the tab's id. */
public final class TabInfo {
    public final String id;

    public TabInfo(String id) {
        this.id = id;
    }
}
