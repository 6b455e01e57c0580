/*
 * Keeps a picker fragment's current month and its month button in step with a RecyclerView as it
 * scrolls. Each scroll turns a layout position into a month offset from the constraints' start,
 * stores the resulting Month on the fragment and relabels the button through DateUtils. When
 * scrolling settles, the new label is announced for accessibility.
 */
package app.core;

import androidx.compose.runtime.State;

import android.text.format.DateUtils;
import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarScrollListener extends ScrollCallback {

    public final PickerFragment pickerFragment;

    public final MaterialButton monthButton;

    public final com.google.android.material.datepicker.c calendarSource;

    public CalendarScrollListener(PickerFragment pickerFragment, com.google.android.material.datepicker.c cVar, MaterialButton materialButton) {
        this.pickerFragment = pickerFragment;
        this.calendarSource = cVar;
        this.monthButton = materialButton;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int position;
        PickerFragment pickerFragment = this.pickerFragment;
        // A negative dx takes the position from L0; any other dx, including 0, takes it from M0.
        if (i < 0) {
            position = ((LinearLayoutManager) pickerFragment.recyclerView.getLayoutManager()).L0();
        } else {
            position = ((LinearLayoutManager) pickerFragment.recyclerView.getLayoutManager()).M0();
        }
        com.google.android.material.datepicker.c cVar = this.calendarSource;
        CalendarConstraints calendarConstraints = cVar.b;
        // Working on a copy leaves the shared start calendar untouched; a start in January with
        // position 3 gives April.
        Calendar calendar = CalendarUtils.copy(calendarConstraints.start.calendar);
        calendar.add(2, position);
        pickerFragment.currentMonth = new Month(calendar);
        Month month = cVar.b.start;
        // A second shifted copy, with field 5 set to 1, supplies the instant for the button label.
        Calendar calendar2 = CalendarUtils.copy(month.calendar);
        calendar2.add(2, position);
        calendar2.set(5, 1);
        Calendar calendar3 = CalendarUtils.copy(calendar2);
        calendar3.get(2);
        calendar3.get(1);
        calendar3.getMaximum(7);
        calendar3.getActualMaximum(5);
        calendar3.getTimeInMillis();
        ContextThemeWrapper contextThemeWrapper = cVar.a;
        // The default zone's offset at that instant is subtracted before formatting, so with an
        // offset of +3600000 ms the formatted instant is one hour earlier.
        long timeInMillis = calendar3.getTimeInMillis();
        this.monthButton.setText(DateUtils.formatDateTime(contextThemeWrapper, timeInMillis - TimeZone.getDefault().getOffset(timeInMillis), 36));
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the label is read out once per settled
        // scroll rather than on every scroll frame.
        if (i == 0) {
            recyclerView.announceForAccessibility(this.monthButton.getText());
        }
    }
}
