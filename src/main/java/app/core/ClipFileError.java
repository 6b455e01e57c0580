package app.core;

/**
 * Base of the clip file errors: the name callers read (ActionCallbackLambda), and the other two
 * strings and the flag its subclasses pass up.
 */
public abstract class ClipFileError {
    public final String name;
    public final String second;
    public final String third;
    public final boolean flag;

    public ClipFileError(String name, String second, String third, boolean flag) {
        this.name = name;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
}
