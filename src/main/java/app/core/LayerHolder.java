/*
 * Groups many unrelated adapters in one class. Each constructor records a kind code and a target
 * object, and each interface method casts target to the type it needs, so a holder works only for
 * the methods that match how it was built. Methods that switch on kind choose between two
 * behaviours, and every kind that is not listed takes the default branch. The static helpers name
 * cache files and parse a BigDecimal in chunks; the parser wraps the characters in a kind-16
 * holder, whose instance methods split the digits recursively.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;
import com.spotify.s4p.blockedwordsrepository.BlockedWordsRetrofitApi;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Objects;

import org.json.JSONObject;

public class LayerHolder implements BundleListener, SingleOnSubscribe, Tag7, Observer2, Handler2, Provider2, Sink2, TimeAdvancer, Connectable {
    /**
     * Fallback descriptor factory, used when the reflective lookup in the int constructor fails.
     */
    public static final DefaultFactory defaultFactory = new DefaultFactory(1);
    public final int kind;
    /**
     * Receiver for every delegating method. Its expected type depends on which constructor set it,
     * and it stays null after the (int, boolean) constructor.
     */
    public Object target;

    public LayerHolder(int kind, boolean flag) {
        super();
        this.kind = kind;
    }

    public LayerHolder(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public LayerHolder(int kind) {
        super();
        this.kind = kind;
        switch(kind) {
            case 2: {
                // API 26 and newer gets Api26Holder and older releases get LegacyHolder; both
                // receive this holder.
                if(Build.VERSION.SDK_INT >= 26) {
                    this.target = new Api26Holder(this);
                }
                else {
                    this.target = new LegacyHolder(this);
                }

                return;
            }
            default: {
                MessageInfoSource descriptorFactory;
                try {
                    // Found by reflection, so the class need not be present. Any failure, such as
                    // a missing class or method or an invocation error, falls back to
                    // defaultFactory.
                    descriptorFactory = (MessageInfoSource)Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
                }
                catch(Exception e) {
                    descriptorFactory = LayerHolder.defaultFactory;
                }

                // The shared default factory goes before the descriptor factory in the registry's
                // array.
                MessageInfoSource[] factories = new MessageInfoSource[2];
                factories[0] = DefaultFactory.instance;
                factories[1] = descriptorFactory;
                FactoryRegistry registry = new FactoryRegistry();
                registry.factories = factories;
                // unused; only reads the shared charset constant
                Charset charset = ProtoChecks.DEFAULT_CHARSET;
                this.target = registry;
                return;
            }
        }
    }

    public LayerHolder(com.google.android.gms.common.internal.a client) {
        super();
        this.kind = 15;
        // A null client fails here with NullPointerException rather than at first use.
        Objects.requireNonNull(client);
        this.target = client;
    }

    public LayerHolder(CodedOutputWriter writer) {
        super();
        this.kind = 24;
        ProtoChecks.checkNotNull(writer, "output");
        this.target = writer;
        // A back-link for writeGroup, which passes writer.owner to the schema so that nested
        // writes go through this holder.
        writer.owner = this;
    }

    public LayerHolder(Repository2 repository) {
        super();
        this.kind = 21;
        // The target is the settings cache file inside the repository directory, and
        // readCachedSettings reads it.
        this.target = new File((File)repository.directory, "com.crashlytics.settings.json");
    }

    /**
     * Builds a name from a fixed prefix, the URL's word characters and the extension, and hashes
     * names that are too long so the result stays bounded.
     */
    public static String buildCacheFileName(String url, CacheFileType type, boolean temporary) {
        String extension = type.extension;
        if(temporary) {
            // Temporary files put .temp in front of the type's extension, so a temporary name
            // never equals a final name.
            extension = ".temp" + extension;
        }

        String name = url.replaceAll("\\W+", "");
        // The room left for the name is 242 minus the extension length; a 5-character extension
        // leaves 237.
        int maxLength = 0xF2 - extension.length();
        if(name.length() > maxLength) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            }
            catch(NoSuchAlgorithmException e) {
                // If MD5 is unavailable, the name is cut to the allowed length instead of being
                // hashed.
                name = name.substring(0, maxLength);
                return "lottie_cache_" + name + extension;
            }

            byte[] hash = digest.digest(name.getBytes());
            StringBuilder builder = new StringBuilder();
            for(int i = 0; i < hash.length; i++) {
                // %02x formats a negative Byte as unsigned, so each byte gives exactly two hex
                // digits and the 16-byte digest gives 32 characters.
                builder.append(String.format("%02x", Byte.valueOf(hash[i])));
            }

            name = builder.toString();
        }

        return "lottie_cache_" + name + extension;
    }

    public boolean handleRequest(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public void logBundle(Bundle bundle) {
        // Kind 5 forwards the bundle to the wrapped delegate. Every other kind logs it as an event
        // with fixed origin and name strings.
        switch(this.kind) {
            case 5: {
                ((BundleListener)((ServiceWrapper)this.target).delegate).logBundle(bundle);
                return;
            }
            default: {
                ((AnalyticsLogger)(((AnalyticsHolder)this.target))).logEvent("clx", "_ae", bundle);
                return;
            }
        }
    }

    public void logEvent(int virtualViewId, NodeInfo info, String key, Bundle arguments) {
    }

    @Override
    public void onComplete(PendingTask task) {
        // Only a successful task registers its result as the push token; a failed task is ignored.
        if(task.isSuccessful()) {
            ((BrazePushManager)this.target).braze.setRegisteredPushToken(((String)task.getResult()));
        }
    }

    @Override
    public void onInit(JSONObject referringParams, BranchException error) {
        // Both outcomes are logged under the same tag, with the error's message on failure. The
        // listener is then called in either case with the same arguments.
        if(error == null) {
            CrashlyticsLogTree tree = LogTreeRegistry.defaultEntry;
            tree.setTag("BranchSdkWrapper");
            tree.info("Branch Initialization", "✅ Re-Initialization success");
        }
        else {
            CrashlyticsLogTree tree = LogTreeRegistry.defaultEntry;
            tree.setTag("BranchSdkWrapper");
            tree.info("Branch Initialization", "❌ Re-Initialization error: " + error.message);
        }

        ((BranchHolder)this.target).listener.onInit(referringParams, error);
    }

    @Override
    public void onRelease(int reason) {
    }

    @Override
    public void onResult(ConnectionStatus status) {
        // Status code 0 counts as success and goes to client.h. Any other code goes to the
        // registered callback, or is dropped when no callback holder is set.
        int success = status.code == 0 ? 1 : 0;
        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a)this.target;
        if(success != 0) {
            client.h(null, client.x);
        }
        else {
            CallbackHolder holder = client.o;
            if(holder != null) {
                ((ConnectionCallback)holder.callback).onResult(status);
            }
        }
    }

    @Override
    public void onSuspend(int reason) {
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch(this.kind) {
            case 8: {
                ExperimentSource source = (ExperimentSource)this.target;
                OfflineAvailability offline = source.offline;
                // The offline mapper is used only when it exists and reports the fixed key as
                // downloaded; otherwise the fallback is used.
                Mapper mapper = offline != null && offline.isDownloaded("android-remote-config-debug-page.test_show_id_rollout") ? source.offline : source.fallback;
                // If no mapper is chosen, the emitter is never signalled and the Single stays
                // pending.
                if(mapper != null) {
                    mapper.map(new ExperimentObserver(emitter, source, 0));
                }

                return;
            }
            default: {
                BlockedWordsSource source = (BlockedWordsSource)this.target;
                // The API is created lazily on first access, and the result of its blocked-words
                // call is routed into the emitter.
                Disposable disposable = BlockedWordsSource.observeInto(source, ((BlockedWordsRetrofitApi)source.apiLazy.getValue()).getBlockedWords(source.wordsQuery), emitter);
                // Cancelling the Single is tied to the returned disposable through
                // DisposableCancellable.
                emitter.setCancellable(new DisposableCancellable(disposable, 5));
                return;
            }
        }
    }

    @Override
    public Connection connect(Consumer consumer) {
        ConnectableSource source = (ConnectableSource)this.target;
        // Setting output routes the source's events to this consumer; a later connect replaces the
        // earlier consumer.
        source.output = new ConsumerAdapter(consumer, 8);
        return new ConnectionAdapter(12, source);
    }

    public ActivityTracker createTracker() {
        return new ActivityTracker(((ActivityHolder)this.target));
    }

    @Override
    public long advance(PixelOffset anchor, long windowSize, Direction direction, long contentSize) {
        // The function returns a size packed into a long, with x in the high 32 bits and y in the
        // low 32 bits. Example: (3L << 32) | 5 shifts x by 3 and y by 5.
        long packed = ((PackedSize)(((Function0)this.target).invoke())).packed;
        // Each axis is computed on its own and packed back the same way. Only the x axis uses the
        // layout direction; the y axis always passes true. The low word is masked so a negative y
        // cannot overwrite the high word.
        return (long)AtomicReferenceHelper.computeWrappedIndex(anchor.x + (int)(packed >> 0x20), ((int)(contentSize >> 0x20)), ((int)(windowSize >> 0x20)), direction == Direction.Ltr) << 0x20
                | AtomicReferenceHelper.computeWrappedIndex(anchor.y + (int)(packed & 0xffffffffL), ((int)(contentSize & 0xffffffffL)), ((int)(windowSize & 0xffffffffL)), true) & 0xffffffffL;
    }

    public NodeInfo getItemView(int virtualViewId) {
        return null;
    }

    public NodeInfo getPlaceholderView(int focus) {
        return null;
    }

    /**
     * Checks the final, non-temporary names in the order JSON, ZIP, GZIP and returns the first
     * file that exists, or null if none does.
     */
    public File findCachedFile(String url) {
        File file = new File(this.getNetworkCacheDir(), LayerHolder.buildCacheFileName(url, CacheFileType.JSON, false));
        if(file.exists()) {
            return file;
        }

        file = new File(this.getNetworkCacheDir(), LayerHolder.buildCacheFileName(url, CacheFileType.ZIP, false));
        if(file.exists()) {
            return file;
        }

        file = new File(this.getNetworkCacheDir(), LayerHolder.buildCacheFileName(url, CacheFileType.GZIP, false));
        if(file.exists()) {
            return file;
        }

        return null;
    }

    public void inset(float left, float top, float right, float bottom) {
        CommentActionTracker tracker = (CommentActionTracker)this.target;
        CanvasOps ops = tracker.getStoredConfig();
        // The size packs two floats as raw bits, width in the high word and height in the low
        // word. Example: 100 x 50 inset by 10, 5, 10, 5 gives 80 x 40 and a translate of (10, 5).
        float width = Float.intBitsToFloat((int)(tracker.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int)(tracker.getSize() & 0xffffffffL)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        // Written as "not both non-negative" so that NaN fails the test as well as negative
        // values.
        if(!(Float.intBitsToFloat((int)(size >> 32)) >= 0.0F && Float.intBitsToFloat((int)(size & 0xffffffffL)) >= 0.0F)) {
            ArgumentErrors.raise("Width and height must be greater than or equal to zero");
        }

        // The new size is stored before the origin is shifted by left and top.
        tracker.setSize(size);
        ops.translate(left, top);
    }

    public void moveTo(float x, float y) {
        ((CommentActionTracker)this.target).getStoredConfig().translate(x, y);
    }

    public void writeField(int fieldNumber, ByteSequence bytes) throws IOException {
        ((CodedOutputWriter)this.target).writeBytes(fieldNumber, bytes);
    }

    public void writeGroup(int fieldNumber, Object value, SerialSchema schema) throws IOException {
        androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a)value;
        CodedOutputWriter writer = (CodedOutputWriter)this.target;
        // Wire type 3 opens a group and wire type 4 closes it under the same field number, so the
        // schema's output has to come between them.
        writer.writeTag(fieldNumber, 3);
        // writer.owner was set by the constructor that took this writer.
        schema.writeTo(message, writer.owner);
        writer.writeTag(fieldNumber, 4);
    }

    public void rotateAround(float x, float y, long pivot) {
        CanvasOps ops = ((CommentActionTracker)this.target).getStoredConfig();
        // The pivot packs two floats as raw bits, x in the high word and y in the low word.
        int pivotXBits = (int)(pivot >> 0x20);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int)(pivot & 0xffffffffL);
        // Shifting to the pivot, applying moveTo there and shifting back makes the step relative
        // to the pivot rather than to the origin.
        ops.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        ops.moveTo(x, y);
        ops.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    public JSONObject readCachedSettings() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream stream = null;
        try {
            File settingsFile = (File)this.target;
            // A missing file returns null without logging an error.
            if(!settingsFile.exists()) {
                Log.isLoggable("FirebaseCrashlytics", 2);
                return null;
            }

            stream = new FileInputStream(settingsFile);
            String contents = FileUtils.readStreamAsString(stream);
            return new JSONObject(contents);
        }
        catch(Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        }
        finally {
            // Runs on every path, including the early return where stream is still null.
            FileUtils.closeQuietly(stream, "Error while closing settings cache file.");
        }
    }

    public static BigDecimal parseBigDecimal(char[] chars) {
        int length = chars.length;
        try {
            // Inputs under 500 chars parse directly. Longer ones use the recursive splitter with
            // pieces of about a tenth of the length. Example: 1200 chars are split into pieces of
            // at most 120.
            if(length < 500) {
                return new BigDecimal(chars);
            }

            return new LayerHolder(16, chars).parseScaledDecimal(length / 10);
        }
        catch(NumberFormatException e) {
            String reason = e.getMessage();
            if(reason == null) {
                reason = "Not a valid number representation";
            }

            StringBuilder shown = new StringBuilder();
            // The message quotes at most 1000 chars and gives the full length when the text is
            // cut.
            if(chars.length <= 1000) {
                shown.append(new String(chars));
            }
            else {
                shown.append(new String(Arrays.copyOfRange(chars, 0, 1000))).append("(truncated, full length is ");
                shown.append(chars.length).append(" chars)");
            }

            throw new NumberFormatException("Value \"" + shown.toString() + "\" can not be represented as `java.math.BigDecimal`, reason: " + reason);
        }
    }

    /**
     * Parses count digits from start and multiplies by ten to the power shift, halving the range
     * until each piece has at most splitLength digits.
     */
    public BigDecimal parseDecimalRange(int start, int count, int shift, int splitLength) {
        if(count > splitLength) {
            int half = count / 2;
            // The left half holds the higher digits, so its shift grows by the right half's
            // length. Example: 1234 with splitLength 2 gives 12 shifted by 2 (1200) plus 34
            // shifted by 0, which is 1234.
            return this.parseDecimalRange(start, half, shift + count - half, splitLength).add(this.parseDecimalRange(start + half, count - half, shift, splitLength));
        }

        if(count == 0) {
            // An empty range, such as no digits before the point, yields zero, because BigDecimal
            // rejects a zero-length slice.
            return BigDecimal.ZERO;
        }

        return new BigDecimal((char[])this.target, start, count).movePointRight(shift);
    }

    /**
     * One pass records where the sign, exponent marker and decimal point are and counts the
     * fraction digits. The mantissa is then parsed in parts, and each part is put in place by
     * shifting.
     */
    public BigDecimal parseScaledDecimal(int splitLength) {
        char[] chars = (char[])this.target;
        int length = chars.length;
        int exponentIndex = -1;
        int scale = 0;
        int pointIndex = -1;
        boolean numberSigned = false;
        boolean exponentSigned = false;
        int start = 0;
        boolean negative = false;
        for(int i = 0; i < length; i++) {
            char ch = chars[i];
            if(ch == '+') {
                if(exponentIndex < 0) {
                    if(numberSigned) {
                        throw new NumberFormatException("Multiple signs in number");
                    }

                    // Digits begin after the sign. A sign seen after the exponent marker belongs
                    // to the exponent instead.
                    start = i + 1;
                    numberSigned = true;
                }
                else {
                    if(exponentSigned) {
                        throw new NumberFormatException("Multiple signs in exponent");
                    }

                    exponentSigned = true;
                }
            }
            else if(ch == 'E' || ch == 'e') {
                if(exponentIndex >= 0) {
                    throw new NumberFormatException("Multiple exponent markers");
                }

                exponentIndex = i;
            }
            else if(ch == '-') {
                if(exponentIndex < 0) {
                    if(numberSigned) {
                        throw new NumberFormatException("Multiple signs in number");
                    }

                    start = i + 1;
                    numberSigned = true;
                    negative = true;
                }
                else {
                    if(exponentSigned) {
                        throw new NumberFormatException("Multiple signs in exponent");
                    }

                    exponentSigned = true;
                }
            }
            else if(ch == '.') {
                if(pointIndex >= 0) {
                    throw new NumberFormatException("Multiple decimal points");
                }

                pointIndex = i;
            }
            else if(pointIndex >= 0 && exponentIndex == -1) {
                ++scale;
            }
        }

        int exponent;
        if(exponentIndex >= 0) {
            // Integer.parseInt accepts the exponent's own leading sign.
            exponent = Integer.parseInt(new String(chars, exponentIndex + 1, length - exponentIndex - 1));
            long exponentLong = exponent;
            // Computed in long so an exponent near the int limits cannot overflow, but the result
            // still has to fit in an int.
            long adjusted = scale - exponentLong;
            if(adjusted > 2147483647L || adjusted < -2147483648L) {
                throw new NumberFormatException("Scale out of range: " + adjusted + " while adjusting scale " + scale + " to exponent " + exponentLong);
            }

            scale = (int)adjusted;
            // From here on, the mantissa ends at the exponent marker.
            length = exponentIndex;
        }
        else {
            exponent = 0;
        }

        BigDecimal result;
        if(pointIndex >= 0) {
            // Example: -12.5e1 gives start 1, point 3, exponent 1 and scale 0. Then 12 shifted by
            // 1 is 120 and 5 shifted by 0 is 5, and their sum 125 is negated to -125.
            BigDecimal integerPart = this.parseDecimalRange(start, pointIndex - start, exponent, splitLength);
            int fractionLength = length - pointIndex - 1;
            // Fraction digits are shifted down by their count, so "50" after the point with no
            // exponent becomes 0.50.
            result = integerPart.add(this.parseDecimalRange(pointIndex + 1, fractionLength, exponent - fractionLength, splitLength));
        }
        else {
            result = this.parseDecimalRange(start, length - start, exponent, splitLength);
        }

        if(scale != 0) {
            // Restores the number of digits after the point that the input implied; 1.50 keeps
            // scale 2.
            result = result.setScale(scale);
        }

        if(negative) {
            // The sign is applied last because the parts were parsed without it.
            result = result.negate();
        }

        return result;
    }

    public File getNetworkCacheDir() {
        IntentRouter router = (IntentRouter)this.target;
        router.getClass();
        File dir = new File(router.context.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is deleted so the directory can be created in its
        // place.
        if(dir.isFile()) {
            dir.delete();
        }

        if(!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    public File writeCacheFile(String url, InputStream input, CacheFileType type) throws IOException {
        // The returned file has the temporary name.
        String fileName = LayerHolder.buildCacheFileName(url, type, true);
        File file = new File(this.getNetworkCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                // Copies in 1 KB chunks until read returns -1.
                byte[] buffer = new byte[1024];
                while(true) {
                    int read = input.read(buffer);
                    if(read == -1) {
                        break;
                    }

                    output.write(buffer, 0, read);
                }

                output.flush();
            }
            finally {
                // The output is closed even if copying fails, and the outer finally closes the
                // input in every case.
                output.close();
            }
        }
        finally {
            input.close();
        }

        return file;
    }
}
