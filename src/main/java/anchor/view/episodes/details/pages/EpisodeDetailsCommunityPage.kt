/*
 * Shows the community tab of an episode's details pager as a list with an optional Q&A section and
 * an optional polls section. updatePollController turns the view model's pair of section states
 * into a flat list of items: each shown section gets a header followed by one body item. It then
 * tells the adapter to redraw everything. The adapter uses each item's layout id as its view type,
 * and onCreateViewHolder maps that id back to a holder. The holders turn taps into navigation
 * events sent through the view model, or into direct view-model calls. The page and the adapter
 * share one ArrayList, so any change to it must be followed by a notify call.
 */
package anchor.view.episodes.details.pages

import anchor.api.model.poll.Poll
import anchor.api.model.questionnaire.Question
import anchor.view.episodes.EpisodeDetailsViewModel
import anchor.view.interactivity.poll.EpisodePollViewHolder
import anchor.view.interactivity.poll.InteractAnalytics
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import anchor.widget.utils.ClickableSpanBuilder
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.spotify.encoremobile.component.textview.EncoreTextView
import anchor.extensions.viewBinding
import fm.anchor.android.R
import fm.anchor.android.databinding.EpisodeDetailsCommunityErrorCellBinding
import fm.anchor.android.databinding.EpisodeDetailsCommunityItemHeaderCellBinding
import fm.anchor.android.databinding.EpisodeDetailsCommunityLoadingCellBinding
import fm.anchor.android.databinding.EpisodeDetailsCommunityPageBinding
import fm.anchor.android.databinding.EpisodeDetailsPollBinding
import fm.anchor.android.databinding.EpisodeDetailsCommunityPromptCellBinding
import fm.anchor.android.databinding.EpisodeDetailsCommunityQuestionCellBinding
import util.Logger
import anchor.extensions.addDivider

class EpisodeDetailsCommunityPage(pager: ViewPager2, viewModel: EpisodeDetailsViewModel) : EpisodeDetailsPage(
    pager.viewBinding(EpisodeDetailsCommunityPageBinding::inflate, false)
) {
    companion object {
        private const val pageName = "episode_interact"
    }

    override fun getTitle(): String = pageName

    override fun getTitleRes(): Int = R.string.community

    /**
     * Nothing is bound here; the list's content comes only from updatePollController.
     */
    override fun bind() {}

    /**
     * This is the same list instance the adapter reads from, so clearing it here also empties the
     * adapter.
     */
    private val items = arrayListOf<Adapter.Item>()

    private val adapter = Adapter(viewModel, items)

    /** Told of a poll that changed on this page (null when it was removed). */
    private var onPollUpdated: ((Poll?) -> Unit)? = null

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnPollUpdatedListener(listener: (Poll?) -> Unit) {
        onPollUpdated = listener
    }

    /** Rebuilds the Q&A and poll sections from the view model's pair of states. */
    fun updatePollController(state: Pair<EpisodeDetailsViewModel.QAViewState?, EpisodeDetailsViewModel.PollViewState?>) {
        // A null Q&A state is treated as Prompt, so the Q&A section shows unless it is explicitly
        // Hidden. A null polls state becomes Hidden, so that section is left out.
        val qaState = state.first ?: EpisodeDetailsViewModel.QAViewState.Prompt
        val pollsState = state.second ?: EpisodeDetailsViewModel.PollViewState.Hidden
        // The list is rebuilt from scratch each time and ends with 0, 2 or 4 items. For example,
        // the pair (null, NoPoll) gives Header(QNA), Prompt(QNA), Header(POLLS), Prompt(POLLS).
        items.clear()
        if (qaState != EpisodeDetailsViewModel.QAViewState.Hidden) {
            items.add(Adapter.Item.Header(Adapter.SectionType.QNA))
            // Any Q&A state other than Error, Prompt or HasQuestion falls through to the shared
            // Loading item.
            items.add(
                when (qaState) {
                    EpisodeDetailsViewModel.QAViewState.Error -> Adapter.Item.Error(Adapter.SectionType.QNA)
                    EpisodeDetailsViewModel.QAViewState.Prompt -> Adapter.Item.Prompt(Adapter.SectionType.QNA)
                    is EpisodeDetailsViewModel.QAViewState.HasQuestion -> Adapter.Item.QuestionDetails(qaState.question)
                    else -> Adapter.Item.Loading
                }
            )
        }
        if (pollsState != EpisodeDetailsViewModel.PollViewState.Hidden) {
            items.add(Adapter.Item.Header(Adapter.SectionType.POLLS))
            // For a poll, the item's isOpen flag is filled from the state's isDraftEpisode. Poll
            // states other than Error, HasPoll and NoPoll show Loading.
            items.add(
                when (pollsState) {
                    EpisodeDetailsViewModel.PollViewState.Error -> Adapter.Item.Error(Adapter.SectionType.POLLS)
                    is EpisodeDetailsViewModel.PollViewState.HasPoll -> Adapter.Item.PollDetails(pollsState.poll, pollsState.isDraftEpisode)
                    EpisodeDetailsViewModel.PollViewState.NoPoll -> Adapter.Item.Prompt(Adapter.SectionType.POLLS)
                    else -> Adapter.Item.Loading
                }
            )
        }
        // A full redraw is needed because the shared list was changed in place, and no finer
        // change events are sent.
        adapter.notifyDataSetChanged()
    }

    /**
     * Kotlin runs initializers in the order they are written, so items and adapter, declared
     * above, already exist when this block attaches the adapter.
     */
    init {
        (binding as EpisodeDetailsCommunityPageBinding).apply {
            episodeDetailsCommunityRecyclerView.apply {
                adapter = this@EpisodeDetailsCommunityPage.adapter

                itemView.context.apply {
                    // Adds a divider one dp thick, converted to pixels for this view, in the light
                    // gray color.
                    episodeDetailsCommunityRecyclerView.addDivider(
                        Logger.dpToPx(episodeDetailsCommunityRecyclerView, 1).toInt(),
                        ContextCompat.getColor(this, R.color.lightGray),
                        1
                    )
                }
            }
        }
    }

    /**
     * Holds no copy of the data: items is the page's own list, and viewModel is the target for
     * every event its holders raise.
     */
    class Adapter(private val viewModel: EpisodeDetailsViewModel, override val items: ArrayList<Item>) : BaseRecyclerViewAdapter() {
        sealed class Item {
            class Prompt(val section: SectionType) : Item()
            object Loading : Item()
            class Error(val section: SectionType) : Item()
            class Header(val section: SectionType) : Item()
            class QuestionDetails(val question: Question) : Item()
            /**
             * isOpen is passed along with the poll when the holder is created, not through bind.
             */
            class PollDetails(val poll: Poll, val isOpen: Boolean) : Item()
        }

        enum class SectionType {
            QNA,
            POLLS
        }

        /**
         * The view type is the layout resource id itself. The when expression covers every
         * subclass of the sealed Item class, so a new Item type also needs a branch here and a
         * matching one in onCreateViewHolder.
         */
        override fun getItemViewType(i: Int) = with(items[i]) {
            when (this) {
                is Item.Loading -> R.layout.episode_details_community_loading_cell
                is Item.Error -> R.layout.episode_details_community_error_cell
                is Item.Prompt -> R.layout.episode_details_community_prompt_cell
                is Item.Header -> R.layout.episode_details_community_item_header_cell
                is Item.PollDetails -> R.layout.episode_details_community_poll_cell
                is Item.QuestionDetails -> R.layout.episode_details_community_question_cell
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any view type not produced by getItemViewType throws, so the two mappings must stay
            // in sync.
            return when (viewType) {
                R.layout.episode_details_community_loading_cell -> LoadingViewHolder(
                    parent.viewBinding(EpisodeDetailsCommunityLoadingCellBinding::inflate, false)
                )
                R.layout.episode_details_community_error_cell -> ErrorViewHolder(
                    parent.viewBinding(EpisodeDetailsCommunityErrorCellBinding::inflate, false)
                )
                R.layout.episode_details_community_prompt_cell -> PromptViewHolder(
                    parent.viewBinding(EpisodeDetailsCommunityPromptCellBinding::inflate, false)
                )
                R.layout.episode_details_community_item_header_cell -> HeaderViewHolder(
                    parent.viewBinding(EpisodeDetailsCommunityItemHeaderCellBinding::inflate, false)
                )
                R.layout.episode_details_community_question_cell -> QuestionDetailsViewHolder(
                    parent.viewBinding(EpisodeDetailsCommunityQuestionCellBinding::inflate, false)
                )
                // Poll cells get the context-menu callback. That property is assigned while the
                // adapter is being built, before any holder can be created.
                R.layout.episode_details_community_poll_cell -> EpisodePollViewHolder(
                    parent.viewBinding(EpisodeDetailsPollBinding::inflate, false),
                    onPollsContextMenuClicked
                )
                else -> throw Exception("Cannot create ViewHolder for view type: $viewType")
            }
        }

        /**
         * Sends the episode's id together with the tapped poll, so the handler knows which episode
         * the poll belongs to.
         */
        private val onPollsContextMenuClicked: (Poll) -> Unit = { poll ->
            viewModel.navigationEvents.send(
                EpisodeDetailsViewModel.NavigationEvent.PollsContextMenuClicked(
                    viewModel.episodeId,
                    poll
                )
            )
        }

        /**
         * Each bind sets the body text, the button label and the click action from the section. It
         * also logs a view event, so every rebind, including the redraw after each
         * updatePollController, logs that event again.
         */
        inner class PromptViewHolder(private val binding: EpisodeDetailsCommunityPromptCellBinding) : BindViewHolder<Item.Prompt>(binding.root) {
            override fun bind(position: Int, item: Item.Prompt) {
                binding.episodeDetailsPromptQuesBody.text = itemView.context.getString(
                    when (item.section) {
                        SectionType.QNA ->
                            R.string.community_page_ask_question_body
                        SectionType.POLLS ->
                            R.string.community_page_add_poll_body
                    }
                )

                binding.episodeDetailsPromptQuestionButton.apply {
                    text = itemView.context.getString(
                        when (item.section) {
                            SectionType.QNA ->
                                R.string.ask_a_question
                            SectionType.POLLS ->
                                R.string.add_a_poll
                        }
                    )

                    // The section picks which of the two creation dialogs opens.
                    setOnClickListener {
                        viewModel.navigationEvents.send(
                            when (item.section) {
                                SectionType.QNA -> EpisodeDetailsViewModel.NavigationEvent.AskQuestionDialog
                                SectionType.POLLS -> EpisodeDetailsViewModel.NavigationEvent.AddPollDialog
                            }
                        )
                    }
                }

                when (item.section) {
                    // The Q&A event adds a "state" entry to the default params. Its value is the
                    // toString of a one-entry map holding the prompt's published flag.
                    SectionType.QNA -> InteractAnalytics.trackEvent(
                        "qanda_in_view",
                        InteractAnalytics.defaultParams + mapOf(
                            "state" to mapOf("question_published" to InteractAnalytics.InteractTabViewEvent.QnAPrompt.published).toString()
                        )
                    )
                    // The polls event instead uses the prompt event's own parameter map.
                    SectionType.POLLS -> InteractAnalytics.trackEvent(
                        "poll_in_view",
                        InteractAnalytics.InteractTabViewEvent.PollPrompt.toAnalyticsMap()
                    )
                }
            }
        }

        inner class LoadingViewHolder(binding: EpisodeDetailsCommunityLoadingCellBinding) : BindViewHolder<Item.Loading>(binding.root) {
            override fun bind(position: Int, item: Item.Loading) {}
        }

        inner class ErrorViewHolder(binding: EpisodeDetailsCommunityErrorCellBinding) : BindViewHolder<Item.Error>(binding.root) {
            /**
             * The button is looked up once, when the holder is created, and reused on every bind.
             */
            private val retryButton = binding.episodeDetailsCommunityErrorButton

            override fun bind(position: Int, item: Item.Error) {
                // The retry listener is replaced on each bind and does not depend on item.section:
                // both sections are fetched again.
                retryButton.setOnClickListener {
                    viewModel.refreshQA()
                    viewModel.refreshPoll()
                }
            }
        }

        inner class HeaderViewHolder(private val binding: EpisodeDetailsCommunityItemHeaderCellBinding) : BindViewHolder<Item.Header>(binding.root) {
            /**
             * The title and icon views are cached because a recycled holder may be bound to either
             * section.
             */
            private val titleView: EncoreTextView = binding.episodeDetailsQaHeaderTextView
            private val infoIcon: ImageView = binding.episodeDetailsQaHeaderInfoIcon
            override fun bind(position: Int, item: Item.Header) {
                titleView.text = titleView.context.getString(
                    when (item.section) {
                        SectionType.QNA ->
                            R.string.q_and_a
                        SectionType.POLLS ->
                            R.string.polls_section_header
                    }
                )
                // The same listener is set for both sections, but a GONE icon takes no clicks, so
                // the Q&A tutorial can only open from the QNA header.
                val infoVisibility: Int = when (item.section) {
                    SectionType.QNA -> View.VISIBLE
                    SectionType.POLLS -> View.GONE
                }
                // Visibility is set on every bind, because a holder that showed the QNA header can
                // later be reused for the POLLS header.
                infoIcon.setVisibility(infoVisibility)
                infoIcon.setOnClickListener {
                    viewModel.navigationEvents.send(
                        EpisodeDetailsViewModel.NavigationEvent.QATutorial(false)
                    )
                }
            }
        }

        /**
         * Every listener is set again on each bind and captures the current question through with,
         * so a recycled holder never acts on the question it showed before.
         */
        inner class QuestionDetailsViewHolder(private val binding: EpisodeDetailsCommunityQuestionCellBinding) : BindViewHolder<Item.QuestionDetails>(binding.root) {
            private val questionView = binding.episodeDetailsQaQuestionTextView
            private val timestampView = binding.episodeDetailsQaQuestionTimestamp
            private val contextMenuButton = binding.episodeDetailsQaQuestionContextMenu
            private val defaultNoteLayout = binding.episodeDetailsDefaultQaNote
            private val defaultNoteView = binding.episodeDetailsDefaultQaNoteText

            override fun bind(position: Int, item: Item.QuestionDetails) {
                val question = item.question

                with(question) {
                    questionView.text = text
                    timestampView.text = getCreationTimeForDisplay()

                    // Audio is paused before the context-menu event is sent, the same order used
                    // for the row tap below.
                    contextMenuButton.setOnClickListener {
                        viewModel.pauseAudioForKeyboard()
                        viewModel.navigationEvents.send(
                            EpisodeDetailsViewModel.NavigationEvent.QAContextMenuClicked(this)
                        )
                    }

                    // A tap on the question opens its management (the view model's community-page
                    // question tap), after the audio is paused.
                    itemView.setOnClickListener {
                        viewModel.pauseAudioForKeyboard()
                        viewModel.onManageQuestion(this)
                    }

                    // Default questions get a note with a tappable link. The else branch hides the
                    // note again, because a recycled holder may have shown it for an earlier
                    // default question.
                    if (isDefault) {
                        defaultNoteLayout.visibility = View.VISIBLE
                        // A ClickableSpan only receives taps when the TextView has a
                        // LinkMovementMethod.
                        defaultNoteView.movementMethod = LinkMovementMethod.getInstance()
                        defaultNoteView.apply {
                            // The clickable span is built from the note's string resource and the
                            // "podcast_settings" key. An underline span is added, and
                            // setUnderLineText is passed false.
                            val spannableTextBuilder = ClickableSpanBuilder(
                                context,
                                R.string.default_qna_note_with_nav_link,
                                "podcast_settings"
                            ).addExtraSpan(
                                UnderlineSpan()
                            ).setUnderLineText(
                                false
                            )

                            setText(spannableTextBuilder.build())

                            // A tap on any part of the note text view also opens the podcast
                            // settings, not just a tap on the link span.
                            setOnClickListener {
                                viewModel.navigationEvents.send(EpisodeDetailsViewModel.NavigationEvent.PodcastSettingsClicked)
                            }
                        }
                    } else {
                        // Non-default questions keep the note hidden.
                        defaultNoteLayout.visibility = View.GONE
                    }
                }
            }
        }
    }
}
