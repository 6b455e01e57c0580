/*
 * A composable lambda whose mutable fields are set from outside before it runs. invoke passes them
 * all, together with the composer, to SearchIcons24Cache.render. The first changed mask is flagsA
 * with bit 1 forced on and the second is flagsB as stored, each passed through updateChangedFlags;
 * changedObj is not used. Nothing here fills the fields.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class ScaffoldContent2 implements Function2 {
    public Function1 content;
    public Modifier appState;
    public AnnotatedString navState;
    public boolean flag;
    public Object extras;
    public iyd snackbar;
    public int count;
    public boolean enabled;
    public int first;
    public int second;
    public al6 drawer;
    public ax1 sheet;
    public xj0 tail;
    public Function1 onClose;
    public int flagsA;
    public int flagsB;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        Modifier modifier2 = this.appState;
        AnnotatedString snapshot2 = this.navState;
        boolean isDrawerOpen = this.flag;

        // extras is cast to Map on every call, so any other type stored there throws
        // ClassCastException; null passes the cast.
        Map model = (Map) this.extras;
        iyd painter = this.snackbar;
        int i = this.first;
        Function1 onClose = this.onClose;
        xj0 scope1 = this.tail;
        SearchIcons24Cache.render(modifier2, snapshot2, this.content, isDrawerOpen, model, painter, this.count, this.enabled, i,
                this.second, this.drawer, this.sheet, onClose, scope1, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB));
        return Unit.INSTANCE;
    }
}
