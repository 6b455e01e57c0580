/*
 * Closed set of publishing states, so a `when` over them can be exhaustive; only Success carries
 * data, an Episode.
 */
package anchor.view.publishing

import anchor.api.model.Episode

sealed class PublishingState {
    object Publishing : PublishingState()
    class Success(val episode: Episode) : PublishingState()
    object Error : PublishingState()
    object UserUnverified : PublishingState()
}
