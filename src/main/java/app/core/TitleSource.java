package app.core;

/**
 * The title that TitleSyncCoroutine reads.
 */
public class TitleSource {
    public String title;
}
