/*
 * Keeps the first AnnotatedString alongside a replaceable current one, both starting equal.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

public final class RevisableValue {
    /**
     * Can be replaced later, while initial stays fixed.
     */
    public AnnotatedString current;
    public final AnnotatedString initial;

    public RevisableValue(AnnotatedString snapshot) {
        this.initial = snapshot;
        this.current = snapshot;
    }
}
