/*
 * Builds accessibility labels, or items tagged with extras, from two fixed strings, chosen by kind
 * on each invoke. The label kinds join the two strings with a space, a comma and space, or a
 * period and space, and pass the text to LabelSetter. Kinds 2, 3, 7 and 8 instead hand both
 * strings, together with the argument, to Dispatcher2.withExtra.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// kind selects which label or extra variant is applied to the argument.
public final class TextActionLambda extends Lambda implements Function1 {
    /**
     * kind decides both the expected argument type and the result. Kinds 2, 3, 7 and 8 cast to
     * EpisodeItem2 and return the withExtra result. Every other kind casts to SemanticsPropertyReceiver and
     * returns Unit. A mismatched argument throws ClassCastException.
     */
    public final int kind;
    /**
     * Always used with first before second; only kind 1 skips null values, and the other label
     * kinds concatenate them as the text null.
     */
    public final String first, second;

    public TextActionLambda(int kind, String a, String b) {
        super(1);
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                // With first "Play" and second "Song" the label is "Play Song"; if second is null
                // the label becomes "Play null".
                LabelSetter.setLabel((SemanticsPropertyReceiver) object, this.first + " " + this.second);
                return Unit.INSTANCE;
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                // Null strings are left out rather than printed. "Title" with a null second gives
                // "Title", both present give "Title. Subtitle", and both null give an empty label.
                java.util.List parts = kotlin.collections.CollectionsKt.createListBuilder();
                String str = this.first;
                if (str != null) {
                    parts.add(str);
                }
                String str2 = this.second;
                if (str2 != null) {
                    parts.add(str2);
                }
                LabelSetter.setLabel(receiver, CollectionsKt.joinToString(kotlin.collections.CollectionsKt.build(parts), ". ", null, null, null, 62));
                return Unit.INSTANCE;
            }
            case 2: {
                EpisodeItem2 n = (EpisodeItem2) object;
                String str = this.second;
                // Both strings are passed as they are, and the result of withExtra is returned in
                // place of Unit.
                return Dispatcher2.withExtra(n, this.first, str);
            }
            case 3: {
                EpisodeItem2 n = (EpisodeItem2) object;
                String str = this.second;
                return Dispatcher2.withExtra(n, this.first, str);
            }
            case 4:
                // Kinds 4, 5 and 6 produce the same comma-joined text; for example, "Artist" and
                // "Album" become "Artist, Album".
                LabelSetter.setLabel((SemanticsPropertyReceiver) object, this.first + ", " + this.second);
                return Unit.INSTANCE;
            case 5:
                LabelSetter.setLabel((SemanticsPropertyReceiver) object, this.first + ", " + this.second);
                return Unit.INSTANCE;
            case 6:
                LabelSetter.setLabel((SemanticsPropertyReceiver) object, this.first + ", " + this.second);
                return Unit.INSTANCE;
            case 7: {
                EpisodeItem2 n = (EpisodeItem2) object;
                String str = this.second;
                return Dispatcher2.withExtra(n, this.first, str);
            }
            case 8: {
                EpisodeItem2 n = (EpisodeItem2) object;
                String str = this.second;
                return Dispatcher2.withExtra(n, this.first, str);
            }
            default: {
                // Any unlisted kind, including a negative one, behaves like kind 0.
                LabelSetter.setLabel((SemanticsPropertyReceiver) object, this.first + " " + this.second);
                return Unit.INSTANCE;
            }
        }
    }
}
