/*
 * Confirms unpinning a reply to a Q&A question: the base dialog shows the status strings from
 * stateConfigs while it runs the request built by getRequest, and onCreate records a screen view
 * in mParticle. Callers must set question and questionResponse before the dialog is created,
 * because both onCreate and the request read them. qaRepo is filled in only when the request
 * lambda runs.
 */
package anchor.view.qa

import anchor.api.FeatureQuestionResponseRequestBody
import anchor.api.Question
import anchor.api.QuestionResponse
import anchor.api.util.NetworkResponse
import anchor.di.AppComponent
import anchor.view.dialogs.simplerequest.SimpleRequestAlertDialog
import android.os.Bundle
import com.mparticle.MParticle
import common.MParticleEventLogger
import fm.anchor.android.R
import javax.inject.Inject
import repository.QARepository
import tracking.MParticleHolder

class QAUnpinReplyDialog : SimpleRequestAlertDialog() {
    override val stateConfigs: SimpleRequestAlertDialog.StateConfigs
        get() = SimpleRequestAlertDialog.StateConfigs(
                onReady = null,
                onRequesting = getString(R.string.unpinning),
                onError = getString(R.string.unable_to_unpin_reply),
                onDone = getString(R.string.reply_unpinned)
        )
    
    /**
     * The dialog injects itself at the start of the lambda so qaRepo is set before it is read. The
     * unfeature call reuses the feature body, carrying the current user id plus the reply's author
     * id and text.
     */
    override fun getRequest(component: AppComponent): suspend () -> NetworkResponse<Any> = {
        component.inject(this@QAUnpinReplyDialog)
        qaRepo.performRequest(
                qaRepo.api.unfeatureQuestionResponse(
                        question.episodeId,
                        question.questionId,
                        questionResponse.id,
                        FeatureQuestionResponseRequestBody(
                                qaRepo.userSession.getUserId(),
                                questionResponse.spotifyUserId,
                                questionResponse.text
                        )
                )
        )
    }
    
    @Inject
    lateinit var qaRepo: QARepository
    lateinit var question: Question
    lateinit var questionResponse: QuestionResponse
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val attribs: Map<String, String> = mapOf(
                "episode_id" to question.episodeId.toString(),
                "question_id" to question.questionId.toString(),
                "response_id" to questionResponse.id
        )
        
        val screenName: String = "qa_unpin_reply_modal"
        
        // Both logging calls are skipped when MParticleHolder has no instance.
        MParticleHolder.mParticle?.logScreen(screenName, attribs)
        
        // Copies the attributes into a mutable map and adds screen_name, so the event carries
        // episode_id, question_id, response_id and screen_name.
        val ampAttribs: Map<String, Any> = attribs.mapValues { it.value as Any }.toMutableMap().also {
            it["screen_name"] = screenName
        }
        
        val eventType = MParticle.EventType.Navigation
        
        MParticleHolder.mParticle?.let {
            MParticleEventLogger.log("screen_viewed", eventType, ampAttribs, it)
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    companion object
    
}
