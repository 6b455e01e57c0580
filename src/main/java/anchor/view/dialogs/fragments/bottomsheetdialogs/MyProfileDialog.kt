/*
 * Builds the profile bottom sheet. create turns a nullable station into an ordered option list and
 * stores it in the inherited sections. toOption maps each option to a row with a title, an icon
 * and colors. setOnItemSelectedListener passes the pick handler to the inherited onOptionClick.
 * onCreate injects dependencies before it tracks that the sheet was opened.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs

import anchor.util.analytics.Analytics
import android.os.Bundle
import fm.anchor.android.R
import di.appComponent
import javax.inject.Inject
import theme.themeAttrColor

class MyProfileDialog : AnchorBottomSheetDialogFragment<MyProfileDialog.Option>() {

    /**
     * Filled by the inject call in onCreate, so it can be read only after that call.
     */
    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, which reads the lateinit analytics field;
        // reading that field earlier throws UninitializedPropertyAccessException.
        requireContext().appComponent().inject(this)
        analytics.track("bottom_sheet_settings", null)
    }

    /**
     * The when covers the whole sealed class, so a new subclass needs its own branch.
     */
    override fun toOption(value: Option) = when (val option = value) {
        is Option.PodcastSettings -> Item.Option(
            title = getString(R.string.podcast_settings),
            iconRes = R.drawable.encore_icon_gears_16,
            iconColor = requireContext().themeAttrColor(R.attr.baseEssentialSubdued),
            showDivider = option.showDivider
        )

        // Team is a single object, so it has no divider flag and always sets showDivider to true;
        // it is the only row with a filled circle behind its icon.
        Option.Team -> Item.Option(
            title = getString(R.string.s_team),
            iconBackground = R.drawable.circle,
            iconBackgroundColor = requireContext().themeAttrColor(R.attr.essentialBrightAccent),
            iconColor = requireContext().themeAttrColor(R.attr.baseEssentialSubdued),
            iconRes = R.drawable.encore_icon_group_24,
            showDivider = true
        )

        is Option.Distribution -> Item.Option(
            title = getString(R.string.podcast_availability),
            iconRes = R.drawable.encore_icon_podcast_creator_16,
            iconColor = requireContext().themeAttrColor(R.attr.baseEssentialSubdued),
            subtitle = option.subtitleStringResId?.let { getString(it) },
            subtitleColorRes = option.subtitleColorResId,
            showDivider = option.showDivider
        )

        // This row and the two below pass no showDivider or subtitle, so they take whatever
        // defaults Item.Option has.
        Option.CreatePodcast -> Item.Option(
            title = getString(R.string.create_new_podcast),
            iconRes = R.drawable.encore_icon_add_podcast,
            iconColor = requireContext().themeAttrColor(R.attr.baseEssentialSubdued)
        )

        Option.AccountSettings -> Item.Option(
            title = getString(R.string.account_menu_item),
            iconRes = R.drawable.encore_icon_user_16,
            iconColor = requireContext().themeAttrColor(R.attr.baseEssentialSubdued)
        )

        Option.LogOut -> Item.Option(
            title = getString(R.string.logout),
            iconRes = R.drawable.encore_icon_power_16,
            iconColor = requireContext().themeAttrColor(R.attr.baseEssentialSubdued)
        )
    }

    sealed class Option {
        /**
         * The caller decides showDivider, so the divider can sit under whichever row ends up last
         * in its group.
         */
        data class PodcastSettings(val showDivider: Boolean) : Option()

        /**
         * Both resource ids default to null; a null subtitleStringResId gives a row with no
         * subtitle text.
         */
        data class Distribution(
            val subtitleStringResId: Int? = null,
            val subtitleColorResId: Int? = null,
            val showDivider: Boolean
        ) : Option()

        object Team : Option()
        object CreatePodcast : Option()
        object AccountSettings : Option()
        object LogOut : Option()
    }

    /**
     * Assigns the single onOptionClick property, so it replaces any listener set earlier.
     */
    fun setOnItemSelectedListener(listener: (Option) -> Unit) {
        onOptionClick = listener
    }

    companion object {
        /**
         * The profile menu: podcast settings, the podcast's availability (once it is set up),
         * account settings and log out, in one section without a header.
         */
        fun create(station: anchor.api.model.Station?): MyProfileDialog = MyProfileDialog().apply {
            val options = arrayListOf<Option>()
            // The divider goes under podcast settings only when no distribution row follows it. A
            // set-up station gives false here, and Distribution carries the divider instead. A
            // null station, or an isPodcastSetup of false or null, gives true.
            options += Option.PodcastSettings(showDivider = station?.isPodcastSetup != true)
            // Comparing with true treats a null station and a null flag as not set up.
            if (station?.isPodcastSetup == true) {
                options += Option.Distribution(showDivider = true)
            }
            options += Option.AccountSettings
            options += Option.LogOut
            // One headerless section. A set-up station gives PodcastSettings, Distribution,
            // AccountSettings, LogOut; any other station gives the same list without Distribution.
            sections = listOf(Pair(null, options))
        }
    }
}
