/*
 * Rebuilds the community page's item list from a pair of Q&A and poll view states, then redraws
 * the page. Each visible section gets a header followed by one row for its state, and a Hidden
 * state leaves out the section, header included.
 */
package anchor.view.episodes

import anchor.view.episodes.details.pages.EpisodeDetailsCommunityPage

internal class QAPollsStateObserver(
    private val fragment: EpisodeDetailsFragment
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        // The value arrives untyped, and this cast throws if it is not a Pair, so the producer
        // must always send one.
        result as Pair<*, *>
        val page = fragment.communityPage
        // A null first or second element falls back to Prompt for Q&A and Hidden for polls, so
        // (null, null) gives just the Q&A header and its prompt row.
        val qaState = result.first as EpisodeDetailsViewModel.QAViewState?
            ?: EpisodeDetailsViewModel.QAViewState.Prompt
        val pollsState = result.second as EpisodeDetailsViewModel.PollViewState?
            ?: EpisodeDetailsViewModel.PollViewState.Hidden
        // Clearing first makes each emission a full replacement of the list rather than an append.
        page.items.clear()
        if (qaState != EpisodeDetailsViewModel.QAViewState.Hidden) {
            page.items.add(EpisodeDetailsCommunityPage.Adapter.Item.Header(EpisodeDetailsCommunityPage.Adapter.SectionType.QNA))
            if (qaState == EpisodeDetailsViewModel.QAViewState.Loading) {
                page.items.add(EpisodeDetailsCommunityPage.Adapter.Item.Loading)
            } else if (qaState == EpisodeDetailsViewModel.QAViewState.Error) {
                page.items.add(EpisodeDetailsCommunityPage.Adapter.Item.Error(EpisodeDetailsCommunityPage.Adapter.SectionType.QNA))
            } else if (qaState == EpisodeDetailsViewModel.QAViewState.Prompt) {
                page.items.add(EpisodeDetailsCommunityPage.Adapter.Item.Prompt(EpisodeDetailsCommunityPage.Adapter.SectionType.QNA))
            } else if (qaState is EpisodeDetailsViewModel.QAViewState.HasQuestion) {
                page.items.add(
                    EpisodeDetailsCommunityPage.Adapter.Item.QuestionDetails(
                        question = qaState.question
                    )
                )
            } else {
                // Any other Q&A state shows a loading row.
                page.items.add(EpisodeDetailsCommunityPage.Adapter.Item.Loading)
            }
        }
        if (pollsState != EpisodeDetailsViewModel.PollViewState.Hidden) {
            page.items.add(EpisodeDetailsCommunityPage.Adapter.Item.Header(EpisodeDetailsCommunityPage.Adapter.SectionType.POLLS))
            if (pollsState == EpisodeDetailsViewModel.PollViewState.Error) {
                page.items.add(EpisodeDetailsCommunityPage.Adapter.Item.Error(EpisodeDetailsCommunityPage.Adapter.SectionType.POLLS))
            } else if (pollsState is EpisodeDetailsViewModel.PollViewState.HasPoll) {
                page.items.add(
                    EpisodeDetailsCommunityPage.Adapter.Item.PollDetails(
                        poll = pollsState.poll,
                        isDraftEpisode = pollsState.isDraftEpisode
                    )
                )
            } else if (pollsState == EpisodeDetailsViewModel.PollViewState.NoPoll) {
                page.items.add(EpisodeDetailsCommunityPage.Adapter.Item.Prompt(EpisodeDetailsCommunityPage.Adapter.SectionType.POLLS))
            } else {
                // Any poll state other than Error, HasPoll or NoPoll also falls back to a loading
                // row.
                page.items.add(EpisodeDetailsCommunityPage.Adapter.Item.Loading)
            }
        }
        // The whole list is redrawn because the items were replaced wholesale, not edited in
        // place.
        page.adapter.notifyDataSetChanged()
    }
}
