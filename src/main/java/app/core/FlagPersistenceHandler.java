/*
 * Mobius coroutine effect handler that turns off one banner flag in persistent settings for each
 * effect. The enabled field of the wrapped CommentsEffectHandler picks the flag: the
 * language-expansion banner when true, the auto-publishing banner when false. It sends nothing to
 * the event consumer and returns Unit.
 */
package app.core;

import kotlin.Unit;

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

public final class FlagPersistenceHandler implements CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {
    public final CommentsEffectHandler flags;

    public FlagPersistenceHandler(CommentsEffectHandler commentsEffectHandler) {
        this.flags = commentsEffectHandler;
    }

    @Override
    public final Object a(Object obj, EventConsumer eventConsumer, InterceptedContinuation interceptedContinuation) {
        // The cast throws ClassCastException for any effect that is not a BannerEffect; the
        // effect's contents are not read.
        BannerEffect bannerEffect = (BannerEffect) obj;
        CommentsEffectHandler handler = this.flags;
        boolean enabled = handler.enabled;
        CommentsRepository commentsRepository = (CommentsRepository) handler.repository;
        if (enabled) {
            LanguageBannerFlags languageBannerFlags = commentsRepository.config.languageBanner;
            Boolean biValue = Boolean.FALSE;
            // getClass acts as a null check before the settings are used.
            languageBannerFlags.getClass();
            boolean booleanValue = biValue;
            TaggedWrapper2 editor = languageBannerFlags.settings.store().edit();
            editor.putBooleanPref(LanguageBannerFlags.SHOW_LANGUAGE_EXPANSION_BANNER, booleanValue);
            // Nothing is persisted until commitEdit runs after the put.
            editor.commitEdit();
        } else {
            AutoPublishingBannerSettings autoPublishingBannerSettings = commentsRepository.config.autoPublishingBanner;
            autoPublishingBannerSettings.getClass();
            TaggedWrapper2 editor2 = autoPublishingBannerSettings.flags.store().edit();
            editor2.putBooleanPref(AutoPublishingBannerSettings.SHOW_AUTO_PUBLISHING_BANNER, false);
            editor2.commitEdit();
        }
        return Unit.INSTANCE;
    }
}
