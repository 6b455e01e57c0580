/*
 * A chart selection listener that writes the selected point into the holder's plays-and-date text.
 * It clears that text when nothing is selected or the entry is null.
 */
package anchor.view.analytics.viewholders;

import anchor.util.DateFormatConstants;

import android.text.format.DateFormat;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import highlight.Highlight;

import java.util.Date;

public final class PlaysChartViewHolder$bindPlaysChartView$2 implements OnChartValueSelectedListener {
    public final PlaysChartViewHolder holder;

    public PlaysChartViewHolder$bindPlaysChartView$2(PlaysChartViewHolder playsChartViewHolder) {
        this.holder = playsChartViewHolder;
    }

    @Override // com.github.mikephil.charting.listener.OnChartValueSelectedListener
    public void onNothingSelected() {
        this.holder.playsAndDateView.setText("");
    }

    @Override // com.github.mikephil.charting.listener.OnChartValueSelectedListener
    public void onValueSelected(Entry entry, Highlight highlight) {
        if (entry == null) {
            this.holder.playsAndDateView.setText("");
            return;
        }
        String formatValue = DateFormatConstants.formatter.formatValue(entry.getY(), 999999);
        // X is read as epoch milliseconds, truncated to long, and formatted as a short month and
        // day such as Mar 5.
        String date = DateFormat.format("MMM d", new Date((long) entry.getX())).toString();
        TextView textView = this.holder.playsAndDateView;
        // Joins the formatted Y value, the title view's current text and the date, as in 12
        // <title> • Mar 5.
        textView.setText(formatValue + " " + this.holder.titleView.getText() + " \u2022 " + date);
    }
}
