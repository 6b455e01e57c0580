/*
 * Gathers unrelated callbacks and static helpers behind one class whose kind field records which
 * role an instance plays; only invoke and toString read it. The static helpers cover a class-file
 * name check, lock-free removal of a key from a persistent doubly linked map held in a shared
 * state flow, typeface selection, registration of unique registry keys, and native library name
 * mapping. The instance methods supply fixed answers for a sample stream, log profile installer
 * results, cap stack trace length, and make small factory calls.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.util.Log;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public class ProfileInstallerHelper implements ResultHandler2, SampleStream, SessionProvider, ProgressListener, Init, StackTraceFilter, ErrorListener, ResultSink, Flusher, ResultCallback {
    /**
     * Chosen at construction: the no-argument constructor uses 23, and toString only treats 27
     * specially.
     */
    public final int kind;

    public ProfileInstallerHelper() {
        this.kind = 23;
        String str = ProfileInstallerConstants.TAG;
        new ConcurrentHashMap<>(3, 1.0f, 2);
    }

    public ProfileInstallerHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object value) {
        int i = this.kind;
        TransitionEvent event = (TransitionEvent) value;
        switch (i) {
            case 0:
                event.getClass();
                break;
            case 1:
                event.getClass();
                break;
            case 2:
                event.getClass();
                break;
            case 3:
                event.getClass();
                break;
            default:
                event.getClass();
                break;
        }
    }

    @Override
    public int readData(MiscHelper formatHolder, DecoderBuffer buffer, int readFlags) {
        buffer.flags = 4;
        // buffer read result
        return -4;
    }

    /**
     * Compares the last six characters against .class without regard to case, so Foo.CLASS returns
     * false. A name shorter than six characters gives a negative offset; regionMatches then
     * returns false, and the method returns true.
     */
    public static final boolean isNotClassFile(final FilePath filePath) {
        FilePath aux = PathConstants.ROOT;
        String name = filePath.stripRoot();
        return !name.regionMatches(true, name.length() - 6, ".class", 0, 6);
    }

    /**
     * Removes one key from the shared persistent map with a compare-and-set retry loop. Each pass
     * reads the current state, builds a new state without the key, and retries if another writer
     * changed the flow in between. A missing key leaves state equal to res, so the loop ends
     * without writing.
     */
    public static final void removeEntry(SpannedHtmlWriter spannedHtmlWriter) {
        AtomicStateFlow flow = StateHolder.stateFlow;
        AtomicStateFlow stateFlow;
        StateValue res;
        PersistentState state;
        do {
            stateFlow = StateHolder.stateFlow;
            res = (StateValue) stateFlow.getValue();
            state = (PersistentState) res;
            ArrayMap tree = state.map;
            DependencyPair entry = (DependencyPair) tree.get(spannedHtmlWriter);
            if (entry != null) {
                // A null key hashes to 0 for the tree removal.
                int hash = spannedHtmlWriter != null ? spannedHtmlWriter.hashCode() : 0;
                TreeRoot root = tree.root;
                TreeRoot newRoot = root.remove(hash, spannedHtmlWriter, 0);
                // When the root object is unchanged the old map is kept. An emptied tree becomes
                // the shared empty map; otherwise the size drops by one.
                if (root != newRoot) {
                    if (newRoot == null) {
                        tree = ArrayMap.EMPTY;
                    } else {
                        tree = new ArrayMap(newRoot, tree.size - 1);
                    }
                }
                Dispatch dispatch = Dispatch.TYPE_13;
                Object oldParent = entry.first;
                // Each entry stores its previous key in first and its next key in second, and
                // Dispatch.TYPE_13 marks a missing neighbour at either end of the chain.
                boolean parentChanged = oldParent != dispatch;
                Object oldChild = entry.second;
                // unlink the removed entry from its neighbours
                if (parentChanged) {
                    // Example: removing B from A, B, C rewrites A to point forward to C and C to
                    // point back to A.
                    DependencyPair pe = (DependencyPair) tree.get(oldParent);
                    tree = tree.put(oldParent, new DependencyPair(pe.first, oldChild));
                }
                if (oldChild != dispatch) {
                    DependencyPair pe2 = (DependencyPair) tree.get(oldChild);
                    tree = tree.put(oldChild, new DependencyPair(oldParent, pe2.second));
                }
                // Head and tail move only when the removed entry sat at an end. Removing the head
                // makes its next key the new first, and removing the tail makes its previous key
                // the new last.
                Object first = parentChanged ? state.first : oldChild;
                Object last = oldChild != dispatch ? state.second : oldParent;
                state = new PersistentState(first, last, tree);
            }
        } while (res != state && !stateFlow.compareAndSet(res, state));
    }

    /**
     * Returns Typeface.DEFAULT only for style 0, normal weight and a null or empty family.
     * Otherwise it builds a base from the family, or uses Typeface.DEFAULT when the family is
     * null, and applies the numeric weight, with italic for style 1 only. Example: null family,
     * weight 700 and style 1 give the default family at weight 700 in italic. A null weight throws
     * on that path. The three-argument Typeface.create needs API 28.
     */
    public static Typeface createTypeface(String fontFamilyName, FontWeight fontWeight, int fontStyle) {

        Typeface typeface;
        if (fontStyle == 0 && Intrinsics.areEqual(fontWeight, FontWeight.Companion.getNormal()) && (fontFamilyName == null || fontFamilyName.length() == 0)) {
            typeface = Typeface.DEFAULT;
        } else {
            Typeface base = fontFamilyName == null ? Typeface.DEFAULT : Typeface.create(fontFamilyName, 0);
            boolean italic = fontStyle == 1;
            typeface = Typeface.create(base, fontWeight.getWeight(), italic);

        }
        return typeface;
    }

    /**
     * Names beginning with two underscores and names already registered both fail with
     * AssertionError. A new name is recorded in the static set before its key is returned, so each
     * name yields at most one key through this method.
     */
    public static RegistryKey createKey(String name) {
        if (StringUtil.startsWith(name, "__", false)) {
            throw new AssertionError("Cannot create key in protected namespace");
        }

        if (RegistryKey.registeredNames.contains(name)) {
            throw new AssertionError("Requesting same string for a key previously defined somewhere else: " + name);
        }
        RegistryKey.registeredNames.add(name);
        return new RegistryKey(name);
    }

    /**
     * Names already of the form lib...so pass through unchanged. Any other name goes through
     * System.mapLibraryName, which on Android turns foo into libfoo.so.
     */
    public static String resolveLibraryName(String libName) {
        String name;
        if (libName.startsWith("lib") && libName.endsWith(".so")) {
            name = libName;
        } else {
            name = System.mapLibraryName(libName);
        }
        return name;
    }

    /**
     * Always reports ready.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * The buffer, event and reset callbacks are ignored.
     */
    @Override
    public void onBufferChanged(int first, int second, int third, int fourth) {
    }

    @Override
    public void onEvent(int first, int second, int third, boolean flag) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public Typeface createDefaultTypeface(FontWeight fontWeight, int fontStyle) {
        return createTypeface(null, fontWeight, fontStyle);
    }

    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed; otherwise returns the
        // signatures field of the package info requested with GET_SIGNATURES.
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public void onResult(int code, Serializable serializable) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;

            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;

            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;

            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }

        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) serializable);
        }

    }

    @Override
    public First init(Object model) {
        return First.first((PanelConfig) model);
    }

    @Override
    public Session getSession() {
        // Each call creates a new handle.
        return new SessionHandle(false);

    }

    /**
     * Both key methods lock this instance, which serializes only calls made through the same
     * object; createKey itself is static and takes no lock.
     */
    public synchronized RegistryKey obtainKeySynchronized(String name) {
        return createKey(name);

    }

    @Override
    public Typeface matchTypeface(NamedValue2 fontFamily, FontWeight fontWeight, int fontStyle) {
        return createTypeface(fontFamily.name, fontWeight, fontStyle);
    }


    @Override
    public int skipData(long positionUs) {
        return 0;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceElement[] result = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, result, 0, 512);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - 512, result, 512, 512);
        return result;
    }

    @Override
    public Flow createScope(SpecInput input) {
        // Each call wraps the input in a new scope spec with a null second argument.
        return new ScopeImpl(new ScopeSpec(input, null));
    }

    public synchronized RegistryKey obtainKey(String name) {
        return createKey(name);
    }

    @Override
    public String toString() {
        String obj;
        switch (this.kind) {
            case 27:
                obj = "SharingStarted.Lazily";
                break;
            default:
                return super.toString();
        }
        return obj;
    }

}
