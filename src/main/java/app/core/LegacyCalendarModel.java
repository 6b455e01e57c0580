/*
 * Calendar model built on java.util.Calendar and java.text formats, with day and month math done
 * in UTC. Weekdays are numbered from 1 for Monday to 7 for Sunday. The constructor derives the
 * locale's first weekday and a Monday-first list of weekday names. monthFromCalendar uses that
 * first weekday to compute each month's leading offset. Months are identified by year and a
 * 1-based month, converted to and from Calendar's 0-based month.
 */
package app.core;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.CalendarModel;

import kotlin.Pair;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class LegacyCalendarModel extends CalendarModel {

    public static final TimeZone utc = TimeZone.getTimeZone("UTC");

    public final int firstDayOfWeek;
    public final TabList weekdayNames;

    public LegacyCalendarModel(Locale locale) {
        // Maps Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7: Sunday gives (1+6)%7 = 0,
        // which is replaced by 7, and Monday gives (2+6)%7 = 1.
        int i = (Calendar.getInstance(locale).getFirstDayOfWeek() + 6) % 7;
        int i2 = i != 0 ? i : 7;

        this.firstDayOfWeek = i2;

        TabList tabLists = AtomicReferenceHelper.newBoundedPool();
        String[] localeWeekdays = new DateFormatSymbols(locale).getWeekdays();
        String[] localeShortWeekdays = new DateFormatSymbols(locale).getShortWeekdays();
        // Dropping two elements skips the unused slot 0 of the symbols array and Sunday at slot 1,
        // leaving Monday to Saturday. The short name at index i4+2 lines up with each of them.
        List localeDays = ArrayUtils.drop(2, localeWeekdays);
        int i4 = 0;
        while (true) {
            int i5 = localeDays.size();
            if (i4 >= i5) {
                break;
            } else {
                int i3 = 2 + i4;
                Pair pair = new Pair(localeDays.get(i4), localeShortWeekdays[i3]);
                tabLists.add(pair);
                i4++;
            }
        }
        // Sunday goes last
        Pair pair2 = new Pair(localeWeekdays[1], localeShortWeekdays[1]);
        tabLists.add(pair2);
        this.weekdayNames = AtomicReferenceHelper.markUsedOrEmpty(tabLists);
    }

    @Override
    public String formatDate(long date, String pattern, Locale locale) {
        return ComposeUtilsKt.formatDate(date, pattern, locale, cache);
    }

    @Override
    public CalendarDate dayFromMillis(long millis) {
        // Truncates the instant to midnight UTC, so the returned millis mark the start of that
        // day. Fields 11 to 14 are hour of day, minute, second and millisecond.
        Calendar instance = Calendar.getInstance(utc);
        instance.setTimeInMillis(millis);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        // Field 1 is the year and field 5 the day of month. Calendar months are 0-based, hence the
        // +1.
        CalendarDate calendarDay = new CalendarDate(instance.get(1), instance.get(2) + 1, instance.get(5), instance.getTimeInMillis());
        return calendarDay;
    }

    @Override
    public DateFormatPattern getDatePattern(Locale locale) {
        // Style 3 is DateFormat.SHORT. The cast requires the returned format to be a
        // SimpleDateFormat so its pattern can be read.
        DateFormat instance = DateFormat.getDateInstance(3, locale);
        return AtomicReferenceHelper.parseDateFormat(((SimpleDateFormat) instance).toPattern());
    }

    @Override
    public int getFirstDayOfWeek() {
        return this.firstDayOfWeek;
    }

    @Override
    public CalendarMonthInfo getMonth(int i, int i2) {
        Calendar instance = Calendar.getInstance(utc);
        // clear drops the time-of-day fields, so the result is midnight UTC on the 1st of the
        // month.
        instance.clear();
        instance.set(1, i);
        instance.set(2, i2 - 1);
        instance.set(5, 1);
        Calendar calendar = instance;
        return monthFromCalendar(calendar);
    }

    @Override
    public CalendarMonthInfo getMonthFor(long j) {
        Calendar instance = Calendar.getInstance(utc);
        instance.setTimeInMillis(j);
        instance.set(5, 1);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Calendar calendar = instance;
        return monthFromCalendar(calendar);
    }

    @Override
    public CalendarMonthInfo getMonthOf(CalendarDate calendarDay) {
        return getMonth(calendarDay.year, calendarDay.month);
    }

    @Override
    public CalendarDate getToday() {
        // Uses the default time zone, so today is the local date. Adding the zone and daylight
        // offsets (fields 15 and 16) to local midnight expresses that date at midnight UTC. For
        // example, local midnight in UTC+2 is 22:00 UTC the day before, and adding 2 hours lands
        // on midnight UTC of the local date.
        Calendar instance = Calendar.getInstance();
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Calendar calendar = instance;
        int i = calendar.get(15);
        int i2 = calendar.get(16);
        CalendarDate calendarDay = new CalendarDate(calendar.get(1), calendar.get(2) + 1, calendar.get(5), ((long)(i + i2)) + calendar.getTimeInMillis());
        return calendarDay;
    }

    @Override
    public List getWeekdays() {
        return this.weekdayNames;
    }

    @Override
    public CalendarDate parseDate(String str, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        simpleDateFormat.setTimeZone(utc);
        // Non-lenient parsing rejects out-of-range values such as month 13 instead of rolling them
        // over. A ParseException yields null.
        simpleDateFormat.setLenient(false);
        try {
            Date parse = simpleDateFormat.parse(str);
            if (parse != null) {
                Calendar instance = Calendar.getInstance(utc);
                instance.setTime(parse);
                CalendarDate calendarDay = new CalendarDate(instance.get(1), instance.get(2) + 1, instance.get(5), instance.getTimeInMillis());
                return calendarDay;
            }
        } catch (ParseException unused) {
        }
        return null;
    }

    @Override
    public CalendarMonthInfo addMonths(CalendarMonthInfo calendarMonth, int i) {
        // A zero or negative count returns the input month unchanged, so this only ever moves
        // forward.
        if (i <= 0) {
            return calendarMonth;
        }
        Calendar instance = Calendar.getInstance(utc);
        instance.setTimeInMillis(calendarMonth.startMillis);
        instance.add(2, i);
        Calendar calendar = instance;
        return monthFromCalendar(calendar);
    }

    public CalendarMonthInfo monthFromCalendar(Calendar calendar) {
        // Days from the locale's first weekday to the first day of the month
        int i = (calendar.get(7) + 6) % 7;
        // Field 7 is the weekday of the 1st, converted to Monday=1..Sunday=7. For example, a month
        // starting on Wednesday (3) gives 3-1 = 2 leading days with a Monday-first locale, and 3-7
        // = -4, wrapped to 3, with a Sunday-first locale.
        int offset = (i != 0 ? i : 7) - this.firstDayOfWeek;
        // getActualMaximum(5) gives the month's length, for example 29 for February in a leap
        // year.
        return new CalendarMonthInfo(calendar.get(1), calendar.get(2) + 1, calendar.getActualMaximum(5), offset < 0 ? offset + 7 : offset, calendar.getTimeInMillis());
    }

    public String toString() {
        return "LegacyCalendarModel";
    }

}
