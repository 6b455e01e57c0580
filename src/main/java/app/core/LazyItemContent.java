/*
 * Item lambda of a paged calendar list. For page n it derives the month n months after itemSpec
 * and opens a Box-policy layout node using the item's modifier from the lazy scope. It then lays
 * that month out through LazyItemLayout.place with the click callback, color, duration, formatter,
 * selectable dates and colors. The change-mask checks let Compose skip the whole item when both
 * the item scope and the page are unchanged.
 */
package app.core;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.material3.internal.CalendarModel;

import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LazyItemContent extends Lambda implements Function4 {
    public final CalendarModel itemProvider;
    public final CalendarMonth itemSpec;
    public final Function1 onClick;
    public final CalendarDate colorProvider;
    public final Long durationMillis;
    public final androidx.compose.material3.DatePickerFormatter animationSpec;
    public final androidx.compose.material3.SelectableDates shape;
    public final androidx.compose.material3.DatePickerColors border;

    public LazyItemContent(CalendarModel itemProvider, CalendarMonth itemSpec, Function1 onClick, CalendarDate colorProvider, Long animationSpec, androidx.compose.material3.DatePickerFormatter shape, androidx.compose.material3.SelectableDates border, androidx.compose.material3.DatePickerColors paddings) {
        super(4);
        this.itemProvider = itemProvider;
        this.itemSpec = itemSpec;
        this.onClick = onClick;
        this.colorProvider = colorProvider;
        this.durationMillis = animationSpec;
        this.animationSpec = shape;
        this.shape = border;
        this.border = paddings;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2;
        LazyItem lazyItem = (LazyItem) obj;
        int page = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i3 = ((Number) obj4).intValue();
        // The mask bits 2 and 4 describe lazyItem. When the caller left both clear, the instance
        // is compared here and marked 4 if it changed or 2 if it is the same.
        if ((i3 & 6) == 0) {
            if (composer.changedInstance(lazyItem)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i = i2 | i3;
        } else {
            i = i3;
        }
        // Same check for page in bits 16 and 32: 32 if it changed, 16 if it did not.
        if ((i3 & 48) == 0) {
            i |= composer.changed(page) ? 32 : 16;
        }
        // 147 is 1 + 2 + 16 + 128 and 146 is 2 + 16 + 128. Skipping therefore needs both arguments
        // marked same, bit 128 set, bit 1 clear, and a composer that allows skipping.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Page 0 is itemSpec's own month, and page 3 is three months later according to the
            // calendar model.
            CalendarMonth calculateMonth = this.itemProvider.plusMonths(this.itemSpec, page);
            Modifier modifier = androidx.compose.foundation.lazy.a.a(lazyItem);
            BiasAlignment topStart = ComponentDispatcher.TOP_START;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compositeHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier resolveModifier = DrawingUtils.resolveModifier(composer, modifier);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The node lifecycle order matters: start the node, create it when inserting or reuse
            // it otherwise, apply the setters, emit the content, then call endNode. Skipping any
            // step unbalances the composer's groups.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(boxMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(currentCompositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 function2Holder = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is reapplied only on insertion, or when the remembered value differs
            // from the current compound key hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeHash))) {
                ComposeBridge.applyKeyHash(compositeHash, composer, compositeHash, function2Holder);
            }
            TypeChecks.setIfChanged(resolveModifier, composer, ComposeUiNode.Companion.getSetModifier());
            long j = this.colorProvider.color;
            androidx.compose.material3.DatePickerColors themeColors = this.border;
            androidx.compose.material3.DatePickerFormatter calendarTheme = this.animationSpec;
            // Children are composed inside the node opened above, before endNode closes it.
            LazyItemLayout.place(calculateMonth, this.onClick, j, this.durationMillis, null, null, calendarTheme, this.shape, themeColors, composer, 221184);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
