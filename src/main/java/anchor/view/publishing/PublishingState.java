package anchor.view.publishing;

import anchor.api.PublishStateFailureReason;
import anchor.api.model.Episode;

/**
 * Current state of the episode publish flow
 */
public abstract class PublishingState {
    public PublishingState() {

    }

    /** Episode is currently being published. */
    public final static class Publishing extends PublishingState {
        /**
         * Carries no data, so one shared instance stands for every in-progress state.
         */
        public final static Publishing instance = new Publishing();
    }

    /** Episode has successfully published. */
    public final static class Success extends PublishingState {
        public final Episode episode;

        public Success(Episode episode) {
            this.episode = episode;
        }
    }

    /** An error occurred while publishing. */
    public final static class Error extends PublishingState {
        public final PublishEpisodeViewModel.ErrorReason errorReason;

        public Error(PublishEpisodeViewModel.ErrorReason errorReason) {
            this.errorReason = errorReason;
        }
    }

    /** Publishing failed with the given failure reason. */
    public final static class FailureReason extends PublishingState {
        public final PublishStateFailureReason failureReason;

        public FailureReason(PublishStateFailureReason failureReason) {
            this.failureReason = failureReason;
        }
    }
}
