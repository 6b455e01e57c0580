/*
 * One class whose int type selects behaviour across the many interfaces it implements. These cover
 * Mobius init for episode lists or polls, item extraction, a key-to-editing-command map, a media
 * DRM bridge whose methods throw or do nothing, a retry transformer for Single, and a BiFunction
 * that turns an API result into a status. Only init and invoke switch on type; the other interface
 * methods return constants, do nothing, throw or run fixed logic. Static helpers build track
 * entries, a default cache policy and normalized file paths. The String constructor checks its
 * value against a list and fixes type at 8.
 */
package app.core;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaDrmException;
import android.view.KeyEvent;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

public class ViewOwner implements ResultHandler2, ConfigSource, InputHandler, MediaDrmBridge, PlaceholderMarker2, ChildSource, Init, NodeFilter, SingleTransformer, SessionHooks, RetryPolicy, BiFunction {


    /**
     * Set once by a constructor. init treats 15 as the episode-list case and everything else as
     * the poll case.
     */
    public final int type;

    @Override
    public void reset() {
    }

    @Override
    public First init(Object model) {
        switch (this.type) {
            case 15: {
                EpisodeListModel episodeListModel = (EpisodeListModel) model;
                // The set holds one FetchEffect built from the model's config key and current
                // filter, so the episode list starts by fetching.
                Set effects = kotlin.collections.ArraysKt.toSet(new ActionMarker[]{new FetchEffect(episodeListModel.config.key, null, episodeListModel.currentFilter, 26)});
                // An empty set falls back to First.first with the model alone.
                if (effects.isEmpty()) {
                    return First.first(episodeListModel);
                }
                return First.first(episodeListModel, effects);
            }
            default: {

                PollEvent pollEvent = (PollEvent) model;
                // Any status other than PollCreated starts with a fetch of that poll by uri and
                // id; a created poll starts with no effects.
                if (!(pollEvent.status instanceof PollCreated)) {
                    return First.first(pollEvent, Collections.singleton(new FetchPollEffect(pollEvent.uri, pollEvent.id)));
                }
                return First.first(pollEvent);
            }
        }
    }

    @Override
    public Iterable getItems(Object container) {
        Collection items;
        Buffer3 buffer = (Buffer3) container;

        // A null container, or one whose items are null, yields EmptyItems.INSTANCE rather than
        // null.
        if (buffer != null && (items = buffer.items()) != null) {

            return items;
        }
        return EmptyItems.INSTANCE;
    }

    /**
     * Builds a TrackEntry with mediaId wrapped by Key2.of; the other three strings pass through
     * unchanged.
     */
    public static final TrackEntry createTrack(String uri, String mediaId, String title, String description) {
        ArrayList tracks = TrackRegistry.entries;
        return new TrackEntry(uri, Key2.of(mediaId), title, description);
    }

    /**
     * Ignores helper and returns fixed settings. The first argument is an absolute time, 3,600,000
     * ms (one hour) after the call.
     */
    public static CachePolicy createDefaultConfig(ProcessingHelper helper) {

        return new CachePolicy(
                System.currentTimeMillis() + 3600000,
                new WindowRange(8, 12),
                new FeatureFlags(true, false, false),
                10.0,
                1.2,
                60
        );
    }

    public static FilePath createMediaItem(String path) {
        ByteSequence separator = PathUtils.SLASH;
        Buffer2 bytes = new Buffer2();
        // Writes the path into a fresh Buffer2 as UTF-8 and hands that buffer to
        // PathUtils.normalize with false.
        bytes.writeUtf8(path);
        return PathUtils.normalize(bytes, false);
    }

    /* Line-level shortcuts first, then word and paragraph ones, then the plain editing keys. */
    public KeyBinding mapKeyEvent(KeyEvent event) {
        // Three stages run in order and the first non-null binding is returned; a null result
        // means the event maps to no command. Example: Alt+Backspace finds nothing in the first
        // stage, which checks only arrows, and becomes DELETE_FROM_LINE_START in the second.
        KeyBinding keyBinding;

        // Shift+Alt is tested before Alt alone; otherwise Shift+Alt+Left would give LINE_LEFT
        // instead of SELECT_LINE_LEFT.
        if (event.isShiftPressed() && event.isAltPressed()) {
            long code = KeyCodeConverter.fromKeyCode(event.getKeyCode());

            if (KeyCodes.sameCode(code, Keys.LEFT)) {
                keyBinding = KeyBinding.SELECT_LINE_LEFT;
            } else if (KeyCodes.sameCode(code, Keys.RIGHT)) {
                keyBinding = KeyBinding.SELECT_LINE_RIGHT;
            } else if (KeyCodes.sameCode(code, Keys.UP)) {
                keyBinding = KeyBinding.SELECT_HOME;
            } else if (KeyCodes.sameCode(code, Keys.DOWN)) {
                keyBinding = KeyBinding.SELECT_END;
            } else {
                keyBinding = null;
            }
        } else if (event.isAltPressed()) {
            long code = KeyCodeConverter.fromKeyCode(event.getKeyCode());

            if (KeyCodes.sameCode(code, Keys.LEFT)) {
                keyBinding = KeyBinding.LINE_LEFT;
            } else if (KeyCodes.sameCode(code, Keys.RIGHT)) {
                keyBinding = KeyBinding.LINE_RIGHT;
            } else if (KeyCodes.sameCode(code, Keys.UP)) {
                keyBinding = KeyBinding.HOME;
            } else if (KeyCodes.sameCode(code, Keys.DOWN)) {
                keyBinding = KeyBinding.END;
            } else {
                keyBinding = null;
            }
        } else {
            keyBinding = null;
        }

        if (keyBinding != null) {
            return keyBinding;
        }

        KeyBinding binding;

        // The same ordering holds here: Shift+Ctrl before Ctrl, and Shift before Alt. So
        // Shift+Alt+Backspace matches no key in the Shift branch, falls through to the third
        // stage, and ends as null there too.
        if (event.isShiftPressed() && event.isCtrlPressed()) {
            long code = KeyCodeConverter.fromKeyCode(event.getKeyCode());

            if (KeyCodes.sameCode(code, Keys.LEFT)) {
                binding = KeyBinding.SELECT_LEFT_WORD;
            } else if (KeyCodes.sameCode(code, Keys.RIGHT)) {
                binding = KeyBinding.SELECT_RIGHT_WORD;
            } else if (KeyCodes.sameCode(code, Keys.UP)) {
                binding = KeyBinding.SELECT_PREV_PARAGRAPH;
            } else if (KeyCodes.sameCode(code, Keys.DOWN)) {
                binding = KeyBinding.SELECT_NEXT_PARAGRAPH;
            } else {
                binding = null;
            }
        } else if (event.isCtrlPressed()) {
            long code = KeyCodeConverter.fromKeyCode(event.getKeyCode());

            if (KeyCodes.sameCode(code, Keys.LEFT)) {
                binding = KeyBinding.LEFT_WORD;
            } else if (KeyCodes.sameCode(code, Keys.RIGHT)) {
                binding = KeyBinding.RIGHT_WORD;
            } else if (KeyCodes.sameCode(code, Keys.UP)) {
                binding = KeyBinding.PREV_PARAGRAPH;
            } else if (KeyCodes.sameCode(code, Keys.DOWN)) {
                binding = KeyBinding.NEXT_PARAGRAPH;
            } else if (KeyCodes.sameCode(code, Keys.H)) {
                binding = KeyBinding.DELETE_PREV_CHAR;
            } else if (KeyCodes.sameCode(code, Keys.FORWARD_DEL)) {
                binding = KeyBinding.DELETE_NEXT_WORD;
            } else if (KeyCodes.sameCode(code, Keys.BACKSPACE)) {
                binding = KeyBinding.DELETE_PREV_WORD;
            } else if (KeyCodes.sameCode(code, Keys.BACKSLASH)) {
                binding = KeyBinding.DESELECT;

            } else {
                binding = null;
            }
        } else if (event.isShiftPressed()) {
            long code = KeyCodeConverter.fromKeyCode(event.getKeyCode());

            if (KeyCodes.sameCode(code, Keys.HOME)) {
                binding = KeyBinding.SELECT_LINE_START;
            } else if (KeyCodes.sameCode(code, Keys.END)) {
                binding = KeyBinding.SELECT_LINE_END;

            } else {
                binding = null;
            }
        } else if (event.isAltPressed()) {
            long code = KeyCodeConverter.fromKeyCode(event.getKeyCode());

            if (KeyCodes.sameCode(code, Keys.BACKSPACE)) {
                binding = KeyBinding.DELETE_FROM_LINE_START;
            } else if (KeyCodes.sameCode(code, Keys.FORWARD_DEL)) {
                binding = KeyBinding.DELETE_TO_LINE_END;

            } else {
                binding = null;
            }
        } else {
            binding = null;
        }

        if (binding != null) {
            return binding;
        }

        int num = KeyDefaults.modifierFlags;

        // Ctrl+Shift ends the search here. Only Z maps, to REDO, and any other key returns null,
        // so Ctrl+Shift+C does not fall back to COPY.
        if (event.isCtrlPressed() && event.isShiftPressed()) {
            if (KeyCodes.sameCode(KeyCodeConverter.fromKeyCode(event.getKeyCode()), Keys.Z)) {
                return KeyBinding.REDO;
            }

            return null;
        }

        if (event.isCtrlPressed()) {
            // This branch reads its code through SharedHelpers.keyEventCode rather than
            // KeyCodeConverter.
            long c1 = SharedHelpers.keyEventCode(event);

            // Copy answers to both C and Insert, and redo to Y as well as to Ctrl+Shift+Z above.
            if (KeyCodes.sameCode(c1, Keys.C) || KeyCodes.sameCode(c1, Keys.INSERT)) {
                binding = KeyBinding.COPY;
            } else if (KeyCodes.sameCode(c1, Keys.V)) {
                binding = KeyBinding.PASTE;
            } else if (KeyCodes.sameCode(c1, Keys.X)) {
                binding = KeyBinding.CUT;
            } else if (KeyCodes.sameCode(c1, Keys.A)) {
                binding = KeyBinding.SELECT_ALL;
            } else if (KeyCodes.sameCode(c1, Keys.Y)) {
                binding = KeyBinding.REDO;
            } else if (KeyCodes.sameCode(c1, Keys.Z)) {
                binding = KeyBinding.UNDO;
            } else {
                binding = null;
            }
        } else if (event.isCtrlPressed()) {
            binding = null;

        } else if (event.isShiftPressed()) {

            // Shift alone adds selection variants of the plain movement keys, and Shift+Insert
            // pastes.
            long code = KeyCodeConverter.fromKeyCode(event.getKeyCode());

            if (KeyCodes.sameCode(code, Keys.LEFT)) {
                binding = KeyBinding.SELECT_LEFT_CHAR;
            } else if (KeyCodes.sameCode(code, Keys.RIGHT)) {
                binding = KeyBinding.SELECT_RIGHT_CHAR;
            } else if (KeyCodes.sameCode(code, Keys.UP)) {
                binding = KeyBinding.SELECT_UP;
            } else if (KeyCodes.sameCode(code, Keys.DOWN)) {
                binding = KeyBinding.SELECT_DOWN;
            } else if (KeyCodes.sameCode(code, Keys.PAGE_UP)) {
                binding = KeyBinding.SELECT_PAGE_UP;
            } else if (KeyCodes.sameCode(code, Keys.PAGE_DOWN)) {
                binding = KeyBinding.SELECT_PAGE_DOWN;
            } else if (KeyCodes.sameCode(code, Keys.HOME)) {
                binding = KeyBinding.SELECT_LINE_START;
            } else if (KeyCodes.sameCode(code, Keys.END)) {
                binding = KeyBinding.SELECT_LINE_END;
            } else if (KeyCodes.sameCode(code, Keys.INSERT)) {
                binding = KeyBinding.PASTE;

            } else {
                binding = null;
            }
        } else {
            // This branch also takes Alt-only events whose keys matched nothing earlier, so
            // Alt+Enter still yields NEW_LINE.
            long code = KeyCodeConverter.fromKeyCode(event.getKeyCode());

            if (KeyCodes.sameCode(code, Keys.LEFT)) {
                binding = KeyBinding.LEFT_CHAR;
            } else if (KeyCodes.sameCode(code, Keys.RIGHT)) {
                binding = KeyBinding.RIGHT_CHAR;
            } else if (KeyCodes.sameCode(code, Keys.UP)) {
                binding = KeyBinding.UP;
            } else if (KeyCodes.sameCode(code, Keys.DOWN)) {
                binding = KeyBinding.DOWN;
            } else if (KeyCodes.sameCode(code, Keys.CENTER)) {
                binding = KeyBinding.CENTER;
            } else if (KeyCodes.sameCode(code, Keys.PAGE_UP)) {
                binding = KeyBinding.PAGE_UP;
            }
            else if (KeyCodes.sameCode(code, Keys.PAGE_DOWN)) {
                binding = KeyBinding.PAGE_DOWN;
            } else if (KeyCodes.sameCode(code, Keys.HOME)) {
                binding = KeyBinding.LINE_START;
            } else if (KeyCodes.sameCode(code, Keys.END)) {
                binding = KeyBinding.LINE_END;
            } else if (KeyCodes.sameCode(code, Keys.ENTER) || KeyCodes.sameCode(code, Keys.NUMPAD_ENTER)) {
                binding = KeyBinding.NEW_LINE;
            } else if (KeyCodes.sameCode(code, Keys.BACKSPACE)) {
                binding = KeyBinding.DELETE_PREV_CHAR;
            } else if (KeyCodes.sameCode(code, Keys.FORWARD_DEL)) {
                binding = KeyBinding.DELETE_NEXT_CHAR;
            } else if (KeyCodes.sameCode(code, Keys.PASTE)) {
                binding = KeyBinding.PASTE;
            } else if (KeyCodes.sameCode(code, Keys.CUT)) {
                binding = KeyBinding.CUT;
            } else if (KeyCodes.sameCode(code, Keys.COPY)) {
                binding = KeyBinding.COPY;
            } else if (KeyCodes.sameCode(code, Keys.TAB)) {
                binding = KeyBinding.TAB;

            } else {
                binding = null;
            }
        }

        if (binding != null) {
            return binding;
        }

        return null;
    }

    @Override
    public CachePolicy fromJson(ProcessingHelper helper, JSONObject jSONObject) {
        return createDefaultConfig(helper);
    }

    @Override
    public int getPriority() {
        return 8;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public Map parse(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public void seek(LayoutNode2 layoutNode, long fileSource, HitResults results, int pointerType, boolean isTouchEvent) {
        NodeCoordinator cachedValue = layoutNode.nodes;
        PageEvent outer = (PageEvent) cachedValue.outer;
        HitTestSource pointerSource = PageEvent.POINTER_SOURCE;
        long mapped = outer.toLocal(fileSource);
        ((PageEvent) cachedValue.outer).hitTest(PageEvent.HIT_TEST_SOURCE, mapped, results, 1, isTouchEvent);
    }

    public float scale(float scaleFactor, float maxOrMin) {
        // Returns 1.0 whatever the arguments, so scaling leaves values unchanged.
        return 1.0F;
    }

    @Override
    public boolean isEnabled(LayoutNode2 layoutNode) {
        // A node is enabled unless it has a config with mergeDescendants set; a null config counts
        // as enabled.
        NodeConfig config = layoutNode.config();
        return !(config != null && config.mergeDescendants);
    }

    @Override
    public boolean canHandle(Modifier.Node mediaItem) {
        // Rejects every node, and getLabel below supplies no label.
        return false;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public byte[] provideRequest(byte[] keySetId, byte[] data) {
        throw new IllegalStateException();
    }

    @Override
    public void bindSession(byte[] sessionId, PlayerSession owner) {
    }

    @Override
    public LicenseRequest createRequest(byte[] init, List list, int keyType, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    @Override
    public void restore(byte[] x1, byte[] x2) {
        throw new IllegalStateException();
    }

    @Override
    public void closeSession(byte[] keySetId) {
    }

    @Override
    public void log(long time, String message) {
    }

    @Override
    public void removeKeys(byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public boolean verify(String str, byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public void addListener(TaggedWrapper listener) {
    }

    @Override
    public DrmCryptoConfig parseKey(byte[] byteArray) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        // Opening a session always fails with a MediaDrmException, so this bridge never yields a
        // session id.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void release() {
    }

    @Override
    public SingleSource apply(Single single) {
        // Retries are driven by a SwitchMapper built with 23 and this instance, which receives the
        // error stream that retryWhen supplies.
        return single.retryWhen(new SwitchMapper(23, this));
    }

    @Override
    public Object apply(Object x1, Object x2) {
        BaseSource source = (BaseSource) x1;
        ApiResult apiResult = (ApiResult) x2;
        // ApiSuccess and LoadingState6 both give Status2(0); ErrorResult gives Status2(2).
        Status2 status2 = new Status2(0);
        if (!(source instanceof ForegroundEvent)) {
            boolean background = source instanceof BackgroundEvent;
        }
        // A null result matches none of the cases: instanceof is false and it does not equal
        // LoadingState6.INSTANCE, so it reaches the NoWhenBranchMatchedException.
        if (!(apiResult instanceof ApiSuccess) && !Intrinsics.areEqual(apiResult, LoadingState6.INSTANCE)) {
            if (!(apiResult instanceof ErrorResult)) {
                // Any ApiResult type outside the three handled ones throws rather than falling
                // back to a default.
                throw new NoWhenBranchMatchedException();
            }
            return new Status2(2);
        }
        return status2;
    }

    @Override
    public void invoke(Object obj) {
        // The cast runs for every type, so a non-PuffinEvent argument throws ClassCastException;
        // after that, each case returns without acting.
        PuffinEvent event = (PuffinEvent) obj;
        switch (this.type) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                return;
            }
            case 3: {
                return;
            }
            default: {
                return;
            }
        }
    }

    public ViewOwner(int i) {
        this.type = i;
    }

    public ViewOwner(int i, Object obj) {
        // The extra object is accepted but not stored.
        this.type = i;
    }

    public ViewOwner(String str, ArrayList arrayList) {
        // This constructor always sets type 8. It rejects a string not found in the list with
        // IllegalArgumentException, and a null list throws NullPointerException on contains.
        this.type = 8;
        if (!arrayList.contains(str)) {
            throw new IllegalArgumentException("Invalid value for this property model.");
        }
    }
}
