package anchor.view.interactivity.poll

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import q.DateValidator
import s3.SelectionPair
import java.util.TimeZone

class PollDatePicker(resource: Resources, manager: FragmentManager) {
    var onDateRangeSelected: ((SelectionPair<Long, Long>) -> Unit)? = null

    enum class Mode {
        RANGE,
        END_DATE
    }

    companion object {
        const val DEFAULT_INT = 0

        // Shifts both ends by the default time zone offset; the start falls back to now when the check on it passes.
        fun toLocalSelection(selection: SelectionPair<Long, Long>): SelectionPair<Long, Long> {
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

            return SelectionPair(start, end)
        }
    }
}
