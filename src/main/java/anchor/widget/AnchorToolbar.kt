/*
 * A Toolbar that replaces the built-in title with an inflated layout holding a title view and a
 * subtitle view, exposed through binding. Init adds that layout, then applies XML text, colors and
 * a navigation icon tint. setTitle and setSubtitle write into the custom views and keep the
 * subtitle hidden while it is blank. On each layout the text block is padded so its text is
 * centered across the full toolbar width. Actions are added or cleared through the menu.
 */
package anchor.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.spotify.encoremobile.component.textview.EncoreTextView
import fm.anchor.android.databinding.AnchorToolbarBinding
import fm.anchor.android.R

/** Toolbar subclass with a title and optional subtitle */
class AnchorToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {

    val binding: AnchorToolbarBinding

    init {
        binding = AnchorToolbarBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.anchor_toolbar_content, this, false)
        )
        // No extra start inset is kept beside a navigation icon.
        contentInsetStartWithNavigation = 0
        addView(binding.root, 0)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnchorToolbar)

            applyTextAttributes(binding.anchorToolbarTitle, typedArray, 3,
                    4)
            applyTextAttributes(binding.anchorToolbarSubtitle, typedArray, 1,
                    2)

            // -1 marks a missing attribute. The tint only reaches a navigation icon that already
            // exists at this point.
            val color = typedArray.getResourceId(
                0,
                -1
            )

            if (color != -1) {
                navigationIcon?.setTint(
                    ContextCompat.getColor(this.context, color)
                )
            }
            updateSubtitleVisibility()
            typedArray.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val leftLayoutLeft = binding.leftLayout.left
        // rightX is the space left on the right if the text block starts at leftLayoutLeft. The
        // smaller side gets padding equal to the difference. For example, width 400, left 50 and
        // block 250 give rightX 100, so the block gets 50 px start padding and the text sits 100
        // px from both edges.
        val rightX = width - (leftLayoutLeft + binding.anchorToolbarTextContent.width)

        binding.anchorToolbarTextContent.setPadding(
            maxOf(0, rightX - leftLayoutLeft),
            binding.anchorToolbarTextContent.paddingTop,
            maxOf(0, leftLayoutLeft - rightX),
            binding.anchorToolbarTextContent.paddingBottom
        )
    }

    fun updateSubtitleVisibility() {
        binding.anchorToolbarSubtitle.isVisible = !binding.anchorToolbarSubtitle.text.isNullOrBlank()
    }

    /**
     * Does not call super, so the Toolbar's own title view is never used.
     */
    override fun setTitle(text: CharSequence?) {
        binding.anchorToolbarTitle.text = text
    }

    override fun setSubtitle(text: CharSequence?) {
        binding.anchorToolbarSubtitle.text = text
        updateSubtitleVisibility()
    }

    fun applyTextAttributes(
        textView: EncoreTextView,
        typedArray: TypedArray,
        textRes: Int,
        colorRes: Int
    ) {
        // The text and the color are each changed only when their attribute is present.
        val text = typedArray.getString(textRes)
        text?.let { textView.text = it }
        val textColor = typedArray.getResourceId(colorRes, -1)
        if (textColor != -1) {
            textView.setTextColor(
                ContextCompat.getColor(context, textColor)
            )
        }
    }

    fun getAnchorToolbarTitleTextView(): EncoreTextView {
        return binding.anchorToolbarTitle
    }

    /** Removes the actions added with [addMenuItem]. */
    fun removeActionButtons() = menu.clear()

    /** Adds an always-shown action with [iconRes] tinted by [tintColorRes]; a tap runs [onClick]. */
    fun addMenuItem(tintColorRes: Int, iconRes: Int, onClick: () -> Unit): MenuItem =
        menu.add(Menu.NONE, View.generateViewId(), Menu.NONE, null).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // mutate() keeps the tint from changing other users of the same drawable resource.
            icon = AppCompatResources.getDrawable(context, iconRes)?.mutate()?.also {
                it.setTint(ContextCompat.getColor(context, tintColorRes))
            }
            setOnMenuItemClickListener {
                onClick()
                // Returning true marks the click as handled.
                true
            }
        }
}
