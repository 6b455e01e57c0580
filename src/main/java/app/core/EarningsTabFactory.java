/*
 * Builds the controller for the earnings tab's Mobius loop.
 */
package app.core;

import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.android.MobiusAndroid;
import com.spotify.mobius.rx3.RxEventSources;
import com.spotify.mobius.rx3.RxMobius;

import io.reactivex.rxjava3.core.ObservableTransformer;

public abstract class EarningsTabFactory {
    public static MobiusLoop.Controller createEarningsLoop(EarningsTabModel model, ReferrerCallbackHolder referrerCallbackHolder, MessageBroadcaster messageBroadcaster) {
        final RxMobius.SubtypeEffectHandlerBuilder builder = RxMobius.b();
        // Both effect classes get a SwitchMapTransformer on the same holder; the two transformers
        // differ only in the int argument.
        builder.e(EarningsEffect.class, new SwitchMapTransformer(referrerCallbackHolder, 1));
        builder.e(EarningsDataEffect.class, new SwitchMapTransformer(referrerCallbackHolder, 0));
        ObservableTransformer transformer = builder.f();
        // Events come from messageBroadcaster.observeMessages(). The loop is wrapped with logging
        // under the tag Earnings Tab and starts from model with EarningsInit.
        return MobiusAndroid.a(EffectHandlerFactory.withLogging("Earnings Tab", RxMobius.a(new EarningsUpdate(), transformer).d(RxEventSources.a(messageBroadcaster.observeMessages()))), model, new EarningsInit());
    }
}
