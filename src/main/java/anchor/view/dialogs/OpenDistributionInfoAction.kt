/*
 * Starts the distribution info screen, building its intent from the manager's context and
 * launching it from that context.
 */
package anchor.view.dialogs

import anchor.view.distribution.DistributionInfoActivity

private class OpenDistributionInfoAction(private val manager: PodcastDistributionDialogManager): () -> Unit {
    override fun invoke() {
        manager.context.startActivity(DistributionInfoActivity.createIntent(manager.context))
    }
}
