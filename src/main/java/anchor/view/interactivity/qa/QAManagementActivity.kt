/*
 * Shows one Q&A question with its replies and lets the user open, unpin or delete them. onCreate
 * injects dependencies, subscribes to the view model's question text, navigation events, replies
 * state and loading flag, and then copies the question or episode id from the intent into the view
 * model. onResume calls loadQuestionData, so replies reload each time the screen comes back to the
 * foreground. Dialog callbacks send new events into the same navigation stream that this activity
 * observes. The replies list is shared with the adapter by reference and is replaced in place on
 * each successful load.
 */
package anchor.view.interactivity.qa

import di.Injector
import anchor.BaseActivity
import anchor.api.model.questionnaire.Question
import anchor.view.interactivity.qa.QAManagementViewModel.NavigationEvent
import anchor.view.interactivity.qa.QAManagementViewModel.RepliesViewState
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import anchor.di.ViewModelFactory
import com.google.gson.Gson
import theme.ThemeAttrs
import e.observeEvent
import e.observeValue
import fm.anchor.android.databinding.ActivityQaManagementBinding
import fm.anchor.android.R
import javax.inject.Inject
import anchor.util.analytics.Analytics

class QAManagementActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is a lateinit injected field, so the view model must not be read before the
     * inject call in onCreate.
     */
    private val viewModel: QAManagementViewModel by viewModels {
        viewModelFactory
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQaManagementBinding.inflate(layoutInflater)
    }

    /**
     * This is assigned at the end of onCreate. The dialog and overflow callbacks that read it can
     * only fire after that point.
     */
    private lateinit var baseAnalyticsAttributes: Map<String, String>

    /**
     * The adapter holds this same list instance, so it is cleared and refilled rather than
     * reassigned.
     */
    private val replies = ArrayList<QAManagementAdapter.Item>()
    private lateinit var adapter: QAManagementAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Injection has to happen before the with(viewModel) block below, because that is the
        // first access to the view model.
        Injector.appComponent(this).inject(this)

        with(viewModel) {
            questionText.observeValue(this@QAManagementActivity) { questionText ->
                binding.qaManagementQuestionTextView.text = questionText
            }

            // Dialog callbacks below call navigationEvents.send, so a choice made in a dialog
            // comes back through this same when block.
            navigationEvents.observeEvent(this@QAManagementActivity) { event ->
                when (event) {
                    NavigationEvent.Dismiss -> finish()

                    NavigationEvent.PinReplyTutorial -> {
                        QAPinReplyTutorialDialog().showDialog(supportFragmentManager)
                    }

                    is NavigationEvent.ViewReply -> {
                        // Destructuring takes the event's first two components, in order, as
                        // question and reply.
                        val (question, reply) = event
                        val intent = Intent(this@QAManagementActivity, QAViewReplyActivity::class.java)
                        val gson = Gson()
                        // Both objects are passed as Gson JSON strings under these keys.
                        intent.putExtra("intent_question_gson", gson.toJson(question))
                        intent.putExtra("intent_reply_gson", gson.toJson(reply))
                        startActivity(intent)
                    }

                    is NavigationEvent.PinnedReplyMenu -> {
                        QAManagementPinnedReplyDialog().apply {
                            // There is one section with no header, and its only option is
                            // UnpinReply.
                            sections = listOf(Pair(null, listOf(QAManagementPinnedReplyDialog.Option.UnpinReply)))
                            // Analytics is tracked for every tapped option, not only for
                            // UnpinReply.
                            onOptionClick = { option ->
                                if (option == QAManagementPinnedReplyDialog.Option.UnpinReply) {
                                    navigationEvents.send(NavigationEvent.UnpinReply(viewModel.question, event.response))
                                }
                                val attributes = baseAnalyticsAttributes + mapOf(
                                    "option" to option.key,
                                    "response_id" to event.response.id
                                )
                                Analytics.trackEvent("qa_question_details_pinned_replies_overflow_menu_option_tapped", attributes)
                            }
                        }.showDialog(supportFragmentManager)
                    }

                    is NavigationEvent.UnpinReply -> {
                        QAUnpinReplyDialog().apply {
                            question = event.question
                            questionResponse = event.response
                            // This rebuilds the displayed items through updateReplies once both
                            // copies of the reply are no longer featured.
                            onCancel = {
                                event.response.isFeatured = false
                                // The loaded responses hold their own copy of the reply, so clear that one too
                                val unfeaturedResponse = viewModel.responses?.allResponses?.find { response ->
                                    response.id == event.response.id
                                }
                                unfeaturedResponse?.isFeatured = false
                                viewModel.updateReplies()
                            }
                        }.showDialog(supportFragmentManager)
                    }
                }
            }

            repliesState.observeValue(this@QAManagementActivity) { state ->
                when(state) {
                    // The retry view covers the list and shows a spinner while the list is hidden.
                    RepliesViewState.Loading -> {
                        binding.qaManagementNetworkRetryView.visibility = View.VISIBLE
                        binding.qaManagementSwipeRefreshLayout.visibility = View.GONE
                        binding.qaManagementNetworkRetryView.showLoading()
                    }
                    // Visibility is left as Loading set it, so only the spinner is swapped for a
                    // retry button, which reloads the data.
                    RepliesViewState.Error -> {
                        binding.qaManagementNetworkRetryView.showRetry()
                        binding.qaManagementNetworkRetryView.setOnRetryClickListener {
                            loadQuestionData()
                        }
                    }
                    is RepliesViewState.Success -> {
                        // The list is shown again. Its backing items are replaced and the whole
                        // adapter is refreshed.
                        binding.qaManagementNetworkRetryView.visibility = View.GONE
                        binding.qaManagementSwipeRefreshLayout.visibility = View.VISIBLE
                        replies.clear()
                        replies.addAll(state.items)
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            // This flag is separate from repliesState and only drives the pull-to-refresh spinner.
            loading.observeValue(this@QAManagementActivity) { isVisible ->
                binding.qaManagementSwipeRefreshLayout.isRefreshing = isVisible
            }
        }

        // The question arrives as JSON under a different key from the ones this screen writes for
        // QAViewReplyActivity.
        val jsonQuestion: String? = intent.getStringExtra("intent_question")
        val question: Question? = if (jsonQuestion != null) {
            Gson().fromJson(jsonQuestion, Question::class.java)
        } else { null }
        // The episode id comes from the question if there is one. Otherwise the extra is used, and
        // with no extra at all episodeId is -1.
        val episodeId =
            question?.episodeId ?: intent.getIntExtra("intent_episode_id", -1)

        // When a question is given, its text is shown immediately, before any load. When there is
        // none, only episodeId goes to the view model.
        if (question != null) {
            viewModel.question = question
            viewModel.questionText.value = question.text
        } else {
            viewModel.episodeId = episodeId
        }

        binding.qaManagementToolbar.setNavigationOnClickListener {
            onNavigateUp()
        }
        // The overflow icon is tinted with the colour resolved from the current theme attribute.
        binding.qaManagementToolbar.addMenuItem(
            ThemeAttrs.resolveAttr(this, R.attr.baseTextBase),
            R.drawable.encore_icon_more_android_24
        ) {
            onOverflowMenuClick(this)
        }

        binding.qaManagementSwipeRefreshLayout.setOnRefreshListener {
            viewModel.loadQuestionData()
        }

        adapter = QAManagementAdapter(
            replies,
            viewModel
        )
        binding.qaManagementRecyclerView.adapter = adapter

        // Without a question, question?.questionId.toString() gives the string "null", so the
        // screen is tracked with question_id "null".
        baseAnalyticsAttributes = mapOf(
            "episode_id" to episodeId.toString(),
            "question_id" to question?.questionId.toString()
        )
        Analytics.trackScreen("qa_question_details", baseAnalyticsAttributes)
    }

    /**
     * This runs on the first start and on every return, for example after QAViewReplyActivity
     * closes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadQuestionData()
    }

    companion object {

        /**
         * Because this lives in the companion object, the activity is passed in explicitly to
         * reach its view model and analytics attributes.
         */
        private fun onOverflowMenuClick(activity: QAManagementActivity) {
            Analytics.trackEvent("qa_question_details_overflow_menu_tapped", activity.baseAnalyticsAttributes)

            QAManagementDialog().apply {
                // There is one section with no header, holding only DeleteQuestion.
                sections = listOf(Pair(null, listOf(QAManagementDialog.Option.DeleteQuestion)))
                onOptionClick = { option ->
                    if (option == QAManagementDialog.Option.DeleteQuestion) {
                        val question = activity.viewModel.question
                        QADeleteQuestionDialog().apply {
                            this.question = question
                            // After deletion, the result is set to RESULT_FIRST_USER so the caller
                            // can detect it. Dismiss then goes through navigation events, and its
                            // branch calls finish.
                            this.onCancel = {
                                activity.setResult(Activity.RESULT_FIRST_USER)
                                activity.viewModel.navigationEvents.send(NavigationEvent.Dismiss)
                            }
                        }.showDialog(activity.supportFragmentManager)
                    }

                    val attributes = activity.baseAnalyticsAttributes + ("option" to option.key)
                    Analytics.trackEvent("qa_question_details_overflow_menu_option_tapped", attributes)
                }
            }.showDialog(activity.supportFragmentManager)
        }
    }
}
