/*
 * Records the user's acceptance of the automated-ads terms through the repository's API, then has
 * the view model reload the terms status.
 */
package anchor.view.myprofile.money

import anchor.api.AdsTOSRequestBody

class MoneyViewModelEventListenerUpdateTos1(private val viewModel: MoneyViewModel) {

    suspend operator fun invoke() {
        val repository = viewModel.automatedAdsRepo
        val body = AdsTOSRequestBody(repository.userRepository.getUserId())
        repository.executeApiCall(repository.api.updateAdsTOS(repository.userRepository.getUserId(), body))
        viewModel.getTOSStatus()
    }
}
