package app.core;

/**
 * Eight shared wrappers, built once when the class loads and reused by every caller.
 */
public abstract class UploadDescriptors {

    public static final ComposableFunction descriptorFirst;
    public static final ComposableFunction descriptorSecond;
    public static final ComposableFunction descriptorThird;
    public static final ComposableFunction descriptorFourth;
    public static final ComposableFunction descriptorFifth;
    public static final ComposableFunction descriptorSixth;
    public static final ComposableFunction descriptorSeventh;
    public static final ComposableFunction descriptorEighth;

    static {
        // Each wrapper takes a singleton lambda, a fixed integer constant and false; every
        // constant here is distinct.
        ScreenLambdas suggestionsTopBar = ScreenLambdas.suggestionsTopBar;
        descriptorFirst = new ComposableFunction(suggestionsTopBar, 220757257, false);
        ScreenLambdas localAwareBlock = ScreenLambdas.localAwareBlock;
        descriptorSecond = new ComposableFunction(localAwareBlock, 215254159, false);
        CommentsFilterLambda filterChipBox = CommentsFilterLambda.FILTER_CHIP_BOX;
        descriptorThird = new ComposableFunction(filterChipBox, 43003720, false);
        // The last five all wrap EpisodeSectionLambda singletons and differ only in lambda and
        // constant.
        EpisodeSectionLambda showSuggestionsFooter = EpisodeSectionLambda.ShowSuggestionsFooter;
        descriptorFourth = new ComposableFunction(showSuggestionsFooter, 1937265517, false);
        EpisodeSectionLambda showFooterGap = EpisodeSectionLambda.ShowFooterGap;
        descriptorFifth = new ComposableFunction(showFooterGap, 621522644, false);
        EpisodeSectionLambda showHorizontalGap = EpisodeSectionLambda.ShowHorizontalGap;
        descriptorSixth = new ComposableFunction(showHorizontalGap, 1633394066, false);
        EpisodeSectionLambda showEpisodeDetailsBlock = EpisodeSectionLambda.ShowEpisodeDetailsBlock;
        descriptorSeventh = new ComposableFunction(showEpisodeDetailsBlock, -561834800, false);
        EpisodeSectionLambda showVerticalGap = EpisodeSectionLambda.ShowVerticalGap;
        descriptorEighth = new ComposableFunction(showVerticalGap, 1537903630, false);
    }
}
