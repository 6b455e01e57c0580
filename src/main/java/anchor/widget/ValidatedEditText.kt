package anchor.widget

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.spotify.encoremobile.component.textview.EncoreTextView

import databinding.ValidatedEditTextBinding

import fm.anchor.android.R

import res.Styleable

class ValidatedEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: ValidatedEditTextBinding

    private var errorTitle: String
    private var validationError: String?
    private var required = false
    private var validSubtitle: String?

    init {
        val inflater = LayoutInflater.from(context)
        // The inflated root is added as the only child, and the binding casts it, so the layout's
        // root must be a LinearLayout.
        val root = inflater.inflate(R.layout.validated_edit_text, this, false)
        addView(root)

        // A missing child id throws through missingId instead of leaving a null view.
        val subtitle: EncoreTextView = z6.a_2.a(root, R.id.subtitle) as EncoreTextView?
            ?: root.missingId(R.id.subtitle)

        val title: EncoreTextView = z6.a_2.a(root, R.id.title) as EncoreTextView?
            ?: root.missingId(R.id.title)

        val contents: EditText = z6.a_2.a(root, R.id.validatedEditText) as EditText?
            ?: root.missingId(R.id.validatedEditText)

        binding = ValidatedEditTextBinding(root as LinearLayout, subtitle, title, contents)

        // The indices 0–8 below are positions in Styleable.ValidatedEditText, so reordering that
        // array changes which value each read gets.
        val styleables = context.obtainStyledAttributes(
            attrs,
            Styleable.ValidatedEditText,
            0, 0
        )

        // With no inputType attribute the field stays TYPE_NULL and cannot take focus.
        var inputType = styleables.getInt(2, InputType.TYPE_NULL)
        if (inputType == InputType.TYPE_NULL) {
            contents.setFocusable(false)
        }

        contents.inputType = inputType
        contents.imeOptions = styleables.getInt(3, EditorInfo.IME_ACTION_NEXT)

        contents.imeOptions = styleables.getInt(3, EditorInfo.IME_ACTION_NEXT)

        title.text = styleables.getString(4)
        contents.hint = styleables.getString(0)
        // Caps input at 100 characters unless set, replacing any filters the layout gave the
        // EditText.
        contents.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(styleables.getInt(1, 100))
        )
        validationError = styleables.getString(5)
        // Label inserted into the "required" error message.
        errorTitle = styleables.getString(6) ?: context.getString(R.string.field)
        validSubtitle = styleables.getString(8)
        validSubtitle?.let {
            subtitle.text = it
            subtitle.visibility = View.VISIBLE
        }
        required = styleables.getBoolean(7, false)

        styleables.recycle()
    }

    var validator: ((String) -> Boolean)? = null

    fun bindSubtitleClick(function: () -> Unit) {
        val subtitle = binding.subtitle
        subtitle.setTextColor(ContextCompat.b(subtitle.context, R.color.text_purple))
        subtitle.setOnClickListener { function() }
        // Returning false lets the click listener still fire after the colour change.
        subtitle.setOnTouchListener(View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                subtitle.setTextColor(
                    ContextCompat.b(
                        subtitle.context,
                        R.color.hyperlink
                    )
                )
            }
            if (event.action == MotionEvent.ACTION_UP) {
                subtitle.setTextColor(
                    ContextCompat.b(
                        subtitle.context,
                        R.color.text_purple
                    )
                )
            }
            false
        })
    }

    /**
     * validate() binds this again after an error, because setStateInvalid replaces both listeners.
     */
    var onClickSubtitle: (() -> Unit)? = null
        set(value) {
            bindSubtitleClick { value?.invoke() }
            field = value
        }

    /**
     * The required-empty check runs before the validator. A failing validator with no
     * validationError returns false without changing what is shown. Success restores the normal
     * outline and subtitle.
     */
    fun validate(): Boolean {
        if (required && binding.validatedEditText.text.isEmpty()) {
            setStateInvalid(context.getString(R.string.validated_error_text_required, errorTitle))
            return false
        }
        if (validator != null && !validator!!.invoke(binding.validatedEditText.text.toString())) {
            if (validationError != null) {
                setStateInvalid(validationError!!)
            }
            return false
        }
        binding.validatedEditText.setBackgroundResource(R.drawable.rounded_rectangle_4dp_corners_with_outline)
        if (validSubtitle == null) {
            binding.subtitle.text = ""
            binding.subtitle.visibility = View.GONE
        } else {
            binding.subtitle.text = validSubtitle
            binding.subtitle.visibility = View.VISIBLE
        }
        if (onClickSubtitle != null) {
            bindSubtitleClick(onClickSubtitle!!)
        } else {
            binding.subtitle.setTextColor(
                ContextCompat.b(
                    context,
                    R.color.text_light_base
                )
            )
        }
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applied on every attach, overriding any typeface set earlier.
        binding.validatedEditText.typeface = Typeface.DEFAULT
    }

    fun setStateInvalid(errorSubtitle: String) {
        binding.validatedEditText.setBackgroundResource(R.drawable.rounded_rectangle_4dp_corners_with_error_outline)
        // An empty message hides the subtitle but keeps the error outline.
        if (errorSubtitle.isNotEmpty()) {
            binding.subtitle.text = errorSubtitle
            binding.subtitle.visibility = View.VISIBLE
        } else {
            binding.subtitle.visibility = View.GONE
        }
        binding.subtitle.setTextColor(
            ContextCompat.b(
                binding.subtitle.context,
                R.color.error_red
            )
        )
        // Stops the error text from acting as a link until validate() succeeds.
        binding.subtitle.setOnClickListener {}
        binding.subtitle.setOnTouchListener(OnTouchListener { _, _ ->
            false
        })
    }

    fun setEditorActionListener(function: () -> Unit) {
        binding.validatedEditText.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, _ ->
            function()
            // Returning false lets the EditText also run its default action for the key.
            false
        })
    }

    companion object {
        private const val unsetId = 0
    }

    fun getText(): String {
        return binding.validatedEditText.text.toString()
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection =
        binding.validatedEditText.onCreateInputConnection(outAttrs)

    /**
     * Click and focus listeners go to the inner EditText, not to this layout.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.validatedEditText.setOnClickListener(l)
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        binding.validatedEditText.onFocusChangeListener = l
    }

    fun setText(value: String) {
        binding.validatedEditText.setText(value)
    }
}

// Fails the same way as a generated view binding when a required child view is missing
private fun View.missingId(id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
