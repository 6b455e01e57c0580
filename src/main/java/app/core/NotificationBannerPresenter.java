/*
 * Decides whether to show a notification banner and renders it in Compose. The ScreenEventHandler
 * callbacks store a listener, an action handler and the banner type. render hides the banner if it
 * was shown within the last three days, if a remembered counter has reached 3, or if
 * dismissedState or a remembered flag is true. Otherwise it reads the type to pick title and
 * subtitle strings and a layout, then passes two remembered click actions and a content slot to
 * one of two banner composables. Once past the hide check, a type still at 0 makes render throw.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;


import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.spotify.s4p.notificationbannerapi.impl.NotificationBannerServiceImpl$BannerServiceException;

import fm.anchor.android.R;

import java.util.Date;

import app.core.au2;
import app.core.d4a;
import app.core.ff9;
import app.core.ikd;
import app.core.j99;
import app.core.k6a;
import app.core.rhb;
import app.core.yv8;
import app.core.zv6;

public final class NotificationBannerPresenter implements ScreenEventHandler {
    public final ServiceApiWrapper serviceProvider;
    public final ExperimentsSource experimentsSource;
    public final PreferencesHolder prefs;
    public final BannerStore bannerStore;
    public PathSegments listener;
    public Converter2 actionHandler;
    /**
     * Both are ikd holders built from LoggerSupplier with indexes 0 and 1. dismissedState is read
     * as a Boolean in render's hide check, while render's enabledState is a separate remembered
     * local.
     */
    public final ikd enabledState;
    public final ikd dismissedState;
    /**
     * 0 means unset, and getNotificationType throws for it. render maps the values 1 to 5 to
     * strings.
     */
    public int notificationType;

    public NotificationBannerPresenter(ServiceApiWrapper serviceApiWrapper, ExperimentsSource experimentsSource, PreferencesHolder preferencesHolder, BannerStore bannerStore) {
        this.serviceProvider = serviceApiWrapper;
        this.experimentsSource = experimentsSource;
        this.prefs = preferencesHolder;
        this.bannerStore = bannerStore;
        LoggerSupplier loggerSupplier = new LoggerSupplier(this, 0);
        this.enabledState = new ikd(loggerSupplier);
        loggerSupplier = new LoggerSupplier(this, 1);
        this.dismissedState = new ikd(loggerSupplier);
    }

    @Override
    public final void onAction(PathSegments pathSegments) {
        this.listener = pathSegments;
    }

    @Override
    public final void onMessage(Converter2 converter2) {
        this.actionHandler = converter2;
    }

    @Override
    public final void onResult(int n) {
        // No range check happens here. A 0 stays unset, and a value above 5 makes render's string
        // selection reach throw null.
        this.notificationType = n;
    }

    @Override
    public final void render(j99 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-591082508);
        int dirty;
        // These are Compose change bits. For the modifier, 4 marks changed and 2 unchanged,
        // computed only when the caller left bits 1 and 2 of changed clear. Bits 4 and 5 do the
        // same for this.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(this) ? 32 : 16;
        }
        // A masked value of 18 (2 | 16) with bit 0 clear lets composer.getSkipping() skip the whole body
        // through composer.skipToGroupEnd().
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            // The counter is seeded only on first composition, from the experiment value for
            // EXPERIMENT_KEY. Later compositions reuse the remembered k6a, so the value is not
            // read from the config again.
            Object countRemembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (countRemembered == empty) {
                ExperimentConfig experimentConfig = this.experimentsSource.configProvider.getConfig();
                ExperimentQuery experimentQuery = new ExperimentQuery(experimentConfig, ExperimentsSource.EXPERIMENT_KEY, 0);
                int startCount = ((Number)Integer.valueOf(((Number)experimentConfig.evaluate(experimentQuery)).intValue())).intValue();
                k6a countState = new k6a(startCount);
                composer.updateRememberedValue(countState);
                countRemembered = countState;
            }
            k6a bannerCount = (k6a)countRemembered;
            // Remembered flag, initialised from Boolean.FALSE through zv6.S. The same object is
            // handed to both click actions below.
            Object stateRemembered = MiscHelpers.rememberWithKey(1849434622, composer, false);
            if (stateRemembered == empty) {
                stateRemembered = zv6.S(Boolean.FALSE);
                composer.updateRememberedValue(stateRemembered);
            }
            ff9 enabledState = (ff9)stateRemembered;
            composer.endReplaceGroup();
            Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.b);
            BannerStore bannerStore = this.bannerStore;
            // 0 stands for never shown, and the recency check below excludes it.
            long lastShown = 0L;
            try {
                lastShown = bannerStore.provider.current().getLong(BannerStore.KEY_LAST_SHOWN);
            }
            catch (IllegalStateException illegalStateException) {
                // an unreadable store counts as never shown
            }
            long lastShownTime = ((Number)Long.valueOf(lastShown)).longValue();
            // 259200000 ms is 72 hours. For example, a banner last shown 2 days ago (172800000 ms)
            // stays hidden. After 3 days it can show again if the counter is below 3 and neither
            // flag is set.
            if (new Date().getTime() - lastShownTime <= 259200000L && lastShownTime != 0L || bannerCount.r() >= 3
                    || (Boolean)this.dismissedState.getValue() || (Boolean)enabledState.getValue()) {
                // The restart group must be closed and a restart lambda registered on this path
                // too, because this return skips the normal exit at the end of render.
                androidx.compose.runtime.ScopeUpdateScope skippedScope = composer.endRestartGroup();
                if (skippedScope != null) {
                    skippedScope.updateScope(new ShowPanelAction(this, modifier, changed, 0));
                }
                return;
            }
            // A false preference selects the allow string and a true one the manage string.
            // notEnabled is also a key of the primary action, so that action is rebuilt when the
            // preference flips.
            boolean enabled = this.prefs.provider.get().getBoolean(PreferencesHolder.PREF_KEY, false);
            boolean notEnabled = !enabled;
            int buttonText;
            if (!enabled) {
                buttonText = R.string.notification_banner_allow;
            } else {
                buttonText = R.string.notification_banner_manage;
            }
            composer.startReplaceGroup(-1224400529);
            boolean primaryChanged = composer.changed(notEnabled) | composer.changedInstance(this) | composer.changedInstance(context) | composer.changedInstance(enabledState);
            Object primaryRemembered = composer.rememberedValue();
            // The action is rebuilt only when a key changed or nothing is remembered yet;
            // otherwise the earlier instance keeps its captured values.
            if (primaryChanged || primaryRemembered == empty) {
                primaryRemembered = new BannerActionJob(notEnabled, this, context, enabledState);
                composer.updateRememberedValue(primaryRemembered);
            }
            Function0 action2 = (Function0)primaryRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            // The secondary action is keyed on this, the counter and the flag, so it is rebuilt
            // only when one of these changes.
            boolean secondaryChanged = composer.changedInstance(this) | composer.changedInstance(bannerCount) | composer.changedInstance(enabledState);
            Object secondaryRemembered = composer.rememberedValue();
            if (secondaryChanged || secondaryRemembered == empty) {
                secondaryRemembered = new ActionLambda3(this, bannerCount, enabledState, 21);
                composer.updateRememberedValue(secondaryRemembered);
            }
            Function0 action3 = (Function0)secondaryRemembered;
            composer.endReplaceGroup();
            au2 content = yv8.J(-1895863901, new ScreenContentLambda6(22, this), composer);
            // The type is read three times, and each read throws through getNotificationType while
            // it is still 0.
            int titleType = this.getNotificationType();
            if (titleType == 0) {
                throw NotificationBannerPresenter.<RuntimeException>sneakyThrow(new NotificationBannerServiceImpl$BannerServiceException("NotificationBannerApi.Type not set"));
            }
            int subtitleType = this.getNotificationType();
            if (subtitleType == 0) {
                throw NotificationBannerPresenter.<RuntimeException>sneakyThrow(new NotificationBannerServiceImpl$BannerServiceException("NotificationBannerApi.Type not set"));
            }
            int layoutType = this.getNotificationType();
            // The layout comes from LoggerStateMap.switchMapping at IntEnums.toIndex(type). A
            // result of 4 selects the primary banner below.
            int layout = layoutType == 0 ? -1 : LoggerStateMap.switchMapping[IntEnums.toIndex(layoutType)];
            int title;
            // Types 3 and 5 both keep the settings title, because it is assigned before the 3, 4
            // and 5 tests and only type 4 replaces it. Type 1 gets analytics and type 2 comments.
            // Any other value reaches throw null, which raises a NullPointerException.
            if (titleType != 1) {
                if (titleType != 2) {
                    title = R.string.notification_banner_settings_title;
                    if (titleType != 3) {
                        if (titleType != 4) {
                            if (titleType != 5) {
                                throw null;
                            }
                        } else {
                            title = R.string.notification_banner_wrapped_title;
                        }
                    }
                } else {
                    title = R.string.notification_banner_comments_title;
                }
            } else {
                title = R.string.notification_banner_analytics_title;
            }
            int subtitle;
            // Same mapping as the title, using the subtitle strings.
            if (subtitleType != 1) {
                if (subtitleType != 2) {
                    subtitle = R.string.notification_banner_settings_subtitle;
                    if (subtitleType != 3) {
                        if (subtitleType != 4) {
                            if (subtitleType != 5) {
                                throw null;
                            }
                        } else {
                            subtitle = R.string.notification_banner_wrapped_subtitle;
                        }
                    }
                } else {
                    subtitle = R.string.notification_banner_comments_subtitle;
                }
            } else {
                subtitle = R.string.notification_banner_analytics_subtitle;
            }
            // The two composables take the actions in opposite order. The primary one gets action2
            // then action3; the secondary one gets action3 then action2, plus a flag that is true
            // only for type 3.
            if (layout == 4) {
                composer.startReplaceGroup(430083928);
                // dirty << 15 & 0x70000 moves bits 1 to 3 of dirty, the modifier bits, to bits 16
                // to 18, and 0x180000 is ORed in.
                Composables.showBannerPrimary(title, subtitle, action2, action3, buttonText, modifier, content, composer, dirty << 15 & 0x70000 | 0x180000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(430407909);
                // Here the shift is 18 and the mask 0x380000, moving the same bits to 19 to 21,
                // and 0xc00000 is ORed in.
                Composables.showBannerSecondary(title, subtitle, action3, action2, buttonText, this.getNotificationType() == 3, modifier, content, composer, dirty << 18 & 0x380000 | 0xc00000);
                composer.endReplaceGroup();
            }
        }
        // On the normal exit, a restart lambda with case 1 is registered so render can run again
        // with the same modifier and changed bits.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope == null) return;
        restartScope.updateScope(new ShowPanelAction(this, modifier, changed, 1));
    }

    /**
     * Returns the type set by onResult. A 0 raises BannerServiceException unwrapped through
     * sneakyThrow.
     */
    public final int getNotificationType() {
        int n = this.notificationType;
        String message = "NotificationBannerApi.Type not set";
        if (n == 0) {
            NotificationBannerServiceImpl$BannerServiceException bannerServiceException = new NotificationBannerServiceImpl$BannerServiceException(message);
            throw NotificationBannerPresenter.<RuntimeException>sneakyThrow(bannerServiceException);
        }
        return n;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable passes through unchanged. Callers put
        // throw before the call only to satisfy the compiler, since this method never returns.
        throw (T)throwable;
    }
}
