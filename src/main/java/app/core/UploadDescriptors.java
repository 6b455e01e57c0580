/*
 * Builds eight Compose lambdas once at class load. Each wraps a singleton from ScreenLambdas,
 * CommentsFilterLambda or EpisodeSectionLambda under its own fixed integer key, with tracking
 * turned off. Reading each singleton into a local first triggers initialization of that
 * singleton's class before composableLambdaInstance runs. The fields are assigned in declaration
 * order, and all are set once the static block finishes. Code that reads them during class
 * initialization sees them only after this block completes.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class UploadDescriptors {

    public static final ComposableLambda descriptorFirst;
    public static final ComposableLambda descriptorSecond;
    public static final ComposableLambda descriptorThird;
    public static final ComposableLambda descriptorFourth;
    public static final ComposableLambda descriptorFifth;
    public static final ComposableLambda descriptorSixth;
    public static final ComposableLambda descriptorSeventh;
    public static final ComposableLambda descriptorEighth;

    static {
        // The first two wrap ScreenLambdas members and the third wraps the filter chip box.
        ScreenLambdas suggestionsTopBar = ScreenLambdas.suggestionsTopBar;
        descriptorFirst = ComposableLambdaKt.composableLambdaInstance(220757257, false, suggestionsTopBar);
        ScreenLambdas localAwareBlock = ScreenLambdas.localAwareBlock;
        descriptorSecond = ComposableLambdaKt.composableLambdaInstance(215254159, false, localAwareBlock);
        CommentsFilterLambda filterChipBox = CommentsFilterLambda.FILTER_CHIP_BOX;
        descriptorThird = ComposableLambdaKt.composableLambdaInstance(43003720, false, filterChipBox);
        // The remaining five all wrap EpisodeSectionLambda members, each under a separate key.
        EpisodeSectionLambda showSuggestionsFooter = EpisodeSectionLambda.ShowSuggestionsFooter;
        descriptorFourth = ComposableLambdaKt.composableLambdaInstance(1937265517, false, showSuggestionsFooter);
        EpisodeSectionLambda showFooterGap = EpisodeSectionLambda.ShowFooterGap;
        descriptorFifth = ComposableLambdaKt.composableLambdaInstance(621522644, false, showFooterGap);
        EpisodeSectionLambda showHorizontalGap = EpisodeSectionLambda.ShowHorizontalGap;
        descriptorSixth = ComposableLambdaKt.composableLambdaInstance(1633394066, false, showHorizontalGap);
        EpisodeSectionLambda showEpisodeDetailsBlock = EpisodeSectionLambda.ShowEpisodeDetailsBlock;
        descriptorSeventh = ComposableLambdaKt.composableLambdaInstance(-561834800, false, showEpisodeDetailsBlock);
        EpisodeSectionLambda showVerticalGap = EpisodeSectionLambda.ShowVerticalGap;
        descriptorEighth = ComposableLambdaKt.composableLambdaInstance(1537903630, false, showVerticalGap);
    }
}
