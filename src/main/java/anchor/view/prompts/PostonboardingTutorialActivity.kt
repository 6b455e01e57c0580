/*
 * Shows a PostOnboardingView as the whole screen and sets its starting step from the "STEP" extra
 * that start() puts in the intent.
 */
package anchor.view.prompts

import anchor.BaseActivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class PostonboardingTutorialActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = PostOnboardingView(this, null)
        setContentView(view)
        val step = intent.getSerializableExtra("STEP")
        // The as? cast yields null when the extra is missing or is not a Step, so setCurrentStep
        // can receive null.
        view.setCurrentStep(step as? HomeScreenFlowManager.Step)
    }

    companion object {
        fun start(context: Activity, initialStep: HomeScreenFlowManager.Step) {
            val intent = Intent(context, PostonboardingTutorialActivity::class.java)
            intent.putExtra("STEP", initialStep)
            // The request code comes from PostOnboardingView so results can be matched against
            // that same value.
            context.startActivityForResult(intent, PostOnboardingView.getRequestCode())
        }
    }
}
