/*
 * Captures the arguments of one ClipsScreen.content call so that Compose can run it again. When
 * invoked with a Composer and an int, it passes the stored values back into content and returns
 * Unit. The constructor only stores its thirteen arguments. The two captured changed-flag words go
 * through updateChangedFlags before each call.
 */
package app.core;
import androidx.compose.material3.internal.CalendarModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableRetryLambda extends Lambda implements Function2 {
    public final UnaryCallback layoutHolder;
    public final Function2 listener;
    public final DateRange stateHolder;
    public final CalendarModel dataSource;
    public final int sizeFlags;
    public final androidx.compose.material3.DatePickerFormatter retryPolicy;
    public final androidx.compose.material3.SelectableDates pendingRequest;
    public final Long startTime;
    public final Long endTime;
    public final long durationMs;
    public final int changedFlags;
    public final androidx.compose.material3.DatePickerColors sessionHandle;
    public final int changedFlags2;

    public ComposableRetryLambda(Long l, Long l2, long j, int i, Function2 composeLambda7, UnaryCallback callback, CalendarModel calendarCalculator, DateRange dateRange, androidx.compose.material3.DatePickerFormatter calendarTheme, androidx.compose.material3.SelectableDates dateFormatter, androidx.compose.material3.DatePickerColors themeColors, int i2, int i3) {
        // Arity 2 matches the Composer and int parameters that invoke receives.
        super(2);
        this.startTime = l;
        this.endTime = l2;
        this.durationMs = j;
        this.sizeFlags = i;
        this.listener = composeLambda7;
        this.layoutHolder = callback;
        this.dataSource = calendarCalculator;
        this.stateHolder = dateRange;
        this.retryPolicy = calendarTheme;
        this.pendingRequest = dateFormatter;
        this.sessionHandle = themeColors;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the first changed-flags word before updateChangedFlags
        // adjusts it. The second word is adjusted without that bit.
        int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int iInterleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Arguments go in constructor order, not field declaration order, and that order must
        // match content's parameter list. The Composer and the two adjusted flag words are
        // appended at the end.
        ClipsScreen.content(this.startTime, this.endTime, this.durationMs, this.sizeFlags, this.listener, this.layoutHolder, this.dataSource, this.stateHolder, this.retryPolicy, this.pendingRequest, this.sessionHandle, composer, iInterleaveBits, iInterleaveBits2);
        return Unit.INSTANCE;
    }
}
