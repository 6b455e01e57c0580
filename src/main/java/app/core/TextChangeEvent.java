package app.core;

/** A text change that TextChangeLambda hands to its callback: two ints, the text, then two more ints. */
public final class TextChangeEvent {
    public final int first;
    public final int second;
    public final CharSequence text;
    public final int third;
    public final int fourth;

    public TextChangeEvent(int first, int second, CharSequence text, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.text = text;
        this.third = third;
        this.fourth = fourth;
    }
}
