package app.core;

/**
 * REGULAR wraps the unblock confirm spec and BOLD the unblock cancel spec, both with false.
 */
public abstract class ThemeStyles {
    public static final ComposableFunction REGULAR;
    public static final ComposableFunction BOLD;

    static {
        ButtonSpec unblockConfirmButton = ButtonSpec.UnblockConfirmButton;
        REGULAR = new ComposableFunction(unblockConfirmButton, 712936334, false);
        ButtonSpec unblockCancelButton = ButtonSpec.UnblockCancelButton;
        BOLD = new ComposableFunction(unblockCancelButton, -1824403824, false);
    }
}
