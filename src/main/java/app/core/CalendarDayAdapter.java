/*
 * Supplies the cells of a month's day grid: first a run of blank positions before the month's
 * first day, then one cell per day of the month. getItem turns a position into the milliseconds of
 * that day by copying the month's first-of-month calendar and setting its day, and getView reuses
 * or inflates a TextView, writes the day number and a localized content description, and hides
 * blank positions. lastPosition bounds getItem, and the StyleCache is built on the first getView
 * call and read when styling days before the selector's validator start.
 */
package app.core;
import androidx.compose.material3.internal.CalendarMonth;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.icu.text.DateFormat;
import android.icu.util.TimeZone;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fm.anchor.android.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.WeakHashMap;

public final class CalendarDayAdapter extends BaseAdapter {
    /**
     * getMaximum(4) asks for the largest possible Calendar.WEEK_OF_MONTH of the calendar that
     * utcCalendarOf(null) returns.
     */
    public static final int MAX_WEEKS = CalendarUtils.utcCalendarOf(null).getMaximum(4);
    public final CalendarMonth month;
    public final CalendarBounds selector;
    /**
     * Stays null until the first getView call, which builds it from the parent's context and 15.
     */
    public StyleCache cache;

    public CalendarDayAdapter(CalendarMonth calendarMonth, CalendarBounds calendarBounds) {
        this.month = calendarMonth;
        this.selector = calendarBounds;
        throw null;
    }

    @Override
    public final Long getItem(int i) {
        CalendarMonth calendarMonth = this.month;
        // Positions before daysBeforeFirst are leading blanks, and positions past lastPosition lie
        // beyond the month. Example: with 3 leading blanks and 30 days, positions 0 to 2 and
        // anything above 32 return null.
        if (i < calendarMonth.daysBeforeFirst() || i > this.lastPosition()) {
            return null;
        }
        // Example: with 3 leading blanks, position 3 is day 1 and position 32 is day 30.
        int day = i - calendarMonth.daysBeforeFirst() + 1;
        Calendar calendar = CalendarUtils.dayCopy(calendarMonth.firstOfMonth);
        // Field 5 is Calendar.DAY_OF_MONTH, so the copy keeps the month and year and changes only
        // the day.
        calendar.set(5, day);
        return calendar.getTimeInMillis();
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        CalendarMonth calendarMonth = this.month;
        // No trailing blanks are added, so the last row can be partial. Example: 3 + 30 gives 33
        // cells.
        return calendarMonth.daysBeforeFirst() + calendarMonth.daysInMonth;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final long getItemId(int i) {
        // The ID is the row index, so every cell of one week shares an ID. Example: with 7 days a
        // week, positions 7 to 13 all get ID 1.
        return i / this.month.daysInWeek;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final boolean hasStableIds() {
        return true;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        if (this.cache == null) {
            this.cache = new StyleCache(context, 15);
        }
        TextView textView = (TextView) view;
        // A recycled view is reused as is. A new one is inflated with attachToRoot false, because
        // the AdapterView attaches it.
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day, viewGroup, false);
        }
        CalendarMonth calendarMonth = this.month;
        int dayIndex = i - calendarMonth.daysBeforeFirst();
        // This is the same range test as getItem, measured from the first day. 8 is View.GONE, so
        // blanks take no space and can't be clicked.
        if (dayIndex < 0 || dayIndex >= calendarMonth.daysInMonth) {
            textView.setVisibility(8);
            textView.setEnabled(false);
        } else {
            int day = dayIndex + 1;
            textView.setTag(calendarMonth);
            // The number is formatted with the resources' locale, so its digits follow that
            // locale.
            textView.setText(String.format(textView.getResources().getConfiguration().locale, "%d", day));
            Calendar dayCalendar = CalendarUtils.dayCopy(calendarMonth.firstOfMonth);
            dayCalendar.set(5, day);
            long timeInMillis = dayCalendar.getTimeInMillis();
            Calendar today = CalendarUtils.todayCalendar();
            today.set(5, 1);
            Calendar currentMonth = CalendarUtils.dayCopy(today);
            currentMonth.get(2);
            int currentYear = currentMonth.get(1);
            currentMonth.getMaximum(7);
            currentMonth.getActualMaximum(5);
            currentMonth.getTimeInMillis();
            // The year is left out of the description for days in the current year
            if (calendarMonth.year == currentYear) {
                android.icu.text.DateFormat instanceForSkeleton = android.icu.text.DateFormat.getInstanceForSkeleton("MMMEd", Locale.getDefault());
                // The formatter uses UTC, so the day it prints is the day those milliseconds fall
                // on in UTC.
                instanceForSkeleton.setTimeZone(TimeZone.getTimeZone("UTC"));
                textView.setContentDescription(instanceForSkeleton.format(new Date(timeInMillis)));
            } else {
                android.icu.text.DateFormat instanceForSkeleton2 = android.icu.text.DateFormat.getInstanceForSkeleton("yMMMEd", Locale.getDefault());
                instanceForSkeleton2.setTimeZone(TimeZone.getTimeZone("UTC"));
                textView.setContentDescription(instanceForSkeleton2.format(new Date(timeInMillis)));
            }
            // 0 is View.VISIBLE. This state must be reset because a recycled view may arrive
            // hidden from a blank position.
            textView.setVisibility(0);
            textView.setEnabled(true);
        }
        // getItem repeats the range check, so blank positions return here and get no background.
        Long item = this.getItem(i);
        if (item == null) {
            return textView;
        }
        long longValue = item;
        if (textView != null) {
            // Days on or after the validator's start are enabled
            if (longValue >= this.selector.validator.start) {
                textView.setEnabled(true);
                throw null;
            }
            // Days before the start are disabled and drawn from the cached DayItemStyle's shape,
            // fill, stroke, text colour and insets.
            textView.setEnabled(false);
            DayItemStyle style = (DayItemStyle) this.cache.value;
            style.getClass();
            ShapedDrawable shapeDrawable = new ShapedDrawable();
            // A second drawable with the same shape is the ripple's mask, which clips the ripple
            // to the day's shape.
            ShapedDrawable maskDrawable = new ShapedDrawable();
            ShapeModel shape = (ShapeModel) style.shape;
            shapeDrawable.setShapeAppearanceModel(shape);
            maskDrawable.setShapeAppearanceModel(shape);
            shapeDrawable.setFillColor((ColorStateList) style.backgroundColor);
            float strokeWidth = style.strokeWidth;
            ShapedDrawableState state = shapeDrawable.drawableState;
            state.strokeWidth = strokeWidth;
            // The stroke width is written straight into the drawable's state, so invalidateSelf is
            // needed to redraw it.
            shapeDrawable.invalidateSelf();
            ColorStateList strokeColor = (ColorStateList) style.strokeColor;
            ColorStateList currentStrokeColor = state.strokeColor;
            // The stroke colour is only replaced when the reference differs. onStateChange then
            // reapplies the current state so the new colour takes effect.
            if (currentStrokeColor != strokeColor) {
                state.strokeColor = strokeColor;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            ColorStateList textColor = (ColorStateList) style.textColor;
            textView.setTextColor(textColor);
            // The ripple uses the text colour at alpha 30 out of 255.
            RippleDrawable rippleDrawable = new RippleDrawable(textColor.withAlpha(30), shapeDrawable, maskDrawable);
            Rect rect = (Rect) style.insets;
            int left = rect.left;
            int top = rect.top;
            int right = rect.right;
            int bottom = rect.bottom;
            // The style's insets pull the background in from the cell's edges on each side.
            InsetDrawable insetDrawable = new InsetDrawable(rippleDrawable, left, top, right, bottom);
            WeakHashMap weakHashMap = ViewTagCache.entries;
            textView.setBackground(insetDrawable);
        }
        return textView;
    }

    public final int lastPosition() {
        CalendarMonth calendarMonth = this.month;
        return (calendarMonth.daysBeforeFirst() + calendarMonth.daysInMonth) - 1;
    }
}
