/*
 * Gathers unrelated static helpers. Several read Android resources during composition through the
 * context that the composer supplies for LocalContext, and some are plain aliases of another
 * helper. solveLeastSquares fits a polynomial of degree at most two with a QR decomposition built
 * on dotProduct. The rest cover a bounds test on packed coordinates, little-endian decoding, an
 * identity-matrix check and reflective lookups for Handler and WebView. Two helpers create service
 * interfaces from builders held by a RequestRunner.
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.Triple;
import kotlin.Pair;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.collections.MapsKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.spotify.useraccount.v1.AccountAttribute;

import fm.anchor.android.R;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

public abstract class ComposeUtils {
    /**
     * Starts null and is set by no code here, so readers must handle the unassigned case.
     */
    public static ImageVector keyboardArrowRightIcon;

    /**
     * Only valid inside composition, since the context comes from the composer. quantity picks the
     * locale's plural form, and the copied args fill that form's format placeholders.
     */
    public static final String getPluralString(int resId, int quantity, Object[] args, Composer $composer) {
        Resources resources = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        return resources.getQuantityString(resId, quantity, Arrays.copyOf(args, args.length));
    }

    // Least-squares polynomial fit (degree at most 2) via Gram-Schmidt QR decomposition.
    public static final void solveLeastSquares(float[] xValues, float[] yValues, int n, float[] coefficients) {
        // Nothing can be fitted to an empty point set, so an n of zero is passed to Preconditions
        // as an illegal argument before any array is built.
        if (n == 0) {
            Preconditions.throwIllegalArgument("At least one point must be provided");
        }
        // Gives the fit degree min(2, n - 1): one point gives a constant, two a line, three or
        // more a quadratic. coefficients needs degreeBound + 1 slots, and xValues and yValues need
        // at least n.
        int degreeBound = 2 < n ? 2 : n - 1;
        int numBasisFunctions = degreeBound + 1;
        // Each row holds one basis function sampled at every point, so designMatrix[j][i] is x_i
        // to the power j.
        float[][] designMatrix = new float[numBasisFunctions][];
        for (int i = 0; i < numBasisFunctions; i++) {
            designMatrix[i] = new float[n];
        }
        for (int i2 = 0; i2 < n; i2++) {
            designMatrix[0][i2] = 1.0f;
            for (int j = 1; j < numBasisFunctions; j++) {
                // Powers are built by repeated multiplication, so x = 3 yields 1, 3, 9.
                designMatrix[j][i2] = designMatrix[j - 1][i2] * xValues[i2];
            }
        }
        float[][] orthogonalBasis = new float[numBasisFunctions][];
        for (int i3 = 0; i3 < numBasisFunctions; i3++) {
            orthogonalBasis[i3] = new float[n];
        }
        float[][] rMatrix = new float[numBasisFunctions][];
        for (int i4 = 0; i4 < numBasisFunctions; i4++) {
            rMatrix[i4] = new float[numBasisFunctions];
        }
        // This is modified Gram-Schmidt. Each projection is taken against the vector as already
        // reduced by earlier basis vectors, which keeps rounding error lower than projecting the
        // original column.
        for (int j2 = 0; j2 < numBasisFunctions; j2++) {
            float[] currentVector = orthogonalBasis[j2];
            System.arraycopy(designMatrix[j2], 0, currentVector, 0, n);
            for (int k = 0; k < j2; k++) {
                float projection = dotProduct(currentVector, orthogonalBasis[k]);
                for (int i5 = 0; i5 < n; i5++) {
                    currentVector[i5] = currentVector[i5] - (orthogonalBasis[k][i5] * projection);
                }
            }
            float norm = (float) Math.sqrt(dotProduct(currentVector, currentVector));
            // When a column depends on earlier ones, its remainder has near-zero length. Clamping
            // at 1e-6 avoids dividing by zero there, for example when all x values are equal.
            float safeNorm = norm < 1.0E-6f ? 1.0E-6f : norm;
            float invNorm = 1.0f / safeNorm;
            for (int i6 = 0; i6 < n; i6++) {
                currentVector[i6] = currentVector[i6] * invNorm;
            }
            float[] rRow = rMatrix[j2];
            for (int i7 = 0; i7 < numBasisFunctions; i7++) {
                // Only entries on or above the diagonal are filled, with q_j dotted against column
                // i, so the design matrix equals Q times this upper-triangular R.
                rRow[i7] = i7 < j2 ? 0.0f : dotProduct(currentVector, designMatrix[i7]);
            }
        }
        // Back substitution on the upper-triangular R matrix.
        for (int i8 = degreeBound; -1 < i8; i8--) {
            // The component of y along the i-th orthonormal vector. dotProduct uses the basis
            // length n, so yValues entries past n are ignored.
            float yDotQi = dotProduct(orthogonalBasis[i8], yValues);
            float[] rRow2 = rMatrix[i8];
            int startCoeff = i8 + 1;
            if (startCoeff <= degreeBound) {
                // Subtracts the contributions of higher coefficients, which were already solved on
                // earlier passes of the descending loop.
                for (int m = degreeBound; m != i8; m--) {
                    yDotQi -= rRow2[m] * coefficients[m];
                }
            }
            // coefficients[k] multiplies x^k. For the points (0,1), (1,3), (2,5) this yields 1, 2,
            // 0, which is y = 1 + 2x.
            coefficients[i8] = yDotQi / rRow2[i8];
        }
    }

    public static final String getStringResource(int resId, Composer $composer) {
        Resources resources = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        return resources.getString(resId);
    }

    // The callers' other names for getStringResource.
    public static final String stringResource(int resId, Composer $composer) {
        return getStringResource(resId, $composer);
    }

    public static final String getString(int resId, Composer $composer) {
        return getStringResource(resId, $composer);
    }

    public static final String string(int resId, Composer $composer) {
        return getStringResource(resId, $composer);
    }

    // Compose's composite-key-hash update of a new or re-keyed layout node (callers test inserting / the remembered
    // hash first): remembers the hash and applies it to the node through the node's setter (a Function2).
    public static final void setCompositeHash(int hash, Composer $composer, int value, Object setter) {
        // Records the hash in the composer's slot table so that callers can compare it on the next
        // recomposition.
        $composer.updateRememberedValue(Integer.valueOf(hash));
        // The composer invokes the setter on the current node with value, in the order the change
        // is applied.
        $composer.apply(Integer.valueOf(value), (Function2) setter);
    }

    // The callers' other names for setCompositeHash.
    public static final void initNode(int hash, Composer $composer, int value, Object setter) {
        setCompositeHash(hash, $composer, value, setter);
    }

    public static final void updateCompositeKeyHash(int hash, Composer $composer, int value, Object setter) {
        setCompositeHash(hash, $composer, value, setter);
    }

    public static final String getFormattedString(int resId, Object[] args, Composer $composer) {
        Resources resources = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        // The copied args are used as format arguments for the resource string.
        return resources.getString(resId, Arrays.copyOf(args, args.length));
    }

    public static int readUnsignedShortLE(byte[] bytes, int offset) {
        // Reads two bytes low-first. Masking with 255 stops sign extension, so {0x34, 0x12} gives
        // 0x1234 (4660) and a byte of -1 counts as 255. The result lies in 0..65535, and offset +
        // 1 must be inside the array.
        return (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8);
    }

    public static final boolean containsOffset(long j, Rect2 rect) {
        // The long packs the float bits of x in its high 32 bits and y in its low 32. All four
        // edges are inclusive, and a NaN coordinate fails every comparison, so it returns false.
        float x = Float.intBitsToFloat((int) (j >> 32));
        if (rect.left <= x && x <= rect.right) {
            float y = Float.intBitsToFloat((int) (j & 4294967295L));
            if (rect.top <= y && y <= rect.bottom) {
                return true;
            }
        }
        return false;
    }

    // Before API 28 the async Handler constructor is hidden, so it is reached by reflection.
    public static Handler createHandlerCompat(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        try {
            // Calls the hidden constructor taking a looper, a callback and an async flag, passing
            // no callback and async set to true.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException e) {
            // When the constructor cannot be reached, the result is an ordinary synchronous
            // handler on the same looper.
            return new Handler(looper);
        } catch (InstantiationException e2) {
            return new Handler(looper);
        } catch (NoSuchMethodException e3) {
            return new Handler(looper);
        } catch (InvocationTargetException invocation) {
            // A failure thrown inside the constructor is unwrapped. Runtime exceptions and errors
            // are rethrown unchanged, and checked causes are wrapped.
            Throwable cause = invocation.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException(cause);
        }
    }

    public static final float dotProduct(float[] a, float[] b) {
        // The length comes from a, so b must be at least as long and any extra entries in b are
        // ignored. For example, {1,2} with {3,4} gives 11.
        int vectorSize = a.length;
        float result = 0.0f;
        for (int i = 0; i < vectorSize; i++) {
            result += a[i] * b[i];
        }
        return result;
    }

    public static InvocationHandler getWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader loader;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            loader = WebView.getWebViewClassLoader();
        } else {
            Object obj;
            try {
                // Older releases expose no loader accessor, so the private static getFactory is
                // invoked and the class loader of the provider it returns is used. Any reflective
                // failure in this path becomes a RuntimeException.
                Method getFactoryMethod = WebView.class.getDeclaredMethod("getFactory");
                getFactoryMethod.setAccessible(true);
                obj = getFactoryMethod.invoke(null);
            } catch (NoSuchMethodException ex) {
                throw new RuntimeException(ex);
            } catch (InvocationTargetException ex2) {
                throw new RuntimeException(ex2);
            } catch (IllegalAccessException ex3) {
                throw new RuntimeException(ex3);
            }
            loader = obj.getClass().getClassLoader();
        }
        // Loads the glue class from the WebView provider's own loader without initializing it. It
        // then calls that class's static factory, and reflective failures here propagate as the
        // declared checked exceptions.
        Class<?> cl = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader);
        Method methodFactory = cl.getDeclaredMethod("createWebViewProviderFactory");
        return (InvocationHandler) methodFactory.invoke(null);
    }

    public static final boolean isIdentityMatrix(float[] matrix) {
        // An array shorter than 16 returns false instead of failing on an index. Entries past the
        // sixteenth are ignored.
        if (matrix.length < 16) {
            return false;
        }
        // Compares exactly, with no tolerance: ones at indices 0, 5, 10 and 15 and zeros
        // elsewhere.
        return matrix[0] == 1.0f && matrix[1] == 0.0f && matrix[2] == 0.0f && matrix[3] == 0.0f && matrix[4] == 0.0f && matrix[5] == 1.0f && matrix[6] == 0.0f && matrix[7] == 0.0f && matrix[8] == 0.0f && matrix[9] == 0.0f && matrix[10] == 1.0f && matrix[11] == 0.0f && matrix[12] == 0.0f && matrix[13] == 0.0f && matrix[14] == 0.0f && matrix[15] == 1.0f;
    }

    public static int hashBoolean(boolean z) {
        if (z) {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
            return 1231;
        }
        return 1237;
    }

    public static <T> T createPodcastersService(RequestRunner requestRunner, Class<T> cls) {
        // Casts requestRunner to BackgroundSubscriber, so any other implementation fails with
        // ClassCastException. It sets the base address on the primary builder, builds it and
        // creates an implementation of cls.
        return ((BackgroundSubscriber) requestRunner).primaryBuilder.baseUrl("https://mobile-api.example/").build().create(cls);
    }

    public static Object createSecondaryService(RequestRunner requestRunner, Class cls) {
        // Same as createPodcastersService but uses the secondary builder, and returns the result
        // untyped.
        return ((BackgroundSubscriber) requestRunner).secondaryBuilder.baseUrl("https://mobile-api.example/").build().create(cls);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable, checked or not,
        // propagates unchanged. The method never returns normally.
        throw (T) thrown;
    }
}
