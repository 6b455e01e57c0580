/*
 * Shows a one-page, non-swipeable pager that asks why the user came. It logs the chosen reason and
 * then returns a flag to the caller, opens a deferred deeplink, or starts trailer creation.
 * onCreate starts the deferred-deeplink request, builds the ViewItem list and then attaches an
 * adapter that inflates each item and runs its onViewCreated hook. deeplinkInfo is filled by the
 * async callback and read only when "listen" is tapped, so a tap before the response arrives takes
 * the plain-result path.
 */
package anchor.view.prompts

import anchor.BaseActivity
import anchor.MainActivity
import anchor.api.AnchorApi
import anchor.api.DeeplinkInfo
import anchor.api.UserApi
import anchor.api.UserIdOnlyRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.util.bindView
import anchor.view.trailers.CreatePodcastTrailerActivity
import anchor.widget.NonSwipeableViewPager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import fm.anchor.android.R

import java.util.ArrayList
import java.util.HashMap

class PostonboardingActivity : BaseActivity() {
    /**
     * Never changed from 0 here; it becomes the id of the single page built in initViews.
     */
    private var viewId = 0
    /**
     * Set only by a successful deferred-deeplink response; it stays null on failure, on a null
     * response or before the reply arrives.
     */
    private var deeplinkInfo: DeeplinkInfo? = null

    val viewPager by bindView<NonSwipeableViewPager>(R.id.view_pager)
    private val viewItems: MutableList<ViewItem> = ArrayList()

    /**
     * Each reason carries two spellings: snake_case goes into the analytics event and camelCase
     * into the onboarding-reason API call.
     */
    enum class OnboardingReason(private val camelName: String, private val snakeName: String) {
        NEW_PODCAST("newPodcast", "new_podcast"),
        IMPORT_PODCAST("importPodcast", "import_podcast"),
        TELL_ME_MORE("tellMeMore", "tell_me_more"),
        LISTEN("listen", "listen");

        val analyticsName: String
            get() = snakeName
        val apiName: String
            get() = camelName
    }

    /**
     * Describes one pager page. If customViewCreator is set, its view is used and layoutFile is
     * ignored; otherwise layoutFile is inflated. onViewCreated runs after the view is added to the
     * pager.
     */
    data class ViewItem(
        val viewId: Int,
        val layoutFile: Int = 0,
        val customViewCreator: (() -> View)? = null,
        val onViewCreated: ((View) -> Unit) = {}
    )

    /**
     * Requires UserPreferences.userId to be non-null, or the !! throws before any request is made.
     */
    private fun fetchDeferredDeeplink() {
        val api = ApiManager.getApi(AnchorApi::class.java)
        executeAsync(
            api.getDeferredDeeplink(UserIdOnlyRequest(UserPreferences.userId!!))
        ) { response ->
            if (response?.isSuccessful == true) {
                deeplinkInfo = response.body()
            }
        }
    }

    private fun initViews() {
        Analytics.logScreen("post_onboarding_reason")

        // Only one page is added, so the adapter's count is 1.
        viewItems.run {

            add(ViewItem(
                viewId = viewId,
                layoutFile = R.layout.postonboarding_welcome,
                onViewCreated = { view ->
                    val header = view.findViewById<TextView>(R.id.header)
                    val makePodcast = view.findViewById<View>(R.id.make_podcast)
                    val existingPodcast = view.findViewById<View>(R.id.existing_podcast)
                    val listen = view.findViewById<View>(R.id.listen)
                    val tellMeMore = view.findViewById<View>(R.id.tell_me_more_about_podcasting)

                    header.setText(getString(R.string.s_hey_therenwhat_brings_you_to_anchor))

                    listen.setOnClickListener {
                        trackOnboardingReason(OnboardingReason.LISTEN)
                        // If user came through a deeplink, take them to that content upon finishing postonboarding
                        if (deeplinkInfo?.deeplinkType != null) {
                            Analytics.trackEvent("post_onboarding_deeplink", mapOf())
                            val deeplinkData = deeplinkInfo?.deeplinkData ?: mapOf()

                            MainActivity.openDeeplink(this@PostonboardingActivity,
                                deeplinkInfo?.deeplinkType!!,
                                HashMap(deeplinkData),
                                Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        } else {
                            // No deeplink was found, so the caller gets a result whose extra keys
                            // contain spaces; readers must use the same literal strings.
                            val intent = Intent()
                            intent.putExtra("should show discover", true)
                            setResult(Activity.RESULT_OK, intent)
                        }
                        finish()
                    }
                    existingPodcast.setOnClickListener {
                        trackOnboardingReason(OnboardingReason.IMPORT_PODCAST)
                        val intent = Intent()
                        intent.putExtra("should show import podcast", true)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    tellMeMore.setOnClickListener {
                        trackOnboardingReason(OnboardingReason.TELL_ME_MORE)
                        val intent = Intent()
                        intent.putExtra("should show learn more", true)
                        setResult(Activity.RESULT_OK, intent)
                        finish()

                    }
                    makePodcast.setOnClickListener {
                        // Unlike the other buttons, this one sets no result, so the caller
                        // receives Android's default RESULT_CANCELED when this activity finishes.
                        trackOnboardingReason(OnboardingReason.NEW_PODCAST)
                        startActivity(CreatePodcastTrailerActivity.createIntent(this@PostonboardingActivity))
                        finish()
                    }
                }
            ))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.postonboarding_activity)
        viewPager.swipingEnabled = false

        // The request starts before the views are built. initViews must run before the adapter is
        // attached, because getCount and instantiateItem read viewItems.
        fetchDeferredDeeplink()
        initViews()

        val adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return viewItems.size
            }

            override fun instantiateItem(
                container: ViewGroup,
                position: Int
            ): Any {
                val viewItem = viewItems[position]
                // For the welcome item, customViewCreator is null, so the elvis falls through and
                // inflates R.layout.postonboarding_welcome without attaching it; addView below
                // attaches it.
                val view = viewItem.customViewCreator?.invoke() ?:
                    LayoutInflater.from(this@PostonboardingActivity).
                        inflate(viewItem.layoutFile, container, false)

                container.addView(view)
                viewItem.onViewCreated(view)

                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                container.removeView(obj as View)

            // instantiateItem returns the page view itself as its key, so matching is plain view
            // equality.
            override fun isViewFromObject(view: View, obj: Any) = view == obj
        }
        viewPager.adapter = adapter
    }

    /**
     * Logs the tap to analytics, then fires the API call with no result callback. userId must be
     * non-null and a decimal integer string, or !! or parseInt throws before the call is sent.
     */
    private fun trackOnboardingReason(reason: OnboardingReason) {
        Analytics.trackEvent("post_onboarding_button_tapped", mapOf(Pair("button", reason.analyticsName)))
        val userId = UserPreferences.userId!!
        val request = UserIdOnlyRequest(UserPreferences.userId!!)
        executeAsync(
            ApiManager.getApi(UserApi::class.java).logOnboardingReason(Integer.parseInt(userId), reason.apiName, request)
        )
    }

    companion object {
        /**
         * The caller sees request code 11122 in onActivityResult and uses it to tell this screen's
         * result apart.
         */
        fun start(context: Activity) {
            context.startActivityForResult(
                Intent(context, PostonboardingActivity::class.java),
                11122
            )
        }
    }

}
