/*
 * A composable body, run as a two-argument lambda on a Composer and change bits. It emits one
 * reusable layout node for the captured modifier. Inside that node it passes j83.b a full-size
 * modifier chain: a remembered semantics lambda, a background colour with a shape, a press pointer
 * handler and a swipe pointer handler. The last argument to j83.b is a draw block wrapping
 * content. The two handlers and the draw block are each remembered in their own replace group and
 * rebuilt only when the view or a callback they capture changes.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;


import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.d4a;
import app.core.ff9;
import app.core.g23;
import app.core.g99;
import app.core.gv6;
import app.core.h33;
import app.core.hjd;
import app.core.i33;
import app.core.j83;
import app.core.j99;
import app.core.kw8;
import app.core.ns3;
import app.core.pba;
import app.core.qac;
import app.core.s21;
import app.core.t07;
import app.core.xo7;
import app.core.zx6;

public final class PointerInputLambda extends kotlin.jvm.internal.Lambda implements Function2 {
   public final j99 $modifier;
   public final long $backgroundColor;
   public final Function2 $onPress;
   public final Function1 $onDoubleTap;
   public final ff9 $onDragEnd$delegate;
   public final Function1 $onLongPress;
   public final Function1 $content;
   public final ff9 $onSwipe$delegate;
   public final ff9 $onFling$delegate;

   public PointerInputLambda(j99 modifier, long backgroundColor, Function2 onPress, Function1 onDoubleTap, ff9 onDragEndDelegate, Function1 onLongPress, Function1 content, ff9 onSwipeDelegate, ff9 onFlingDelegate) {
      super(2);
      this.$modifier = modifier;
      this.$backgroundColor = backgroundColor;
      this.$onPress = onPress;
      this.$onDoubleTap = onDoubleTap;
      this.$onDragEnd$delegate = onDragEndDelegate;
      this.$onLongPress = onLongPress;
      this.$content = content;
      this.$onSwipe$delegate = onSwipeDelegate;
      this.$onFling$delegate = onFlingDelegate;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      int changed = ((Number) p2).intValue();
      // The body is skipped only when the low two bits of changed equal 2 and composer.getSkipping() holds.
      // In that case composer.skipToGroupEnd() is called and nothing is emitted.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         kw8 measurePolicy = s21.d(gv6.c, false);
         long compositeKey = composer.getCompoundKeyHash();
         // Folds the 64-bit compound key into an int by XORing its high and low halves. For
         // example, 0x0000000100000002 gives 1 ^ 2 = 3.
         int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         j99 materialized = ns3.Y(composer, this.$modifier);
         i33.c0.getClass();
         xo7 constructor = h33.b;
         // Pairs with composer.endNode() at the end of the body. Keep both when editing.
         composer.startReusableNode();
         // On the first composition a new node is created from the constructor. On later
         // compositions the existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         zx6.S(measurePolicy, composer, h33.f);
         zx6.S(localMap, composer, h33.e);
         g23 setKeyHash = h33.g;
         // The key hash is applied only when the node is new or the remembered value differs, so
         // an unchanged hash is not written again on each recomposition.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         zx6.S(materialized, composer, h33.d);
         // Both pointer handlers capture this View, so a different view rebuilds them.
         View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
         j99 fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(g99.a, 1.0F);
         // The semantics lambda depends on no inputs, so the shared
         // ActionDispatchFunction.handler17 is stored once and reused after that.
         composer.startReplaceGroup(1849434622);
         Object remembered = composer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = ActionDispatchFunction.handler17;
            composer.updateRememberedValue(remembered);
         }

         Function1 semantics = (Function1) remembered;
         composer.endReplaceGroup();
         j99 semanticsModifier = qac.b(fillModifier, false, semantics);
         t07 shape = j83.c;
         j99 backgroundModifier = app.core.ComposeBridge.background(semanticsModifier, this.$backgroundColor, shape);
         composer.startReplaceGroup(-1224400529);
         // The checks are combined with |= rather than ||, so every changed call runs and records
         // its value in the composer even after an earlier one has reported a change.
         boolean invalid = composer.changedInstance(view);
         Function2 onPress = this.$onPress;
         invalid |= composer.changed(onPress);
         Object pressHandler = composer.rememberedValue();
         ff9 onSwipe = this.$onSwipe$delegate;
         ff9 onFling = this.$onFling$delegate;
         // A new press handler replaces the remembered one. Otherwise the same instance goes to
         // hjd.b, and its pointer input is not restarted by this step.
         if (invalid || pressHandler == empty) {
            pressHandler = new PressPointerHandler(view, onSwipe, onFling, onPress);
            composer.updateRememberedValue(pressHandler);
         }

         PointerInputEventHandler handler = (PointerInputEventHandler) pressHandler;
         composer.endReplaceGroup();
         j99 pressModifier = hjd.b(backgroundModifier, Unit.INSTANCE, handler);
         composer.startReplaceGroup(-1224400529);
         invalid = composer.changedInstance(view);
         Function1 onDoubleTap = this.$onDoubleTap;
         invalid |= composer.changed(onDoubleTap);
         ff9 onDragEnd = this.$onDragEnd$delegate;
         // The swipe handler captures onDoubleTap, onDragEnd and onLongPress but not onPress, so
         // its change checks differ from those of the press group.
         invalid |= composer.changed(onDragEnd);
         Function1 onLongPress = this.$onLongPress;
         invalid |= composer.changed(onLongPress);
         Object swipeHandler = composer.rememberedValue();
         if (invalid || swipeHandler == empty) {
            // The swipe handler is built with both delegates, but only the view and the three
            // callbacks are checked for changes in this group.
            SwipePointerHandler created = new SwipePointerHandler(view, onSwipe, onFling, onDoubleTap, onDragEnd, onLongPress);
            composer.updateRememberedValue(created);
            swipeHandler = created;
         }

         PointerInputEventHandler swipePointerHandler = (PointerInputEventHandler) swipeHandler;
         composer.endReplaceGroup();
         j99 swipeModifier = hjd.b(pressModifier, Unit.INSTANCE, swipePointerHandler);
         composer.startReplaceGroup(5004770);
         Function1 content = this.$content;
         boolean contentChanged = composer.changed(content);
         Object drawBlock = composer.rememberedValue();
         // Only content feeds the draw block, so a new block is made only when content changes.
         if (contentChanged || drawBlock == empty) {
            drawBlock = new MappingCallback(content, 18);
            composer.updateRememberedValue(drawBlock);
         }

         Function1 onDraw = (Function1) drawBlock;
         composer.endReplaceGroup();
         j83.b(0, composer, onDraw, swipeModifier);
         composer.endNode();
         return Unit.INSTANCE;
      } else {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
   }
}
