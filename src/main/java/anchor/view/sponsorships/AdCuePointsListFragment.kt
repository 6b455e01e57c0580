/*
 * Full-screen dialog that lists ad cue points without editing them. The caller passes the points
 * as a JSON string under AD_CUE_POINTS_LIST. onCreateView parses that string back into a list,
 * sorts it by start time and hands it to AdCuePointsListAdapter. The back button dismisses the
 * dialog.
 */
package anchor.view.sponsorships

import extensions.dpToPx

import anchor.api.model.AdCuePoints
import anchor.view.dialogs.fragments.BaseDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import anchor.extensions.addDivider

import fm.anchor.android.databinding.AdCuePointsListBinding

import fm.anchor.android.R

class AdCuePointsListFragment : BaseDialogFragment() {
    lateinit var binding: AdCuePointsListBinding

    override fun getThemeResId(): Int = R.style.FullScreenDialogTheme_White

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.ad_cue_points_list, null, false)
        binding = AdCuePointsListBinding.bind(view)

        binding.adCuePointsListBackButton.setOnClickListener { dismiss() }

        // The anonymous TypeToken subclass keeps the generic List<AdCuePoints> type, so Gson
        // builds elements of the right class instead of plain maps.
        val listType = object : TypeToken<List<AdCuePoints>>() {}.type
        val cuePoints: List<AdCuePoints> = Gson().fromJson(
            arguments?.getString(AD_CUE_POINTS_LIST), listType
        )

        // Sorted ascending by startTime, and sortedBy puts points with a null start time first.
        val adapter = AdCuePointsListAdapter(
            cuePoints.sortedBy { cuePoint -> cuePoint.startTime }
        )
        binding.adCuePointsListRecyclerView.adapter = adapter
        binding.adCuePointsListRecyclerView.addDivider(
            dpToPx(2).toInt(),
            ContextCompat.getColor(binding.root.context, R.color.lightGray),
            1
        )

        return binding.root
    }

    companion object {
        const val AD_CUE_POINTS_LIST = "ad_cue_points_list"
    }
}
