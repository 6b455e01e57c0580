package app.core;

/**
 * A comment's model, as the comment composables are handed it (ComposeRecomposeLambda's state, ComposableContent's comment rows); its callers read no members of it.
 */
public interface CommentModel {
}
