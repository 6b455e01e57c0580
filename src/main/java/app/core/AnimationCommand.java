/*
 * Enumerates six animation commands: animation, progress, repeat mode, repeat count, image assets
 * and play options.
 */
package app.core;

public enum AnimationCommand {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
