/*
 * Turns one raw value into at most one call on a downstream callback, and the integer kind fixed
 * at construction decides how. Each invoke casts its argument to the type that kind expects. It
 * then wraps it in an event, filters it, or passes it through, and returns Unit whatever happens
 * downstream. The only state is the two final fields, so one instance always maps the same way.
 */
package app.core;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.NoWhenBranchMatchedException;

/**
 * Adapts a raw value into the event that kind selects and passes it to the wrapped callback.
 * invoke always returns Unit.
 */
public final class MappingCallback extends Lambda implements UnaryCallback {
    /**
     * Selects the branch taken in invoke; any value outside 0 to 28, including a negative one,
     * falls to the default float branch.
     */
    public final int kind;
    /**
     * Receives the converted value; invoke calls it at most once per call and ignores what it
     * returns.
     */
    public final UnaryCallback callback;

    public MappingCallback(UnaryCallback callback, int i) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function.
        super(1);
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        PickResult result;
        // Each branch casts obj to the type its kind expects, so an argument of the wrong type
        // fails with ClassCastException before the callback runs.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                UnaryCallback callback = this.callback;
                callback.invoke(new TextInputEvent(str));
                return Unit.INSTANCE;
            case 1:
                Bitmap originalBitmap = (Bitmap) obj;
                this.callback.invoke(new EditCoverArtEvent(originalBitmap));
                return Unit.INSTANCE;
            case 2:
                EpisodeType episodeType = (EpisodeType) obj;
                this.callback.invoke(new EpisodeTypeSelectedEvent(episodeType));
                return Unit.INSTANCE;
            case 3:
                String it = (String) obj;
                UnaryCallback seasonCallback = this.callback;
                int i = 0;
                // Forwards the text only if every character passes Character.isDigit, which also
                // accepts non-ASCII digits; an empty string passes because the loop ends at once,
                // while "12a" stops at 'a' and sends nothing.
                while (true) {
                    if (i >= it.length()) {
                        seasonCallback.invoke(new SeasonNumberChangedEvent(it));
                        break;
                    } else if (!Character.isDigit(it.charAt(i))) {
                        break;
                    } else {
                        i++;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                String it2 = (String) obj;
                UnaryCallback numberCallback = this.callback;
                int i2 = 0;
                // Same digit-only filter as kind 3, but accepted text is wrapped in ValueWrapper5.
                while (true) {
                    if (i2 >= it2.length()) {
                        numberCallback.invoke(new ValueWrapper5(it2));
                        break;
                    } else if (!Character.isDigit(it2.charAt(i2))) {
                        break;
                    } else {
                        i2++;
                    }
                }
                return Unit.INSTANCE;
            case 5:
                String str2 = (String) obj;
                UnaryCallback keyCallback = this.callback;
                keyCallback.invoke(new StringKey6(str2));
                return Unit.INSTANCE;
            case 6:
                Bitmap bitmap = (Bitmap) obj;
                UnaryCallback imageCallback = this.callback;
                imageCallback.invoke(new ImagePickedEvent(bitmap));
                return Unit.INSTANCE;
            case 7:
                IntParcelable uiModel = (IntParcelable) obj;
                UnaryCallback modelCallback = this.callback;
                modelCallback.invoke(new UiModelClickedEvent(uiModel));
                return Unit.INSTANCE;
            case 8:
                PickResult destination = (PickResult) obj;
                UnaryCallback destinationCallback = this.callback;
                // Only a PickedUri is forwarded, as the URI's string form; any other PickResult is
                // dropped without calling back.
                if (destination instanceof PickedUri) {
                    destinationCallback.invoke(new UriSelectedEvent(((PickedUri) destination).uri.toString()));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 to 11 and 18 to 24 forward the argument unchanged; the cast only checks
                // its type.
                this.callback.invoke((FormEvent) obj);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke((ListEvent) obj);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke((PageEvent) obj);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(new ToggleEvent(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 13:
                Uri uri = (Uri) obj;
                // A null URI is dropped rather than wrapped.
                if (uri != null) {
                    this.callback.invoke(new UriEvent(uri));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 14:
                // Kinds 14, 16 and 17 all build ItemState2 from the boolean and differ only in the
                // first constructor argument (2, 1 and 3).
                this.callback.invoke(new ItemState2(2, ((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 15:
                String it4 = (String) obj;
                UnaryCallback textCallback = this.callback;
                textCallback.invoke(new TextEvent(it4));
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(new ItemState2(1, ((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(new ItemState2(3, ((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke((androidx.compose.ui.graphics.drawscope.DrawScope) obj);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke((RowEvent) obj);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke((RowEvent) obj);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke((RowEvent) obj);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke((RowEvent) obj);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke((Outcome) obj);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke((Outcome) obj);
                return Unit.INSTANCE;
            case 25:
                Outcome outcome = (Outcome) obj;
                // Each outcome subtype carries its first and second values into its matching
                // event; any other Outcome throws NoWhenBranchMatchedException and nothing is
                // sent.
                if (outcome instanceof PrimaryOutcome) {
                    this.callback.invoke(new PrimaryOutcomeEvent(((PrimaryOutcome) outcome).first, ((PrimaryOutcome) outcome).second));
                } else if (outcome instanceof SecondaryOutcome) {
                    this.callback.invoke(new SecondaryOutcomeEvent(((SecondaryOutcome) outcome).first, ((SecondaryOutcome) outcome).second));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 26:
                String it5 = (String) obj;
                UnaryCallback queryCallback = this.callback;
                queryCallback.invoke(new QueryEvent(it5));
                return Unit.INSTANCE;
            case 27:
                Uri uri2 = (Uri) obj;
                UnaryCallback pickCallback = this.callback;
                // Unlike kind 13, null is not dropped here: it becomes NothingPicked, so the
                // callback runs on every call.
                if (uri2 != null) {
                    result = new PickedUri(uri2);
                } else {
                    result = NothingPicked.INSTANCE;
                }
                pickCallback.invoke(result);
                return Unit.INSTANCE;
            case 28:
                // Forwards the boxed value as it is, which is null if the field holds null.
                Boolean bool = ((ToggleResult) obj).value;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            default:
                // Any Number is converted to float and boxed, e.g. Integer 3 becomes 3.0f and
                // Double 2.5 becomes 2.5f.
                float floatValue = ((Number) obj).floatValue();
                this.callback.invoke(Float.valueOf(floatValue));
                return Unit.INSTANCE;
        }
    }
}
