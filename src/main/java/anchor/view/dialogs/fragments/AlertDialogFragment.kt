/*
 * Builds and drives a custom alert dialog as a DialogFragment. A Builder writes the title,
 * message, button labels, colors, gravity, header image and cancelability into an arguments Bundle
 * under the companion keys. onCreateDialog inflates the layout, wraps its views in a ViewHolder,
 * applies those arguments and hands the root view to a platform AlertDialog. The public setters
 * then change the live views through viewHolder, so they only take effect once onCreateDialog has
 * run. Button taps go to listener fields that are read at click time, and the loading and success
 * helpers swap labels for spinners or a check icon before a delayed dismissal.
 */
package anchor.view.dialogs.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.spotify.encoremobile.component.icons.IconCheckAltFill
import com.spotify.encoremobile.component.textview.EncoreTextView

import theme.ThemeAttrs

import fm.anchor.android.databinding.DialogAlertBinding

import fm.anchor.android.R


open class AlertDialogFragment: BaseDialogFragment() {
    /**
     * Called with this fragment when the positive button is tapped; tapping does not dismiss the
     * dialog, so the listener must do that itself if needed.
     */
    var onPositiveClickListener: ((AlertDialogFragment) -> Unit)? = null
    var onNegativeClickListener: ((AlertDialogFragment) -> Unit)? = null
    /** The same listeners, under the names some screens set them by. */
    var positiveCallback: ((AlertDialogFragment) -> Unit)?
        get() = onPositiveClickListener
        set(value) { onPositiveClickListener = value }
    var negativeCallback: ((AlertDialogFragment) -> Unit)?
        get() = onNegativeClickListener
        set(value) { onNegativeClickListener = value }
    /**
     * Fired by the external bottom button, and by taps on the root while that button is shown; it
     * does not dismiss the dialog by itself.
     */
    var onDismissListener: ((AlertDialogFragment) -> Unit)? = null
    /**
     * Set in onCreateDialog and cleared in onDestroy.
     */
    private var binding: DialogAlertBinding? = null
    /**
     * Null until onCreateDialog runs. Every setter below reaches the views through it with a safe
     * call, so calling a setter earlier silently does nothing.
     */
    var viewHolder: ViewHolder? = null

    /** A view shown in the dialog's content area; set before the dialog is shown. */
    private var customView: View? = null

    fun setCustomView(view: View) {
        customView = view
    }

    /**
     * The JVM name is changed because the property onPositiveClickListener already generates a
     * setter with this same JVM signature, and the two would clash.
     */
    @JvmName("positiveClickListener")
    fun setOnPositiveClickListener(onClickListener: (AlertDialogFragment) -> Unit) {
        onPositiveClickListener = onClickListener
    }

    @JvmName("negativeClickListener")
    fun setOnNegativeClickListener(onClickListener: (AlertDialogFragment) -> Unit) {
        onNegativeClickListener = onClickListener
    }

    /**
     * Fragment.getString needs the fragment attached to a context, so this overload throws if it
     * is called before attachment.
     */
    fun setTitle(titleStringResId: Int) {
        setTitle(getString(titleStringResId))
    }

    /**
     * Null or blank text hides the view; for example, "  " gives GONE. The text is still assigned,
     * so a later visibility change alone would show it. Passing isLink false leaves any earlier
     * movement method in place.
     */
    private fun setTextOrHide(view: TextView?, text: CharSequence?, isLink: Boolean = false) {
        view?.text = text
        view?.visibility =
            if (text.isNullOrBlank())
                View.GONE
            else
                View.VISIBLE

        if (isLink) {
            view?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setTitle(title: CharSequence?) {
        setTextOrHide(viewHolder?.title, title)
    }

    fun setPositiveButtonText(textStringResId: Int) {
        setPositiveButtonText(getString(textStringResId))
    }

    fun setPositiveButtonText(text: CharSequence?) {
        setTextOrHide(viewHolder?.positiveButtonText, text)
    }

    fun setPositiveButtonTextColor(@ColorInt color: Int) {
        viewHolder?.positiveButtonText?.setTextColor(color)
    }

    /**
     * Hides the positive label and centers the given view in the button. The ConstraintSet is
     * cloned after addView so it includes the new child. The view needs an id, because clone
     * requires ids on every child of the ConstraintLayout.
     */
    fun addViewToPositiveButton(view: TextView) {
        viewHolder?.positiveButtonText?.visibility = View.GONE
        viewHolder?.positiveButton?.let {
            it.addView(view)

            ConstraintSet().apply {
                clone(it)
                connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                // Connecting all four sides to the parent centers the view both horizontally and
                // vertically.
                applyTo(it)
            }
        }
    }

    fun setPositiveButtonEnabled(enabled: Boolean) {
        viewHolder?.positiveButton?.isEnabled = enabled
    }
    
    fun setNegativeButtonText(textStringResId: Int) {
        setNegativeButtonText(getString(textStringResId))
    }

    fun setNegativeButtonText(text: CharSequence?) {
        setTextOrHide(viewHolder?.negativeButtonText, text)
    }

    fun setNegativeButtonTextColor(@ColorInt color: Int) {
        viewHolder?.negativeButtonText?.setTextColor(color)
    }

    fun setNegativeButtonColor(@ColorInt color: Int) {
        viewHolder?.negativeButton?.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setPositiveButtonColor(@ColorInt color: Int) {
        viewHolder?.positiveButton?.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setMessageGravity(gravity: Int) {
        viewHolder?.message?.gravity = gravity
    }

    fun setMessageMovementMethod(method: MovementMethod) {
        viewHolder?.message?.movementMethod = method
    }

    fun setMessage(textRes: Int) {
        setMessageText(getString(textRes))
    }

    fun setMessageText(text: CharSequence?, isLink: Boolean = false) {
        setTextOrHide(viewHolder?.message, text, isLink)
    }

    fun showMessageProgress() {
        viewHolder?.messageProgress?.visibility = View.VISIBLE
    }

    fun hideMessageProgress() {
        viewHolder?.messageProgress?.visibility = View.GONE
    }

    fun addContentView(view: View) {
        viewHolder?.contentParent?.addView(view)
    }

    /**
     * A nonzero resource id wins over the URL. Zero counts as no image, because Bundle.getInt
     * returns 0 for a missing key. If neither is given, visibility is left as the layout sets it.
     */
    fun setHeaderImage(@DrawableRes headerImageId: Int?, headerImageUrl: String?) {
        viewHolder?.headerImage?.let {
            when {
                headerImageId != null && headerImageId != 0 -> {
                    it.setImageResource(headerImageId)
                    it.visibility = View.VISIBLE
                }
                !headerImageUrl.isNullOrBlank() -> {
                    Glide.with(it).load(headerImageUrl)
                        .centerCrop()
                        .into(it)
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    fun showNegativeButton() {
        viewHolder?.negativeButton?.visibility = View.VISIBLE
    }

    fun hideNegativeButton() {
        viewHolder?.negativeButton?.visibility = View.GONE
    }

    /**
     * For example, with setPositiveButtonLoading(true), the positive button is disabled, its label
     * turns INVISIBLE so the button keeps its size, its spinner shows, and the negative button is
     * disabled and dimmed to 0.8 alpha. Passing false reverses each step.
     */
    private fun setLoadingState(
        loading: Boolean,
        enabledView: ViewGroup?,
        textView: TextView?,
        spinningView: View?,
        disabledView: ViewGroup?
    ) {
        disabledView?.isEnabled = !loading
        disabledView?.alpha = if (loading) 0.8f else 1f

        enabledView?.isEnabled = !loading
        textView?.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        spinningView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun setNegativeButtonLoading(loading: Boolean) {
        viewHolder?.let {
            setLoadingState(
                loading,
                it.negativeButton,
                it.negativeButtonText,
                it.negativeButtonProgress,
                it.positiveButton
            )
        }
    }

    fun setPositiveButtonLoading(loading: Boolean) {
        viewHolder?.let {
            setLoadingState(
                loading,
                it.positiveButton,
                it.positiveButtonText,
                it.progress,
                it.negativeButton
            )
        }
    }

    /**
     * When text is present, the root fills its parent and a tap on it fires onDismissListener.
     * When it is absent, the root only wraps its content and loses the click listener.
     */
    private fun setExternalBottomButton(viewHolder: ViewHolder, buttonText: CharSequence?) {
        viewHolder.externalBottomButtonText.text = buttonText
        if (buttonText.isNullOrBlank()) {
            // hide button, root wraps its content
            viewHolder.externalBottomButton.visibility = View.GONE
            viewHolder.root.setOnClickListener(null)
            viewHolder.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            // show button, root fills its parent
            viewHolder.externalBottomButton.visibility = View.VISIBLE
            viewHolder.root.setOnClickListener { onDismissListener?.invoke(this) }
            viewHolder.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Fragment.getString needs the fragment attached, and nothing changes before onCreateDialog
     * because viewHolder is still null.
     */
    fun setExternalBottomButtonText(textRes: Int) {
        val text = getString(textRes)
        viewHolder?.externalBottomButtonText?.text = text
        viewHolder?.let {
            setExternalBottomButton(it, text)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        binding = null
    }

    open fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) { }

    /**
     * Inflates with a themed context so the layout resolves the theme attributes it uses. The
     * arguments are applied before the AlertDialog is created, and onDialogReady and
     * onShowCallback run before DialogFragment shows the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(ThemeAttrs.themedContext(requireContext()))
        binding = DialogAlertBinding.inflate(inflater,null, false)
        viewHolder = ViewHolder(binding!!)
        // A view can have only one parent, and addView throws if it already has one, so the view
        // is detached first. This also lets the same view be reused when the dialog is recreated.
        customView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            binding!!.alertDialogContentParent.addView(view)
        }

        setTextOrHide(viewHolder!!.title, arguments?.getCharSequence(TITLE_TEXT_ARG))
        setTextOrHide(viewHolder!!.message, arguments?.getCharSequence(MESSAGE_TEXT_ARG))
        setTextOrHide(viewHolder!!.positiveButtonText, arguments?.getCharSequence(POSITIVE_BUTTON_TEXT_ARG))
        setTextOrHide(viewHolder!!.negativeButtonText, arguments?.getCharSequence(NEGATIVE_BUTTON_TEXT_ARG))
        setExternalBottomButton(viewHolder!!, arguments?.getCharSequence(EXTERNAL_BOTTOM_BUTTON_ARG))
        // getInt yields 0 when the key is absent, which setHeaderImage treats as no resource and
        // then falls back to the URL.
        setHeaderImage(arguments?.getInt(HEADER_IMAGE_ID_ARG), arguments?.getString(HEADER_IMAGE_URL_ARG))
        viewHolder!!.messageProgress.visibility = if (arguments?.getBoolean(MESSAGE_PROGRESS) == true) View.VISIBLE else View.GONE

        // The key is checked first because the stored value itself could be 0, so its absence
        // cannot be told apart from the value.
        if (arguments?.containsKey(MESSAGE_GRAVITY) == true) {
            setMessageGravity(arguments?.getInt(MESSAGE_GRAVITY) ?: Gravity.CENTER)
        }

        arguments?.takeIf { it.containsKey(ACTION_GRAVITY) }?.getInt(ACTION_GRAVITY)?.let { gravity ->
            viewHolder!!.positiveButtonText.gravity = gravity
            viewHolder!!.negativeButtonText.gravity = gravity
        }

        // The lambdas read the listener fields when tapped, so listeners assigned after the dialog
        // is created still take effect.
        viewHolder!!.positiveButton.setOnClickListener { onPositiveClickListener?.invoke(this) }
        viewHolder!!.negativeButton.setOnClickListener { onNegativeClickListener?.invoke(this) }
        viewHolder!!.externalBottomButton.setOnClickListener { onDismissListener?.invoke(this) }
        viewHolder!!.message.setOnClickListener(null)

        // A resource id of 0 means no color was set, and the layout's own tint is kept.
        arguments?.let { bundle ->
            val positiveButtonColorResId: Int = bundle.getInt(POSITIVE_BUTTON_COLOR_RES_ID, 0)
            if (positiveButtonColorResId != 0) {
                setPositiveButtonColor(ContextCompat.getColor(requireContext(), positiveButtonColorResId))
            }
        }

        arguments?.let { bundle ->
            val positiveButtonTextColorResId: Int = bundle.getInt(POSITIVE_BUTTON_TEXT_COLOR_RES_ID, 0)
            if (positiveButtonTextColorResId != 0) {
                setPositiveButtonTextColor(ContextCompat.getColor(requireContext(), positiveButtonTextColorResId))
            }
        }

        // The dialog becomes non-cancelable only when CANCELABLE is stored as false. If the key is
        // missing, the current isCancelable is the default, so the value is kept: true stays true
        // and false stays false. A stored true always makes it cancelable.
        isCancelable = !(arguments != null && arguments?.getBoolean(CANCELABLE, isCancelable) == false)

        // The platform dialog only hosts the inflated root; the window styling comes from
        // R.style.BaseDialogTheme.
        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.BaseDialogTheme).setView(binding!!.root)
        val dialog = dialogBuilder.create()

        onDialogReady(dialog, savedInstanceState)
        onShowCallback?.invoke()

        return dialog
    }

    /**
     * Closes the dialog. An immediate or forced dismissal also works after the host saved its
     * state; the window's own animation plays either way.
     */
    fun dismissDialog(animateDismissal: Boolean = true, immediate: Boolean = false, force: Boolean = false) {
        if (immediate || force) dismissAllowingStateLoss() else dismiss()
    }

    fun showPositiveButtonSuccessAndAutoDismiss(
        timeDelay: Long = 1000,
        onSuccessBehavior: () -> Unit = {}
    ) {
        // Loading is cleared first so the spinner hides and the negative button is re-enabled at
        // full alpha. This also makes the label visible, so it is hidden again on the next line.
        // INVISIBLE keeps the button's size while the check icon shows.
        setPositiveButtonLoading(false)
        viewHolder?.positiveButtonText?.visibility = View.INVISIBLE
        viewHolder?.actionButtonSuccessIcon?.visibility = View.VISIBLE

        // Runs on the main looper after timeDelay ms, 1000 by default. onSuccessBehavior runs
        // before the dialog is dismissed, which only happens while the fragment is still added.
        Handler(Looper.getMainLooper()).postDelayed({
            onSuccessBehavior()
            if (isAdded) dismissAllowingStateLoss()
        }, timeDelay)
    }

    /**
     * Places the drawable at the start of the label; passing 0 for the other sides clears any
     * drawable there.
     */
    fun setPositiveButtonIcon(@DrawableRes icon: Int) {
        viewHolder?.positiveButtonText?.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    /**
     * Collects options into bundle, which build() attaches to a new fragment as its arguments. The
     * context is only used to resolve string resources, so strings are stored already resolved
     * rather than as ids.
     */
    class Builder {
        private val context: Context
        val bundle: Bundle

        /**
         * requireContext throws if the fragment is not attached, so this constructor must be
         * called while it is.
         */
        @JvmOverloads
        constructor(fragment: Fragment) : this(fragment.requireContext())

        @JvmOverloads
        constructor(context: Context) {
            this.context = context
            this.bundle = Bundle()
        }

        /**
         * onCreateDialog reads these arguments again each time the dialog is created, so a
         * recreated fragment restores the same texts and options.
         */
        fun build(): AlertDialogFragment {
            val alertDialogFragment = AlertDialogFragment()
            alertDialogFragment.arguments = bundle
            alertDialogFragment.dismissCallback = null

            return alertDialogFragment
        }

        fun setTitle(titleStringResId: Int): Builder {
            val title = context.getString(titleStringResId)
            return setTitle(title)
        }

        fun setTitle(title: CharSequence): Builder {
            bundle.putCharSequence(TITLE_TEXT_ARG, title)
            return this
        }

        fun setMessage(messageStringResId: Int): Builder {
            val message = context.getString(messageStringResId)
            return setMessage(message)
        }

        fun setMessage(message: CharSequence): Builder {
            bundle.putCharSequence(MESSAGE_TEXT_ARG, message)
            return this
        }

        /** A header image from a drawable resource, read back in onCreateDialog. */
        fun setHeaderImage(@DrawableRes headerImageId: Int): Builder {
            bundle.putInt(HEADER_IMAGE_ID_ARG, headerImageId)
            return this
        }

        /** Aligns the button texts (e.g. Gravity.START). */
        fun setActionGravity(gravity: Int): Builder {
            bundle.putInt(ACTION_GRAVITY, gravity)
            return this
        }

        fun setMessageGravity(gravity: Int): Builder {
            bundle.putInt(MESSAGE_GRAVITY, gravity)
            return this
        }

        fun showMessageProgress(): Builder {
            bundle.putBoolean(MESSAGE_PROGRESS, true)
            return this
        }

        /**
         * Aliases kept so that both naming styles reach the same bundle keys.
         */
        fun setPositiveButton(textStringResId: Int): Builder = setPositiveButtonText(textStringResId)
        fun setNegativeButton(textStringResId: Int): Builder = setNegativeButtonText(textStringResId)

        fun setPositiveButtonText(textStringResId: Int): Builder {
            val title = context.getString(textStringResId)
            bundle.putCharSequence(POSITIVE_BUTTON_TEXT_ARG, title)
            return this
        }

        fun setPositiveButtonText(text: CharSequence): Builder {
            bundle.putCharSequence(POSITIVE_BUTTON_TEXT_ARG, text)
            return this
        }

        fun setExternalButtonText(text: CharSequence): Builder {
            bundle.putCharSequence(EXTERNAL_BOTTOM_BUTTON_ARG, text)
            return this
        }

        fun setNegativeButtonText(text: String): Builder {
            bundle.putCharSequence(NEGATIVE_BUTTON_TEXT_ARG, text)
            return this
        }

        fun setNegativeButtonText(resId: Int): Builder {
            val text = context.getString(resId)
            return setNegativeButtonText(text)
        }

        /**
         * Stores the resource id, not a color value; onCreateDialog resolves it with
         * ContextCompat.getColor.
         */
        fun setPositiveButtonColor(@ColorRes colorResId: Int): Builder {
            bundle.putInt(POSITIVE_BUTTON_COLOR_RES_ID, colorResId)
            return this
        }

        /**
         * Stored as an explicit false, which is the only value the cancelable check in
         * onCreateDialog acts on.
         */
        fun setNotCancelable(): Builder {
            bundle.putBoolean(CANCELABLE, false)
            return this
        }
    }

    /**
     * Takes the needed views from the binding once, so the setters can reach them without going
     * through binding. The references are non-null and typed for each view's use.
     */
    class ViewHolder(binding: DialogAlertBinding) {
        val externalBottomButton: FrameLayout = binding.alertDialogExternalBottomButton
        val externalBottomButtonText: EncoreTextView = binding.alertDialogExternalBottomButtonTextView
        val headerImage: ImageView = binding.headerImageView
        val message: EncoreTextView = binding.message
        val messageProgress: CircularProgressIndicator = binding.messageProgress
        val root: RelativeLayout = binding.root
        val title: EncoreTextView = binding.title
        val positiveButton: ConstraintLayout = binding.alertDialogPositiveButton
        val positiveButtonText: EncoreTextView = binding.alertDialogPositiveButtonTextView
        val negativeButton: FrameLayout = binding.alertDialogNegativeButton
        val negativeButtonText: EncoreTextView = binding.alertDialogNegativeButtonTextView
        val progress: CircularProgressIndicator = binding.progress
        val negativeButtonProgress: CircularProgressIndicator = binding.negativeButtonProgress
        val contentParent: LinearLayout = binding.alertDialogContentParent
        val actionButtonSuccessIcon: IconCheckAltFill = binding.actionButtonSuccessIcon
    }

    /**
     * Both the Builder and onCreateDialog use these keys, so renaming one side alone would drop
     * the setting silently. Each string is distinct so values do not overwrite each other in the
     * Bundle.
     */
    companion object {
        private const val TITLE_TEXT_ARG = "title"
        private const val MESSAGE_TEXT_ARG = "message"
        private const val MESSAGE_GRAVITY = "message gravity"
        private const val ACTION_GRAVITY = "action gravity"
        private const val POSITIVE_BUTTON_TEXT_ARG = "positive button"
        private const val NEGATIVE_BUTTON_TEXT_ARG = "negative button"
        private const val EXTERNAL_BOTTOM_BUTTON_ARG = "external bottom button"
        private const val HEADER_IMAGE_ID_ARG = "header image"
        private const val HEADER_IMAGE_URL_ARG = "header image url"
        private const val MESSAGE_PROGRESS = "show message progress"
        private const val CANCELABLE = "cancelable"
        private const val POSITIVE_BUTTON_COLOR_RES_ID = "positive_button_color_res_id"
        private const val POSITIVE_BUTTON_TEXT_COLOR_RES_ID = "positive_button_text_color_res_id"
    }
}
