/*
 * Zero-argument factory whose kind picks what it builds from its provider fields. Kinds 0, 1 and 2
 * each assemble one object, a NavParams, a ClipUploadRepository or an IdentityServiceHolder, by
 * pulling dependencies out of providers. Any other kind handles a confirmed date-and-time pick and
 * reports it to a callback. The same fields are cast to different types for each kind, so each
 * kind needs the matching objects in each slot or the cast fails.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

public final class MultiCaseLambda extends Lambda implements Function0 {
    public final Function0 source;
    public final int kind;
    public final Object extra;
    public final Object extraB;
    public final Object extraC;
    public final Serializable zone;
    public final Object extraD;
    public final kotlin.Function callback;
    public MultiCaseLambda(Function0 source, Object extra, Serializable zone, kotlin.Function callback, Object extraB, Object extraC, Object extraD, int kind) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
        this.zone = zone;
        this.callback = callback;
        this.extraB = extraB;
        this.extraC = extraC;
        this.extraD = extraD;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Providers that are functions are invoked for a fresh value, while the others
                // expose graph members directly.
                return new NavParams(((CoroutineScope)((ServiceProvider4)this.source).invoke()), ((NavGraphProvider)this.extra).graph.store(),
                        ((NavigatorHost)((NavSettingsProvider)this.zone).graph.navigator), ((NavGraphProvider)this.callback).graph.tracker(),
                        ((ApiProvider2)((ServiceProvider4)this.extraB).invoke()), ((ResourceSet)((NavSettingsProvider)this.extraC).graph.resources),
                        ((SettingsSupplier)this.extraD).graph.config);
            }
            case 1: {
                return new ClipUploadRepository(((ClipGraphProvider)this.source).graph.appContext, ((ClipServicesProvider)this.extra).graph.client(),
                        ((ClipApiProvider)this.zone).graph.session(), ((ClipApiProvider)this.callback).graph.logger(),
                        ((ClipServicesProvider)this.extraB).graph.tracker(), ((CoroutineScope)((ClipScopeProvider)this.extraC).invoke()),
                        ((ClipGraphProvider)this.extraD).graph.config);
            }
            case 2: {
                return new IdentityServiceHolder(((IdentityGraphProvider)this.source).graph.appContext, ((LoginClient)((OfflineLoginComponent3)this.extra).invoke()),
                        ((IdentityGraphProvider)this.zone).graph.apiServices, ((CoroutineScope)((OfflineLoginComponent3)this.callback).invoke()),
                        ((IdentityGraphProvider)this.extraB).graph.resources, ((IdentityGraphProvider)this.extraC).graph.dispatchers,
                        ((LoginStore)((OfflineLoginComponent3)this.extraD).invoke()));
            }
            default: {
                // Runs source first, whether or not a date is selected, and ignores its return
                // value.
                this.source.invoke();
                Number number0 = ((CalendarState)this.extra).getSelectedDateMillis();
                // With no selected date nothing further happens, and Unit is returned.
                if(number0 != null) {
                    long selectedMillis = number0.longValue();
                    int hour = ((Number)((MutableState)this.extraB).getValue()).intValue();
                    int minute = ((Number)((MutableState)this.extraC).getValue()).intValue();
                    // The picked day is read in GMT, then combined with the chosen time in the target zone
                    LocalDate date = Instant.ofEpochMilli(selectedMillis).atZone(TimeZone.getTimeZone("GMT").toZoneId()).toLocalDate();
                    LocalTime localTime = LocalTime.of(hour, minute);
                    TimeZone timeZone = (TimeZone)this.zone;
                    // Example: 0 ms selected gives 1970-01-01. At 09:30 in a UTC+2 zone that is
                    // 07:30 UTC, or epoch second 27000, so millis is 27,000,000. Because whole
                    // seconds are multiplied by 1000, the result never has a sub-second part.
                    long millis = ZonedDateTime.of(date, localTime, timeZone.toZoneId()).toEpochSecond() * 1000;
                    Long boxedMillis = millis;
                    // The display text uses the same target zone as the millis, so the shown day
                    // matches the stored instant.
                    String formatted = Composables.formatDate(millis, "MMM d, yyyy", null, timeZone, 10);
                    // The callback receives the millis, the formatted date and this current string
                    // from extraD, in that order.
                    String value = (String)((MutableState)this.extraD).getValue();
                    ((Function3)this.callback).invoke(boxedMillis, formatted, value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
