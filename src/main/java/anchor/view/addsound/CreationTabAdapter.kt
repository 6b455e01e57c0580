/*
 * Builds the tab strip under the carousel from the same AddSoundPage list and decorates each tab
 * with a badge and a progress spinner taken from upload and message state. Pages of type
 * RECORDING_VIEW share one record-button tab, inflated when the adapter is made. All other pages
 * inflate add_sound_tab in a themed context. CreationTabRecyclerView reads activeTab and tabIndex
 * and calls onTabSelected once a tap completes. Binding reads the page each time, so a change to a
 * page's scale, alpha, visibility or bold shows once that item is rebound.
 */
package anchor.view.addsound

import anchor.api.model.UploadJob
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fm.anchor.android.R
import common.FontCatalog
import anchor.service.prefs.UserPreferences
import theme.ThemeAttrs
import touch.TabTouchListener
import anchor.service.upload.UploadQueue
import upload.UploadRegistry

class CreationTabAdapter(
    var context: Context,
    var pages: List<AddSoundPage>,
    var onTabSelected: Function1<Int, Unit>
) :
    RecyclerView.Adapter<AddSoundTabViewHolder>() {
    /**
     * CreationTabRecyclerView passes this index to onTabSelected when a tap ends on activeTab.
     */
    var tabIndex = 0
    /**
     * The tab under the current touch; CreationTabRecyclerView clears it once a drag drifts 30dp,
     * which cancels the tap.
     */
    var activeTab: View? = null
    /**
     * Inflated once, before init runs, because property initializers and init blocks run in
     * declaration order; every RECORDING_VIEW holder reuses this one view.
     */
    val recordTabView: ViewGroup = LayoutInflater.from(context)
            .inflate(R.layout.record_button_tab, null, false) as ViewGroup
    /**
     * Assigned in init from recordTabView; it serves as the record tab's scale target.
     */
    var recordButton: RecordButton
    var recordTabText: TextView

    /** The tab strip's height, which the pages above it keep clear. */
    val tabHeight: Int
        get() = context.resources.getDimensionPixelSize(R.dimen.creation_tools_bottom_bar_height)

    /**
     * RECORDING_VIEW (ordinal 0) selects the record tab in onCreateViewHolder; the other types get
     * a regular tab.
     */
    override fun getItemViewType(position: Int): Int {
        return pages[position].type.ordinal
    }

    override fun onBindViewHolder(viewHolder: AddSoundTabViewHolder, position: Int) {
        val tabViewHolder: AddSoundTabViewHolder = viewHolder
        val addSoundPage: AddSoundPage = pages[position]
        // scaleTarget is the record button or the image container, so scale grows only that part
        // while alpha and visibility apply to the whole tab.
        val scaleTarget: View? = tabViewHolder.scaleTarget
        scaleTarget?.scaleX = addSoundPage.scale
        scaleTarget?.scaleY = addSoundPage.scale
        val rootView: View = tabViewHolder.rootView
        rootView.alpha = addSoundPage.alpha
        rootView.visibility = addSoundPage.visibility
        tabViewHolder.tabImageIcon?.setImageResource(addSoundPage.iconRes)
        tabViewHolder.tabImage?.setBackgroundTintList(ColorStateList.valueOf(addSoundPage.tintColor))
        // The image carries its tab's root view as its tag.
        tabViewHolder.tabImage?.setTag(tabViewHolder.rootView)
        tabViewHolder.tabImage?.setOnTouchListener(TabTouchListener(this, position))
        tabViewHolder.tabText?.text = addSoundPage.tabText
        tabViewHolder.tabText?.typeface = if (addSoundPage.bold) {
            FontCatalog.MEDIUM
        } else {
            FontCatalog.regular()
        }
        // The badge depends on viewType: 3 reports the whole upload queue, 0 reports unseen
        // messages, and any other type reports the uploads of its targetGroupName.
        val viewType: Int = addSoundPage.viewType
        var uploadJob: UploadJob?
        if (viewType == 3) {
            // Stops at the first queued job whose uploadStatus is 1 or 3, so statuses 2 then 3
            // stop at the second job; uploadJob ends null when no job matches.
            val allIterator: Iterator<UploadJob> = UploadQueue.jobs().iterator()
            while (true) {
                if (!allIterator.hasNext()) {
                    uploadJob = null
                    break
                }
                uploadJob = allIterator.next()
                val uploadStatus: Int = uploadJob.uploadStatus
                if (uploadStatus == 1 || uploadStatus == 3) {
                    break
                }
            }
            // A matching job takes priority over the count: the badge shows "!" in a fixed color
            // and the spinner is hidden.
            if (uploadJob != null) {
                tabViewHolder.badgeView?.text = "!"
                val badge: TextView? = tabViewHolder.badgeView
                val colorStateList: ColorStateList =
                    ColorStateList.valueOf(Color.parseColor("#E54751"))
                badge?.backgroundTintList = colorStateList
                tabViewHolder.badgeView?.visibility = TextView.VISIBLE
                tabViewHolder.progressBar?.visibility = TextView.GONE
            } else if (!UploadQueue.jobs().isEmpty()) {
                tabViewHolder.badgeView?.text = UploadQueue.jobs().size.toString()
                tabViewHolder.badgeView?.backgroundTintList =
                    ColorStateList.valueOf(addSoundPage.tintColor)
                tabViewHolder.badgeView?.visibility = TextView.VISIBLE
                tabViewHolder.progressBar?.visibility = TextView.VISIBLE
            } else {
                tabViewHolder.badgeView?.visibility = TextView.GONE
                tabViewHolder.progressBar?.visibility = TextView.GONE
            }
        } else if (viewType == 0) {
            tabViewHolder.progressBar?.visibility = TextView.GONE
            // sharedPreferences must be set before binding because the !! throws on null; a
            // missing key reads as 0 and hides the badge.
            if (UserPreferences.sharedPreferences!!.getInt("totalUnseenMessages", 0) > 0) {
                tabViewHolder.badgeView?.text =
                    UserPreferences.sharedPreferences!!.getInt("totalUnseenMessages", 0).toString()
                val badge2: TextView? = tabViewHolder.badgeView
                val colorStateList2: ColorStateList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.redColor))
                badge2?.backgroundTintList = colorStateList2
                tabViewHolder.badgeView?.visibility = TextView.VISIBLE
            } else {
                tabViewHolder.badgeView?.visibility = TextView.GONE
            }
        } else {
            val group: String? = addSoundPage.targetGroupName
            if (group != null) {
                // Counts only jobs whose targetGroupName equals the page's, so jobs for groups A,
                // B and A on page A give a badge of 2.
                val allJobsForGroup: HashSet<UploadJob> = UploadRegistry.uploadJobs
                val newArrayList: ArrayList<UploadJob> = ArrayList()
                for (next: UploadJob? in allJobsForGroup) {
                    // The !! throws if the set holds a null job.
                    if (next!!.targetGroupName == group) {
                        newArrayList.add(next)
                    }
                }
                if (newArrayList.size > 0) {
                    tabViewHolder.badgeView?.text = newArrayList.size.toString()
                    tabViewHolder.badgeView?.backgroundTintList =
                        ColorStateList.valueOf(addSoundPage.tintColor)
                    tabViewHolder.badgeView?.visibility = TextView.VISIBLE
                    tabViewHolder.progressBar?.visibility = TextView.VISIBLE
                } else {
                    tabViewHolder.badgeView?.visibility = TextView.GONE
                    tabViewHolder.progressBar?.visibility = TextView.GONE
                }
            } else {
                // Without a group name the tab shows neither a badge nor a spinner.
                tabViewHolder.badgeView?.visibility = TextView.GONE
                tabViewHolder.progressBar?.visibility = TextView.GONE
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): AddSoundTabViewHolder {
        var tabViewHolder: AddSoundTabViewHolder
        // View type 0 reuses the single record tab view instead of inflating a new one.
        if (i == 0) {
            tabViewHolder = AddSoundTabViewHolder(recordTabView)
            tabViewHolder.scaleTarget = recordButton
        } else {
            // The inflater is cloned into ThemeAttrs.themedContext, so the tab layout inflates
            // under that context's theme.
            var themeContext: Context = context
            tabViewHolder = AddSoundTabViewHolder(
                LayoutInflater.from(themeContext).cloneInContext(
                    ThemeAttrs.themedContext(
                        themeContext
                    )
                )
                    .inflate(R.layout.add_sound_tab, viewGroup, false) as FrameLayout
            )
            // The tab's width wraps its content and its height fills the strip.
            tabViewHolder.rootView.layoutParams = RecyclerView.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            tabViewHolder.scaleTarget = tabViewHolder.tabImageContainer
        }
        return tabViewHolder
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    init {
        // This runs after recordTabView is inflated; like the other tabs, the record tab wraps its
        // width and fills the strip's height.
        recordTabView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
        // Both casts are unchecked, so a record_button_tab layout that lacks these ids, or holds
        // other view classes under them, throws here.
        recordButton = recordTabView.findViewById<View>(R.id.record_button) as RecordButton
        recordTabText = recordTabView.findViewById<View>(R.id.tab_text) as TextView
    }
}
