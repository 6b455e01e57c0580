/*
 * Manages the caption row under a TextInputLayout: it lazily builds a horizontal row holding a
 * shared caption frame, adds and removes indicator text views, and switches which caption is
 * visible. Caption states are ints: 1 selects the error view, 2 the helper view, and any other
 * value, 0 in this code, none. captionDisplayed records what is on screen and captionToShow what
 * should be; changeCaptionState moves between them either through an AnimatorSet of fades and
 * slides or by setting visibility at once. indicatorsAdded counts attached views so the row can be
 * hidden when the last one is removed.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TextInputIndicatorController {

    public final Context context;

    public final TextInputLayout textInputLayout;

    /**
     * Created lazily by addCaptionView together with captionArea; null until the first view is
     * added.
     */
    public LinearLayout indicatorArea;

    /**
     * Number of views attached through addCaptionView; removeCaptionView hides the row when it
     * returns to 0.
     */
    public int indicatorsAdded;

    public FrameLayout captionArea;

    public int captionDisplayed;

    public AnimatorSet captionAnimator;

    public final float captionTranslationY;

    public CharSequence errorText;

    public boolean errorEnabled;

    public AppCompatTextView errorView;

    public CharSequence errorContentDescription;

    public ColorStateList errorTextColor;

    public int errorTextStyle;

    public CharSequence helperText;

    public boolean helperTextEnabled;

    public AppCompatTextView helperTextView;

    public ColorStateList helperTextColor;

    public int helperTextStyle;

    public Typeface typeface;

    public int captionToShow;

    public TextInputIndicatorController(TextInputLayout textInputLayout) {
        Context context = textInputLayout.getContext();
        this.context = context;
        this.textInputLayout = textInputLayout;
        this.captionTranslationY = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }

    /**
     * Adds an indicator text view, building the row on first use, then makes the row visible and
     * counts the view.
     */
    public final void addCaptionView(AppCompatTextView textView, int index) {
        if (this.indicatorArea == null && this.captionArea == null) {
            Context context = this.context;
            LinearLayout linearLayout = new LinearLayout(context);
            this.indicatorArea = linearLayout;
            // Horizontal row appended to the layout at match-parent width and wrap-content height.
            linearLayout.setOrientation(0);
            TextInputLayout textInputLayout = this.textInputLayout;
            textInputLayout.addView(this.indicatorArea, -1, -2);
            this.captionArea = new FrameLayout(context);
            // Zero width with weight 1 lets the caption frame take all row space not used by other
            // indicators.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            this.indicatorArea.addView(this.captionArea, layoutParams);
            // Padding copies the edit text's padding, so it is applied only once an edit text
            // exists.
            if (textInputLayout.getEditText() != null) {
                updateIndicatorPadding();
            }
        }
        // Indices 0 and 1 share the caption area; everything else goes straight into the indicator row.
        if (index == 0 || index == 1) {
            this.captionArea.setVisibility(0);
            this.captionArea.addView(textView);
        } else {
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            this.indicatorArea.addView(textView, layoutParams2);
        }
        this.indicatorArea.setVisibility(0);
        this.indicatorsAdded++;
    }

    /**
     * Collects animators for one caption view only if it is enabled, non-null, and its state is
     * the source or the target. Example: moving from 1 to 2, the helper view fades to alpha 1 in
     * 167 ms and slides from -captionTranslationY to 0 in 217 ms, while the error view only fades
     * to 0.
     */
    public final void addCaptionAnimators(ArrayList animators, boolean enabled, AppCompatTextView textView, int captionState, int fromState, int toState) {
        if (textView != null && enabled) {
            if (captionState == toState || captionState == fromState) {
                boolean showing = toState == captionState;
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, showing ? 1.0f : 0.0f);
                alphaAnimator.setDuration(167L);
                alphaAnimator.setInterpolator(InterpolatorHolder.fadeInterpolator);
                animators.add(alphaAnimator);
                if (toState == captionState) {
                    ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                    translationAnimator.setDuration(217L);
                    translationAnimator.setInterpolator(InterpolatorHolder.slideInterpolator);
                    animators.add(translationAnimator);
                }
            }
        }
    }

    /**
     * True only when the error caption is the target and there is an error view with non-empty
     * text.
     */
    public final boolean shouldShowError() {
        return this.captionToShow == 1 && this.errorView != null && !TextUtils.isEmpty(this.errorText);
    }

    /**
     * Equal states return at once, skipping the layout calls at the end.
     */
    public final void changeCaptionState(int fromState, int toState, boolean animate) {
        if (fromState == toState) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.captionAnimator = animatorSet;
            ArrayList animators = new ArrayList();
            addCaptionAnimators(animators, this.helperTextEnabled, this.helperTextView, 2, fromState, toState);
            addCaptionAnimators(animators, this.errorEnabled, this.errorView, 1, fromState, toState);
            com.google.android.material.animation.AnimatorSetCompat.playTogether(animatorSet, animators);
            // Both views are fetched before start and handed to the listener with both states;
            // this branch leaves captionDisplayed unchanged here.
            TextView fromView = getCaptionView(fromState);
            TextView toView = getCaptionView(toState);
            animatorSet.addListener(new CaptionAnimationListener(this, toState, fromView, fromState, toView));
            animatorSet.start();
        } else if (fromState != toState) {
            if (toState != 0) {
                TextView shownView = getCaptionView(toState);
                if (shownView != null) {
                    shownView.setVisibility(0);
                    shownView.setAlpha(1.0f);
                }
            }
            if (fromState != 0) {
                TextView hiddenView = getCaptionView(fromState);
                if (hiddenView != null) {
                    // INVISIBLE keeps the old view's space; leaving the error state also clears
                    // its text.
                    hiddenView.setVisibility(4);
                    if (fromState == 1) {
                        hiddenView.setText((CharSequence) null);
                    }
                }
            }
            this.captionDisplayed = toState;
        }
        TextInputLayout textInputLayout = this.textInputLayout;
        // These layout calls run after both the animated and the immediate path.
        textInputLayout.q();
        textInputLayout.s(animate, false);
        textInputLayout.z();
    }

    /**
     * Aligns the row with the edit text: start and end padding copy the edit text's, top padding
     * is the default helper dimension and bottom is 0; at large font scale all three come from the
     * font-scale dimensions. Does nothing until both the row and the edit text exist.
     */
    public final void updateIndicatorPadding() {
        LinearLayout linearLayout = this.indicatorArea;
        if (linearLayout != null) {
            TextInputLayout textInputLayout = this.textInputLayout;
            if (textInputLayout.getEditText() != null) {
                View editText = textInputLayout.getEditText();
                boolean largeFontScale = UiUtils.isLargeFontScale(this.context);
                LinearLayout area = this.indicatorArea;
                WeakHashMap weakHashMap = ViewSupport.viewMap;
                int paddingStart = editText.getPaddingStart();
                Context context = this.context;
                if (largeFontScale) {
                    paddingStart = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
                }
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
                if (largeFontScale) {
                    dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
                }
                int paddingEnd = editText.getPaddingEnd();
                if (largeFontScale) {
                    paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
                }
                area.setPaddingRelative(paddingStart, dimensionPixelSize, paddingEnd, 0);
            }
        }
    }

    public final void cancelCaptionAnimator() {
        Animator animator = this.captionAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    public final TextView getCaptionView(int captionState) {
        if (captionState != 1) {
            if (captionState != 2) {
                return null;
            }
            return this.helperTextView;
        }
        return this.errorView;
    }

    /**
     * Must be called with the same index used in addCaptionView so the view is taken from the
     * parent it was added to; does nothing, and leaves the count unchanged, when the row was never
     * built.
     */
    public final void removeCaptionView(AppCompatTextView textView, int index) {
        ViewGroup viewGroup;
        ViewGroup captionLayout = this.indicatorArea;
        if (captionLayout == null) {
            return;
        }
        if ((index == 0 || index == 1) && (viewGroup = this.captionArea) != null) {
            viewGroup.removeView(textView);
        } else {
            captionLayout.removeView(textView);
        }
        int remaining = this.indicatorsAdded - 1;
        this.indicatorsAdded = remaining;
        View indicatorArea = this.indicatorArea;
        // At 0 the whole row becomes GONE and takes no space; the caption frame keeps its own
        // visibility.
        if (remaining == 0) {
            indicatorArea.setVisibility(8);
        }
    }

    /**
     * Clears the error text and cancels any running caption animation before choosing the target.
     * The target changes only while the error is on screen: to the helper if it is enabled and has
     * text, otherwise to none.
     */
    public final void clearErrorAndUpdate() {
        this.errorText = null;
        cancelCaptionAnimator();
        if (this.captionDisplayed == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.captionToShow = 2;
            } else {
                this.captionToShow = 0;
            }
        }
        // With null text, an error view that still holds text counts as changed when deciding
        // whether to animate.
        changeCaptionState(this.captionDisplayed, this.captionToShow, shouldAnimateCaption(this.errorView, null));
    }

    /**
     * Animates only when the layout is laid out and enabled and something changes: the target
     * differs from the displayed state, the view is null, or its text differs from text.
     */
    public final boolean shouldAnimateCaption(AppCompatTextView textView, CharSequence text) {
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        View view = this.textInputLayout;
        return view.isLaidOut() && view.isEnabled() && (this.captionToShow != this.captionDisplayed || textView == null || !TextUtils.equals(textView.getText(), text));
    }
}
