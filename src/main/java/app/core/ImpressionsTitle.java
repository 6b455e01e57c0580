/*
 * Three-argument composable lambda that draws the impressions section header. The title comes from
 * impressions_title_no_brand, and the subtitle is derived from ImpressionsCardState.monthLabel.
 * $r8$classId picks the variant: 0 always builds the month subtitle, and any other value falls
 * back to the last-30-days text when monthLabel is null. The state is captured once at
 * construction and read on every invocation.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import fm.anchor.android.R;

import app.core.e31;
import app.core.or6;
import app.core.ox6;

public final class ImpressionsTitle extends kotlin.jvm.internal.Lambda implements or6 {
    /**
     * 0 selects the unconditional month subtitle; every other value takes the null-aware branch.
     */
    public final int $r8$classId;
    public final ImpressionsCardState state;

    public ImpressionsTitle(ImpressionsCardState impressionsCardState, int i) {
        this.$r8$classId = i;
        this.state = impressionsCardState;
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0: {
                e31 column = (e31) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The subtitle is built unconditionally from the interval_month string, " (",
                // monthLabel and ')', with no check for a missing label.
                ComposeUiUtils.SectionHeader(ox6.D(R.string.impressions_title_no_brand, composer), null,
                        StringOutlines.appendAndClose(new StringBuilder().append(ox6.D(R.string.interval_month, composer)).append(" ("), this.state.monthLabel, ')'),
                        composer, 0, 2);
                return Unit.INSTANCE;
            }
            default: {
                e31 column = (e31) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                String title = ox6.D(R.string.impressions_title_no_brand, composer);
                ImpressionsCardState state = this.state;
                String month = state.monthLabel;
                // Replace groups wrap the conditional string-resource reads so that the composer's
                // slot layout stays the same whichever branch runs.
                composer.startReplaceGroup(-919773690);
                String stringResource;
                if (month == null) {
                    stringResource = null;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(ox6.D(R.string.interval_month, composer));
                    sb.append(" (");
                    stringResource = StringOutlines.appendAndClose(sb, state.monthLabel, ')');
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-919774238);
                // A null monthLabel yields the last_30_days string; otherwise the subtitle is the
                // built "interval_month (label)" text.
                String subtitle = stringResource == null ? ox6.D(R.string.last_30_days, composer) : stringResource;
                composer.endReplaceGroup();
                ComposeUiUtils.SectionHeader(title, null, subtitle, composer, 0, 2);
                return Unit.INSTANCE;
            }
        }
    }
}
