/*
 * Interface that adds content, count, and loading, playing and visible flags to the item and page
 * sources.
 */
package app.core;

public interface ItemState3 extends ItemSource, PageSource {
    @Override
    ContentItem getContent();

    int getCount();

    boolean isLoading();

    boolean isPlaying();

    boolean isVisible();
}
