package anchor.view.interactivity.poll

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import q.DateValidator
import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.TimeZone

class PollDatePicker(private val resource: Resources, private val manager: FragmentManager) {
    var onDateRangeSelected: ((Pair<Long, Long>) -> Unit)? = null

    enum class Mode {
        RANGE,
        END_DATE
    }

    /**
     * Shows a picker seeded with [selection]: a date range in RANGE mode, the end date alone (the start
     * kept) in END_DATE mode. Days before today can't be picked. The picked range, shifted to local
     * time, goes to onDateRangeSelected.
     */
    fun show(selection: Pair<Long, Long>, mode: Mode) {
        val constraints = CalendarConstraints.Builder().setValidator(DateValidatorPointForward.now()).build()
        when (mode) {
            Mode.RANGE -> MaterialDatePicker.Builder.dateRangePicker()
                .setSelection(selection)
                .setCalendarConstraints(constraints)
                .build()
                .apply {
                    addOnPositiveButtonClickListener { onDateRangeSelected?.invoke(toLocalSelection(it)) }
                }
                .show(manager, TAG)
            Mode.END_DATE -> MaterialDatePicker.Builder.datePicker()
                .setSelection(selection.second)
                .setCalendarConstraints(constraints)
                .build()
                .apply {
                    addOnPositiveButtonClickListener { end ->
                        val offset = TimeZone.getDefault()
                        onDateRangeSelected?.invoke(Pair(selection.first, end + offset.getOffset(end)))
                    }
                }
                .show(manager, TAG)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
        private const val TAG = "PollDatePicker"

        // Shifts both ends by the default time zone offset; the start falls back to now when the check on it passes.
        fun toLocalSelection(selection: Pair<Long, Long>): Pair<Long, Long> {
            val now = System.currentTimeMillis()
            val offset = TimeZone.getDefault()
            // The offset is looked up at each instant, so the start and end can shift by different
            // amounts across a daylight-saving change. At UTC+2 an instant gains 7,200,000 ms.
            val start = if (!DateValidator.isValid(selection.first)) {
                selection.first + offset.getOffset(selection.first)
            } else {
                now + offset.getOffset(now)
            }

            // The end is always shifted and never replaced by now.
            val end = selection.second + offset.getOffset(selection.second)

            return Pair(start, end)
        }
    }
}
