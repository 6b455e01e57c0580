/*
 * Runs one of sixteen small UI or data actions as a zero-argument callback, chosen by kind.
 * Depending on the kind, it builds a repository, resolves arguments, copies styled text to the
 * clipboard, shares text, unregisters a shared network callback, reads a preference string,
 * forwards values to callbacks, detaches view listeners, or clears a text field. Each invoke runs
 * exactly one branch and returns the built or read object, or Unit. The fields are final and set
 * once, so a runner can be invoked repeatedly with the same objects. Only kind 6 touches shared
 * state, the static listener set of SharedNetworkCallback, and it does so under that class's lock.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * One Function0 whose invoke chooses its behaviour by kind. Target, dependency and argument are cast
 * to different types in each branch, so a runner must be built with the objects its kind expects.
 */
public final class ActionRunner4 extends Lambda implements Function0 {
    /**
     * Values 0 to 14 pick their own branch; any other value, including negatives, falls to the
     * default branch that clears a text field.
     */
    public final int kind;
    public final Object target;
    public final Object dependency;
    public final Object argument;

    /**
     * The parameter order is target, dependency, argument, then kind; the other constructor takes
     * the dependency first and fixes kind 1.
     */
    public ActionRunner4(Object target, Object dependency, Object argument, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.dependency = dependency;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Builds a new repository on every invoke, from the target as request runner, the
                // dependency's api and the argument as upload repository.
                PodcastClipsRepository repository = new PodcastClipsRepository(
                        (RequestRunner) this.target,
                        ((ClipsDependencies) this.dependency).api,
                        (ClipUploadRepository) this.argument);
                return repository;
            case 1: {
                // With no current user, or a user whose id is null, the repository gets the empty
                // string, so it never receives null.
                String userId = null;
                User user = ((UserProvider) this.dependency).session.currentUser();
                if (user != null) {
                    userId = user.id();
                }
                // The enabled flag is read when invoke runs, so each repository reflects the tab
                // settings at the moment it is built.
                PollsRepository repository = new PollsRepository(
                        userId == null ? "" : userId,
                        (RequestRunner) this.target,
                        ((TabSettings) ((Components) this.argument).tabSettings).isEnabled());
                return repository;
            }
            case 2: {
                // Hands the resolver the scope key and the argument items, and returns its result
                // unchanged.
                Objects2 resolver = ((ResolverOwner) this.target).resolver;
                List items = ((ArgumentList) this.dependency).items();
                return resolver.resolveArguments(((ScopeHolder) this.argument).scope.key, items);
            }
            case 3: {
                ((Function1) this.target).invoke(CopyAction.INSTANCE);
                String str = (String) this.argument;
                CharSequence sequence = str;
                // When the string yields no annotated form or no spans, the list below is empty
                // and the raw string is copied as plain text.
                AnnotatedString snapshot2 = ComposeBridge.annotatedString(str);
                ClipboardWrapper clipboardWrapper = (ClipboardWrapper) ((ClipboardAccess) this.dependency);
                clipboardWrapper.getClass();
                List list = ((snapshot2 != null ? snapshot2.spans : null) == null) ? EmptyList.INSTANCE : snapshot2.spans;
                if (!list.isEmpty()) {
                    // Each span style is written to a parcel and attached as a Base64 annotation.
                    SpannableString spannableString = new SpannableString(sequence);
                    // The writer wraps a Parcel held in its target field; each span recycles the
                    // previous parcel and obtains a fresh one, so every annotation carries only
                    // that span's fields.
                    TypedDelegate typedDelegate = new TypedDelegate(17);
                    typedDelegate.target = Parcel.obtain();
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        SpanRange range = (SpanRange) list.get(index);
                        SpanStyleData style = (SpanStyleData) range.item;
                        ((Parcel) typedDelegate.target).recycle();
                        typedDelegate.target = Parcel.obtain();
                        // Each style field is written only when set, as a tag byte followed by its
                        // value, in fixed order: foreground 1, font size 2, weight 3, style 4,
                        // synthesis 5, feature settings 6, letter spacing 7, baseline shift 8,
                        // geometric transform 9, background 10, decoration 11, shadow 12.
                        long color = style.foreground.color();
                        long unspecifiedColor = ComposeBridge.unspecifiedColor;
                        if (!(color == unspecifiedColor)) {
                            typedDelegate.writeByteValue((byte) 1);
                            typedDelegate.writeLongFlags(style.foreground.color());
                        }
                        long fontSize = style.fontSize;
                        long unspecifiedUnit = TextUnits.UNSPECIFIED;
                        if (!TextUnits.equalsUnit(fontSize, unspecifiedUnit)) {
                            typedDelegate.writeByteValue((byte) 2);
                            typedDelegate.writeLongValue(style.fontSize);
                        }
                        FontWeight fontWeight2 = style.fontWeight;
                        if (fontWeight2 != null) {
                            typedDelegate.writeByteValue((byte) 3);
                            ((Parcel) typedDelegate.target).writeInt(fontWeight2.getWeight());
                        }
                        FontStyleValue fontStyle = style.fontStyle;
                        if (fontStyle != null) {
                            typedDelegate.writeByteValue((byte) 4);
                            fontStyle.getClass();
                            int styleValue = fontStyle.value;
                            boolean italic = false;
                            // A value of 0 writes 0 and 1 writes 1; any other value also writes 0,
                            // because italic keeps its false default.
                            if (styleValue == 0) {
                                italic = false;
                            } else if (styleValue == 1) {
                                italic = true;
                            }
                            typedDelegate.writeByteValue((byte) (italic ? 1 : 0));
                        }
                        FontSynthesisValue synthesis = style.fontSynthesis;
                        if (synthesis != null) {
                            typedDelegate.writeByteValue((byte) 5);
                            int synthesisValue = synthesis.value;
                            byte b = 1;
                            // The mapping traced through the branches: 0 gives 0, 65535 skips the
                            // inner test and keeps 1, 1 gives 2, 2 gives 3, and anything else,
                            // such as 5, gives 0.
                            if (synthesisValue != 0) {
                                if (synthesisValue != 65535) {
                                    b = 2;
                                    if (synthesisValue == 1) {
                                        b = 2;
                                    } else if (synthesisValue == 2) {
                                        b = 3;
                                    } else {
                                        b = 0;
                                    }
                                }
                            } else {
                                b = 0;
                            }
                            typedDelegate.writeByteValue(b);
                        }
                        String featureSettings = style.fontFeatureSettings;
                        if (featureSettings != null) {
                            typedDelegate.writeByteValue((byte) 6);
                            ((Parcel) typedDelegate.target).writeString(featureSettings);
                        }
                        long letterSpacing = style.letterSpacing;
                        if (!TextUnits.equalsUnit(letterSpacing, unspecifiedUnit)) {
                            typedDelegate.writeByteValue((byte) 7);
                            typedDelegate.writeLongValue(style.letterSpacing);
                        }
                        BaselineShift baselineShift = style.baselineShift;
                        if (baselineShift != null) {
                            typedDelegate.writeByteValue((byte) 8);
                            typedDelegate.writeFloatValue(baselineShift.multiplier);
                        }
                        GeometricTransform transform = style.textGeometricTransform;
                        if (transform != null) {
                            typedDelegate.writeByteValue((byte) 9);
                            typedDelegate.writeFloatValue(transform.scaleX);
                            typedDelegate.writeFloatValue(transform.skewX);
                        }
                        long background = style.background;
                        if (!(background == unspecifiedColor)) {
                            typedDelegate.writeByteValue((byte) 10);
                            typedDelegate.writeLongFlags(style.background);
                        }
                        DecorationValue decoration = style.textDecoration;
                        if (decoration != null) {
                            typedDelegate.writeByteValue((byte) 11);
                            ((Parcel) typedDelegate.target).writeInt(decoration.mask);
                        }
                        Shadow shadow = style.shadow;
                        if (shadow != null) {
                            typedDelegate.writeByteValue((byte) 12);
                            typedDelegate.writeLongFlags(shadow.color);
                            long offset = shadow.offset;
                            // The offset packs two float bit patterns, X in the high 32 bits and Y
                            // in the low 32; for example 0x3F80000040000000 decodes to X 1.0 and Y
                            // 2.0.
                            float offsetX = Float.intBitsToFloat((int) (offset >> 32));
                            typedDelegate.writeFloatValue(offsetX);
                            float offsetY = Float.intBitsToFloat((int) (offset & 4294967295L));
                            typedDelegate.writeFloatValue(offsetY);
                            float blurRadius = shadow.blurRadius;
                            typedDelegate.writeFloatValue(blurRadius);
                        }
                        Parcel parcelMarshall = ((Parcel) typedDelegate.target);

                        // Flag 0 is Base64.DEFAULT, and the bytes are everything written to this
                        // span's parcel.
                        String base64Encoded = Base64.encodeToString(parcelMarshall.marshall(), 0);
                        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation covers exactly
                        // start to end and does not grow when text is inserted at its edges.
                        spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", base64Encoded), range.start, range.end, 33);
                    }
                    sequence = spannableString;
                }
                // The clip holds the spannable text only when spans existed; otherwise it holds
                // the original string.
                ClipData data = ClipData.newPlainText("plain text", sequence);
                clipboardWrapper.clipboardManager.setPrimaryClip(data);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Function1) this.target).invoke(Boolean.FALSE);
                SelectionState value = (SelectionState) this.argument;
                Integer first = value.first();
                Integer second = value.second.current();
                ((Function2) this.dependency).invoke(first, second);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Function0) this.target).invoke();
                // The target runs before the share sheet opens; the chooser has a null title and
                // is started from the dependency context.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", (String) this.argument);
                intent.setType("text/plain");
                Intent intentCreateChooser = Intent.createChooser(intent, null);
                ((Context) this.dependency).startActivity(intentCreateChooser);
                return Unit.INSTANCE;
            }
            case 6: {
                Object obj = SharedNetworkCallback.LOCK;
                DispatchLambda3 dispatchLambda3 = (DispatchLambda3) this.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.dependency;
                SharedNetworkCallback callback = (SharedNetworkCallback) this.argument;
                // Removing the listener, testing for emptiness and unregistering all happen under
                // one lock, so no listener can be added between the check and the unregister.
                synchronized (obj) {
                    SharedNetworkCallback.listeners.remove(dispatchLambda3);
                    if (SharedNetworkCallback.listeners.isEmpty()) {
                        LogSink logSink = LogSink.get();
                        int tag = NetworkLog.tag;
                        logSink.getClass();
                        // The system callback is unregistered only when the last listener is gone;
                        // current and registered are then cleared so they both show that nothing
                        // is registered.
                        connectivityManager.unregisterNetworkCallback(callback);
                        SharedNetworkCallback.Companion.getClass();
                        SharedNetworkCallback.current = null;
                        SharedNetworkCallback.registered = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // The controller snapshot is taken before the target callback runs, and the picker
                // launch happens after it.
                SheetEvent sheetEvent = new SheetEvent(((SheetController) this.dependency).snapshot());
                ((Function1) this.target).invoke(sheetEvent);
                ActivityLauncher launcher = (ActivityLauncher) this.argument;
                PickerRequest request = UiHelpers5.buildPickerRequest(NoOpPlaceholder.INSTANCE);
                launcher.launch.invoke(request);
                return Unit.INSTANCE;
            }
            case 8:
                // Kinds 8 to 10 return the stored string, or the argument as the default when the
                // key is absent; they differ only in where the preferences come from.
                return ((PrefsStore) this.target).prefs().getString(((PrefKey) this.dependency).name, (String) this.argument);
            case 9:
                return ((SharedPreferences) this.target).getString((String) this.dependency, (String) this.argument);
            case 10:
                return ((FallbackPrefsStore) this.target).fallback.prefs().getString((String) this.dependency, (String) this.argument);
            case 11: {
                // The map is fetched from the provider at invoke time and keyed by content type; a
                // missing entry passes null to the callback.
                Object value2 = ((Map) ((ValueProvider) this.argument).getValue()).get((ContentType) this.dependency);
                ((Function1) this.target).invoke(value2);
                return Unit.INSTANCE;
            }
            case 12: {
                StatSource statSource = (StatSource) this.target;
                // The dismissed event is sent only when a stat source exists, but the argument
                // callback runs in every case, after the event.
                if (statSource != null) {
                    ((Function1) this.dependency).invoke(new BottomSheetDismissedEvent(statSource));
                }
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                ((Function1) this.target).invoke(new FlagPair(((ToggleSource) this.dependency).isChecked(), ((ToggleConfig) this.argument).enabled));
                return Unit.INSTANCE;
            }
            case 14: {
                View view = (ComposeView) this.target;
                // Detaches both listeners from the view; the target must be a ComposeView because
                // of the cast.
                view.removeOnAttachStateChangeListener((ViewAttachListener) this.dependency);
                UiHelpers4.getPoolingContainerListenerHolder(view).listeners.remove((ContainerListener) this.argument);
                return Unit.INSTANCE;
            }
            default: {
                EditableTextState state = (EditableTextState) this.target;
                // The editing flag is read between detachSnapshot and restoreSnapshot, and the
                // finally restores the snapshot with its read observer even if the read throws.
                Snapshot currentSnapshot = ProcessingHelper.getCurrentSnapshot();
                Function1 readObserver = null;
                if (currentSnapshot != null) {
                    readObserver = currentSnapshot.readObserver();
                }
                Snapshot snapshotDetachSnapshot = ProcessingHelper.detachSnapshot(currentSnapshot);
                boolean booleanValue;
                try {
                    booleanValue = ((Boolean) state.editingState.getValue()).booleanValue();
                } finally {
                    ProcessingHelper.restoreSnapshot(currentSnapshot, snapshotDetachSnapshot, readObserver);
                }
                // When a previous edit is still marked as in progress, LogUtils.error is called
                // with this message before editing continues.
                if (booleanValue) {
                    LogUtils.error("TextFieldState does not support concurrent or nested editing.");
                }
                // The flag is set before the buffer is built and reset in the finally, so a
                // throwing edit still leaves the field not editing.
                state.setEditing(true);
                StyledText styledText = state.current();
                TextEditBuffer buffer = new TextEditBuffer(styledText, null, null, null, 14);
                try {
                    // Replacing the whole range with an empty string clears the text; for example,
                    // "abc" becomes replace(0, 3, "").
                    buffer.replace(0, buffer.text.length(), "");
                    boolean changed = ((ChangeList) buffer.changes().list).size > 0;
                    boolean selectionChanged = !TextRange.same(buffer.selection, state.value.selection);
                    // notifyChange runs only when the change list is non-empty, while commit
                    // always runs with both flags.
                    if (changed) {
                        state.notifyChange(state.current(), TextEditBuffer.toValue(buffer, 0L, null, 15), buffer.changes(), 3);
                    }
                    state.commit(buffer, changed, selectionChanged);
                } finally {
                    state.setEditing(false);
                }
                ((MutableState) this.argument).setValue("");
                ((Function1) this.dependency).invoke("");
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 1 and stores each object in the field that case 1 casts: provider as dependency,
     * runner as target, components as argument.
     */
    public ActionRunner4(UserProvider userProvider, RequestRunner context, Components components) {
        super(0);
        this.kind = 1;
        this.dependency = userProvider;
        this.target = context;
        this.argument = components;
    }
}
