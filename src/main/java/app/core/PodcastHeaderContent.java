/*
 * Composable body used in two roles, chosen by variant. Variant 0 turns PodcastUiState into a
 * processor state and draws PodcastHeader. Any other variant draws an AnimatedSnackbar whose
 * content is a new variant-0 instance of this class, so the header is drawn inside the snackbar
 * layout. Both bodies skip their work when the changed flags allow it and the composer is
 * skipping. The header body maps the setup state to pending, empty or ready. For the ready case it
 * builds the stats text, accent color, header action and artwork from the podcast summary, which
 * is either hosted or external.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import fm.anchor.android.R;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class PodcastHeaderContent extends Lambda implements Function3 {
    // 0 draws the podcast header, any other value the snackbar around it
    public final int variant;
    public final PodcastUiState state;
    /**
     * onEdit feeds the header's edit content and content lambdas, the snackbar's remembered
     * dismiss action, and the nested header instance.
     */
    public final Function1 onEdit;
    public final ComposableLambdaImpl onClick;

    /**
     * Arity 3 matches invoke's arguments: the BoxScope, the Composer and the boxed changed flags.
     */
    public PodcastHeaderContent(PodcastUiState state, Function1 function1, ComposableLambdaImpl composableLambda2, int i) {
        super(3);
        this.variant = i;
        this.state = state;
        this.onEdit = function1;
        this.onClick = composableLambda2;
    }

    private final Object invoke$lambda$0$PodcastHeader(Object obj, Object obj2, Object obj3) {
        BoxScope eventProcessor = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Masking with 17 keeps bits 0 and 4. The body is skipped only when bit 4 is set, bit 0 is
        // clear, and the composer reports skipping; every other combination recomposes.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A fraction of 1.0 makes the header fill all the space its Box offers.
            Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Each startReplaceGroup must be closed by exactly one composer.endReplaceGroup() on every
            // path. The keys identify groups across recompositions, so changing one resets what is
            // remembered inside it.
            composer.startReplaceGroup(591978656);
            PodcastUiState state = this.state;
            ParcelableBase6 setupState = state.setupState;
            // The metadata update status is carried only once setup has succeeded; in every other
            // setup state it is null.
            PodcastUpdateStatus metadataUpdateStatus = setupState instanceof PodcastSetupSuccess ? state.metadataUpdateStatus : null;
            // Permissions and capabilities are copied into immutable sets, and only membership
            // tests are made on them below.
            Set set = kotlinx.collections.immutable.ExtensionsKt.toImmutableSet((Iterable) state.permissions);
            Set set2 = kotlinx.collections.immutable.ExtensionsKt.toImmutableSet((Iterable) state.capabilities);
            composer.startReplaceGroup(-536477134);
            PodcastProcessorState processorState;
            // The setup state maps to a processor state. ParcelableBase43 gives pending, the
            // ParcelableBase2 singleton gives empty, success gives ready, and anything else throws
            // NoWhenBranchMatchedException.
            if (setupState instanceof ParcelableBase43) {
                processorState = new PodcastProcessorPending();
            } else if (setupState.equals(ParcelableBase2.INSTANCE)) {
                processorState = new PodcastProcessorEmpty(null);
            } else {
                if (!(setupState instanceof PodcastSetupSuccess)) {
                    throw new NoWhenBranchMatchedException();
                }
                PodcastSetupSuccess setupSuccess = (PodcastSetupSuccess) setupState;
                composer.startReplaceGroup(-8477200);
                composer.startReplaceGroup(545509089);
                PodcastSetupInfo setupInfo = setupSuccess.setupInfo;
                PodcastSummary summary = setupInfo.summary;
                // The stats TextPair depends on whether the summary is hosted or external and,
                // within each, on whether setup is complete or the podcast is published.
                boolean hosted = summary instanceof HostedPodcastSummary;
                Capability viewCapability = Capability.VIEW;
                String followersText = "";
                TextPair statsText;
                if (hosted) {
                    composer.startReplaceGroup(-894716922);
                    HostedPodcastSummary hostedSummary = (HostedPodcastSummary) summary;
                    // A hosted podcast with complete setup gets plays and followers text. An
                    // unfinished one gets the setup-required description paired with an empty
                    // second part.
                    if (hostedSummary.isSetUpComplete) {
                        composer.startReplaceGroup(-894688743);
                        composer.startReplaceGroup(248235094);
                        String playsText;
                        // Without the VIEW capability the plays and followers strings stay empty,
                        // but the TextPair is still built from them.
                        if (set2.contains(viewCapability)) {
                            Object[] args = new Object[1];
                            double totalPlays = hostedSummary.totalPlays;
                            // Plays are a double, so NumberFormats.toPluralQuantity turns them
                            // into the int that selects the plural form, while the formatted
                            // number fills the placeholder. Followers are already an int and
                            // select the plural directly.
                            int quantity = NumberFormats.toPluralQuantity(totalPlays);
                            args[0] = NumberFormats.format(totalPlays);
                            playsText = ComposeStrings.pluralString(R.plurals.podcast_total_episodes_plays, quantity, args, composer);
                        } else {
                            playsText = "";
                        }
                        // This closes the plays group; the follower text is then computed directly
                        // in the enclosing group -894688743.
                        composer.endReplaceGroup();
                        if (set2.contains(viewCapability)) {
                            Object[] args = new Object[1];
                            int followerCount = hostedSummary.followerCount;
                            args[0] = NumberFormats.format(followerCount);
                            followersText = ComposeStrings.pluralString(R.plurals.podcast_total_followers, followerCount, args, composer);
                        }
                        statsText = new TextPair(playsText, followersText);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-894054979);
                        // An unfinished hosted podcast shows no counts at all, whatever its
                        // capabilities.
                        String setupText = ComposeStrings.string(R.string.podcast_setup_required_description, composer);
                        statsText = new TextPair(setupText, "");
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    if (!(summary instanceof ExternalPodcastSummary)) {
                        throw ComposeErrors.noBranchMatched(248231389, composer, false);
                    }
                    composer.startReplaceGroup(-893832368);
                    // A published external podcast shows plays and followers the same way as a
                    // hosted one. An unpublished one shows its own status title and description
                    // instead.
                    if (summary.isPublished) {
                        composer.startReplaceGroup(248263894);
                        String playsText;
                        if (set2.contains(viewCapability)) {
                            Object[] args = new Object[1];
                            double totalPlays = ((ExternalPodcastSummary) summary).totalPlays;
                            int quantity = NumberFormats.toPluralQuantity(totalPlays);
                            args[0] = NumberFormats.format(totalPlays);
                            playsText = ComposeStrings.pluralString(R.plurals.podcast_total_episodes_plays, quantity, args, composer);
                        } else {
                            playsText = "";
                        }
                        // On the external path only the plays group has its own group; followers
                        // are computed in group -893832368, which is closed after the if/else.
                        composer.endReplaceGroup();
                        if (set2.contains(viewCapability)) {
                            Object[] args = new Object[1];
                            int followerCount = ((ExternalPodcastSummary) summary).followerCount;
                            args[0] = NumberFormats.format(followerCount);
                            followersText = ComposeStrings.pluralString(R.plurals.podcast_total_followers, followerCount, args, composer);
                        }
                        statsText = new TextPair(playsText, followersText);
                    } else {
                        ExternalPodcastSummary externalSummary = (ExternalPodcastSummary) summary;
                        String statusTitle = externalSummary.statusTitle;
                        String statusDescription = externalSummary.statusDescription;
                        statsText = new TextPair(statusTitle, statusDescription);
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1637599778);
                // Dark or light brand color is picked by the theme of the Context read from the
                // composition locals.
                boolean darkTheme = ThemeUtils.isDarkTheme((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
                PodcastSummary podcast = setupInfo.summary;
                String colorHex;
                if (darkTheme) {
                    colorHex = podcast.brandColors.dark;
                } else {
                    colorHex = podcast.brandColors.light;
                }
                // An empty hex string becomes null, so the theme accent is used below. A string
                // that Color.parseColor rejects falls back to that accent as well. For example, ""
                // gives the accent, and "#FF0000" gives opaque red.
                if (colorHex.length() <= 0) {
                    colorHex = null;
                }
                composer.startReplaceGroup(1775366993);
                androidx.compose.ui.graphics.Color colorValue;
                if (colorHex == null) {
                    colorValue = null;
                } else {
                    long color;
                    try {
                        color = ColorUtils.toComposeColor(Color.parseColor(colorHex));
                    } catch (IllegalArgumentException e) {
                        // unparsable brand color falls back to the theme accent
                        color = AppTheme.current(composer).colors.accent;
                    }
                    colorValue = ComposeBridge.color(color);
                }
                composer.endReplaceGroup();
                // The result is either the parsed brand color or the theme accent; the
                // empty-string case and the unparsable case reach the accent by different paths.
                long accentColor = colorValue == null ? AppTheme.current(composer).colors.accent : colorValue.value;
                composer.endReplaceGroup();
                boolean hostedPodcast = podcast instanceof HostedPodcastSummary;
                // The action starts as no action. Only a hosted podcast whose permissions include
                // MANAGE gets Manage when setup is complete, or Finish setup when it is not.
                // External podcasts always keep no action.
                HeaderAction action = NoHeaderAction.INSTANCE;
                String podcastId = state.podcastId;
                PodcastHeaderModel headerModel;
                if (hostedPodcast) {
                    HostedPodcastSummary hostedSummary = (HostedPodcastSummary) podcast;
                    String title = hostedSummary.title;
                    if (set.contains(Permission.MANAGE)) {
                        if (hostedSummary.isSetUpComplete) {
                            action = ManageHeaderAction.INSTANCE;
                        } else {
                            action = FinishSetupHeaderAction.INSTANCE;
                        }
                    }
                    boolean published = podcast.isPublished;
                    // Artwork and background URLs are passed only for published podcasts;
                    // unpublished ones get null for both, on the hosted and external paths alike.
                    String artworkUrl = published ? hostedSummary.artworkUrl : null;
                    String backgroundUrl = published ? hostedSummary.backgroundUrl : null;
                    headerModel = new PodcastHeaderModel(title, statsText, action, artworkUrl, backgroundUrl, accentColor, podcastId);
                } else {
                    if (!(podcast instanceof ExternalPodcastSummary)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ExternalPodcastSummary externalSummary = (ExternalPodcastSummary) podcast;
                    String title = externalSummary.title;
                    boolean published = podcast.isPublished;
                    String artworkUrl = published ? externalSummary.artworkUrl : null;
                    String backgroundUrl = published ? externalSummary.backgroundUrl : null;
                    headerModel = new PodcastHeaderModel(title, statsText, action, artworkUrl, backgroundUrl, accentColor, podcastId);
                }
                // The header model is paired with the update status computed above, which is null
                // unless setup succeeded.
                PodcastHeaderWrapper headerWrapper = new PodcastHeaderWrapper(headerModel, metadataUpdateStatus);
                composer.endReplaceGroup();
                processorState = new PodcastProcessorReady(headerWrapper);
            }
            // These two calls close the groups opened before the setup-state branch; the ready
            // branch has already closed the groups it opened itself.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            ComposableLambdaImpl topContent = HeaderComposables.emptyContent;
            Function1 onEdit = this.onEdit;
            // onEdit is wrapped for the edit slot, and onClick together with onEdit for the
            // content slot, each through a keyed lambda built via
            // ComposableLambdas.rememberLambda.
            ComposableLambdaImpl editContent = ComposableLambdas.rememberLambda(810203320, new ActionLambda(onEdit, 24), composer);
            ComposableLambdaImpl onClick = this.onClick;
            PodcastPlaceholderContentScreenKt.PodcastHeader(processorState, modifier2, 0L, null, topContent, editContent,
                    ComposableLambdas.rememberLambda(-1240211685, new ContentLambda(12, (Object) onClick, (Object) onEdit), composer),
                    composer, 1794048, 12);
        }
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$1$PodcastHeader(Object obj, Object obj2, Object obj3) {
        BoxScope eventProcessor = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(224990876);
            // Only the bottom side gets padding: the fab_size dimension plus spacer_16. For
            // example, a 56 dp FAB and a 16 dp spacer give 72 dp, keeping the snackbar clear of
            // the button.
            float fabSize = Dimensions.dimensionResource(R.dimen.fab_size, composer);
            PaddingValues bottomPad = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 0.0F,
                    Dimensions.dimensionResource(R.dimen.spacer_16, composer) + fabSize, 7);
            composer.endReplaceGroup();
            PodcastUiState state2 = this.state;
            // The snackbar shows only when setup has succeeded and the metadata update status is
            // PODCAST_METADATA_UPDATE_SUCCESS.
            boolean showSuccess = (state2.setupState instanceof PodcastSetupSuccess ? state2.metadataUpdateStatus : null)
                    == PodcastUpdateStatus.PODCAST_METADATA_UPDATE_SUCCESS;
            StringResource successText = new StringResource(R.string.podcast_profile_cover_art_success_snackbar_message);
            composer.startReplaceGroup(5004770);
            Function1 onEdit = this.onEdit;
            // The dismiss action is rebuilt only when onEdit has changed or nothing is remembered
            // yet. Otherwise the remembered instance is reused, so the snackbar receives the same
            // Function0 across recompositions.
            boolean changed = composer.changed(onEdit);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.INSTANCE) {
                remembered = new SheetClickLambda(onEdit, 24);
                composer.updateRememberedValue(remembered);
            }
            Function0 dismissAction = (Function0) remembered;
            composer.endReplaceGroup();
            ComposableLambdaImpl onClick = this.onClick;
            // The snackbar content is a new variant-0 instance built from the same state, onEdit
            // and onClick, so this body renders the header through the other branch of invoke.
            SnackbarComposables.AnimatedSnackbar(showSuccess, successText, dismissAction, null, null, null, null, null, bottomPad, null, 0, 0, 0L,
                    ComposableLambdas.rememberLambda(1123035987, new PodcastHeaderContent(state2, onEdit, onClick, 0), composer),
                    composer, 0, 3072, 7928);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        BoxScope eventProcessor = (BoxScope) arg1;
        Composer composer = (Composer) arg2;
        int changed2 = ((Number) arg3).intValue();
        int switchResult = this.variant;
        if (switchResult != 0) {
            // The changed flags are passed on unchanged, reboxed as an Integer, to whichever body
            // runs.
            return invoke$lambda$1$PodcastHeader(eventProcessor, composer, Integer.valueOf(changed2));
        }
        return invoke$lambda$0$PodcastHeader(eventProcessor, composer, Integer.valueOf(changed2));
    }
}
