/*
 * Two-argument lambda that holds one Function1 callback and picks its behavior by an integer
 * variant. Most variants are composable bodies: they receive a Composer and change flags and draw
 * a back or close button, an icon, a top bar, a surface, a text button, a help card or a
 * bottom-sheet action. Where there is a click, it reaches the callback through a small handler
 * object kept in the composer's remembered slot. Variants 3, 4, 8, 9, 19 and 24 are plain data
 * callbacks that pass their arguments, or a value built from them, straight to the callback. Every
 * branch returns Unit.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

public final class ScreenContentLambda5 extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke. Cases 0 to 28 are explicit, and every other value falls to the
     * default branch, which draws a close button.
     */
    public final int variant;
    /**
     * The one callback all branches share. Composable branches wrap it in a Function0 handler
     * class together with a fixed int, while the data branches call it directly.
     */
    public final Function1 callback;

    public ScreenContentLambda5(Function1 function1, int i) {
        // Arity two matches invoke's two arguments. Composable variants receive a Composer and a
        // boxed int of flags, and the others receive two data values.
        super(2);
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts its arguments to the types it expects, so calling a variant with the
        // wrong argument types throws ClassCastException.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // Skip check used by the composable branches. The body is skipped through
                // skipToGroupEnd only when the low two bits of the flags equal 2 and the composer
                // reports it is skipping. For example, flags 6 gives 6 & 3 = 2 and may skip, while
                // flags 3 gives 3 & 3 = 3 and always draws.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    // A replace group with a fixed key wraps the remember step, so the handler's
                    // slot stays at a stable position in the composition.
                    composer.startReplaceGroup(5004770);
                    Function1 callback = this.callback;
                    // changed compares the callback with the value recorded for this position in
                    // the previous composition.
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    // On the first composition rememberedValue returns the Empty sentinel, so a
                    // handler is built and stored. On later runs with the same callback, the
                    // stored handler is reused, so the button sees the same onClick instance
                    // across recompositions. A new handler is allocated only when the callback
                    // changes.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new CallbackLambda(callback, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // The replace group closes before the button is emitted, so the button itself
                    // sits outside the remember group.
                    composer.endReplaceGroup();
                    // Only onClick and the composer are supplied. Every other argument is null, 0L
                    // or a fixed int.
                    UiUtils4.ClosePageButton(null, null, null, null, null, 0L, onClick, composer, 0, 63);
                } else {
                    // Skipping leaves the previously emitted button in place and does not touch
                    // the remembered handler.
                    composer.skipToGroupEnd();
                }
                // Unit.INSTANCE is the no-result value that Function2 hands back as an Object.
                return Unit.INSTANCE;
            // Same steps as case 0, but the handler is CallbackLambda with 12 and the result is a
            // back button.
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                if ((flags2 & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(5004770);
                    Function1 callback2 = this.callback;
                    boolean changed2 = composer2.changed(callback2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered2 = new CallbackLambda(callback2, 12);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    UiUtils4.BackButton(null, null, null, null, null, 0L, onClick2, composer2, 0, 63);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Close button whose handler is ActionLambda1 with 0.
            case 2:
                Composer composer3 = (Composer) obj;
                int flags3 = ((Number) obj2).intValue();
                if ((flags3 & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(5004770);
                    Function1 callback3 = this.callback;
                    boolean changed3 = composer3.changed(callback3);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed3 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered3 = new ActionLambda1(callback3, 0);
                        composer3.updateRememberedValue(remembered3);
                    }
                    Function0 onClick3 = (Function0) remembered3;
                    composer3.endReplaceGroup();
                    UiUtils4.ClosePageButton(null, null, null, null, null, 0L, onClick3, composer3, 0, 63);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Text callback: the Boolean argument is unboxed and discarded, so only the string
            // reaches the callback. A non-Boolean or null second argument still throws at the cast
            // or the unboxing.
            case 3:
                String text = (String) obj;
                ((Boolean) obj2).booleanValue();
                this.callback.invoke(text);
                return Unit.INSTANCE;
            // Both arguments are packed into one PairResult before the callback sees them.
            case 4:
                // The first argument has to be a String and the second a ResultHolder, or the
                // casts throw.
                this.callback.invoke(new PairResult((String) obj, (ResultHolder) obj2));
                return Unit.INSTANCE;
            // Bottom-sheet action: the label comes from a string resource. Strings2.rememberAction
            // combines that label, false and the remembered ClickLambda with 18 into an action,
            // which BottomSheetContent receives as its first argument.
            case 5:
                Composer composer4 = (Composer) obj;
                int flags4 = ((Number) obj2).intValue();
                if ((flags4 & 3) != 2 || !composer4.getSkipping()) {
                    // Modifier.Companion is the empty starting modifier that the width constraint
                    // is chained onto.
                    Modifier baseModifier = Modifier.Companion;
                    // fillMaxWidth with 1.0f makes the action span the whole available width.
                    Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f);
                    String stringResource = ComposeUtils.getStringResource(R.string.email_verification_success_button_action_label, composer4);
                    composer4.startReplaceGroup(5004770);
                    Function1 callback4 = this.callback;
                    boolean changed4 = composer4.changed(callback4);
                    Object remembered4 = composer4.rememberedValue();
                    if (changed4 || remembered4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered4 = new ClickLambda(callback4, 18);
                        composer4.updateRememberedValue(remembered4);
                    }
                    UiHelpers.BottomSheetContent(Strings2.rememberAction(composer4, false, stringResource, (Function0) remembered4), fullWidth, null, null, null, null, null, TransitionDefaults.buttonContent, composer4, 12582912, 124);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Close button; its handler is ClickLambda with 19.
            case 6:
                Composer composer5 = (Composer) obj;
                int flags5 = ((Number) obj2).intValue();
                if ((flags5 & 3) != 2 || !composer5.getSkipping()) {
                    composer5.startReplaceGroup(5004770);
                    Function1 callback5 = this.callback;
                    boolean changed5 = composer5.changed(callback5);
                    Object remembered5 = composer5.rememberedValue();
                    if (changed5 || remembered5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered5 = new ClickLambda(callback5, 19);
                        composer5.updateRememberedValue(remembered5);
                    }
                    Function0 onClick5 = (Function0) remembered5;
                    composer5.endReplaceGroup();
                    UiUtils4.ClosePageButton(null, null, null, null, null, 0L, onClick5, composer5, 0, 63);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Back button; its handler is ClickLambda with 22. Cases 6 and 7 differ in both the
            // handler's int and the button drawn.
            case 7:
                Composer composer6 = (Composer) obj;
                int flags6 = ((Number) obj2).intValue();
                if ((flags6 & 3) != 2 || !composer6.getSkipping()) {
                    composer6.startReplaceGroup(5004770);
                    Function1 callback6 = this.callback;
                    boolean changed6 = composer6.changed(callback6);
                    Object remembered6 = composer6.rememberedValue();
                    if (changed6 || remembered6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered6 = new ClickLambda(callback6, 22);
                        composer6.updateRememberedValue(remembered6);
                    }
                    Function0 onClick6 = (Function0) remembered6;
                    composer6.endReplaceGroup();
                    UiUtils4.BackButton(null, null, null, null, null, 0L, onClick6, composer6, 0, 63);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Maps the platform action reference and the BooleanCheck through
            // AudioUtils.mapPlatformAction. A null result is dropped, so the callback only ever
            // receives non-null events.
            case 8:
                PlatformActionRef ref = (PlatformActionRef) obj;
                // The BooleanCheck comes second in invoke's arguments but first in the mapping
                // call.
                CommentEvent event = AudioUtils.mapPlatformAction((BooleanCheck) obj2, ref);
                if (event != null) {
                    this.callback.invoke(event);
                }
                return Unit.INSTANCE;
            // Same mapping as case 8, under a separate variant number.
            case 9:
                PlatformActionRef ref2 = (PlatformActionRef) obj;
                CommentEvent event2 = AudioUtils.mapPlatformAction((BooleanCheck) obj2, ref2);
                if (event2 != null) {
                    this.callback.invoke(event2);
                }
                return Unit.INSTANCE;
            // Icon button labelled with the back content description, with its action built from
            // ActionLambda with 19.
            case 10:
                Composer composer7 = (Composer) obj;
                int flags7 = ((Number) obj2).intValue();
                if ((flags7 & 3) != 2 || !composer7.getSkipping()) {
                    String stringResource2 = ComposeUtils.getStringResource(R.string.content_description_back, composer7);
                    composer7.startReplaceGroup(5004770);
                    Function1 callback7 = this.callback;
                    boolean changed7 = composer7.changed(callback7);
                    Object remembered7 = composer7.rememberedValue();
                    if (changed7 || remembered7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered7 = new ActionLambda(callback7, 19);
                        composer7.updateRememberedValue(remembered7);
                    }
                    // rememberAction gets false, the back label and the handler, and the returned
                    // DialogState goes straight to IconButton.
                    DialogState action = Strings2.rememberAction(composer7, false, stringResource2, (Function0) remembered7);
                    IconSpec iconSpec = IconSpec.DEFAULT;
                    // IconSpec.DEFAULT and ButtonDefaults.iconContent fill the icon slots, and the
                    // remaining optional arguments are null.
                    ComposableUtils.IconButton(action, iconSpec, null, null, null, null, null, ButtonDefaults.iconContent, composer7, 100663296, 252);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Close icon button with the close-page label and ActionLambda with 25.
            case 11:
                Composer composer8 = (Composer) obj;
                int flags8 = ((Number) obj2).intValue();
                if ((flags8 & 3) != 2 || !composer8.getSkipping()) {
                    String stringResource3 = ComposeUtils.getStringResource(R.string.close_page_action_label, composer8);
                    composer8.startReplaceGroup(5004770);
                    Function1 callback8 = this.callback;
                    boolean changed8 = composer8.changed(callback8);
                    Object remembered8 = composer8.rememberedValue();
                    if (changed8 || remembered8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered8 = new ActionLambda(callback8, 25);
                        composer8.updateRememberedValue(remembered8);
                    }
                    DialogState action2 = Strings2.rememberAction(composer8, false, stringResource3, (Function0) remembered8);
                    IconSpec iconSpec2 = IconSpec.DEFAULT;
                    // iconButtonMetrics and the theme dimensions are read on every run of this
                    // branch and are not remembered.
                    LayoutMetrics metrics = ComposeHelpersKt.iconButtonMetrics(composer8);
                    ThemeTokens themeTokens = AppTheme.dimensions(composer8).tokens;
                    float f = themeTokens.iconPadding;
                    // The PaddingValues value repeats the theme's icon padding on all four sides.
                    UiHelpers.IconActionButton(action2, iconSpec2, null, null, metrics, app.core.ComposeBridge.paddingValues(f, f, f, f), null, null, null, SheetDefaults.iconContent, composer8, 0, 6, 924);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 12 and 13 draw the same back button and differ only in the int handed to
            // NavigationLambda: 8 versus 23.
            case 12:
                Composer composer9 = (Composer) obj;
                int flags9 = ((Number) obj2).intValue();
                if ((flags9 & 3) != 2 || !composer9.getSkipping()) {
                    composer9.startReplaceGroup(5004770);
                    Function1 callback9 = this.callback;
                    boolean changed9 = composer9.changed(callback9);
                    Object remembered9 = composer9.rememberedValue();
                    if (changed9 || remembered9 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered9 = new NavigationLambda(callback9, 8);
                        composer9.updateRememberedValue(remembered9);
                    }
                    Function0 onClick9 = (Function0) remembered9;
                    composer9.endReplaceGroup();
                    UiUtils4.BackButton(null, null, null, null, null, 0L, onClick9, composer9, 0, 63);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer10 = (Composer) obj;
                int flags10 = ((Number) obj2).intValue();
                if ((flags10 & 3) != 2 || !composer10.getSkipping()) {
                    composer10.startReplaceGroup(5004770);
                    Function1 callback10 = this.callback;
                    boolean changed10 = composer10.changed(callback10);
                    Object remembered10 = composer10.rememberedValue();
                    if (changed10 || remembered10 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered10 = new NavigationLambda(callback10, 23);
                        composer10.updateRememberedValue(remembered10);
                    }
                    Function0 onClick10 = (Function0) remembered10;
                    composer10.endReplaceGroup();
                    UiUtils4.BackButton(null, null, null, null, null, 0L, onClick10, composer10, 0, 63);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 14, 15 and 17 are back buttons driven by SheetClickLambda, with 16, 20 and 29
            // respectively.
            case 14:
                Composer composer11 = (Composer) obj;
                int flags11 = ((Number) obj2).intValue();
                if ((flags11 & 3) != 2 || !composer11.getSkipping()) {
                    composer11.startReplaceGroup(5004770);
                    Function1 callback11 = this.callback;
                    boolean changed11 = composer11.changed(callback11);
                    Object remembered11 = composer11.rememberedValue();
                    if (changed11 || remembered11 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered11 = new SheetClickLambda(callback11, 16);
                        composer11.updateRememberedValue(remembered11);
                    }
                    Function0 onClick11 = (Function0) remembered11;
                    composer11.endReplaceGroup();
                    UiUtils4.BackButton(null, null, null, null, null, 0L, onClick11, composer11, 0, 63);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer12 = (Composer) obj;
                int flags12 = ((Number) obj2).intValue();
                if ((flags12 & 3) != 2 || !composer12.getSkipping()) {
                    composer12.startReplaceGroup(5004770);
                    Function1 callback12 = this.callback;
                    boolean changed12 = composer12.changed(callback12);
                    Object remembered12 = composer12.rememberedValue();
                    if (changed12 || remembered12 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered12 = new SheetClickLambda(callback12, 20);
                        composer12.updateRememberedValue(remembered12);
                    }
                    Function0 onClick12 = (Function0) remembered12;
                    composer12.endReplaceGroup();
                    UiUtils4.BackButton(null, null, null, null, null, 0L, onClick12, composer12, 0, 63);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Finish-setup action in a bottom sheet. Unlike case 5, it keeps the bare Modifier,
            // passes button metrics as the fourth argument and uses SheetClickLambda with 27 as
            // its handler.
            case 16:
                Composer composer13 = (Composer) obj;
                int flags13 = ((Number) obj2).intValue();
                if ((flags13 & 3) != 2 || !composer13.getSkipping()) {
                    LayoutMetrics metrics2 = ComposeHelpersKt.buttonMetrics(composer13);
                    String stringResource4 = ComposeUtils.getStringResource(R.string.podcast_finish_setup, composer13);
                    composer13.startReplaceGroup(5004770);
                    Function1 callback13 = this.callback;
                    boolean changed13 = composer13.changed(callback13);
                    Object remembered13 = composer13.rememberedValue();
                    if (changed13 || remembered13 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered13 = new SheetClickLambda(callback13, 27);
                        composer13.updateRememberedValue(remembered13);
                    }
                    DialogState action3 = Strings2.rememberAction(composer13, false, stringResource4, (Function0) remembered13);
                    // ComposableConstants.buttonContent supplies the inner content here, where
                    // case 5 uses TransitionDefaults.buttonContent.
                    ComposableLambdaImpl content = ComposableConstants.buttonContent;
                    UiHelpers.BottomSheetContent(action3, Modifier.Companion, null, metrics2, null, null, null, content, composer13, 12582912, 116);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer14 = (Composer) obj;
                int flags14 = ((Number) obj2).intValue();
                if ((flags14 & 3) != 2 || !composer14.getSkipping()) {
                    composer14.startReplaceGroup(5004770);
                    Function1 callback14 = this.callback;
                    boolean changed14 = composer14.changed(callback14);
                    Object remembered14 = composer14.rememberedValue();
                    if (changed14 || remembered14 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered14 = new SheetClickLambda(callback14, 29);
                        composer14.updateRememberedValue(remembered14);
                    }
                    Function0 onClick14 = (Function0) remembered14;
                    composer14.endReplaceGroup();
                    UiUtils4.BackButton(null, null, null, null, null, 0L, onClick14, composer14, 0, 63);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Back button; its handler is ActionDispatcher5 with 1.
            case 18:
                Composer composer15 = (Composer) obj;
                int flags15 = ((Number) obj2).intValue();
                if ((flags15 & 3) != 2 || !composer15.getSkipping()) {
                    composer15.startReplaceGroup(5004770);
                    Function1 callback15 = this.callback;
                    boolean changed15 = composer15.changed(callback15);
                    Object remembered15 = composer15.rememberedValue();
                    if (changed15 || remembered15 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered15 = new ActionDispatcher5(callback15, 1);
                        composer15.updateRememberedValue(remembered15);
                    }
                    Function0 onClick15 = (Function0) remembered15;
                    composer15.endReplaceGroup();
                    UiUtils4.BackButton(null, null, null, null, null, 0L, onClick15, composer15, 0, 63);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same string forwarding as case 3.
            case 19:
                String text2 = (String) obj;
                ((Boolean) obj2).booleanValue();
                this.callback.invoke(text2);
                return Unit.INSTANCE;
            // Back button; its handler is ActionLambda5 with 16.
            case 20:
                Composer composer16 = (Composer) obj;
                int flags16 = ((Number) obj2).intValue();
                if ((flags16 & 3) != 2 || !composer16.getSkipping()) {
                    composer16.startReplaceGroup(5004770);
                    Function1 callback16 = this.callback;
                    boolean changed16 = composer16.changed(callback16);
                    Object remembered16 = composer16.rememberedValue();
                    if (changed16 || remembered16 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered16 = new ActionLambda5(callback16, 16);
                        composer16.updateRememberedValue(remembered16);
                    }
                    Function0 onClick16 = (Function0) remembered16;
                    composer16.endReplaceGroup();
                    UiUtils4.BackButton(null, null, null, null, null, 0L, onClick16, composer16, 0, 63);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Close icon made clickable with the remembered ActionLambda5 with 24. Case 22 nests
            // this branch inside its top bar.
            case 21:
                Composer composer17 = (Composer) obj;
                int flags17 = ((Number) obj2).intValue();
                if ((flags17 & 3) != 2 || !composer17.getSkipping()) {
                    CloseIcon closeIcon = CloseIcon.instance;
                    // The content description is read from resources on every run and wrapped in a
                    // new ContentDescription.
                    ContentDescription contentDescription = new ContentDescription(ComposeUtils.getStringResource(R.string.close_button_content_description, composer17));
                    Modifier baseModifier2 = Modifier.Companion;
                    // Horizontal padding comes from the theme's layout dimensions, and vertical
                    // padding is 0.
                    Modifier paddedModifier = app.core.ComposeBridge.paddingSymmetric(AppTheme.dimensions(composer17).layout.horizontalPadding, 0.0f, 2, baseModifier2);
                    composer17.startReplaceGroup(5004770);
                    Function1 callback17 = this.callback;
                    boolean changed17 = composer17.changed(callback17);
                    Object remembered17 = composer17.rememberedValue();
                    if (changed17 || remembered17 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered17 = new ActionLambda5(callback17, 24);
                        composer17.updateRememberedValue(remembered17);
                    }
                    Function0 onClick17 = (Function0) remembered17;
                    composer17.endReplaceGroup();
                    // onClick reaches the icon through the clickable modifier rather than through
                    // a button component.
                    ButtonComponent.Icon(closeIcon, contentDescription, app.core.ComposeBridge.clickable(paddedModifier, false, null, null, onClick17, 15), 0L, 0L, false, composer17, CloseIcon.size, 56);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Full-width top bar on the theme background with a rectangle shape. Its third
            // argument is a composable lambda built from variant 21 of this class over the same
            // callback, so the bar carries case 21's close icon. A new ScreenContentLambda5 is
            // allocated each time this branch runs.
            case 22:
                Composer composer18 = (Composer) obj;
                int flags18 = ((Number) obj2).intValue();
                if ((flags18 & 3) != 2 || !composer18.getSkipping()) {
                    TopBars.TopBar(ScaffoldDefaults.titleContent, app.core.ComposeBridge.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), AppTheme.colors(composer18).palette.background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ComposableLambdas.composableLambda(179642513, new ScreenContentLambda5(this.callback, 21), composer18), null, 0.0f, null, null, null, composer18, 390, 248);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Registers the remembered ActionLambda5 with 26 as a system back handler, then draws
            // a full-size surface on the theme background, with ThemeUtils.endInset applied to the
            // base modifier.
            case 23:
                Composer composer19 = (Composer) obj;
                int flags19 = ((Number) obj2).intValue();
                if ((flags19 & 3) != 2 || !composer19.getSkipping()) {
                    composer19.startReplaceGroup(5004770);
                    Function1 callback19 = this.callback;
                    boolean changed19 = composer19.changed(callback19);
                    Object remembered19 = composer19.rememberedValue();
                    if (changed19 || remembered19 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered19 = new ActionLambda5(callback19, 26);
                        composer19.updateRememberedValue(remembered19);
                    }
                    Function0 onClick19 = (Function0) remembered19;
                    composer19.endReplaceGroup();
                    androidx.activity.compose.BackHandlerKt.BackHandler(false, onClick19, composer19, 0, 1);
                    // Surface content comes from SurfaceDefaults.content. Apart from the back
                    // handler and this surface, the branch draws nothing of its own.
                    Surface.Surface(app.core.ComposeBridge.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(ThemeUtils.endInset(Modifier.Companion), 1.0f), AppTheme.colors(composer19).palette.background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, 0L, 0L, 0.0f, 0.0f, null, SurfaceDefaults.content, composer19, 12582912, 126);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Third copy of the string forwarding in cases 3 and 19.
            case 24:
                String text3 = (String) obj;
                ((Boolean) obj2).booleanValue();
                this.callback.invoke(text3);
                return Unit.INSTANCE;
            // Close button; its handler is DismissLambda with 8.
            case 25:
                Composer composer20 = (Composer) obj;
                int flags20 = ((Number) obj2).intValue();
                if ((flags20 & 3) != 2 || !composer20.getSkipping()) {
                    composer20.startReplaceGroup(5004770);
                    Function1 callback20 = this.callback;
                    boolean changed20 = composer20.changed(callback20);
                    Object remembered20 = composer20.rememberedValue();
                    if (changed20 || remembered20 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered20 = new DismissLambda(callback20, 8);
                        composer20.updateRememberedValue(remembered20);
                    }
                    Function0 onClick20 = (Function0) remembered20;
                    composer20.endReplaceGroup();
                    UiUtils4.ClosePageButton(null, null, null, null, null, 0L, onClick20, composer20, 0, 63);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Logout text button: the visible label and the content description come from two
            // string resources, and the handler is DismissLambda with 17.
            case 26:
                Composer composer21 = (Composer) obj;
                int flags21 = ((Number) obj2).intValue();
                if ((flags21 & 3) != 2 || !composer21.getSkipping()) {
                    String stringResource5 = ComposeUtils.getStringResource(R.string.terms_of_service_logout, composer21);
                    // The component colors are read before the remember group, and only their
                    // primary color is used.
                    ComponentColors componentColors = AppTheme.colors(composer21).components;
                    String stringResource6 = ComposeUtils.getStringResource(R.string.terms_of_service_logout_content_desc, composer21);
                    composer21.startReplaceGroup(5004770);
                    Function1 callback21 = this.callback;
                    boolean changed21 = composer21.changed(callback21);
                    Object remembered21 = composer21.rememberedValue();
                    if (changed21 || remembered21 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered21 = new DismissLambda(callback21, 17);
                        composer21.updateRememberedValue(remembered21);
                    }
                    Function0 onClick21 = (Function0) remembered21;
                    composer21.endReplaceGroup();
                    // Both strings are resolved on every run; only the handler is remembered.
                    BaseDrawer.TextButton(stringResource5, stringResource6, onClick21, null, null, componentColors.primary, null, composer21, 0, 88);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Back button; its handler is DismissLambda with 19.
            case 27:
                Composer composer22 = (Composer) obj;
                int flags22 = ((Number) obj2).intValue();
                if ((flags22 & 3) != 2 || !composer22.getSkipping()) {
                    composer22.startReplaceGroup(5004770);
                    Function1 callback22 = this.callback;
                    boolean changed22 = composer22.changed(callback22);
                    Object remembered22 = composer22.rememberedValue();
                    if (changed22 || remembered22 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered22 = new DismissLambda(callback22, 19);
                        composer22.updateRememberedValue(remembered22);
                    }
                    Function0 onClick22 = (Function0) remembered22;
                    composer22.endReplaceGroup();
                    UiUtils4.BackButton(null, null, null, null, null, 0L, onClick22, composer22, 0, 63);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // RecordingHelpCard receives the raw callback, with no remembered wrapper or replace
            // group in this branch.
            case 28:
                Composer composer23 = (Composer) obj;
                int flags23 = ((Number) obj2).intValue();
                if ((flags23 & 3) != 2 || !composer23.getSkipping()) {
                    ComposeHelpers.RecordingHelpCard(0, composer23, this.callback, null);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant not listed above lands here and draws a close button whose handler is
            // ClickCallback with 5.
            default:
                Composer composer24 = (Composer) obj;
                int flags24 = ((Number) obj2).intValue();
                if ((flags24 & 3) != 2 || !composer24.getSkipping()) {
                    composer24.startReplaceGroup(5004770);
                    Function1 callback24 = this.callback;
                    boolean changed24 = composer24.changed(callback24);
                    Object remembered24 = composer24.rememberedValue();
                    if (changed24 || remembered24 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered24 = new ClickCallback(callback24, 5);
                        composer24.updateRememberedValue(remembered24);
                    }
                    Function0 onClick24 = (Function0) remembered24;
                    composer24.endReplaceGroup();
                    UiUtils4.ClosePageButton(null, null, null, null, null, 0L, onClick24, composer24, 0, 63);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
