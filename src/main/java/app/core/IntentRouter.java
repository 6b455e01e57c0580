/*
 * Groups several helpers around one Context. It covers a background loader started by initialize,
 * a hand-wired provider graph, typeface loading with font variation settings, routing of incoming
 * message intents, and a mapping from image MIME types to flags. The constructors fill the context
 * field either as given or as the application context, and the instance methods read it from
 * there. Intents are either dispatched through a callable on DispatchExecutor.posted or sent,
 * under a wake lock when permitted, to a static MessagingServiceConnection created once under
 * instanceLock.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class IntentRouter implements MetadataLoader {

    public Context context;
    /**
     * Created lazily by getServiceInstance and then returned to every caller; reads and writes
     * happen under instanceLock.
     */
    public static MessagingServiceConnection sharedRegistry;
    public static final Object instanceLock = new Object();

    @Override
    public void initialize(AudioUtils components) {
        // Single background thread whose core thread may time out when idle.
        NamedThreadFactory f = new NamedThreadFactory(0);
        f.name = "EmojiCompatInitializer";
        // With zero core threads and a maximum of one, at most one worker exists, so queued tasks
        // run one after another. That worker ends after 15 idle seconds.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                0,
                1,
                15L,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(),
                f);
        threadPoolExecutor.allowCoreThreadTimeOut(true);

        // Before being queued, the task receives this router, the caller's components and the
        // executor that runs it.
        final LoaderTask initializer =
                new LoaderTask(9);
        initializer.host = this;
        initializer.callback = components;
        initializer.executor = threadPoolExecutor;

        threadPoolExecutor.execute(initializer);
    }

    public ClosableResources buildComponentGraph() {
        Context c = context;
        // Fails with IllegalStateException when no context was supplied, before any provider is
        // built.
        if (c == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }

        // Fields are filled in dependency order. primaryStore, secondaryStore, secondaryHandle and
        // cache are read when later factories are constructed, so each must be assigned before the
        // factory that takes it.
        ClosableResources closableResources = new ClosableResources();
        closableResources.primaryStore = ScopedProvider.of(EmptySource.INSTANCE);

        ContextHolder roomDatabase = new ContextHolder(3, c);
        closableResources.primaryHandle = roomDatabase;
        ContextHolder breakFrequencyRepositoryRoom = new ContextHolder(0, roomDatabase);
        PairFactory secondaryStoreFactory = new PairFactory(roomDatabase, breakFrequencyRepositoryRoom, 0);
        closableResources.secondaryStore = ScopedProvider.of(secondaryStoreFactory);
        ContextHolder applicationContext = roomDatabase;
        ContextHolder secondaryHandle = new ContextHolder(2, applicationContext);
        closableResources.secondaryHandle = secondaryHandle;
        ContextHolder applicationContextCallerPrivacyDataStore = new ContextHolder(1, applicationContext);
        LazyProvider appContextReadCallerPrivacyDataStore = ScopedProvider.of(applicationContextCallerPrivacyDataStore);
        PairFactory callerPrivacyRepositoryImpl = new PairFactory(closableResources.secondaryHandle, appContextReadCallerPrivacyDataStore, 1);
        // This one cache provider is passed to callBlockerDataStore and twice to each of the three
        // suppliers, so all of them share it.
        closableResources.cache = ScopedProvider.of(callerPrivacyRepositoryImpl);

        FactoryZero callerPrivacyDataStoreWithFallback = new FactoryZero(1);
        ProviderFactory7 callBlockerDataStore =
                new ProviderFactory7(roomDatabase, closableResources.cache, callerPrivacyDataStoreWithFallback, 0);
        SupplierHolder supplierHolder = new SupplierHolder(
                closableResources.primaryStore,
                closableResources.secondaryStore,
                callBlockerDataStore,
                closableResources.cache,
                closableResources.cache
        );
        SupplierWrapper supplierWrapper = new SupplierWrapper(
                roomDatabase,
                closableResources.secondaryStore,
                closableResources.cache,
                callBlockerDataStore,
                closableResources.primaryStore,
                closableResources.cache,
                closableResources.cache
        );
        SupplierRef supplier = new SupplierRef(
                closableResources.primaryStore,
                closableResources.cache,
                callBlockerDataStore,
                closableResources.cache
        );
        // fallbackStore comes last because its factory takes all three suppliers, which in turn
        // take the earlier providers.
        ProviderFactory7 callerPrivacyRepositoryWithFallbackImpl = new ProviderFactory7(supplierHolder, supplierWrapper, supplier, 1);
        closableResources.fallbackStore = ScopedProvider.of(callerPrivacyRepositoryWithFallbackImpl);

        return closableResources;
    }

    public Typeface createTypeface(FontKey fontKey) {
        Typeface typeface = null;
        // A null fontKey fails this check, so the method returns null.
        if (fontKey instanceof FontKey) {
            int resId = fontKey.resId;
            Context appContext = context;
            Typeface loaded = ResourceFonts.load(appContext, resId);
            FontVariations variations = fontKey.variations;
            int sdk = Build.VERSION.SDK_INT;
            // Below API 26 the loaded typeface is returned without variations. From 26 on, a
            // failed load returns null, and an empty settings list also returns the plain loaded
            // typeface.
            if (sdk >= 26) {
                ThreadLocal unusedCache = PaintCache.PAINT;
                if (loaded == null) {
                    return typeface;
                }
                ArrayList settings = variations.settings;
                if (!settings.isEmpty()) {
                    ThreadLocal cache = PaintCache.PAINT;
                    // Each thread keeps its own Paint in PaintCache.PAINT, created on first use.
                    Paint paint = (Paint) cache.get();
                    if (paint == null) {
                        paint = new Paint();
                        cache.set(paint);
                    }
                    // Clearing old variation settings first stops values from an earlier call on
                    // this thread from carrying into the new typeface.
                    paint.setFontVariationSettings(null);
                    paint.setTypeface(loaded);
                    ComposableLambdas.checkContext(appContext);
                    int fontWeightAdjustment;
                    // From API 31 the system font weight adjustment is read. Integer.MAX_VALUE
                    // there means it is undefined, and that case is treated as 0, as on older
                    // releases.
                    if (sdk >= 31 && appContext.getResources().getConfiguration().fontWeightAdjustment != Integer.MAX_VALUE) {
                        fontWeightAdjustment = appContext.getResources().getConfiguration().fontWeightAdjustment;
                    } else {
                        fontWeightAdjustment = 0;
                    }
                    String s;
                    if (fontWeightAdjustment == 0) {
                        // With no adjustment, the settings are joined by
                        // CollectionJoins.joinToString, using FormatLambda(17) for each entry.
                        s = CollectionJoins.joinToString(settings, null, new FormatLambda(17), 31);
                    } else {
                        int size = settings.size();
                        s = "";
                        boolean hasWeight = false;
                        for (int idx = 0; idx < size; idx++) {
                            FontVariation variation = (FontVariation) settings.get(idx);
                            float value;
                            // A 'wght' axis gets the adjustment added, and the sum goes through
                            // UiHelpers5.clamp with bounds 1 and 1000; other axes keep their
                            // values. For example, adjustment 100 with 'wght' 700 and 'wdth' 90
                            // builds "'wght' 800.0,'wdth' 90.0".
                            if (Intrinsics.areEqual(variation.getAxis(), "wght")) {
                                value = UiHelpers5.clamp(variation.getValue() + fontWeightAdjustment, 1.0F, 1000.0F);
                                hasWeight = true;
                            } else {
                                value = variation.getValue();
                            }
                            if (idx != 0) {
                                s = s + ",";
                            }
                            s = s + "'" + variation.getAxis() + "' " + value;
                        }
                        // No weight axis was given, so add one based on the adjustment.
                        if (!hasWeight) {
                            // The added weight starts from 400. For example, adjustment 100 with
                            // only 'wdth' 90 builds "'wdth' 90.0,'wght' 500.0".
                            float weight = UiHelpers5.clamp(fontWeightAdjustment + 400.0F, 1.0F, 1000.0F);
                            s = (!settings.isEmpty() ? s + "," : s) + "'wght' " + weight;
                        }
                    }
                    paint.setFontVariationSettings(s);
                    // setFontVariationSettings gives the Paint a typeface carrying s, and that
                    // typeface is what gets returned.
                    return paint.getTypeface();
                }
            }
            typeface = loaded;
        }
        return typeface;
    }

    /**
     * Keeps the context exactly as passed; the byte argument is never read.
     */
    public IntentRouter(Context c, byte marker) {
        context = c;
    }

    public IntentRouter(){
    }

    /**
     * Both branches store the application context, so kind does not change the result.
     */
    public IntentRouter(Context c,int kind){
        switch (kind) {
            case 4:
                context = c.getApplicationContext();
                break;
            default:
                context = c.getApplicationContext();
        }
    }

    public PendingTask handleIntent(Intent intent) {
        // A base64 string extra is decoded into a byte array under "rawData" and then removed, so
        // later handlers see only the decoded form.
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        boolean atLeastO = SdkChecks.isAtLeastO();
        Context appContext = context;
        boolean z = false;
        // The wakeful path is taken only when SdkChecks.isAtLeastO() holds, targetSdkVersion is at
        // least 26, and bit 268435456 of the intent flags is clear. Every other case goes through
        // the callable.
        boolean wakefulServiceIntent = atLeastO && appContext.getApplicationInfo().targetSdkVersion >= 26;
        boolean hasNewTask = (intent.getFlags() & 268435456) != 0;
        if (wakefulServiceIntent && !hasNewTask) {
            z = true;
        }
        if (!z) {
            // IntentDispatchCallable runs on DispatchExecutor.posted, then the TaggedHolder
            // continuation runs; both get the same context and intent. The caller receives the
            // continuation's task.
            IntentDispatchCallable callable = new IntentDispatchCallable(0);
            callable.context = appContext;
            callable.intent = intent;
            PendingTask t = PollUtils.submitCallable(DispatchExecutor.posted, callable);
            TaggedHolder continuation = new TaggedHolder(20);
            continuation.context = appContext;
            continuation.intent = intent;
            return t.continueWith(DispatchExecutor.posted, continuation);
        }
        return handleWakefulIntent(appContext, intent);
    }

    public static PendingTask handleWakefulIntent(Context c, Intent intent) {
        MessagingServiceConnection u;
        Log.isLoggable("FirebaseMessaging", 3);
        // Without wake lock permission, the intent is sent with no wake lock. On both paths the
        // caller gets a task already completed with -1, not the send's own task.
        if (!PlaybackTask.getInstance().hasWakeLockPermission(c)) {
            u = getServiceInstance(c);
            u.sendIntent(intent);
            return PollUtils.forResult(-1);
        }
        u = getServiceInstance(c);
        // The marker extra is read before it is set, so an intent that already carries it does not
        // acquire the wake lock a second time. The acquire is bounded by
        // INTENT_WAKE_LOCK_TIMEOUT_MS.
        synchronized (WakefulIntentHolder.LOCK) {
            WakefulIntentHolder.initWakeLock(c);
            boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            if (!booleanExtra) {
                WakefulIntentHolder.sWakeLock.acquire(WakefulIntentHolder.INTENT_WAKE_LOCK_TIMEOUT_MS);
            }
            PendingTask b2 = u.sendIntent(intent);
            // The completion listener is registered on the send's task and holds the same intent.
            CompletionCallback callback = new CompletionCallback(28, false);
            callback.intent = intent;
            b2.addCompletionListener(callback);
        }
        return PollUtils.forResult(-1);
    }

    public static MessagingServiceConnection getServiceInstance(Context c) {
        synchronized (instanceLock) {
            // Only the first caller's context builds the connection; contexts from later callers
            // are ignored.
            if (sharedRegistry == null) {
                sharedRegistry = new MessagingServiceConnection(c);
            }
            return sharedRegistry;
        }
    }

    public static int getMimeTypeFlags(Format2 format) {
        String str = format.sampleMimeType;
        // A format with no MIME type, or a non-image one, maps to combineFlags(0, 0, 0, 0).
        if (str == null || !MediaUtil.isImage(str)) {
            return UiHelpers5.combineFlags(0, 0, 0, 0);
        }
        String deviceInfo = DeviceInfo.summary;
        String str2 = format.sampleMimeType;
        int kind = -1;
        // Known image types map to cases 0 to 6. Any other image type stays -1 and falls through
        // to the final return.
        switch (str2) {
            case "image/avif":
                kind = 0;
                break;
            case "image/heic":
                kind = 1;
                break;
            case "image/heif":
                kind = 2;
                break;
            case "image/jpeg":
                kind = 3;
                break;
            case "image/webp":
                kind = 4;
                break;
            case "image/bmp":
                kind = 5;
                break;
            case "image/png":
                kind = 6;
                break;
            default:
                break;
        }

        // AVIF needs API 34 and HEIC or HEIF need API 26 to get combineFlags(4, 0, 0, 0); JPEG,
        // WebP, BMP and PNG get it on any release. For example, image/heic on API 24 breaks out
        // and returns combineFlags(1, 0, 0, 0).
        switch (kind) {
            case 0:
                if (Build.VERSION.SDK_INT >= 34) {
                    return UiHelpers5.combineFlags(4, 0, 0, 0);
                }
                break;
            case 1:
            case 2:
                if (Build.VERSION.SDK_INT >= 26) {
                    return UiHelpers5.combineFlags(4, 0, 0, 0);
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                return UiHelpers5.combineFlags(4, 0, 0, 0);
            default:
                break;
        }

        return UiHelpers5.combineFlags(1, 0, 0, 0);
    }

}
