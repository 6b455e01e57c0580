/*
 * Renders one ad slot row for an episode in one of two layouts, chosen by the constructor flag,
 * and logs taps on its learn-more control to mParticle. Child views are looked up by id on demand
 * through property delegates, and each getter passes its own index into the static properties
 * array. The constructor draws a default dollar icon and attaches a click listener. updateForAudio
 * later rewrites the icon, texts and visibilities from an EpisodeAudio and an eligibility flag,
 * and stores postRoll and eligible on the view.
 */
package anchor.view.sponsorships;

import anchor.api.model.EpisodeAudio;
import anchor.widget.PlayButton;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import b.o_2;

import com.mparticle.MParticle;

import fm.anchor.android.R;

import helpers.MParticleEventLogger;

import java.util.LinkedHashMap;
import java.util.Map;

import jb.h_2;
import jb.p_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import listeners.ImageClickListener;

import support.AdSlotColors;
import support.FragmentViewDelegates;
import support.MParticleHolder;
import support.ViewFinder;

import ya.c_2;
import ya.d_2;

import za.t_2;

public final class AdSlotCellView extends FrameLayout {

  /**
   * Property metadata handed to the delegates; the getters index it from 0 (card) to 7
   * (menuButton), so the order in the static block must stay in step with those indices.
   */
  public static final KProperty<Object>[] properties;

  /**
   * The card is bound with bindOptional rather than bindView, and the constructor handles
   * getCard() returning null by falling back to the first child.
   */
  public final ReadOnlyProperty card$delegate = FragmentViewDelegates.bindOptional(R.id.card, ViewFinder.INSTANCE);

  public final ReadOnlyProperty progress$delegate = FragmentViewDelegates.bindView(this, R.id.processing_progress);

  public final ReadOnlyProperty image$delegate = FragmentViewDelegates.bindView(this, R.id.ad_state_image);

  public final ReadOnlyProperty playButton$delegate = FragmentViewDelegates.bindView(this, R.id.play_button);

  public final ReadOnlyProperty dragHandle$delegate = FragmentViewDelegates.bindView(this, R.id.drag_handle);

  public final ReadOnlyProperty adStateTitle$delegate = FragmentViewDelegates.bindView(this, R.id.ad_state_title);

  public final ReadOnlyProperty adStateDescription$delegate = FragmentViewDelegates.bindView(this, R.id.ad_state_description);

  /**
   * Held in a Lazy, so the card-or-first-child choice in _viewToHandleClick$2 is made once, on the
   * first read of getViewToHandleClick().
   */
  public final Lazy viewToHandleClick$delegate = c_2.a(new _viewToHandleClick$2());

  public final ReadOnlyProperty menuButton$delegate = FragmentViewDelegates.bindView(this, R.id.menu_button);

  public final String sourceView;

  public boolean postRoll;

  public boolean eligible;

  public AdSlotCellView(Context context, boolean showMenuButton) {
    super(context);
    new LinkedHashMap();
    // true selects the episode-details layout and label, false the episode-builder ones; both come
    // from the same flag, so the logged source_view matches the layout shown.
    this.sourceView = showMenuButton?"episode_details":"episode_builder";
    inflate(context, showMenuButton?R.layout.episode_details_ad_slot:R.layout.episode_builder_ad_slot, this);
    setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
    // Default look until updateForAudio runs: 0.8 alpha, spinner GONE (8) and a fixed tint, all of
    // which updateForAudio replaces.
    getImage().setAlpha(0.8F);
    getProgress().setVisibility(8);
    getImage().setImageResource(R.drawable.ic_ad_dollar);
    getImage().setColorFilter(Color.parseColor("#1CEE4E"));
    // Uses the same rule as _viewToHandleClick$2 but evaluates it separately; the listener is
    // attached only if the chosen view is non-null.
    View view = getCard();
    View target;
    if (view == null) {
      target = this.getChildAt(0);
    }

    else {
      target = getCard();
    }

    View it = target;
    if (it != null) {
      it.setOnClickListener(new ImageClickListener(this, context));
    }

  }

  private final CardView getCard() {
    return (CardView) this.card$delegate.getValue(this, properties[0]);
  }

  private final ProgressBar getProgress() {
    return (ProgressBar) this.progress$delegate.getValue(this, properties[1]);
  }

  private final ImageView getImage() {
    return (ImageView) this.image$delegate.getValue(this, properties[2]);
  }

  private final PlayButton getPlayButton() {
    return (PlayButton) this.playButton$delegate.getValue(this, properties[3]);
  }

  private final View getDragHandle() {
    return (View) this.dragHandle$delegate.getValue( this, properties[4]);
  }

  private final TextView getAdStateTitle() {
    return (TextView) this.adStateTitle$delegate.getValue(this, properties[5]);
  }

  private final TextView getAdStateDescription() {
    return (TextView) this.adStateDescription$delegate.getValue(this, properties[6]);
  }

  private final View getViewToHandleClick() {
    Lazy delegate = this.viewToHandleClick$delegate;
    return (View) delegate.getValue();
  }

  public final View getMenuButton() {
    return (View) this.menuButton$delegate.getValue( this, properties[7]);
  }

  /**
   * Sends four attributes: source_view, is_first_time_layout fixed at false, is_enabled fixed at
   * true, and the given destination, as an Other-type event. When MParticleHolder.instance is
   * null, the event is dropped without error.
   */
  public final void logLearnMoreTapped(String destination) {
    d_2[] pairs = new d_2[]{new d_2("source_view", this.sourceView),new d_2("is_first_time_layout", "false"),new d_2("is_enabled", "true"),new d_2("destination", destination)};
    Map map = t_2.q(pairs);
    MParticle.EventType eventType = MParticle.EventType.Other;
    String tag = "ad_slot_learn_button_tapped";
    MParticle mparticle = MParticleHolder.instance;
    if (mparticle != null) {
      MParticleEventLogger.logEvent(tag, eventType, map, mparticle);
    }

  }

  /**
   * Post-roll takes priority: with postRoll true, the description shows the post-roll message
   * whatever the placement. Otherwise the description shows the can't-be-placed message when
   * invalidPlacement and eligible are both true. In both of those cases the description is visible
   * and the title's help icon is removed. In every other case the text is null, the description is
   * GONE and the help icon is shown.
   */
  public final void updateForAudio(EpisodeAudio audio, boolean eligible) {
    this.postRoll = audio.isAdPlacementPostRoll();
    this.eligible = eligible;
    // invalidPlacement compares isValidAdPlacement() with Boolean.FALSE through o_2.a. Example:
    // not post-roll, invalidPlacement true and eligible false gives isIneligible false, so the
    // description is hidden and the help icon is shown.
    boolean invalidPlacement = o_2.a(audio.isValidAdPlacement(), Boolean.FALSE);
    boolean isIneligible = invalidPlacement && eligible;
    boolean showLearnMoreBadge = this.postRoll || isIneligible;
    TextView description = this.getAdStateDescription();
    String text;
    if (this.postRoll) {
      text = this.getContext().getString(R.string.post_roll_list_item_message);
    }
    else if (isIneligible) {
      text = this.getContext().getString(R.string.ads_cant_be_placed_here);
    }
    else {
      text = null;
    }

    description.setText(text);
    this.getAdStateDescription().setVisibility(showLearnMoreBadge ? 0 : 8);
    TextView title = this.getAdStateTitle();
    // 0 means no drawable to setCompoundDrawablesWithIntrinsicBounds, so the end icon appears only
    // while no description is shown.
    int endDrawable = showLearnMoreBadge ? 0 : R.drawable.ic_help_sponsorships;
    title.setCompoundDrawablesWithIntrinsicBounds(0, 0, endDrawable, 0);
    // Settles into the static state: spinner and play button GONE, image VISIBLE, tinted by
    // AdSlotColors for this audio and eligibility, and restored from the constructor's 0.8 alpha
    // to full opacity.
    this.getProgress().setVisibility(8);
    this.getPlayButton().setVisibility(8);
    this.getImage().setVisibility(0);
    Context context = this.getContext();
    int color = AdSlotColors.colorFor(context, audio, eligible);
    this.getImage().setColorFilter(color);
    this.getImage().setImageResource(R.drawable.ic_ad_dollar);
    this.getImage().setAlpha(1.0F);
  }


  // Uses the card when the layout has one, otherwise the first child view.
  public final class _viewToHandleClick$2 extends h_2 implements Function0 {
    @Override
    public Object invoke() {
      return AdSlotCellView.this.getCard() == null ? AdSlotCellView.this.getChildAt(0) : AdSlotCellView.this.getCard();
    }

    public _viewToHandleClick$2() {
      super(0);
    }

  }

  static {
    // Each entry names a property and its getter signature; positions must match the properties[i]
    // lookups above.
    properties = new KProperty[]{new p_2(AdSlotCellView.class, "card", "getCard()Landroidx/cardview/widget/CardView;", 0),new p_2(AdSlotCellView.class, "progress", "getProgress()Landroid/widget/ProgressBar;", 0),new p_2(AdSlotCellView.class, "image", "getImage()Landroid/widget/ImageView;", 0),new p_2(AdSlotCellView.class, "playButton", "getPlayButton()Lanchor/widget/PlayButton;", 0),new p_2(AdSlotCellView.class, "dragHandle", "getDragHandle()Landroid/view/View;", 0),new p_2(AdSlotCellView.class, "adStateTitle", "getAdStateTitle()Landroid/widget/TextView;", 0),new p_2(AdSlotCellView.class, "adStateDescription", "getAdStateDescription()Landroid/widget/TextView;", 0),new p_2(AdSlotCellView.class, "menuButton", "getMenuButton()Landroid/view/View;", 0)};
  }
}
