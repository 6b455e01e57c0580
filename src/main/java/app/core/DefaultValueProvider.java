/*
 * Supplies default values as zero-argument functions. Each static instance fixes one variant. Many
 * variants return Unit.INSTANCE and some return constants. Others build a new object or random
 * value on every call, and variants 6 to 10 and 19 fail instead of returning. Because the
 * instances are shared, a variant that creates objects still gives each call its own result.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.braze.BrazeActivityLifecycleCallbackListener;

import java.util.UUID;

/**
 * Each static instance fixes one variant; invoke() switches on it to produce that default value.
 * Variants 27 to 29 and any other number fall through to the default branch, which returns
 * Unit.INSTANCE.
 */
public final class DefaultValueProvider extends Lambda implements Function0 {
    /**
     * The variant number, not the field name, decides what invoke returns; several differently
     * named fields yield the same Unit.INSTANCE.
     */
    public static final DefaultValueProvider unitDefault = new DefaultValueProvider(0, 0);
    public static final DefaultValueProvider randomInt = new DefaultValueProvider(0, 1);
    public static final DefaultValueProvider uuidString = new DefaultValueProvider(0, 2);
    public static final DefaultValueProvider unitFallback = new DefaultValueProvider(0, 3);
    public static final DefaultValueProvider objectFactory = new DefaultValueProvider(0, 4);
    public static final DefaultValueProvider nullUnit = new DefaultValueProvider(0, 5);
    public static final DefaultValueProvider localConfiguration = new DefaultValueProvider(0, 6);
    public static final DefaultValueProvider localContext = new DefaultValueProvider(0, 7);
    public static final DefaultValueProvider localImageVectorCache = new DefaultValueProvider(0, 8);
    public static final DefaultValueProvider localResourceIdCache = new DefaultValueProvider(0, 9);
    public static final DefaultValueProvider localView = new DefaultValueProvider(0, 10);
    public static final DefaultValueProvider uuidObject = new DefaultValueProvider(0, 11);
    public static final DefaultValueProvider defaultTestTag = new DefaultValueProvider(0, 12);
    public static final DefaultValueProvider uuidFactory = new DefaultValueProvider(0, 13);
    public static final DefaultValueProvider choreographerContext = new DefaultValueProvider(0, 14);
    public static final DefaultValueProvider unitAlt = new DefaultValueProvider(0, 15);
    public static final DefaultValueProvider unitAlt2 = new DefaultValueProvider(0, 16);
    public static final DefaultValueProvider unitAlt3 = new DefaultValueProvider(0, 17);
    public static final DefaultValueProvider zeroFloat = new DefaultValueProvider(0, 18);
    public static final DefaultValueProvider missingImageLoader = new DefaultValueProvider(0, 19);
    public static final DefaultValueProvider nullValue = new DefaultValueProvider(0, 20);
    public static final DefaultValueProvider brazeListener = new DefaultValueProvider(0, 21);
    public static final DefaultValueProvider themeState = new DefaultValueProvider(0, 22);
    public static final DefaultValueProvider colorPalette = new DefaultValueProvider(0, 23);
    public static final DefaultValueProvider trueBoolean = new DefaultValueProvider(0, 24);
    public static final DefaultValueProvider initialState = new DefaultValueProvider(0, 25);
    public static final DefaultValueProvider trueBoolean2 = new DefaultValueProvider(0, 26);
    public static final DefaultValueProvider defaultUnit = new DefaultValueProvider(0, 27);
    public static final DefaultValueProvider unitExtra = new DefaultValueProvider(0, 28);
    public static final DefaultValueProvider unitExtra2 = new DefaultValueProvider(0, 29);

    /**
     * Set once in the constructor and read only by invoke's switch.
     */
    public final int variant;

    /**
     * The first argument goes to Lambda and the second selects the invoke() branch. Every
     * static instance passes 0 as the first argument.
     */
    public DefaultValueProvider(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647. The result is never below 65536 and never overflows int.
                return Integer.valueOf(RandomSource.DEFAULT.getRandom().nextInt(2147418112) + 65536);
            case 2:
                // Returns the String form, while variants 11 and 13 return the UUID object itself;
                // each call gives a fresh random value.
                return UUID.randomUUID().toString();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return new RegistryHolder();
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Variants 6 to 10 pass the name of the requested local to b. If b returns, throw
                // null raises NullPointerException, so these variants never produce a value.
                AndroidCompositionLocals_androidKt.b("LocalConfiguration");
                throw null;
            case 7:
                AndroidCompositionLocals_androidKt.b("LocalContext");
                throw null;
            case 8:
                AndroidCompositionLocals_androidKt.b("LocalImageVectorCache");
                throw null;
            case 9:
                AndroidCompositionLocals_androidKt.b("LocalResourceIdCache");
                throw null;
            case 10:
                AndroidCompositionLocals_androidKt.b("LocalView");
                throw null;
            case 11:
                return UUID.randomUUID();
            case 12:
                return "DEFAULT_TEST_TAG";
            case 13:
                return UUID.randomUUID();
            case 14:
                Object mainDispatcher = MainThreadDispatcher.main;
                // Choreographer.getInstance returns the choreographer of the calling thread. Off
                // the main looper, ChoreographerTask is therefore run blocking on
                // UiDispatchers.main, so the result always belongs to the main thread.
                boolean z = Looper.myLooper() == Looper.getMainLooper();
                Choreographer choreographer;
                if (z) {
                    choreographer = Choreographer.getInstance();
                } else {
                    DispatcherBase defaultDispatcher = DefaultDispatchers.instance;
                    choreographer = (Choreographer) ComposeUtils.runBlockingOnThread(UiDispatchers.main, new ChoreographerTask(2, null));
                }
                // The handler also targets the main looper. The returned value joins the
                // dispatcher with its own frameClock through plus.
                Handler createHandlerCompat = HandlerHelpers.createHandlerCompat(Looper.getMainLooper());
                MainThreadDispatcher dispatcher = new MainThreadDispatcher(choreographer, createHandlerCompat);
                return dispatcher.plus(dispatcher.frameClock);
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Float.valueOf(0.0f);
            case 19:
                // Throws on every call, so a missing image loader surfaces at first use rather
                // than yielding a default.
                throw new IllegalStateException("No ImageLoader provided. For @Previews use com.spotify.encore.tooling.preview.EncorePreview()");
            case 20:
                return null;
            case 21:
                // A new listener is built on every call.
                return new BrazeActivityLifecycleCallbackListener(true, true, null, null, 12, null);
            case 22:
                // A new StartupTracer on each call, built from the shared lazy value and a fresh
                // FlagHolder starting at false.
                return new StartupTracer((SmallRatingComposable) LazyDefaults.shared.getValue(), new IndexedCallback(9, new FlagHolder(false)));
            case 23:
                return ColorPalettes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 15);
            case 24:
                return Boolean.TRUE;
            case 25:
                // A new state object starting at LoadState.Initial on each call.
                return OrderFactoryImpl.createState(LoadState.Initial);
            case 26:
                return Boolean.TRUE;
            default:
                return Unit.INSTANCE;
        }
    }
}
