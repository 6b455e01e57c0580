package app.core;

/**
 * Callback that receives a MediaPeriod, on top of the SequenceableLoaderCallback contract.
 */
public interface EventHandler extends SequenceableLoaderCallback {
    void handle(MediaPeriod period);
}
