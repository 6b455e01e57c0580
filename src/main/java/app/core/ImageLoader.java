package app.core;

/**
 * The shell's image loader: one instance from the app component (MainActivity.imageLoader),
 * handed to the screen factories and composed views; RequestFactory implements it. Its callers
 * read no members of it.
 */
public interface ImageLoader {
}
