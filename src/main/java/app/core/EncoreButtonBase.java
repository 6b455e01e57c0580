/*
 * Text-view button whose size, colors and background come from styled attributes and from resource
 * ids that subclasses supply. initFromAttributes sets single-line text and the background
 * drawable, then reads the size attribute and applies the dimensions followed by the text
 * appearance and colors. Subclasses return ids from the four abstract getters, using -1 where a
 * tint list or text color attribute is absent. The constructor only stores the attribute set and
 * style ids, so initFromAttributes must be called afterwards for the button to take its styling.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import fm.anchor.android.R;

import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;

public abstract class EncoreButtonBase extends GlueTextView {
    /**
     * Kept so that initFromAttributes can read the styled attributes after construction.
     */
    public final AttributeSet attributeSet;
    public final int defStyleAttr;
    public final int defStyleRes;

    public EncoreButtonBase(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr);
        this.attributeSet = attributeSet;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
    }

    /**
     * The text appearance is applied before the text color because an appearance style can carry
     * its own color, which would otherwise override the tint or theme color set here.
     */
    private final void setAppearance(ButtonSize buttonSize) {
        int btnTintList$src_main_java_com_spotify_encoremobile_buttons_buttons_kt = getBtnTintList$src_main_java_com_spotify_encoremobile_buttons_buttons_kt();
        if (btnTintList$src_main_java_com_spotify_encoremobile_buttons_buttons_kt != -1) {
            ColorStateList tintList = androidx.core.content.ContextCompat.getColorStateList(this.getContext(), btnTintList$src_main_java_com_spotify_encoremobile_buttons_buttons_kt);
            WeakHashMap weakHashMap = ViewPropertyStore.viewMap;
            ViewTintHelper.setBackgroundTintList(this, tintList);
        }
        // Ordinal 0 selects the medium bold body style and ordinal 1 the small bold one; any other
        // ordinal throws.
        this.setTextAppearance(switch (buttonSize.ordinal()) {
            case 0 -> R.style.TextAppearance_Encore_BodyMediumBold;
            case 1 -> R.style.TextAppearance_Encore_BodySmallBold;
            default -> throw new NoWhenBranchMatchedException();
        });
        // A text tint list resource takes precedence. The theme color attribute is resolved only
        // when the tint list id is -1, and the method throws IllegalStateException if both are -1.
        int textTintList$src_main_java_com_spotify_encoremobile_buttons_buttons_kt = getTextTintList$src_main_java_com_spotify_encoremobile_buttons_buttons_kt();
        if (textTintList$src_main_java_com_spotify_encoremobile_buttons_buttons_kt != -1) {
            this.setTextColor(androidx.core.content.ContextCompat.getColorStateList(this.getContext(), textTintList$src_main_java_com_spotify_encoremobile_buttons_buttons_kt));
            return;
        }
        int textColorAttr$src_main_java_com_spotify_encoremobile_buttons_buttons_kt = getTextColorAttr$src_main_java_com_spotify_encoremobile_buttons_buttons_kt();
        if (textColorAttr$src_main_java_com_spotify_encoremobile_buttons_buttons_kt == -1) {
            throw new IllegalStateException("Either textTintList or textColorAttr must be defined");
        }
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        theme.resolveAttribute(textColorAttr$src_main_java_com_spotify_encoremobile_buttons_buttons_kt, typedValue, true);
        this.setTextColor(typedValue.data);
    }

    private final void setButtonSize(ButtonSize buttonSize) {
        this.setDimensions(buttonSize);
        this.setAppearance(buttonSize);
    }

    /**
     * Ordinal 0 gives the large minimum height and horizontal padding, ordinal 1 the small ones;
     * top and bottom padding are always zero.
     */
    private final void setDimensions(ButtonSize buttonSize) {
        this.setMinimumHeight(this.getContext().getResources().getDimensionPixelSize(switch (buttonSize.ordinal()) {
            case 0 -> R.dimen.encore_action_button_height_large;
            case 1 -> R.dimen.encore_action_button_height_small;
            default -> throw new NoWhenBranchMatchedException();
        }));
        int dimensionPixelSize = this.getContext().getResources().getDimensionPixelSize(switch (buttonSize.ordinal()) {
            case 0 -> R.dimen.encore_action_button_horizontal_padding_large;
            case 1 -> R.dimen.encore_action_button_horizontal_padding_small;
            default -> throw new NoWhenBranchMatchedException();
        });
        this.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
    }

    public final void initFromAttributes() {
        this.setGravity(17);
        this.setSingleLine(true);
        this.setBackground(androidx.core.content.ContextCompat.getDrawable(this.getContext(), this.getActionButtonBackground$src_main_java_com_spotify_encoremobile_buttons_buttons_kt()));
        Context context = this.getContext();
        int[] attrs = ActionButtonAttrs.ATTRS;
        int defStyleRes = this.defStyleRes;
        TypedArray typedArray = context.obtainStyledAttributes(this.attributeSet, attrs, this.defStyleAttr, defStyleRes);
        // Attribute index 0 holds the size. A missing value defaults to 0, the first ButtonSize,
        // and a stored value outside the enum's range throws ArrayIndexOutOfBoundsException. The
        // typed array is recycled only after the value is read.
        this.setButtonSize(ButtonSize.values()[typedArray.getInt(0, 0)]);
        typedArray.recycle();
    }

    public abstract int getActionButtonBackground$src_main_java_com_spotify_encoremobile_buttons_buttons_kt();

    public abstract int getBtnTintList$src_main_java_com_spotify_encoremobile_buttons_buttons_kt();

    public abstract int getTextColorAttr$src_main_java_com_spotify_encoremobile_buttons_buttons_kt();

    public abstract int getTextTintList$src_main_java_com_spotify_encoremobile_buttons_buttons_kt();
}
