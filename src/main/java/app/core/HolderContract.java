package app.core;

/**
 * Memberless supertype that ReplyResponseHolder stands under; no caller reads a member of it.
 */
public interface HolderContract {
}
