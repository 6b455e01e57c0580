/*
 * A LinearLayout built from XML attributes that exposes its action button and learn-more view to
 * callers. It looks up those children and a progress bar by id through property delegates indexed
 * into the static properties array.
 */
package anchor.view.sponsorships;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fm.anchor.android.R;

import java.util.LinkedHashMap;

import jb.p_2;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import support.FragmentViewDelegates;

public final class MoneyTabActivateMonetization extends LinearLayout {

  public static final KProperty<Object>[] properties;

  public final ReadOnlyProperty actionButton$delegate = FragmentViewDelegates.bindView(this, R.id.action_button);

  public final ReadOnlyProperty learnMoreButton$delegate = FragmentViewDelegates.bindView(this, R.id.learn_more);

  public final ReadOnlyProperty progress$delegate = FragmentViewDelegates.bindView(this, R.id.progress);

  /**
   * Inflates nothing itself; the action_button, learn_more and progress ids are looked up among
   * children supplied by the layout that declares this view.
   */
  public MoneyTabActivateMonetization(Context context, AttributeSet attrs) {
    super(context, attrs);
    new LinkedHashMap();
  }

  public final TextView getActionButton() {
    return (TextView) this.actionButton$delegate.getValue(this, properties[0]);
  }

  public final View getLearnMoreButton() {
    return (View) this.learnMoreButton$delegate.getValue(this, properties[1]);
  }

  private final ProgressBar getProgress() {
    return (ProgressBar) this.progress$delegate.getValue(this, properties[2]);
  }

  static {
    // Order must match the getters' indices: 0 actionButton, 1 learnMoreButton, 2 progress.
    properties = new KProperty[]{new p_2(MoneyTabActivateMonetization.class, "actionButton", "getActionButton()Landroid/widget/TextView;", 0),new p_2(MoneyTabActivateMonetization.class, "learnMoreButton", "getLearnMoreButton()Landroid/view/View;", 0),new p_2(MoneyTabActivateMonetization.class, "progress", "getProgress()Landroid/widget/ProgressBar;", 0)};
  }
}
