/*
 * User callback for podcast creation that ignores the user it receives.
 */
package anchor.view.episodes

import anchor.api.model.user.User

object DoCreatePodcastUserCallback : (User) -> Unit {

    override fun invoke(user: User) {}

}
