package app.core;

/**
 * The loading state of a page's content (results and load states that are still loading map to it);
 * it declares nothing of its own and only implements ImpressionSource2.
 */
public final class ContentLoading implements ImpressionSource2 {
}
