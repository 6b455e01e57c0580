/*
 * A two-argument composable lambda with two unrelated bodies, chosen by which constructor set
 * caseIndex. Case 0 draws the scrolling month list of a date-range picker. It remembers a
 * coroutine scope, a selection callback and the list content, and adds previous-month and
 * next-month scroll actions to the list's accessibility semantics. Case 1 only forwards its stored
 * values to UiHelpers3.stateContent. The generic fields mean different things in each case, so
 * every cast in invoke must match the constructor that filled them.
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;


import androidx.compose.ui.Modifier;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import fm.anchor.android.R;

import java.util.List;

public final class DatePickerContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Function2 third;
    public final ed8 fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final int caseIndex;

    /**
     * Case 0 constructor: first and second hold the selected start and end millis, and third
     * receives date changes. All eleven arguments are stored in order.
     */
    public DatePickerContent(Long l, Long l2, Function2 onDatesChange, ed8 listState, ck7 intRange, e91 calendarCalculator, g91 calendarMonth, bq3 calendarTheme, vp3 themeColors, c91 calendarDay, o8c dateFormatter) {
        super(2);
        this.caseIndex = 0;
        this.first = l;
        this.second = l2;
        this.third = onDatesChange;
        this.fourth = listState;
        this.fifth = intRange;
        this.sixth = calendarCalculator;
        this.seventh = calendarMonth;
        this.eighth = calendarTheme;
        this.ninth = themeColors;
        this.tenth = calendarDay;
        this.eleventh = dateFormatter;
    }

    /**
     * Case 1 constructor: the fields are not filled in argument order. listState goes to fourth,
     * items to second and content to third, and the trailing int is not stored.
     */
    public DatePickerContent(Modifier noModifier, ed8 listState, ImmutableList items, ContentModel model, Function1 onChange, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function1 onResult, Function2 content, int i) {
        super(2);
        this.caseIndex = 1;
        this.first = noModifier;
        this.fourth = listState;
        this.second = items;
        this.fifth = model;
        this.sixth = onChange;
        this.seventh = firstAction;
        this.eighth = secondAction;
        this.ninth = thirdAction;
        this.tenth = fourthAction;
        this.eleventh = onResult;
        this.third = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and composer.getSkipping() is true, only
                // composer.skipToGroupEnd() runs and nothing is built.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The scope holder is created only while the slot holds the Composer.Empty marker, then
                    // stored and reused on later passes.
                    Object rememberedScope = composer.rememberedValue();
                    // The Empty marker shows that a remembered slot has never been written, so
                    // each value remembered below is created on first composition.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (rememberedScope == empty) {
                        q43 scopeHolder = new q43(es2.I(composer));
                        composer.updateRememberedValue(scopeHolder);
                        rememberedScope = scopeHolder;
                    }
                    CoroutineScope coroutineScope = ((q43) rememberedScope).a;
                    // Both labels are resolved from string resources on every composition and
                    // become the names of the two custom accessibility actions.
                    String stringResource = jy6.V(R.string.m3c_date_range_picker_scroll_to_previous_month, composer);
                    String stringResource2 = jy6.V(R.string.m3c_date_range_picker_scroll_to_next_month, composer);
                    Long startMillis = (Long) this.first;
                    boolean startChanged = composer.changed(startMillis);
                    Long endMillis = (Long) this.second;
                    // The selection callback is rebuilt only when start, end or the change handler
                    // differ from the last composition, or on first composition. Otherwise the
                    // same instance is reused, so composer.changed(selectionCallback) further down
                    // stays false.
                    boolean rangeChanged = startChanged | composer.changed(endMillis);
                    Function2 onDatesChange = this.third;
                    boolean selectionChanged = rangeChanged | composer.changed(onDatesChange);
                    Object rememberedCallback = composer.rememberedValue();
                    if (selectionChanged || rememberedCallback == empty) {
                        rememberedCallback = new DispatchLambda4(startMillis, endMillis, onDatesChange, 23);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Function1 selectionCallback = (Function1) rememberedCallback;
                    ed8 listState = this.fourth;
                    // The two actions share the list state and the remembered scope and differ
                    // only in their trailing index. They are paired with the previous-month and
                    // next-month labels respectively.
                    LaunchCheckAction launchCheckAction = new LaunchCheckAction(listState, coroutineScope, 3);
                    LaunchCheckAction launchCheckAction2 = new LaunchCheckAction(listState, coroutineScope, 2);
                    lm3[] customActions = new lm3[2];
                    customActions[0] = new lm3(stringResource, launchCheckAction);
                    customActions[1] = new lm3(stringResource2, launchCheckAction2);
                    List actionList = jw1.i0(customActions);
                    AppendedSemanticsElement appendedSemanticsElement = new AppendedSemanticsElement(false, vq3.m);
                    // The checks are joined with | rather than || so that every changed and
                    // changedInstance call runs on every composition. Each of these calls reads a
                    // composer slot, and skipping one would shift the slots read after it.
                    boolean inputsChanged = composer.changedInstance((ck7) this.fifth) | composer.changedInstance((e91) this.sixth) | composer.changed((g91) this.seventh) | composer.changedInstance((bq3) this.eighth) | composer.changedInstance(actionList);
                    vp3 themeColors = (vp3) this.ninth;
                    boolean colorsChanged = inputsChanged | composer.changed(themeColors);
                    boolean startKeyChanged = colorsChanged | composer.changed(startMillis);
                    boolean endKeyChanged = startKeyChanged | composer.changed(endMillis);
                    boolean callbackChanged = endKeyChanged | composer.changed(selectionCallback);
                    boolean dayChanged = callbackChanged | composer.changed((c91) this.tenth);
                    boolean contentChanged = dayChanged | composer.changed((o8c) this.eleventh);
                    Object rememberedContent = composer.rememberedValue();
                    // The content lambda is rebuilt only if some captured input changed, or on
                    // first composition. It receives the same values as the checks above, read
                    // back from the fields.
                    if (contentChanged || rememberedContent == empty) {
                        c91 calendarDay = (c91) this.tenth;
                        bq3 calendarTheme = (bq3) this.eighth;
                        ck7 intRange = (ck7) this.fifth;
                        e91 calendarCalculator = (e91) this.sixth;
                        g91 calendarMonth = (g91) this.seventh;
                        Long startValue = (Long) this.first;
                        Long endValue = (Long) this.second;
                        o8c dateFormatter = (o8c) this.eleventh;
                        SectionContent2 sectionContent = new SectionContent2(intRange, calendarCalculator, calendarMonth, startValue, endValue, selectionCallback, calendarDay, calendarTheme, dateFormatter, themeColors, actionList);
                        composer.updateRememberedValue(sectionContent);
                        rememberedContent = sectionContent;
                    }
                    // The list receives the semantics element, the list state and the remembered
                    // content; every other argument is passed as null, false or 0.
                    h77.h(appendedSemanticsElement, listState, null, null, null, null, false, (Function1) rememberedContent, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                // Case 1 passes updateChangedFlags(1) as stateContent's changed mask, so the
                // incoming obj2 flags are not used.
                UiHelpers3.stateContent((Modifier) this.first, this.fourth, (ImmutableList) this.second, (ContentModel) this.fifth, (Function1) this.sixth, (Function0) this.seventh, (Function0) this.eighth, (Function0) this.ninth, (Function0) this.tenth, (Function1) this.eleventh, this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
