/*
 * Holds gesture state for a Compose screen: a vector of handlers, a timestamp, and two observable
 * flags, pending (starts false) and visible (starts true). Content is the composable part. While
 * either flag is true, it remembers a GestureEffect built from a composition-scoped MutableState
 * and this holder, and passes it to Effects.launched; otherwise it emits an empty group.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;
public final class GestureHolder {
    public final ObjectVector handlers = new ObjectVector(0, new GestureEntry[16]);
    public long lastTimestamp = Long.MIN_VALUE;
    public final ObservableState pending;
    public final ObservableState visible;

    public GestureHolder() {
        Boolean bool = Boolean.FALSE;
        // With structural equality, writing an equal Boolean does not count as a change, so
        // readers react only when a flag actually flips.
        this.pending = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.visible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void Content(int flags, Composer composer) {
        composer.startRestartGroup(-318043801);
        // With flags 0, an unchanged holder gives 2 and a changed one gives 4; only the changed
        // case makes the first shouldExecute argument true.
        int changedFlags = (composer.changed(this) ? 4 : 2) | flags;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // The MutableState is created once, starting at null, and is kept across
            // recompositions in the remembered slot.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState enabledState = (MutableState) remembered;
            if (((Boolean) this.visible.getValue()).booleanValue() || ((Boolean) this.pending.getValue()).booleanValue()) {
                composer.startReplaceGroup(-144783432);
                boolean changed = composer.changed(this);
                Object effect = composer.rememberedValue();
                // The effect is rebuilt whenever this holder instance changes, so it always refers
                // to the current holder.
                if (changed || effect == ComposerDefaults.EMPTY) {
                    effect = new GestureEffect(enabledState, this, null);
                    composer.updateRememberedValue(effect);
                }
                Effects.launched(this, composer, (EffectBlock) effect);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-143396709);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Registers a callback holding this holder as the group's restart action.
            IndexedCallback callback = new IndexedCallback(5);
            callback.receiver = this;
            restartScope.updateScope(callback);
        }
    }
}
