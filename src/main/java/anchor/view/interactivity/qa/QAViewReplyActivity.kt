/*
 * Shows one reply to a Q&A question and lets the viewer pin or unpin it, block the replier or
 * delete the reply. The question and reply arrive as Gson JSON intent extras. onCreate injects
 * dependencies, registers observers on the view model's deleteSuccess flag and navigation events,
 * then seeds the view model and fills the toolbar and content views. showContextMenu builds a
 * one-option bottom sheet whose choice is sent as a navigation event to the view model, and the
 * observer turns each event into a dialog. Pin state lives in the reply's isFeatured field,
 * mirrored into deleteSuccess, which drives the pin icon.
 */
package anchor.view.interactivity.qa

import di.appComponent
import a1.PinClickListener
import anchor.BaseActivity
import anchor.api.model.questionnaire.Question
import anchor.api.model.questionnaire.QuestionResponse
import anchor.view.coverarts.CoverArtsNavigationListener
import anchor.widget.utils.ImageStyle
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import anchor.di.ViewModelFactory
import com.google.gson.Gson
import extensions.resolveColorAttr
import e.observeEvent
import e.observeValue
import fm.anchor.android.databinding.ActivityQaViewReplyBinding
import fm.anchor.android.R
import javax.inject.Inject
import anchor.util.analytics.Analytics

class QAViewReplyActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access through the injected factory, so nothing may touch viewModel before
     * the inject call in onCreate.
     */
    internal val viewModel: QAViewReplyViewModel by viewModels { viewModelFactory }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityQaViewReplyBinding.inflate(layoutInflater) }

    /**
     * Lazy because it reads the view model's question and reply, which are only assigned in
     * onCreate; its first read is the screen tracking call at the end of onCreate, after that
     * assignment. The IDs are sent as strings.
     */
    private val baseAnalyticsAttributes by lazy {
        val question = viewModel.question
        mapOf(
            "episode_id" to question.episodeId.toString(),
            "question_id" to question.questionId.toString(),
            "response_id" to viewModel.reply.id,
        )
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val gson = Gson()

        // The question extra is read with a literal key, while the reply uses INTENT_REPLY_GSON.
        val question = intent.getStringExtra("intent_question_gson").let {
            gson.fromJson(it, Question::class.java)
        }
        val reply = intent.getStringExtra(INTENT_REPLY_GSON).let {
            gson.fromJson(it, QuestionResponse::class.java)
        }
        // Must run before the first viewModel access below, because the viewModels delegate needs
        // the lateinit factory.
        appComponent(this).inject(this)

        // deleteSuccess holds the pin state here: true shows the check icon tinted with the bright
        // accent, and false shows the devices icon tinted with the base text color.
        observeValue(
            viewModel.deleteSuccess,
            lifecycleOwner = this
        ) { isPinned ->
            binding.qaViewReplyContentPin.apply {
                val res = if (isPinned) {
                    imageTintList = ContextCompat.getColorStateList(
                        context,
                        context.resolveColorAttr(R.attr.baseTextBrightAccent)
                    )
                    R.drawable.encore_icon_check_alt_fill_16
                } else {
                    imageTintList = ContextCompat.getColorStateList(
                        context,
                        context.resolveColorAttr(R.attr.baseTextBase)
                    )
                    R.drawable.encore_icon_devices_alt_16
                }
                setImageResource(res)
            }
        }

        observeEvent(
            viewModel.navigationEvents,
            lifecycleOwner = this
        ) { event ->
            when (event) {
                is QAViewReplyViewModel.NavigationEvent.PinReply -> {
                    val dialog = QAPinReplyDialog().apply {
                        this.question = event.question
                        this.questionResponse = event.reply
                        // Cancelling the pin dialog marks the reply featured and pushes true into
                        // deleteSuccess, so the icon switches to the check mark.
                        onCancel = {
                            viewModel.reply.apply {
                                isFeatured = true
                                viewModel.deleteSuccess.value = isFeatured
                            }
                        }
                    }
                    dialog.showDialog(supportFragmentManager)
                }
                is QAViewReplyViewModel.NavigationEvent.UnpinReply -> {
                    val dialog = QAUnpinReplyDialog().apply {
                        this.question = event.question
                        this.questionResponse = event.reply
                        // Mirror of the pin case: cancelling sets isFeatured to false, and the
                        // icon returns to the unpinned state.
                        onCancel = {
                            viewModel.reply.apply {
                                isFeatured = false
                                viewModel.deleteSuccess.value = isFeatured
                            }
                        }
                    }
                    dialog.showDialog(supportFragmentManager)
                }
                is QAViewReplyViewModel.NavigationEvent.BlockUser -> {
                    val dialog = QABlockUserDialog().apply {
                        this.question = event.question
                        this.questionResponse = event.reply
                        // Cancelling the block dialog, like the delete dialog below, closes this
                        // screen.
                        onCancel = { finish() }
                    }
                    dialog.showDialog(supportFragmentManager)
                }
                is QAViewReplyViewModel.NavigationEvent.DeleteReply -> {
                    val dialog = QADeleteReplyDialog(event.question, event.reply).apply {
                        onCancel = { finish() }
                    }
                    dialog.showDialog(supportFragmentManager)
                }
            }
        }

        // Assigned after the observers are registered; writing reply.isFeatured into deleteSuccess
        // gives the pin icon its first state through the observer above.
        viewModel.apply {
            this.question = question
            this.reply = reply
            this.deleteSuccess.value = reply.isFeatured
        }

        binding.apply {
            qaViewReplyToolbarUsername.text = reply.userInfo.displayName
            qaViewReplyToolbarAvatar.loadImage(reply.userInfo.profileImageUri, imageStyle = ImageStyle.CIRCLE)
            qaViewReplyToolbar.setNavigationOnClickListener(CoverArtsNavigationListener(this@QAViewReplyActivity, 1))
            qaViewReplyToolbarOverflowMenu.setOnClickListener(OverflowMenuClickListener(this@QAViewReplyActivity))

            qaViewReplyContentTextView.text = reply.text
            qaViewReplyContentTimestamp.text = reply.repliedAtTimeForDisplay
            qaViewReplyContentPin.setOnClickListener(PinClickListener(this@QAViewReplyActivity, reply))
            // The more button only appears when the view model's isShownTesting flag is true.
            val isShownTestGroup = viewModel.isShownTesting
            qaViewReplyContentReplyMoreBtn.isVisible = isShownTestGroup
            qaViewReplyContentReplyMoreBtn.setOnClickListener(ReplyActionClickListener(this@QAViewReplyActivity, 0))
        }

        Analytics.sharedTracker.trackScreen("qa_view_reply", baseAnalyticsAttributes)
    }

    /**
     * Builds a bottom sheet with one untitled section (null header) holding a single option:
     * BlockUser for OVERFLOW_MENU, DeleteReply for REPLY_MENU. A tap sends the matching navigation
     * event carrying the view model's current question and reply, which the observer in onCreate
     * turns into a dialog. It then tracks the tap with the base attributes plus the option name,
     * such as "block_user".
     */
    fun showContextMenu(menuType: MenuType) {
        val dialog: QAViewReplyDialog = when (menuType) {
            MenuType.OVERFLOW_MENU -> {
                QAViewReplyDialog().apply {
                    sections = listOf(null to listOf(QAViewReplyDialog.Option.BlockUser))
                }
            }
            MenuType.REPLY_MENU -> {
                QAViewReplyDialog().apply {
                    sections = listOf(null to listOf(QAViewReplyDialog.Option.DeleteReply))
                }
            }
        }
        dialog.apply {
            onOptionClick = { option ->
                when (option) {
                    QAViewReplyDialog.Option.BlockUser -> {
                        viewModel.apply {
                            navigationEvents.send(
                                QAViewReplyViewModel.NavigationEvent.BlockUser(
                                    question,
                                    reply
                                )
                            )
                        }
                    }
                    QAViewReplyDialog.Option.DeleteReply -> {
                        viewModel.apply {
                            navigationEvents.send(
                                QAViewReplyViewModel.NavigationEvent.DeleteReply(
                                    question,
                                    reply
                                ),
                            )
                        }
                    }
                }
                Analytics.sharedTracker.apply {
                    trackEvent("qa_view_reply_overflow_menu_tapped", baseAnalyticsAttributes + ("option" to option.name))
                }
            }
        }.showDialog(supportFragmentManager)
    }

    companion object {
        /**
         * Extra key under which callers must pass the reply as Gson JSON.
         */
        const val INTENT_REPLY_GSON = "intent_reply_gson"

        enum class MenuType {
            OVERFLOW_MENU,
            REPLY_MENU,
        }
    }
}
