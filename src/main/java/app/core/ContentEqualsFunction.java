/*
 * Wraps StyledText.contentEquals as a two-argument function value. invoke casts its arguments to
 * StyledText and CharSequence and compares only the StyledText's text with the other sequence via
 * StringChecks.contentEquals.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContentEqualsFunction extends FunctionReferenceImpl implements Lambda2 {

    public static final ContentEqualsFunction INSTANCE = new ContentEqualsFunction(2, StyledText.class, "contentEquals", "contentEquals(Ljava/lang/CharSequence;)Z", 0);

    public ContentEqualsFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StyledText textWithStyles = (StyledText) obj;
        CharSequence other = (CharSequence) obj2;
        return StringChecks.contentEquals(textWithStyles.text, other);
    }
}
