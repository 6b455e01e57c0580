// Stand-in for Branch (io.branch.referral.validators.IntegrationValidatorDialogRowItem): a row of Branch's
// integration validator dialog, which the served Branch version does not hold; a plain LinearLayout.
package io.branch.referral.validators;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IntegrationValidatorDialogRowItem extends LinearLayout {
  public IntegrationValidatorDialogRowItem(Context context) {
    super(context);
  }

  public IntegrationValidatorDialogRowItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
