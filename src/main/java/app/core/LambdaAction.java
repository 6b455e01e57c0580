/*
 * Zero-argument action whose behavior is chosen by kind and which works on a Repository assigned
 * to target after construction. Kind 0 reports whether the repository is not read-only, kind 1
 * selects all its text, and any other kind runs its optional callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LambdaAction implements Function0 {

    public final int kind;
    /**
     * Must be assigned before invoke, since every kind dereferences it.
     */
    public Repository target;

    public LambdaAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!this.target.readOnly);
            case 1:
                Repository repo = this.target;
                // The new value spans the whole text, so for "abc" the range is 0 to 3.
                KeyRequest keyRequest = Repository.createValue(repo.currentValue().annotatedText, TextRanges.rangeOf(0, repo.currentValue().annotatedText.text.length()));
                // Listeners see the new value before the repository's own selection and value
                // fields change.
                repo.onValueChange.invoke(keyRequest);
                long selection = keyRequest.selection;
                repo.selectionRange = new TextRange(selection);
                repo.value = KeyRequest.copy(repo.value, null, selection, 5);
                // refresh runs last, so it sees the updated selection and value.
                repo.refresh(true);
                return Unit.INSTANCE;
            default:
                Function0 callback = this.target.callback;
                // A null callback makes this a no-op that still returns Unit.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
