package anchor.view.publishing.publishepisode

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import fm.anchor.android.R
import q.CounterFormatter
import java.util.Calendar
import java.util.TimeZone

class ScheduleEpisodeDialogController(
    val fragmentManager: FragmentManager,
    val onTimeSelected: (Long) -> Unit
) : DateTimeDialogListener {

    var selectedTimeMillis: Long? = null
    lateinit var datePicker: MaterialDatePicker<Long>
    lateinit var timePicker: MaterialTimePicker

    /**
     * Opens the date picker at [selectionMillis]; a picked date goes on to the time picker through
     * onTimeChange.
     */
    fun showTimeDialog(selectionMillis: Long) {
        datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.choose_date)
            .setSelection(selectionMillis)
            .build()
        datePicker.addOnPositiveButtonClickListener { onTimeChange(it) }
        datePicker.show(fragmentManager, "")
    }

    override fun onTimeChange(timeMillis: Long) {
        selectedTimeMillis = timeMillis
        // If the date picker is still showing, this call is the date step; once it is dismissed,
        // any call is the final confirmation.
        val isLoading = datePicker.dialog?.isShowing == true
        when {
            isLoading -> {
                // Date was just picked: ask for the time of day next, starting from the current "HH:mm"
                val time = CounterFormatter.formatTime(timeMillis)
                // Expects the formatted time as "HH:mm"; for example, "09:05" gives hour 9 and
                // minute 5.
                val (hour, minute) = time.split(":").map { it.toInt() }
                timePicker = MaterialTimePicker.Builder()
                    .setTitleText(R.string.choose_time)
                    .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                    .setHour(hour)
                    .setMinute(minute).build()
                timePicker.addOnPositiveButtonClickListener {
                    // The date picker is dismissed by then, so this call takes the final branch
                    // with the picked day (the picker's UTC date) at the picked hour and minute.
                    datePicker.selection?.let {
                        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = it }
                        onTimeChange(Calendar.getInstance().apply {
                            set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), timePicker.hour, timePicker.minute, 0)
                            set(Calendar.MILLISECOND, 0)
                        }.timeInMillis)
                    }
                }
                timePicker.show(fragmentManager, "")
                datePicker.dismiss()
            }
            else -> {
                datePicker.dismiss()
                // Requires timePicker to be assigned already, because lateinit throws when it is
                // read unset.
                timePicker.dismiss()
                onTimeSelected.invoke(timeMillis)
            }
        }
    }
}
