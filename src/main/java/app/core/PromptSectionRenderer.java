/*
 * Renders the fixed pieces of a prompt layout through one Function3 class: each static instance
 * carries an index, and invoke switches on it to emit exactly one composable call. Every branch
 * casts its three arguments to BoxScope, Composer and Number, reads the change flags without using
 * them, and returns Unit.INSTANCE. Text branches resolve a string resource through the composer
 * and take style and color from AppTheme. Container and icon branches pull colors through cast
 * chains on ColorPalette3.palette.secondary. Case 28 nests a memoized chip lambda.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

public final class PromptSectionRenderer extends Lambda implements Function3 {
    /**
     * Each static field is a shared instance for one index, but the field names do not follow
     * index order: explicitDescription is 0 and verifyOwnershipSubtitle is 29. Check the static
     * block before editing a case.
     */
    public static final PromptSectionRenderer audienceDescription;
    public static final PromptSectionRenderer dividerSection;
    public static final PromptSectionRenderer episodeLinkSection;
    public static final PromptSectionRenderer explicitDescription;
    public static final PromptSectionRenderer gridSection;
    public static final PromptSectionRenderer linkRowSection;
    public static final PromptSectionRenderer loginOrSignupSubtitle;
    public static final PromptSectionRenderer loginOrSignupTitle;
    public static final PromptSectionRenderer needHelpEpisodeSubtitle;
    public static final PromptSectionRenderer needHelpEpisodeTitle;
    public static final PromptSectionRenderer notificationSection;
    public static final PromptSectionRenderer pointsSection;
    public static final PromptSectionRenderer preWrapped2025Image;
    public static final PromptSectionRenderer preWrappedSubtitle;
    public static final PromptSectionRenderer preWrappedTitle;
    public static final PromptSectionRenderer profileLinkSection;
    public static final PromptSectionRenderer reviewSection;
    public static final PromptSectionRenderer sharedPromptSection;
    public static final PromptSectionRenderer shareLinkSection;
    public static final PromptSectionRenderer startPollSubtitle;
    public static final PromptSectionRenderer startPollTitle;
    public static final PromptSectionRenderer topEpisodesSubtext;
    public static final PromptSectionRenderer uploadClipSubtitle;
    public static final PromptSectionRenderer uploadClipTitle;
    public static final PromptSectionRenderer uploadEpisodeSubtitle;
    public static final PromptSectionRenderer uploadEpisodeTitle;
    public static final PromptSectionRenderer addPodcastSubtitle;
    public static final PromptSectionRenderer addPodcastTitle;
    public static final PromptSectionRenderer verifyOwnershipTitle;
    public static final PromptSectionRenderer verifyOwnershipSubtitle;

    // Selects which section this instance renders in invoke.
    public final int index;

    /**
     * Arity goes to Lambda. Any index outside 0 to 28 falls to the default branch, which
     * renders the verify-ownership subtitle.
     */
    public PromptSectionRenderer(int arity, int index) {
        // Lambda records the arity. Every instance created here passes 3, which matches the three
        // parameters of invoke.
        super(arity);
        this.index = index;
    }

    static {
        // Indexes 0 to 29 are each assigned once, with no duplicates. Index 29 has no case label,
        // so verifyOwnershipSubtitle depends on the default branch. Adding a case 29 would change
        // what that field renders.
        explicitDescription = new PromptSectionRenderer(3, 0);
        audienceDescription = new PromptSectionRenderer(3, 1);
        topEpisodesSubtext = new PromptSectionRenderer(3, 2);
        needHelpEpisodeSubtitle = new PromptSectionRenderer(3, 3);
        episodeLinkSection = new PromptSectionRenderer(3, 4);
        preWrappedTitle = new PromptSectionRenderer(3, 5);
        pointsSection = new PromptSectionRenderer(3, 6);
        linkRowSection = new PromptSectionRenderer(3, 7);
        preWrapped2025Image = new PromptSectionRenderer(3, 8);
        needHelpEpisodeTitle = new PromptSectionRenderer(3, 9);
        dividerSection = new PromptSectionRenderer(3, 10);
        uploadClipTitle = new PromptSectionRenderer(3, 11);
        uploadEpisodeSubtitle = new PromptSectionRenderer(3, 12);
        uploadClipSubtitle = new PromptSectionRenderer(3, 13);
        notificationSection = new PromptSectionRenderer(3, 14);
        profileLinkSection = new PromptSectionRenderer(3, 15);
        gridSection = new PromptSectionRenderer(3, 16);
        preWrappedSubtitle = new PromptSectionRenderer(3, 17);
        startPollTitle = new PromptSectionRenderer(3, 18);
        reviewSection = new PromptSectionRenderer(3, 19);
        uploadEpisodeTitle = new PromptSectionRenderer(3, 20);
        shareLinkSection = new PromptSectionRenderer(3, 21);
        startPollSubtitle = new PromptSectionRenderer(3, 22);
        verifyOwnershipTitle = new PromptSectionRenderer(3, 23);
        loginOrSignupTitle = new PromptSectionRenderer(3, 24);
        addPodcastSubtitle = new PromptSectionRenderer(3, 25);
        addPodcastTitle = new PromptSectionRenderer(3, 26);
        loginOrSignupSubtitle = new PromptSectionRenderer(3, 27);
        sharedPromptSection = new PromptSectionRenderer(3, 28);
        verifyOwnershipSubtitle = new PromptSectionRenderer(3, 29);
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        BoxScope bundle;
        switch (this.index) {
            case 0: {
                // The cast is repeated in every branch, so the type check on scope applies
                // whatever the index.
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Subtitle-style text uses bodyStyle, the secondary scheme color and the trailing
                // mask 2034. Cases 1, 3, 12, 13 and 22 repeat this call with other string ids, so
                // a style change here should be mirrored there.
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.explicit_desc, composer), null, AppTheme.typography(((Composer) composer)).bodyStyle, AppTheme.colors(composer).scheme.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return Unit.INSTANCE;
            }
            case 1: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.audience_desc, composer), null, AppTheme.typography(((Composer) composer)).bodyStyle, AppTheme.colors(composer).scheme.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return Unit.INSTANCE;
            }
            case 2: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // The header gets the top-episodes subtext as its first argument and the all-time
                // interval string as its third. Both strings are resolved through the same
                // composer before the call.
                ComposeUiUtils.SectionHeader(ComposeUtils.getStringResource(R.string.overview_section_top_episodes_subtext, composer), null, ComposeUtils.getStringResource(R.string.interval_all_time, composer), composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 3: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.need_help_create_episode_subtitle, composer), null, AppTheme.typography(((Composer) composer)).bodyStyle, AppTheme.colors(composer).scheme.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return Unit.INSTANCE;
            }
            case 4: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ThemeLocals themeLocals = AppTheme.locals;
                // The container color comes from casting palette.secondary to TaggedHolder and its
                // primary to IconColors, so a palette of another shape fails here with
                // ClassCastException. This branch, under the field episodeLinkSection, passes
                // PromptLambdas.reviewBody as the content.
                ComposeUtils2.BackgroundContainer(((IconColors)((TaggedHolder)ColorPalette3.palette.secondary).primary).highlight, null, PromptLambdas.reviewBody, ((Composer)composer), 384);
                return Unit.INSTANCE;
            }
            case 5: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // This branch and case 17 are the only text branches that pass 2 and a new
                // IndexKey3(2), together with the mask 1714. Here the title uses titleStyle and
                // the primary scheme color.
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.pre_wrapped_title_text, composer), null, AppTheme.typography(((Composer) composer)).titleStyle, AppTheme.colors(composer).scheme.primary, null, 2, false, new IndexKey3(2), 0, null, composer, 0, 0, 1714);
                return Unit.INSTANCE;
            }
            case 6: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ThemeLocals themeLocals = AppTheme.locals;
                // The last int is ListViewIcon.iconPadding OR-ed with 0x30, with trailing 52.
                // Cases 10, 16 and 19 use the same shape with other icons and colors.
                ButtonComponent.icon(ListViewIcon.INSTANCE, NoContentDescription.defaults, null, ((IconColors)((TaggedHolder)ColorPalette3.palette.secondary).primary).primary, 0L, false, ((Composer)composer), ListViewIcon.iconPadding | 0x30, 52);
                return Unit.INSTANCE;
            }
            case 7: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ThemeLocals themeLocals = AppTheme.locals;
                // The color is read through ColorTriple.first on the secondary slot rather than
                // through IconColors. The content is PromptLambdas.shareBody, under the field
                // linkRowSection.
                ComposeUtils2.BackgroundContainer(((ColorTriple)((TaggedHolder)ColorPalette3.palette.secondary).secondary).first, null, PromptLambdas.shareBody, ((Composer)composer), 384);
                return Unit.INSTANCE;
            }
            case 8: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Drawable-backed image. Only the painter and NoContentDescription.defaults are given, and
                // every other slot is null.
                ImageComponent.image(ComposeHelpers3.drawablePainter(R.drawable.pre_wrapped_2025_ypc, composer), NoContentDescription.defaults, null, null, null, null, null, null, null, ((Composer)composer), 48, 508);
                return Unit.INSTANCE;
            }
            case 9: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Although the field is needHelpEpisodeTitle, this text uses bodyStyle with the
                // primary scheme color, unlike the title branches that use titleStyle.
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.need_help_create_episode_title, composer), null, AppTheme.typography(((Composer) composer)).bodyStyle, AppTheme.colors(composer).scheme.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return Unit.INSTANCE;
            }
            case 10: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Cases 10 and 16 make identical calls, so dividerSection and gridSection produce
                // the same external-link icon in the secondary scheme color.
                ButtonComponent.icon(ExternalLinkIcon.EXTERNAL_LINK, NoContentDescription.defaults, null, AppTheme.colors(((Composer)composer)).scheme.secondary, 0L, false, ((Composer)composer), ExternalLinkIcon.SIZE | 0x30, 52);
                return Unit.INSTANCE;
            }
            case 11: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Titles in cases 11, 18 and 20 share titleStyle, the primary scheme color and
                // mask 2034, differing only in the string id.
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.upload_clip_title, composer), null, AppTheme.typography(((Composer) composer)).titleStyle, AppTheme.colors(composer).scheme.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return Unit.INSTANCE;
            }
            case 12: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.upload_episode_subtitle, composer), null, AppTheme.typography(((Composer) composer)).bodyStyle, AppTheme.colors(composer).scheme.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return Unit.INSTANCE;
            }
            case 13: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.upload_clip_subtitle, composer), null, AppTheme.typography(((Composer) composer)).bodyStyle, AppTheme.colors(composer).scheme.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return Unit.INSTANCE;
            }
            case 14: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ThemeLocals themeLocals = AppTheme.locals;
                // Unlike the other icon branches, this call passes true instead of false, ORs
                // 0x30030 instead of 0x30, and ends with 20 instead of 52. Its color is the
                // tertiary entry of the IconColors chain.
                ButtonComponent.icon(UploadAltIcon.INSTANCE, NoContentDescription.defaults, null, ((IconColors)((TaggedHolder)ColorPalette3.palette.secondary).primary).tertiary, 0L, true, ((Composer)composer), UploadAltIcon.$stable | 0x30030, 20);
                return Unit.INSTANCE;
            }
            case 15: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ThemeLocals themeLocals = AppTheme.locals;
                // This uses the accent entry of the same IconColors chain as case 4, with
                // PromptLambdas.linkBody as the content.
                ComposeUtils2.BackgroundContainer(((IconColors)((TaggedHolder)ColorPalette3.palette.secondary).primary).accent, null, PromptLambdas.linkBody, ((Composer)composer), 384);
                return Unit.INSTANCE;
            }
            case 16: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ButtonComponent.icon(ExternalLinkIcon.EXTERNAL_LINK, NoContentDescription.defaults, null, AppTheme.colors(((Composer)composer)).scheme.secondary, 0L, false, ((Composer)composer), ExternalLinkIcon.SIZE | 0x30, 52);
                return Unit.INSTANCE;
            }
            case 17: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Same pattern as case 5 (2, IndexKey3(2), mask 1714), but with bodyStyle and the
                // secondary scheme color for the subtitle.
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.pre_wrapped_subtitle_text, composer), null, AppTheme.typography(((Composer)composer)).bodyStyle, AppTheme.colors(composer).scheme.secondary, null, 2, false, new IndexKey3(2), 0, null, composer, 0, 0, 1714);
                return Unit.INSTANCE;
            }
            case 18: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.start_poll_title, composer), null, AppTheme.typography(((Composer) composer)).titleStyle, AppTheme.colors(composer).scheme.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return Unit.INSTANCE;
            }
            case 19: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ThemeLocals themeLocals = AppTheme.locals;
                // The icon color is the muted entry of the IconColors chain, and the flag value is
                // AddVideoVerticalIcon.SIZE OR-ed with 0x30.
                ButtonComponent.icon(AddVideoVerticalIcon.INSTANCE, NoContentDescription.defaults, null, ((IconColors)((TaggedHolder)ColorPalette3.palette.secondary).primary).muted, 0L, false, ((Composer)composer), AddVideoVerticalIcon.SIZE | 0x30, 52);
                return Unit.INSTANCE;
            }
            case 20: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.upload_episode_title, composer), null, AppTheme.typography(((Composer) composer)).titleStyle, AppTheme.colors(composer).scheme.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return Unit.INSTANCE;
            }
            case 21: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ThemeLocals themeLocals = AppTheme.locals;
                // This uses the secondary entry of the IconColors chain, and the content is
                // PromptLambdas.signupBody, under the field shareLinkSection.
                ComposeUtils2.BackgroundContainer(((IconColors)((TaggedHolder)ColorPalette3.palette.secondary).primary).secondary, null, PromptLambdas.signupBody, ((Composer)composer), 384);
                return Unit.INSTANCE;
            }
            case 22: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.start_poll_subtitle, composer), null, AppTheme.typography(((Composer)composer)).bodyStyle, AppTheme.colors(composer).scheme.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return Unit.INSTANCE;
            }
            case 23: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Cases 23 to 27 and the default branch pass 0L in the color slot where other text
                // branches pass a scheme color, and they use mask 2042 instead of 2034. These two
                // values change together across those branches.
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.verify_ownership_title, composer), null, AppTheme.typography(((Composer) composer)).titleStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                return Unit.INSTANCE;
            }
            case 24: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.login_or_signup_title, composer), null, AppTheme.typography(((Composer) composer)).titleStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                return Unit.INSTANCE;
            }
            case 25: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Subtitle in the 0L-color group: bodyStyle and mask 2042, matching case 27 and
                // the default branch.
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.add_your_podcast_subtitle, composer), null, AppTheme.typography(((Composer) composer)).bodyStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                return Unit.INSTANCE;
            }
            case 26: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.add_your_podcast_title, composer), null, AppTheme.typography(((Composer) composer)).titleStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                return Unit.INSTANCE;
            }
            case 27: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.login_or_signup_subtitle, composer), null, AppTheme.typography(((Composer) composer)).bodyStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                return Unit.INSTANCE;
            }
            case 28: {
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // This is the only branch that reads scope. The BoxScope is captured in a
                // new ChipContentLambda and passed to rememberMemoized under the constant key
                // 1010286142.
                UiHelpers7.ChipSection(6, ComposableLambdas.rememberMemoized(1010286142, new ChipContentLambda(bundle, 0), ((Composer)composer)), ((Composer)composer), null);
                return Unit.INSTANCE;
            }
            default: {
                // Among the static instances, only verifyOwnershipSubtitle (index 29) reaches this
                // branch.
                bundle = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Same shape as case 27: bodyStyle, 0L color and mask 2042, with the
                // verify-ownership subtitle string.
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.verify_ownership_subtitle, composer), null, AppTheme.typography(((Composer) composer)).bodyStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                return Unit.INSTANCE;
            }
        }
    }
}
