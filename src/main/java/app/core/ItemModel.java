package app.core;

/**
 * The item model the follower and item views are handed (ComposableContent2, DelegatingComposable, VerificationLambda); its callers read no members of it.
 */
public interface ItemModel {
}
