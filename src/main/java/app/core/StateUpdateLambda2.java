/*
 * One Function1 whose behaviour is picked by kind. Each case casts the argument to the type it
 * expects, writes into the shared MutableState, and forwards an event or the value to callback.
 * The order differs by case: some set state first so it is already updated when callback runs, and
 * others call back first. The casts are unchecked, so an argument of the wrong type for the kind
 * throws ClassCastException.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateUpdateLambda2 extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public StateUpdateLambda2(int kind, Function1 callback, MutableState state) {
        super(1);
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                String str = (String) obj;
                this.state.setValue(str);
                this.callback.invoke(str);
                break;
            case 1:
                NodeCoordinates nodeCoordinates = (NodeCoordinates) obj;
                NodeCoordinates parentCoordinates = nodeCoordinates.getParentCoordinates();
                // x comes from the parent's position, y is moved up by half the height
                float f = parentCoordinates != null ? Float.intBitsToFloat((int) (parentCoordinates.packedPositionOf(0L) >> 32)) : 0.0f;
                // For example, a node at y 200 with height 40, under a parent at x 16, gives the
                // offset (16, 180).
                float y = Float.intBitsToFloat((int) (nodeCoordinates.packedPositionOf(0L) & 4294967295L)) - ((int) (nodeCoordinates.getPackedSize() & 4294967295L)) / 2.0f;
                long packed = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
                Offset offset = new Offset(packed);
                MutableState enabledState = this.state;
                enabledState.setValue(offset);
                // Reads the value back from state rather than reusing packed, so the callback
                // receives whatever state now holds.
                long j = ((Offset) enabledState.getValue()).packedValue;
                this.callback.invoke(new Offset(j));
                break;
            case 2:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                this.state.setValue(bool);
                this.callback.invoke(bool);
                break;
            case 3:
                Throwable th = (Throwable) obj;
                // The Throwable is ignored, and the callback gets the Boolean currently in state;
                // a null state throws when unboxed.
                Boolean bool2 = (Boolean) this.state.getValue();
                bool2.booleanValue();
                this.callback.invoke(bool2);
                break;
            case 4:
                RequestProgress requestProgress = (RequestProgress) obj;
                // Only a SuccessResult sets the flag to true, but every progress value is still
                // forwarded.
                if (requestProgress instanceof SuccessResult) {
                    Boolean bool3 = Boolean.TRUE;
                    this.state.setValue(bool3);
                    this.callback.invoke(requestProgress);
                } else {
                    this.callback.invoke(requestProgress);
                }
                break;
            case 5:
                Uri uri = (Uri) obj;
                // A null Uri changes nothing and triggers no callback.
                if (uri != null) {
                    this.state.setValue(uri);
                    String uriString = uri.toString();
                    this.callback.invoke(uriString);
                    break;
                }
                break;
            case 6:
                Bitmap bitmap = (Bitmap) obj;
                this.callback.invoke(bitmap);
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                LoadEvent loadEvent = (LoadEvent) obj;
                int i = loadEvent.details.position;
                String str2 = loadEvent.details.id;
                MutableState enabledState2 = this.state;
                Function1 function13 = this.callback;
                boolean z = loadEvent.isRefresh;
                // At position 2 with more pages and content present, success is reported.
                // Otherwise, and at any other position, only a refresh reports failure and sets
                // the flag. For example, position 2 with the end reached and refresh true gives
                // ResultEvent(false, id) and a true state.
                if (i == 2) {
                    if (!loadEvent.endOfPaginationReached && loadEvent.hasContent) {
                        function13.invoke(new ResultEvent(true, str2));
                    } else if (z) {
                        function13.invoke(new ResultEvent(false, str2));
                        enabledState2.setValue(Boolean.TRUE);
                    }
                } else if (z) {
                    function13.invoke(new ResultEvent(false, str2));
                    enabledState2.setValue(Boolean.TRUE);
                }
                break;
            case 8:
                Boolean bool4 = (Boolean) obj;
                bool4.booleanValue();
                this.callback.invoke(EpisodeTypeButtonEvent.INSTANCE);
                this.state.setValue(bool4);
                break;
            case 9:
                // Only opening sets the state to true; closing leaves it unchanged.
                if (((Boolean) obj).booleanValue()) {
                    MutableState enabledState3 = this.state;
                    Boolean bool5 = Boolean.TRUE;
                    enabledState3.setValue(bool5);
                    this.callback.invoke(PanelOpenedEvent.INSTANCE);
                } else {
                    this.callback.invoke(PanelClosedEvent.INSTANCE);
                }
                break;
            case 10:
                BitmapResult bitmapResult = new BitmapResult((Bitmap) obj);
                this.callback.invoke(bitmapResult);
                // Clears state to null after handing the wrapped bitmap on.
                this.state.setValue(null);
                break;
            case 11:
                Uri uri2 = (Uri) obj;
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(uri2);
                break;
            case 12:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue));
                this.callback.invoke(new FlagEvent(booleanValue));
                break;
            case 13:
                Boolean bool6 = (Boolean) obj;
                bool6.booleanValue();
                this.state.setValue(bool6);
                this.callback.invoke(bool6);
                break;
            case 14:
                this.callback.invoke(new BitmapEvent((Bitmap) obj));
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                String str3 = (String) obj;
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(new TextEvent(str3));
                break;
            default:
                Uri uri3 = (Uri) obj;
                // The default case covers kind 16 and any other value. It sends EmptyEvent for a
                // null Uri, and otherwise only stores the Uri without a callback.
                if (uri3 == null) {
                    this.callback.invoke(EmptyEvent.INSTANCE);
                } else {
                    this.state.setValue(uri3);
                }
                break;
        }
        return unit;
    }
}
