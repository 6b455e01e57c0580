/*
 * Asks the owner's upgrade repository to check for a forced upgrade each time run is called.
 */
package app.core

class DelayedFetch(private val owner: ForcedUpgradeService) {

    suspend fun run() {
        owner.upgradeRepository.checkForcedUpgrade()
    }
}
