/*
 * Immutable bundle of default image-request settings: a file system, three coroutine contexts,
 * three integer cache policies, three factory functions, a size resolver, a scale, an integer
 * precision and extras. One shared DEFAULT is built in the static initializer. Other instances
 * come from the public constructor, which stores its fourteen arguments as given. equals, hashCode
 * and toString all walk the fields in the same declared order, and only toString turns the int
 * codes into readable names.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ImageLoaderDefaults {
    /**
     * Built once when the class initializes. Compare other instances against it with equals rather
     * than identity, because the public constructor can produce equal copies.
     */
    public static final ImageLoaderDefaults DEFAULT;
    public final FileSystemProvider fileSystem;
    public final CoroutineContext interceptorCoroutineContext;
    public final CoroutineContext fetcherCoroutineContext;
    public final CoroutineContext decoderCoroutineContext;
    /**
     * Cache policy codes are plain ints. equals compares them by value, and toString maps each one
     * through LayerRestorer.cachePolicyName.
     */
    public final int memoryCachePolicy;
    public final int diskCachePolicy;
    public final int networkCachePolicy;
    public final Function1 placeholderFactory;
    public final Function1 errorFactory;
    public final Function1 fallbackFactory;
    public final EventProcessor2 sizeResolver;
    public final ContentScale scale;
    /**
     * Precision is also an int code, printed through PrecisionUtils.precisionName.
     */
    public final int precision;
    public final Extras extras;

    static {
        FileSystemInstance fileSystemInstance = FileSystemProvider.SYSTEM;
        EmptyCoroutineContext emptyCoroutineContextObj = EmptyCoroutineContext.INSTANCE;
        MainCoroutineContext mainCoroutineContext = IoDispatchers.IO;
        Dispatcher3 dispatcher = Dispatcher3.DEFAULT;
        FunctionHolder emptyFactory = FunctionHolder.EMPTY;
        // Interceptors get the empty context, while fetching and decoding share
        // IoDispatchers.IO. All three cache policies and precision start at 1, and one empty
        // factory serves as placeholder, error and fallback.
        DEFAULT = new ImageLoaderDefaults(fileSystemInstance, emptyCoroutineContextObj, mainCoroutineContext, mainCoroutineContext, 1, 1, 1, emptyFactory, emptyFactory, emptyFactory, EventProcessor2.DEFAULT, ContentScale.FIT, 1, Extras.EMPTY);
    }

    /**
     * No argument is checked here, and equals accepts null fields through Intrinsics.areEqual.
     * hashCode, however, calls a method on every reference field, so an instance holding any null
     * throws NullPointerException when hashed.
     */
    public ImageLoaderDefaults(FileSystemProvider fileSystem, CoroutineContext interceptorCoroutineContext, CoroutineContext fetcherCoroutineContext, CoroutineContext decoderCoroutineContext, int memoryCachePolicy, int diskCachePolicy, int networkCachePolicy, Function1 placeholderFactory, Function1 errorFactory, Function1 fallbackFactory, EventProcessor2 sizeResolver, ContentScale scale, int precision, Extras extras) {
        this.fileSystem = fileSystem;
        this.interceptorCoroutineContext = interceptorCoroutineContext;
        this.fetcherCoroutineContext = fetcherCoroutineContext;
        this.decoderCoroutineContext = decoderCoroutineContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLoaderDefaults)) {
            return false;
        }
        ImageLoaderDefaults imageLoaderDefaults = (ImageLoaderDefaults) obj;
        // Reference fields use Intrinsics.areEqual, which treats two nulls as equal and otherwise
        // delegates to equals. The int fields compare by value and scale compares by identity. The
        // && chain stops at the first mismatch.
        return Intrinsics.areEqual(this.fileSystem, imageLoaderDefaults.fileSystem) && Intrinsics.areEqual(this.interceptorCoroutineContext, imageLoaderDefaults.interceptorCoroutineContext) && Intrinsics.areEqual(this.fetcherCoroutineContext, imageLoaderDefaults.fetcherCoroutineContext) && Intrinsics.areEqual(this.decoderCoroutineContext, imageLoaderDefaults.decoderCoroutineContext) && this.memoryCachePolicy == imageLoaderDefaults.memoryCachePolicy && this.diskCachePolicy == imageLoaderDefaults.diskCachePolicy && this.networkCachePolicy == imageLoaderDefaults.networkCachePolicy && Intrinsics.areEqual(this.placeholderFactory, imageLoaderDefaults.placeholderFactory) && Intrinsics.areEqual(this.errorFactory, imageLoaderDefaults.errorFactory) && Intrinsics.areEqual(this.fallbackFactory, imageLoaderDefaults.fallbackFactory) && Intrinsics.areEqual(this.sizeResolver, imageLoaderDefaults.sizeResolver) && this.scale == imageLoaderDefaults.scale && this.precision == imageLoaderDefaults.precision && Intrinsics.areEqual(this.extras, imageLoaderDefaults.extras);
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31: each reference field's hash is added to the running
        // result and the sum is multiplied by 31, while the int fields go through
        // HashHelpers.combine with the same multiplier. For example, with a file-system hash of 2
        // and an interceptor-context hash of 3, result is 2 * 31 = 62 and then (3 + 62) * 31 =
        // 2015. Overflow wraps silently, as Java int arithmetic does.
        int result = this.fileSystem.hashCode() * 31;
        result = (this.interceptorCoroutineContext.hashCode() + result) * 31;
        result = (this.fetcherCoroutineContext.hashCode() + result) * 31;
        result = (this.decoderCoroutineContext.hashCode() + result) * 31;
        result = HashHelpers.combine(this.memoryCachePolicy, result, 31);
        result = HashHelpers.combine(this.diskCachePolicy, result, 31);
        result = HashHelpers.combine(this.networkCachePolicy, result, 31);
        result = (this.placeholderFactory.hashCode() + result) * 31;
        result = (this.errorFactory.hashCode() + result) * 31;
        result = (this.fallbackFactory.hashCode() + result) * 31;
        result = (this.sizeResolver.hashCode() + result) * 31;
        result = (this.scale.hashCode() + result) * 31;
        result = HashHelpers.combine(this.precision, result, 31);
        // The last term is added without a final multiply, and it hashes the extras' data field
        // rather than the extras object that equals compares.
        return this.extras.data.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The output opens with Defaults( rather than the class name and lists the fields in
        // declaration order.
        return "Defaults(fileSystem=" + this.fileSystem + ", interceptorCoroutineContext=" + this.interceptorCoroutineContext + ", fetcherCoroutineContext=" + this.fetcherCoroutineContext + ", decoderCoroutineContext=" + this.decoderCoroutineContext + ", memoryCachePolicy=" + LayerRestorer.cachePolicyName(this.memoryCachePolicy) + ", diskCachePolicy=" + LayerRestorer.cachePolicyName(this.diskCachePolicy) + ", networkCachePolicy=" + LayerRestorer.cachePolicyName(this.networkCachePolicy) + ", placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + PrecisionUtils.precisionName(this.precision) + ", extras=" + this.extras + ')';
    }
}
