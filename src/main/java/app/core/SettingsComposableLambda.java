/*
 * Renders one of thirty fixed pieces of UI through a Compose lambda that takes a Composer and an
 * int of changed flags; kind, set at construction, picks the body. Each body first decides from
 * those flags and the composer whether it may skip. If it renders, it reads strings through
 * getStringResource and theme values through AppTheme and hands them to shared components such as
 * ButtonComponent.Button and ButtonComponent.Icon. Cases 10 and 11 emit their own layout node and
 * place children inside it between starting and ending that node. The static fields hold one
 * prebuilt instance for each kind from 0 to 29.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;

import fm.anchor.android.R;

/**
 * A Function2 whose invoke always returns Unit, so it fits where a two-argument composable content
 * lambda is expected. kind is its only state, so one instance can serve every call site that needs
 * that body.
 */
public final class SettingsComposableLambda extends Lambda implements Function2 {

    // Selects which composable body invoke renders.
    public final int kind;

    /**
     * argCount goes to Lambda unchanged. kind is stored as given, and any value other than 0
     * to 28 runs the default body.
     */
    public SettingsComposableLambda(int argCount, int kind) {
        // argCount only reaches Lambda as the arity. Every static instance below passes 2, which
        // matches the two parameters invoke takes.
        super(argCount);
        this.kind = kind;
    }

    /**
     * Each static field pins one kind. The name only labels it; the body that runs is whatever the
     * matching case in invoke contains. Kind 0 emits nothing at all, whether or not it skips.
     */
    public static final SettingsComposableLambda emptyPlaceholder = new SettingsComposableLambda(2, 0);
    public static final SettingsComposableLambda signUpButton = new SettingsComposableLambda(2, 1);
    public static final SettingsComposableLambda haveLoginButton = new SettingsComposableLambda(2, 2);
    public static final SettingsComposableLambda dividerLine = new SettingsComposableLambda(2, 3);
    public static final SettingsComposableLambda gotItButton = new SettingsComposableLambda(2, 4);
    public static final SettingsComposableLambda unblockUserButton = new SettingsComposableLambda(2, 5);
    /**
     * Kind 6 also emits nothing; its case body is the same as kind 0.
     */
    public static final SettingsComposableLambda emptySpacer = new SettingsComposableLambda(2, 6);
    public static final SettingsComposableLambda blockedWordsTitle = new SettingsComposableLambda(2, 7);
    public static final SettingsComposableLambda blockedWordsHint = new SettingsComposableLambda(2, 8);
    public static final SettingsComposableLambda blockedWordsAdd = new SettingsComposableLambda(2, 9);
    public static final SettingsComposableLambda profileColumn = new SettingsComposableLambda(2, 10);
    public static final SettingsComposableLambda openBrowserButton = new SettingsComposableLambda(2, 11);
    public static final SettingsComposableLambda clipsLearnMoreButton = new SettingsComposableLambda(2, 12);
    public static final SettingsComposableLambda dividerWithColor = new SettingsComposableLambda(2, 13);
    public static final SettingsComposableLambda gotItColoredButton = new SettingsComposableLambda(2, 14);
    public static final SettingsComposableLambda clipsTabSkeleton = new SettingsComposableLambda(2, 15);
    public static final SettingsComposableLambda getStartedButton = new SettingsComposableLambda(2, 16);
    /**
     * Kinds 17 and 18 run the same showUserAvatars call as kind 22 and the default branch, so they
     * render identically.
     */
    public static final SettingsComposableLambda iconListA = new SettingsComposableLambda(2, 17);
    public static final SettingsComposableLambda iconListB = new SettingsComposableLambda(2, 18);
    public static final SettingsComposableLambda commentReplyButton = new SettingsComposableLambda(2, 19);
    public static final SettingsComposableLambda boxButton = new SettingsComposableLambda(2, 20);
    public static final SettingsComposableLambda progressIndicator = new SettingsComposableLambda(2, 21);
    public static final SettingsComposableLambda iconListC = new SettingsComposableLambda(2, 22);
    public static final SettingsComposableLambda pinNegativeButton = new SettingsComposableLambda(2, 23);
    public static final SettingsComposableLambda pinConfirmButton = new SettingsComposableLambda(2, 24);
    public static final SettingsComposableLambda deleteConfirmButton = new SettingsComposableLambda(2, 25);
    public static final SettingsComposableLambda paddedSpacer = new SettingsComposableLambda(2, 26);
    public static final SettingsComposableLambda unreadIconDescription = new SettingsComposableLambda(2, 27);
    public static final SettingsComposableLambda iconOptions = new SettingsComposableLambda(2, 28);
    /**
     * Kind 29 has no case of its own, so it reaches the default branch.
     */
    public static final SettingsComposableLambda blockedUserRow = new SettingsComposableLambda(2, 29);

    /**
     * Casts obj to Composer and obj2 to Number, so a caller passing anything else gets a
     * ClassCastException. Only the low two bits of obj2 are ever read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Empty starting modifier that the cases chain onto. It is shared because
        // Modifier.Companion is a single object.
        Modifier colorSet3 = Modifier.Companion;
        // Every case returns this one Unit instance. Function2 needs an Object result, and no body
        // produces any other value.
        Unit unit = Unit.INSTANCE;
        // Each case opens with the same test (case 10 writes it inverted). The body runs unless
        // the low two bits of the changed flags equal 2 and composer.shouldSkip() is true; in that
        // case skipToGroupEnd leaves what the body emitted last time in place. shouldSkip is only
        // asked when the bits equal 2. For changed = 6, 6 & 3 = 2, so a skippable composer skips.
        // For changed = 1, 1 & 3 = 1, so the body runs even if the composer could skip.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The then-branch is empty on purpose: when not skipping there is nothing to emit,
                // so this kind adds no UI.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    String sign_up = ComposeUtils.getStringResource(R.string.sign_up, composer);
                    ConfigureAccessibility configureAccessibility = AppTheme.typography(composer).body;
                    // A new IndexKey3(3) is built on each run of the body and passed in the
                    // click-action slot. Cases 2, 9, 11, 23 and 24 pass the same value there.
                    IndexKey3 clickAction = new IndexKey3(3);
                    ButtonComponent.Button(sign_up, null, configureAccessibility, 0L, clickAction, 0, false, null, 0, null, composer, 0, 0, 2026);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    // fillMaxWidth with fraction 1.0f stretches the button across the width its
                    // parent offers. Case 1 passes null in this slot instead.
                    ColorSet3 modifierD = SizeKt.fillMaxWidth(colorSet3, 1.0f);
                    String do_i_have_have_a_login = ComposeUtils.getStringResource(R.string.do_i_have_have_a_login, composer);
                    ConfigureAccessibility configureAccessibility2 = AppTheme.typography(composer).body;
                    IndexKey3 clickAction2 = new IndexKey3(3);
                    ButtonComponent.Button(do_i_have_have_a_login, modifierD, configureAccessibility2, 0L, clickAction2, 0, false, null, 0, null, composer, 0, 0, 2024);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    CloseIcon closeIcon = CloseIcon.instance;
                    NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                    ComponentColors componentColors = AppTheme.components(composer).colors;
                    // The icon size comes from the theme's margins.top rather than a fixed value,
                    // so it follows whatever dimens AppTheme supplies.
                    ColorSet3 colorSet3N = ComposeBridge.size(colorSet3, AppTheme.dimens(composer).margins.top);
                    int iIntValue = CloseIcon.size | 48;
                    // The icon is tinted with the theme's accent color, and NoContentDescription
                    // fills the description slot.
                    ButtonComponent.Icon(closeIcon, colorHolder, colorSet3N, componentColors.accentColor, 0L, false, composer, iIntValue, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    String got_it = ComposeUtils.getStringResource(R.string.got_it, composer);
                    // Only the text is given; typography, color and click action are passed as
                    // null or 0. Case 12 makes the same call with a different string.
                    ButtonComponent.Button(got_it, null, null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    String unblock_user_button = ComposeUtils.getStringResource(R.string.unblock_user_button, composer);
                    long textColor = AppTheme.components(composer).colors.textColor;
                    // Label typography with the theme's text color, and no click action.
                    ConfigureAccessibility configureAccessibility3 = AppTheme.typography(composer).label;
                    ButtonComponent.Button(unblock_user_button, null, configureAccessibility3, textColor, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    // Same layout as case 2, a full-width button, but with body typography in the
                    // theme's text color and no click action.
                    ColorSet3 modifierD2 = SizeKt.fillMaxWidth(colorSet3, 1.0f);
                    String blocked_words_title = ComposeUtils.getStringResource(R.string.blocked_words_title, composer);
                    ConfigureAccessibility configureAccessibility4 = AppTheme.typography(composer).body;
                    long textColor2 = AppTheme.components(composer).colors.textColor;
                    ButtonComponent.Button(blocked_words_title, modifierD2, configureAccessibility4, textColor2, null, 0, false, null, 0, null, composer, 0, 0, 2032);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    String blocked_words_input_hint = ComposeUtils.getStringResource(R.string.blocked_words_input_hint, composer);
                    long j = AppTheme.components(composer).colors.accentColor;
                    // This button uses title typography in the accent color. It passes
                    // IndexKey3(1) in a later argument slot, not in the click-action slot where
                    // the other cases put IndexKey3(3).
                    ConfigureAccessibility configureAccessibility5 = AppTheme.typography(composer).title;
                    IndexKey3 indexKey3 = new IndexKey3(1);
                    ButtonComponent.Button(blocked_words_input_hint, null, configureAccessibility5, j, null, 0, false, indexKey3, 0, null, composer, 0, 0, 1778);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    String blocked_words_add = ComposeUtils.getStringResource(R.string.blocked_words_add, composer);
                    ConfigureAccessibility configureAccessibility6 = AppTheme.typography(composer).label;
                    IndexKey3 clickAction3 = new IndexKey3(3);
                    // The modifier is wrapContentSize applied to the empty modifier, with the
                    // arguments null and 3 as given.
                    ButtonComponent.Button(blocked_words_add, ComposeBridge.wrapContentSize(colorSet3, null, 3), configureAccessibility6, 0L, clickAction3, 0, false, null, 0, null, composer, 0, 0, 2024);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                // Written as == 2 && shouldSkip, the inverse of the other cases, but it picks the
                // same skip and render branches.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // The outer node spans the full width and takes its height from the theme's
                    // paddings.spacing.
                    ColorSet3 modifierE = ComposeBridge.height(SizeKt.fillMaxWidth(colorSet3, 1.0f), AppTheme.dimens(composer).paddings.spacing);
                    // composer2 is only a second name for composer; both refer to the same object.
                    Composer composer2 = composer;
                    // The measure policy for the node built below, centred, from
                    // BoxHelpers.rememberBox. It is obtained before the node exists so it can be
                    // set on the node right after creation.
                    MeasurePolicy measurePolicyRememberBox = BoxHelpers.rememberBox(Alignment.Companion.getCenter(), ComponentDispatcher.BIAS_CENTER, composer2, 0);
                    long compoundKeyHash = composer2.getCompoundKeyHash();
                    // Folds the 64-bit compound key hash into an int.
                    int currentCompoundKeyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
                    // The composition locals and the materialized modifier are read before
                    // startReusableNode, the same order case 11 uses.
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier resolveModifier = ComposedModifierKt.materializeModifier(composer2, modifierE);
                    ComposeUiNode.Companion.getClass();
                    Function0 composed = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must come first. Then createNode builds a new node on
                    // first composition, when getInserting is true, and useNode takes up the
                    // existing node on recomposition. Exactly one of the two has to run for the
                    // setters and endNode below to act on the right node.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composed);
                    } else {
                        composer2.useNode();
                    }
                    // These setters apply the measure policy and composition locals to whichever
                    // node is current, new or reused.
                    ComposeBridge.updaterSet(measurePolicyRememberBox, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(currentCompositionLocalMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    WrappedComposables wrappedComposables = NodeSetters.setBlock;
                    // The key hash is pushed only when the node is new or the remembered value
                    // differs from the current hash. For example, if 42 is remembered and the
                    // current hash is 42 on a reused node, the call is skipped.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompoundKeyHash))) {
                        ComposeBridge.applyKeyHash(currentCompoundKeyHash, composer2, currentCompoundKeyHash, wrappedComposables);
                    }
                    // The modifier is set last of the four node properties, after the key hash.
                    ComposeBridge.updaterSet(resolveModifier, composer2, ComposeUiNode.Companion.getSetModifier());
                    // The only child is an image clipped to a shape whose corners use
                    // paddings.spacing, sized through ComposeBridge.size with 180 and the same
                    // spacing. It has to sit between useNode and endNode to end up inside this
                    // node.
                    ImageHelpers.Image(androidx.compose.ui.draw.ClipKt.clip(CommentUiHelpers.clip(ComposeBridge.size(colorSet3, 180, AppTheme.dimens(composer2).paddings.spacing), ShapeDefaults.allCorners(AppTheme.dimens(composer2).paddings.spacing)), ScreenLambda2.VARIANT_10), composer2, 0);
                    // Closes the node opened by startReusableNode; the two calls must stay paired
                    // on this branch.
                    composer2.endNode();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    Alignment.Horizontal processorHub = Alignment.Companion.getStart();
                    SpacingSet spacingSet = AppTheme.dimens(composer).sizes;
                    Composer composer3 = composer;
                    // Here the measure policy is built from spacedBy with the theme's sizes.size,
                    // instead of the centred alignment used in case 10.
                    MeasurePolicy measurePolicyRememberBox2 = BoxHelpers.rememberBox(app.core.ComposeBridge.spacedBy(spacingSet.size, ComponentDispatcher.WEIGHT_ZERO), ComponentDispatcher.BIAS_CENTER, composer3, 0);
                    long compoundKeyHash2 = composer3.getCompoundKeyHash();
                    // Same fold as in case 10. For a hash of 0x0000000300000005 the high half 3 is
                    // XORed into the low half 5, and the cast keeps 6.
                    int currentCompoundKeyHash2 = (int) (compoundKeyHash2 ^ compoundKeyHash2 >>> 32);
                    CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                    // Unlike case 10, this node gets the empty modifier with nothing chained on.
                    Modifier resolveModifier2 = ComposedModifierKt.materializeModifier(composer3, colorSet3);
                    ComposeUiNode.Companion.getClass();
                    Function0 composed2 = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(composed2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeBridge.updaterSet(measurePolicyRememberBox2, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(currentCompositionLocalMap2, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    WrappedComposables wrappedComposables2 = NodeSetters.setBlock;
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(currentCompoundKeyHash2))) {
                        ComposeBridge.applyKeyHash(currentCompoundKeyHash2, composer3, currentCompoundKeyHash2, wrappedComposables2);
                    }
                    ComposeBridge.updaterSet(resolveModifier2, composer3, ComposeUiNode.Companion.getSetModifier());
                    // Two children follow in order, the button text and then the external-link
                    // icon. The order of these calls is the order they sit in the node.
                    String open_browser_button_text = ComposeUtils.getStringResource(R.string.open_browser_button_text, composer3);
                    IndexKey3 clickAction4 = new IndexKey3(3);
                    // composer4 is one more name for the same composer.
                    Composer composer4 = composer3;
                    ButtonComponent.Button(open_browser_button_text, null, null, 0L, clickAction4, 0, false, null, 0, null, composer4, 0, 0, 2030);
                    NoContentDescription colorHolder2 = NoContentDescription.INSTANCE;
                    int iIntValue2 = 48 | ExternalLinkIcon.SIZE;
                    ButtonComponent.Icon(ExternalLinkIcon.EXTERNAL_LINK, colorHolder2, null, 0L, 0L, false, composer4, iIntValue2, 60);
                    composer4.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    String clips_learn_more_button_text = ComposeUtils.getStringResource(R.string.clips_learn_more_button_text, composer);
                    ButtonComponent.Button(clips_learn_more_button_text, null, null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    // Passes no modifier and 0L for both colors, the same way as the icon in case
                    // 11.
                    ButtonComponent.Icon(InformationAltIcon.icon, NoContentDescription.INSTANCE, null, 0L, 0L, false, composer, 48 | InformationAltIcon.iconSize, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    String got_it2 = ComposeUtils.getStringResource(R.string.got_it, composer);
                    ConfigureAccessibility configureAccessibility7 = AppTheme.typography(composer).body;
                    long textColor3 = AppTheme.components(composer).colors.textColor;
                    ButtonComponent.Button(got_it2, null, configureAccessibility7, textColor3, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    ComposeHelper.ClipsTabSkeleton(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    String get_started = ComposeUtils.getStringResource(R.string.get_started, composer);
                    ConfigureAccessibility configureAccessibility8 = AppTheme.typography(composer).body;
                    long textColor4 = AppTheme.components(composer).colors.textColor;
                    ButtonComponent.Button(get_started, null, configureAccessibility8, textColor4, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    // Sized by the theme's margins.bottom applied to the empty modifier. Cases 18
                    // and 22 and the default branch make exactly the same call.
                    ComposableLambdas.showUserAvatars(ComposeBridge.size(colorSet3, AppTheme.dimens(composer).margins.bottom), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    ComposableLambdas.showUserAvatars(ComposeBridge.size(colorSet3, AppTheme.dimens(composer).margins.bottom), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    String comment_row_reply_button = ComposeUtils.getStringResource(R.string.comment_row_reply_button, composer);
                    ConfigureAccessibility configureAccessibility9 = AppTheme.typography(composer).label;
                    long j2 = AppTheme.components(composer).colors.accentColor;
                    ButtonComponent.Button(comment_row_reply_button, null, configureAccessibility9, j2, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    ColorSet3 modifierD3 = SizeKt.fillMaxWidth(colorSet3, 1.0f);
                    // The replace group brackets the remembered lookup so that its slot is found
                    // again on recomposition; the group key must stay fixed for that to hold.
                    composer.startReplaceGroup(1849434622);
                    Object objRememberedValue = composer.rememberedValue();
                    // On first composition the slot holds Composer's Empty marker, so
                    // CachedLambdas.NOOP is stored. Later runs read that same object back, so the
                    // modifier below gets an unchanged function each time.
                    if (objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue = CachedLambdas.NOOP;
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function1 = (Function1) objRememberedValue;
                    composer.endReplaceGroup();
                    // appendSemantics adds the remembered function with true to the full-width
                    // modifier, and threadTitleLayout receives the result.
                    CommentsUtils.threadTitleLayout(SemanticsModifiers.appendSemantics(modifierD3, true, function1), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    CommentsComposables.CommentsSkeleton(null, 0, false, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    ComposableLambdas.showUserAvatars(ComposeBridge.size(colorSet3, AppTheme.dimens(composer).margins.bottom), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    // Cases 23 and 24 differ only in their string. Both span the full width with
                    // body typography in the theme's text color and IndexKey3(3) as the click
                    // action.
                    ColorSet3 modifierD4 = SizeKt.fillMaxWidth(colorSet3, 1.0f);
                    String comments_change_pin_negative_button_action_label = ComposeUtils.getStringResource(R.string.comments_change_pin_negative_button_action_label, composer);
                    ComponentColors componentColors2 = AppTheme.components(composer).colors;
                    ConfigureAccessibility configureAccessibility10 = AppTheme.typography(composer).body;
                    IndexKey3 clickAction5 = new IndexKey3(3);
                    ButtonComponent.Button(comments_change_pin_negative_button_action_label, modifierD4, configureAccessibility10, componentColors2.textColor, clickAction5, 0, false, null, 0, null, composer, 0, 0, 2016);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    ColorSet3 modifierD5 = SizeKt.fillMaxWidth(colorSet3, 1.0f);
                    String continue_button = ComposeUtils.getStringResource(R.string.comments_change_pin_confirmation_button, composer);
                    ComponentColors componentColors3 = AppTheme.components(composer).colors;
                    ConfigureAccessibility configureAccessibility11 = AppTheme.typography(composer).body;
                    IndexKey3 clickAction6 = new IndexKey3(3);
                    ButtonComponent.Button(continue_button, modifierD5, configureAccessibility11, componentColors3.textColor, clickAction6, 0, false, null, 0, null, composer, 0, 0, 2016);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    String delete_confirmation_button = ComposeUtils.getStringResource(R.string.comments_delete_confirmation_button, composer);
                    ComponentColors componentColors4 = AppTheme.components(composer).colors;
                    ConfigureAccessibility configureAccessibility12 = AppTheme.typography(composer).body;
                    // Same style as case 23 but with no modifier and no click action.
                    ButtonComponent.Button(delete_confirmation_button, null, configureAccessibility12, componentColors4.textColor, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    DimenBounds bounds = AppTheme.dimens(composer).bounds;
                    ExtraColors extraColors = AppTheme.components(composer).extra;
                    // Height comes from paddings.padding first, and paddingSymmetric then wraps
                    // that modifier with sizes.size and the arguments 0.0f and 2 as given.
                    ColorSet3 modifierE = ComposeBridge.height(colorSet3, AppTheme.dimens(composer).paddings.padding);
                    // PaddedSpacer gets the wrapped modifier, the theme's bounds.width and the
                    // extra tint color.
                    AppHelpers2.PaddedSpacer(ComposeBridge.paddingSymmetric(AppTheme.dimens(composer).sizes.size, 0.0f, 2, modifierE), bounds.width, extraColors.tint, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    // The string is resolved before the content lambda is built, so the lambda
                    // captures the text itself.
                    String string = ComposeUtils.getStringResource(R.string.comments_filter_review_unread_icon_description, composer);
                    // rememberMemoized keeps the content lambda across recompositions under a
                    // fixed key and the composer, and BadgeBox.Badge receives it with 1 as its
                    // first argument.
                    BadgeBox.Badge(1, ComposableLambdas.rememberMemoized(-1338014079, new ComposableContentLambda(string, 8, (byte) 0), composer), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    ComposableLambdas.showEpisodeOffBanner(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This branch is reached by kind 29. Its body is identical to cases 17, 18 and 22.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.shouldSkip()) {
                    ComposableLambdas.showUserAvatars(ComposeBridge.size(colorSet3, AppTheme.dimens(composer).margins.bottom), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
