/*
 * Extends InsetsBase with constructors only, optionally passing an initial insets snapshot.
 */
package app.core;

public class SavedStateBase extends InsetsBase {
    public SavedStateBase() {
    }

    public SavedStateBase(InsetsSnapshot insets) {
        super(insets);
    }
}
