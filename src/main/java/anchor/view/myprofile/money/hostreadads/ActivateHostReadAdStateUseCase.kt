package anchor.view.myprofile.money.hostreadads

/**
 * Fetches the host read ads status and decides which [HostReadAdsState] follows from it.
 */
interface ActivateHostReadAdStateUseCase {

    /**
     * Returns the state for the current host read ads status
     */
    suspend operator fun invoke(requiresAgePermission: Boolean): HostReadAdsState
}
