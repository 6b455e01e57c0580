package app.core;

/**
 * A click on one clip of the clips tab: its position, its uri, and the two flags that the clip row
 * passes when it reports the click.
 */
public final class ClipItemClickedEvent implements ClipsEvent {
    public final int position;
    public final String uri;
    public final boolean visible;
    public final boolean expanded;

    public ClipItemClickedEvent(int position, String uri, boolean visible, boolean expanded) {
        this.position = position;
        this.uri = uri;
        this.visible = visible;
        this.expanded = expanded;
    }
}
