// Stand-in for Encore (com.spotify.encoremobile.component.buttons.EncoreButton): the design system's button, here a
// plain MaterialButton.
package com.spotify.encoremobile.component.buttons;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.button.MaterialButton;

public class EncoreButton extends MaterialButton {
  public EncoreButton(Context context) {
    super(context);
  }

  public EncoreButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EncoreButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
