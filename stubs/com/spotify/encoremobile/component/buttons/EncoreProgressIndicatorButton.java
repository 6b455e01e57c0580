// Stand-in for Encore (com.spotify.encoremobile.component.buttons.EncoreProgressIndicatorButton): a button that can
// show that it is busy; while busy it shows no label and takes no clicks.
package com.spotify.encoremobile.component.buttons;

import android.content.Context;
import android.util.AttributeSet;

public class EncoreProgressIndicatorButton extends EncoreButton {
  /** How long the success label stays before the callback runs. */
  private static final long SUCCESS_DELAY_MS = 1500;

  private boolean showProgressIndicator;
  private CharSequence idleText;

  public EncoreProgressIndicatorButton(Context context) {
    super(context);
  }

  public EncoreProgressIndicatorButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EncoreProgressIndicatorButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public boolean getShowProgressIndicator() {
    return showProgressIndicator;
  }

  public void setShowProgressIndicator(boolean show) {
    if (show == showProgressIndicator) return;
    showProgressIndicator = show;
    if (show) {
      idleText = getText();
      setText("");
      setClickable(false);
    } else {
      if (getText().length() == 0 && idleText != null) setText(idleText);
      idleText = null;
      setClickable(true);
    }
  }

  /** Shows the label given and no progress. */
  public void setTextState(int textRes) {
    setShowProgressIndicator(false);
    setText(textRes);
  }

  /** Shows progress. */
  public void setLoadingState() {
    setShowProgressIndicator(true);
  }

  /** Shows the success label, then runs {@code onDone}. */
  public void setSuccessState(int textRes, Runnable onDone) {
    setTextState(textRes);
    if (onDone != null) postDelayed(onDone, SUCCESS_DELAY_MS);
  }
}
