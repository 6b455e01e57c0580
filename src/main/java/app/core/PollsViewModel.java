/*
 * Drives a polls sheet. It restores a saved SettingsState from a Bundle, maps it into a
 * PollViewState held in pollState, and renders that state through PollsSheet with an onEvent
 * callback. connect wraps the consumer it receives and returns a StateConnection. toUiState turns
 * a settings state into view state by choosing a deleted message, a banner and the content.
 * Content remembers its event handler and effect per instance, so they are rebuilt only when this
 * object changes.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.Composer;
import androidx.core.os.BundleCompat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Bundle;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class PollsViewModel extends LoopEffect {
    /**
     * This is the constructor's context cast to CommandHandler; a context of any other type fails
     * with ClassCastException during construction.
     */
    public final CommandHandler activity;
    public final StateSlot pollState;
    public final DebugSettings pollStore;
    /**
     * Assigned by connect and null before that.
     */
    public Function1 consumer;

    public PollsViewModel(Context context, ViewModelStoreOwner viewModelOwner, DebugSettings debugSettings, Bundle bundle) {
        super(context);
        CommandHandler commandHandler = (CommandHandler) context;
        this.pollStore = debugSettings;
        this.activity = commandHandler;
        PollViewState initialState = null;
        if (bundle != null) {
            // Restores state saved under "PollsModel"; with no bundle or no saved entry the
            // initial state stays null.
            Object parcelableCompat = BundleCompat.getParcelable(bundle, "PollsModel", SettingsState.class);
            if (parcelableCompat != null) {
                initialState = toUiState((SettingsState) parcelableCompat);
            }
        }
        this.pollState = CommonUtils2.wrapAsState(initialState);
    }

    @Override
    public final void Content(int i, Composer composer) {
        composer.startRestartGroup(-961608112);
        // The low two bits of i, with 2 ORed in when this object is unchanged, must equal 2 before
        // the body can be skipped; for example, i = 0 with an unchanged object gives 2 and skips
        // if the composer allows skipping.
        if ((((composer.changed(this) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PollViewState viewState = (PollViewState) StateCollectors.rememberCollected(this.pollState, composer).getValue();
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changed(this);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The handler is rebuilt only when this instance changed or nothing was remembered
            // yet, so recompositions reuse one callback object.
            if (changed || remembered == empty) {
                // Binds the callback to this object's onEvent method.
                EventHandlerTask handler = new EventHandlerTask(1, this, PollsViewModel.class, "onEvent", "onEvent(Lcom/spotify/s4p/poll/domain/PollEvent;)V", 0, 29);
                composer.updateRememberedValue(handler);
                remembered = handler;
            }
            CallableRef onEvent = (CallableRef) remembered;
            composer.endReplaceGroup();
            PollsSheetComposables.PollsSheet(viewState, (EventCallback) onEvent, null, resolveHost(composer), composer, 0);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            boolean changed2 = composer.changed(this);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                // The effect is remembered the same way and then run with Unit as its key.
                remembered2 = new PollsEffect(this, null);
                composer.updateRememberedValue(remembered2);
            }
            Function2 effect = (Function2) remembered2;
            composer.endReplaceGroup();
            EffectUtils.runEffect(unit, composer, effect);
        }
        androidx.compose.runtime.ScopeUpdateScope subscriptionHandle = composer.endRestartGroup();
        if (subscriptionHandle != null) {
            // Registers a restart lambda carrying i, so this scope can be recomposed on its own.
            subscriptionHandle.updateScope(new LoopEffect2(i, 0, this));
        }
    }

    @Override
    public final Connection connect(Consumer consumer) {
        // Each call replaces any earlier consumer; the returned connection is tied to this object.
        this.consumer = new Function1(consumer, 22);
        return new StateConnection(8, this);
    }

    public final PollViewState toUiState(SettingsState settingsState) {
        DeletedStatus deletedStatus = settingsState.style;
        MessageRes uiString;
        // Only DELETED yields a message; a null status yields none, and any other status throws
        // NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(deletedStatus, DeletedStatus.DELETED)) {
            uiString = new MessageRes(R.string.polls_deleted_message);
        } else {
            if (deletedStatus != null) {
                throw new NoWhenBranchMatchedException();
            }
            uiString = null;
        }
        ParcelableSlot slot = settingsState.badge;
        BannerState banner;
        // A badge slot takes priority; otherwise public visibility gives ArchivedBanner, private
        // gives ClosedBanner, and anything else gives no banner.
        if (slot != null) {
            banner = new InfoBanner(slot.entry.text, slot.label);
        } else {
            VisibilityPublic visibilityPublic = VisibilityPublic.INSTANCE;
            Visibility visibility = settingsState.visibility;
            banner = Intrinsics.areEqual(visibility, visibilityPublic) ? ArchivedBanner.INSTANCE : Intrinsics.areEqual(visibility, VisibilityPrivate.INSTANCE) ? ClosedBanner.INSTANCE : null;
        }
        ConfigDefault configDefault = ConfigDefault.INSTANCE;
        SettingsConfig settingsConfig = settingsState.config;
        ContentState contentState;
        // ConfigDefault hides the content, ConfigNone gives ContentNone, ConfigSome gives full
        // content data, and any other config throws.
        if (Intrinsics.areEqual(settingsConfig, configDefault)) {
            contentState = ContentHidden.INSTANCE;
        } else if (!Intrinsics.areEqual(settingsConfig, ConfigNone.INSTANCE)) {
            if (!(settingsConfig instanceof ConfigSome)) {
                throw new NoWhenBranchMatchedException();
            }
            ConfigSome configSome = (ConfigSome) settingsConfig;
            Iterable options = (Iterable) configSome.item.options;
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
            Iterator iterator = options.iterator();
            Set flags;
            // flags is read on every pass, so it is assigned even when there are no options.
            while (true) {
                boolean hasNext = iterator.hasNext();
                flags = settingsState.flags;
                if (!hasNext) {
                    break;
                }
                // Each option is mapped with the same flags and a true last argument, keeping the
                // options in order.
                list.add(PollOptionMapper.toOptionUi((PollOption) iterator.next(), flags, null, true));
            }
            PersistentItems items = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(list);
            String title = configSome.item.title;
            boolean selected = configSome.selected;
            // Managing is allowed only when the flags contain MANAGE; an expanded config maps to
            // REFRESHING and any other to IDLE.
            boolean canManage = flags.contains(EpisodeFilters.MANAGE);
            LoadState3 loadState = configSome.expanded ? LoadState3.REFRESHING : LoadState3.IDLE;
            contentState = new ContentData(items, title, selected, canManage, loadState);
        } else {
            contentState = ContentNone.INSTANCE;
        }
        return new PollViewState(contentState, uiString, banner, settingsState.leading);
    }
}
