/*
 * Adapts one stored callback to a single-argument function: type picks how the incoming value is
 * cast, filtered or wrapped before the callback sees it, and each handled case returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class ActionCallback extends Lambda implements Function1 {
    // Selects which event is passed on to the callback.
    public final int type;
    public final Function1 callback;

    public ActionCallback(Function1 callback, int type) {
        super(1);
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Function1 function1 = this.callback;
        // A value of the wrong class for the chosen type fails its cast with ClassCastException
        // before the callback runs.
        switch (i) {
            case 4:
                function1.invoke((String) obj);
                return Unit.INSTANCE;
            case 5:
                function1.invoke((Bitmap) obj);
                return Unit.INSTANCE;
            case 10:
                Uri uri = (Uri) obj;
                // A null Uri is dropped: the callback is skipped, but Unit is still returned.
                if (uri != null) {
                    UriWrapper wrapper3 = new UriWrapper(uri);
                    function1.invoke(wrapper3);
                }
                return Unit.INSTANCE;
            case 19:
                // Any other string is ignored, and a null argument throws NullPointerException
                // here.
                if (((String) obj).equals("learn_more")) {
                    function1.invoke("https://help.example/creators/article/clips/");
                }
                return Unit.INSTANCE;
            case 25:
                ((Boolean) obj).booleanValue();
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 26:
                ((Boolean) obj).booleanValue();
                function1.invoke(obj);
                return Unit.INSTANCE;
            // Unhandled types throw IllegalArgumentException naming the type; for example, type 7
            // gives the message "ActionCallback type 7".
            default:
                // The other kinds' types are in no compiled file: ActionCallbackRest.java (left out) holds their cases.
                throw new IllegalArgumentException("ActionCallback type " + i);
        }
    }
}
