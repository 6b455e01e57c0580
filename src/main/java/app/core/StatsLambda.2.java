package app.core;

/**
 * Composable lambda. variant chooses which of three stats composables renders the captured
 * arguments.
 */
public final class StatsLambda extends LambdaBase implements ComposeLambda7 {
    public final int variant;
    public final ParcelableSelection $selection;
    public final ChartConfig $configs;
    public final NoModifier $modifier;
    public final Function1 $onHelpClick;
    public final ComposeLambda7 $override;
    public final String $title;

    public StatsLambda(ParcelableSelection parcelableSelection, ChartConfig chartConfig, String str, Function1 function1, ComposeLambda7 composeLambda7, NoModifier noModifier, int i, int i2) {
        super(2);
        this.variant = i2;
        this.$selection = parcelableSelection;
        this.$configs = chartConfig;
        this.$title = str;
        this.$onHelpClick = function1;
        this.$override = composeLambda7;
        this.$modifier = noModifier;
    }

    @Override // app.core.ComposeLambda7
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int iInterleaveBits = PollUiUtils.interleaveBits(73);
                ComposeHelpers3.KeyStatsSection(this.$selection, this.$configs, this.$title, this.$onHelpClick, this.$override, this.$modifier, composer, iInterleaveBits);
                break;
            case 1:
                int iInterleaveBits2 = PollUiUtils.interleaveBits(73);
                UiHelpers8.statsCard(this.$selection, this.$configs, this.$title, this.$onHelpClick, this.$override, this.$modifier, composer, iInterleaveBits2);
                break;
            // Any variant other than 0 or 1 renders PerformanceChart with the same arguments.
            default:
                int iInterleaveBits3 = PollUiUtils.interleaveBits(73);
                CommonHelpers.PerformanceChart(this.$selection, this.$configs, this.$title, this.$onHelpClick, this.$override, this.$modifier, composer, iInterleaveBits3);
                break;
        }
        return Unit.INSTANCE;
    }
}
