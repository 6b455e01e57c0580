/*
 * Shows a shimmering placeholder list while content loads, filled with rowCount copies of an empty
 * skeleton row. The shimmer layout is inflated in the constructor and its RecyclerView is given a
 * private adapter whose item count is rowCount. rowCount comes from XML, defaults to 5 and cannot
 * go below 0. Changing it refreshes the list.
 */
package anchor.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import fm.anchor.android.databinding.SkeletonRowBinding
import fm.anchor.android.R
import kotlin.math.max
import anchor.extensions.viewBinding

class SkeletonListView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val adapter = SkeletonListAdapter()
    /**
     * The setter runs during init too. This works because the adapter is created on the line
     * above.
     */
    var rowCount: Int = 5
        set(value) {
            field = value
            adapter.notifyDataSetChanged()
        }

    init {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.skeleton_loading_view, this, false)
        addView(view)
        // Construction fails with the resource name if the layout has no view with the list id.
        val recyclerView: RecyclerView = view.findViewById(R.id.list) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.list))
        // The layout's root must be a ShimmerFrameLayout, or this cast throws.
        val skeletonLoadingView = view as ShimmerFrameLayout
        recyclerView.adapter = adapter
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SkeletonListView)
            // A negative count from XML is clamped to 0 rows.
            rowCount = max(0, typedArray.getInt(0, 5))
            typedArray.recycle()
        }
    }

    companion object

    private inner class SkeletonViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)

    private inner class SkeletonListAdapter : RecyclerView.Adapter<SkeletonViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
            val binding = parent.viewBinding(SkeletonRowBinding::inflate)
            return SkeletonViewHolder(binding.root)
        }

        /**
         * Skeleton rows have no data, so binding does nothing.
         */
        override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) { }

        override fun getItemCount() = rowCount
    }
}
