/*
 * Lists actions on an episode segment under a segment-options header, and the caller picks through
 * newInstance which Options appear. toOption turns each enum value into its title, icon and tint,
 * and resolves colors from the current theme's attributes, so it needs the fragment attached to a
 * context. Each Option also carries a fixed string key.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs

import fm.anchor.android.R
import extensions.resolveColorAttr

class EpisodeAudioDialog : AnchorBottomSheetDialogFragment<EpisodeAudioDialog.Option>() {
    /**
     * Keys are set per constant rather than taken from the name, so EDIT_AUDIO has the key split,
     * and renaming a constant leaves its key unchanged.
     */
    enum class Option(
        val key: String
    ) {
        EDIT_BACKGROUND_MUSIC("edit_background_music"),
        ADD_BACKGROUND_MUSIC("add_background_music"),
        EDIT_AUDIO("split"),
        RENAME("rename"),
        DELETE("delete"),
        MARK_SEGMENT_AS_AD("mark_segment_as_ad"),
        UNMARK_SEGMENT_AS_AD("unmark_segment_as_ad"),
    }

    companion object {
        /**
         * The given list goes unchanged into the one section, so filtering and ordering are up to
         * the caller; for example, passing RENAME and DELETE yields a section with exactly those
         * two under the header.
         */
        fun newInstance(options: List<Option>): EpisodeAudioDialog {
            return EpisodeAudioDialog().apply {
                sections = listOf(
                    Pair(
                        Item.Header.Text(
                            R.string.s_segment_options,
                            null,
                            null
                        ),
                        options
                    )
                )
            }
        }
    }

    /**
     * requireContext throws when the fragment is not attached, so this mapping can run only while
     * a context exists, and each call resolves the attribute against the current theme.
     */
    override fun toOption(option: Option) = when (option) {
        Option.EDIT_BACKGROUND_MUSIC -> Item.Option(
            title = getString(R.string.bgmusic_edit_background_music),
            iconRes = R.drawable.encore_icon_playlist_16,
            iconTint = requireContext().resolveColorAttr(R.attr.baseTextSubdued)
        )
        Option.ADD_BACKGROUND_MUSIC -> Item.Option(
            title = getString(R.string.add_background_track),
            iconRes = R.drawable.encore_icon_playlist_16,
            iconTint = requireContext().resolveColorAttr(R.attr.baseTextSubdued)
        )

        Option.EDIT_AUDIO -> Item.Option(
            title = getString(R.string.editingtools_editaudio),
            iconRes = R.drawable.encore_icon_play_alt_16,
            iconTint = requireContext().resolveColorAttr(R.attr.baseTextSubdued)
        )

        Option.RENAME -> Item.Option(
            title = getString(R.string.rename_segment),
            iconRes = R.drawable.encore_icon_edit_16,
            iconTint = requireContext().resolveColorAttr(R.attr.baseTextSubdued)
        )

        Option.DELETE -> Item.Option(
            title = getString(R.string.delete_from_episode),
            textColorRes = requireContext().resolveColorAttr(R.attr.baseTextNegative),
            iconRes = R.drawable.encore_icon_delete_16,
            iconTint = requireContext().resolveColorAttr(R.attr.baseTextSubdued)
        )
        Option.MARK_SEGMENT_AS_AD -> Item.Option(
            title = getString(R.string.mark_segment_as_ad),
            iconRes = R.drawable.ic_ad_dollar,
            iconTint = requireContext().resolveColorAttr(R.attr.baseTextSubdued)
        )
        // Unmark reuses the ad icon and adds a clear badge in the negative essential color, which
        // tells it apart from MARK_SEGMENT_AS_AD, which shows the same icon with no badge.
        Option.UNMARK_SEGMENT_AS_AD -> Item.Option(
            title = getString(R.string.unmark_segment_as_ad),
            iconBadgeRes = R.drawable.encore_icon_clear_16,
            iconBadgeTint = requireContext().resolveColorAttr(R.attr.baseEssentialNegative),
            iconRes = R.drawable.ic_ad_dollar,
            iconTint = requireContext().resolveColorAttr(R.attr.baseTextSubdued)
        )
    }
}
