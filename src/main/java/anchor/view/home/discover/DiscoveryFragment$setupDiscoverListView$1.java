/*
 * Handles the three kinds of events that DiscoverAdapter emits. A content-item click hides the
 * keyboard, acts on the item's type, and logs a tap event with the item's type, id, category and
 * index. A "see all" click logs the category name and pushes a DiscoverGroupingFragment with that
 * title and index. The call-to-action card logs a share event and opens a share sheet with a
 * prefilled invite message. Every analytics event goes to AnalyticsEventLogger or its
 * attribute-tracker counterpart, and it goes to mParticle only when MParticleHolder.mParticle has
 * been set.
 */
package anchor.view.home.discover;

import kotlin.collections.MapsKt;
import anchor.api.model.DiscoverCategoryItem;
import anchor.api.model.ShareContent;
import anchor.service.AudioStationPlayer;
import anchor.view.NavigationFragment;
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheet;
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheetDialog;
import anchor.view.discovergrouping.DiscoverGroupingFragment;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.MapBuilders;
import androidx.fragment.app.FragmentManager;

import collections.EmptyEventAttributes;
import collections.MapUtils;

import com.mparticle.MParticle;

import common.AnalyticsEventLogger;
import common.AnalyticsEventTrackerWithAttributes;
import common.MParticleEventLogger;
import common.MParticleEventSender;

import core.MParticleHolder;

import fm.anchor.android.R;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryFragment$setupDiscoverListView$1 extends Lambda implements Function1 {
    public final DiscoveryFragment fragment;

    public DiscoveryFragment$setupDiscoverListView$1(DiscoveryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        DiscoverAdapter.Event event = (DiscoverAdapter.Event) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        boolean isContentItemClick = event instanceof DiscoverAdapter.Event.ContentItemClicked;
        // The empty string stays the grouping title when a "see all" category has a null name.
        String title = "";
        if (isContentItemClick) {
            DiscoveryFragment discoveryFragment = this.fragment;
            DiscoverItemData item = ((DiscoverAdapter.Event.ContentItemClicked) event).item;
            KProperty<Object>[] properties = DiscoveryFragment.delegatedProperties;
            discoveryFragment.hideKeyboard();
            DiscoverCategoryItem contentItem = item.contentItem;
            DiscoverCategoryItem.Type typeEnum = contentItem.getTypeEnum();
            // USER, EPISODE_DETAILS and GROUPING navigate through the NavigationFragment. EPISODE
            // starts playback without navigating. Any other type only logs the tap.
            switch (typeEnum) {
                case USER: {
                    NavigationFragment navigationFragment = discoveryFragment.getNavigationFragment();
                    // Without a NavigationFragment the navigation is skipped, but the tap below is
                    // still logged.
                    if (navigationFragment == null) {
                        break;
                    }
                    Integer id = contentItem.getId();
                    // A USER, EPISODE_DETAILS or GROUPING item with a null id throws here. An
                    // EPISODE item with a null id is skipped without error.
                    Intrinsics.checkNotNull(id);
                    NavigationFragment.showUser(navigationFragment, id, false, 2, null);
                    break;
                }
                case EPISODE: {
                    DiscoverViewModel discoverViewModel = discoveryFragment.viewModel;
                    if (discoverViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(contentItem, "item");
                    Number id = contentItem.getId();
                    if (id == null) {
                        break;
                    }
                    int episodeId = id.intValue();
                    // Playback goes through the view model's AudioStationPlayer using the episode
                    // id.
                    AudioStationPlayer.play(discoverViewModel.audioStationPlayer, episodeId, null, false, null, false, 30);
                    break;
                }
                case EPISODE_DETAILS: {
                    NavigationFragment navigationFragment = discoveryFragment.getNavigationFragment();
                    if (navigationFragment == null) {
                        break;
                    }
                    Integer id = contentItem.getId();
                    Intrinsics.checkNotNull(id);
                    NavigationFragment.showEpisode(navigationFragment, false, id, null, false, 8, null);
                    break;
                }
                case GROUPING: {
                    NavigationFragment navigationFragment = discoveryFragment.getNavigationFragment();
                    if (navigationFragment == null) {
                        break;
                    }
                    Integer id = contentItem.getId();
                    Intrinsics.checkNotNull(id);
                    int groupingId = id;
                    String primaryText = contentItem.getPrimaryText();
                    // A grouping with null primary text opens with an empty title.
                    NavigationFragment.showGrouping(navigationFragment, groupingId, primaryText == null ? "" : primaryText, false, 4, null);
                    break;
                }
                default:
                    break;
            }
            // Each value is built with String.valueOf, so a null id or category name is logged as
            // the text "null". The index is the zero-based position of the item within its
            // category.
            Pair[] pairs = new Pair[5];
            pairs[0] = new Pair<>("type", item.contentItem.getTypeEnum().getAnalyticsValue());
            pairs[1] = new Pair<>("id", String.valueOf(item.contentItem.getId()));
            pairs[2] = new Pair<>("category_name", String.valueOf(item.category.getName()));
            pairs[3] = new Pair<>("category_style", String.valueOf(item.category.getStyle()));
            pairs[4] = new Pair<>("index", String.valueOf(item.index));
            Map attributes = MapsKt.mapOf(pairs);
            Intrinsics.checkNotNullParameter("discovery_button_tapped", "event");
            Intrinsics.checkNotNullParameter(attributes, "attributes");
            MParticle.EventType mParticleType = MParticle.EventType.Other;
            AnalyticsEventLogger.logEvent("discovery_button_tapped", "name", mParticleType, "type", attributes, "attributes");
            MParticle mParticle = MParticleHolder.mParticle;
            if (mParticle != null) {
                MParticleEventLogger.logEvent("discovery_button_tapped", mParticleType, attributes, mParticle);
            }
        } else if (event instanceof DiscoverAdapter.Event.SeeAllClicked) {
            DiscoveryFragment discoveryFragment2 = this.fragment;
            DiscoverAdapter.Event.SeeAllClicked seeAllClicked = (DiscoverAdapter.Event.SeeAllClicked) event;
            // The same title is used for both the analytics attribute and the grouping screen.
            String name = seeAllClicked.category.getName();
            if (name != null) {
                title = name;
            }
            // The index comes from the click event and is passed on as the CATEGORY_INDEX
            // argument.
            int index = seeAllClicked.index;
            KProperty<Object>[] properties2 = DiscoveryFragment.delegatedProperties;
            discoveryFragment2.hideKeyboard();
            // The tap is logged before navigation, so it is recorded even when there is no
            // NavigationFragment.
            Map attributes = MapBuilders.mapOf(new Pair<>("category_name", title));
            Intrinsics.checkNotNullParameter("discovery_see_all_button_tapped", "event");
            Intrinsics.checkNotNullParameter(attributes, "attributes");
            MParticle.EventType mParticleType = MParticle.EventType.Other;
            AnalyticsEventLogger.logEvent("discovery_see_all_button_tapped", "name", mParticleType, "type", attributes, "attributes");
            MParticle mParticle = MParticleHolder.mParticle;
            if (mParticle != null) {
                MParticleEventLogger.logEvent("discovery_see_all_button_tapped", mParticleType, attributes, mParticle);
            }
            NavigationFragment navigationFragment = discoveryFragment2.getNavigationFragment();
            if (navigationFragment != null) {
                Objects.requireNonNull(DiscoverGroupingFragment.Companion);
                Intrinsics.checkNotNullParameter(title, "title");
                DiscoverGroupingFragment discoverGroupingFragment = new DiscoverGroupingFragment();
                // DiscoverGroupingFragment receives its title and category index only through
                // these two bundle keys.
                Bundle bundle = new Bundle();
                bundle.putString("TITLE", title);
                bundle.putInt("CATEGORY_INDEX", index);
                discoverGroupingFragment.setArguments(bundle);
                NavigationFragment.pushFragment(navigationFragment, discoverGroupingFragment, false, 2, null);
            }
        } else if (event instanceof DiscoverAdapter.Event.CallToActionClicked) {
            EmptyEventAttributes attributes = EmptyEventAttributes.INSTANCE;
            Intrinsics.checkNotNullParameter("share_anchor_button_tapped", "event");
            Intrinsics.checkNotNullParameter(attributes, "attributes");
            MParticle.EventType mParticleType = MParticle.EventType.Other;
            AnalyticsEventTrackerWithAttributes.logEvent("share_anchor_button_tapped", "name", mParticleType, "type", attributes, "attributes");
            MParticle mParticle = MParticleHolder.mParticle;
            if (mParticle != null) {
                MParticleEventSender.sendEvent("share_anchor_button_tapped", mParticleType, attributes, mParticle);
            }
            // requireContext throws if the fragment is detached when the card is tapped.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ShareSheet.Builder builder = new ShareSheet.Builder(requireContext);
            // The invite link is passed as the format argument of the prefilled message and again
            // as the share URL.
            String shareMessage = builder.context.getString(R.string.share_anchor_prefill_message,
                    "https://share.example/invite");
            Intrinsics.checkNotNullExpressionValue(shareMessage, "context.getString(R.stri\u2026ssage, adjustTrackingUrl)");
            ShareContent content = ShareContent.Companion.create("https://share.example/invite", shareMessage);
            builder.shareInfo = new ShareSheet.ShareInfo(R.string.share_anchor, content, null, 4);
            // The share sheet opens with one specific share option preselected, and it is shown
            // through the parent fragment manager.
            builder.option = ShareSheetDialog.Option.WhatsApp.INSTANCE;
            ShareSheet shareSheet = builder.build();
            FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
            shareSheet.dialog.show(parentFragmentManager);
        }
        return Unit.INSTANCE;
    }
}
