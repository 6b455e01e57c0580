/*
 * One Function1 class carries thirty behaviors, picked by kind and exposed as the shared instances
 * LAMBDA_0 to LAMBDA_29. Kinds 0 and 7 apply layout constraints to DrawParams, and kinds 2, 3, 4
 * and 9 restore or save parcelable models in a Bundle. Kinds 8, 24 and 27 set semantics keys, 18
 * and 19 format map entries, and 21 and 22 are constant predicates. Kind 23 reads Resources from
 * composition locals, the default branch posts a task to a Handler, and the rest only cast their
 * argument and return Unit. Every branch casts its argument, so a wrong type fails with
 * ClassCastException.
 */
package app.core;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.core.os.BundleCompat;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Map;

public final class ModelLambda extends Lambda implements Function1 {
   /**
    * The number in each name equals its kind, and every instance has arity 1. The instances hold
    * no state beyond kind, so they can be shared.
    */
   public static final ModelLambda LAMBDA_0 = new ModelLambda(1, 0);
   public static final ModelLambda LAMBDA_1 = new ModelLambda(1, 1);
   public static final ModelLambda LAMBDA_2 = new ModelLambda(1, 2);
   public static final ModelLambda LAMBDA_3 = new ModelLambda(1, 3);
   public static final ModelLambda LAMBDA_4 = new ModelLambda(1, 4);
   public static final ModelLambda LAMBDA_5 = new ModelLambda(1, 5);
   public static final ModelLambda LAMBDA_6 = new ModelLambda(1, 6);
   public static final ModelLambda LAMBDA_7 = new ModelLambda(1, 7);
   public static final ModelLambda LAMBDA_8 = new ModelLambda(1, 8);
   public static final ModelLambda LAMBDA_9 = new ModelLambda(1, 9);
   public static final ModelLambda LAMBDA_10 = new ModelLambda(1, 10);
   public static final ModelLambda LAMBDA_11 = new ModelLambda(1, 11);
   public static final ModelLambda LAMBDA_12 = new ModelLambda(1, 12);
   public static final ModelLambda LAMBDA_13 = new ModelLambda(1, 13);
   public static final ModelLambda LAMBDA_14 = new ModelLambda(1, 14);
   public static final ModelLambda LAMBDA_15 = new ModelLambda(1, 15);
   public static final ModelLambda LAMBDA_16 = new ModelLambda(1, 16);
   public static final ModelLambda LAMBDA_17 = new ModelLambda(1, 17);
   public static final ModelLambda LAMBDA_18 = new ModelLambda(1, 18);
   public static final ModelLambda LAMBDA_19 = new ModelLambda(1, 19);
   public static final ModelLambda LAMBDA_20 = new ModelLambda(1, 20);
   public static final ModelLambda LAMBDA_21 = new ModelLambda(1, 21);
   public static final ModelLambda LAMBDA_22 = new ModelLambda(1, 22);
   public static final ModelLambda LAMBDA_23 = new ModelLambda(1, 23);
   public static final ModelLambda LAMBDA_24 = new ModelLambda(1, 24);
   public static final ModelLambda LAMBDA_25 = new ModelLambda(1, 25);
   public static final ModelLambda LAMBDA_26 = new ModelLambda(1, 26);
   public static final ModelLambda LAMBDA_27 = new ModelLambda(1, 27);
   public static final ModelLambda LAMBDA_28 = new ModelLambda(1, 28);
   public static final ModelLambda LAMBDA_29 = new ModelLambda(1, 29);
   /**
    * Values 0 to 28 select a case; 29 and any other value take the default branch.
    */
   public final int kind;

   public ModelLambda(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            // Constrains width from layoutData.widthSpec, binds the start and end anchors, then
            // sets both width and height to wrap sizing.
            DrawParams params = (DrawParams)value;
            MiscHelper sizeSpec = params.sizeSpec;
            LayoutData layoutData = params.layoutData;
            ComposeUtilsKt.applyConstraint(sizeSpec, layoutData.widthSpec, 0.0F, 6);
            SnapshotIdHolder.bindRef(params.startAnchor, layoutData.startRef);
            SnapshotIdHolder.bindRef(params.endAnchor, layoutData.endRef);
            params.setWidth(new SizeRange("wrap"));
            params.setHeight(new SizeRange("wrap"));
            return Unit.INSTANCE;
         }
         case 1: {
            // Kinds 1, 5, 6, 10 to 17, 20, 26 and 28 only cast their argument and return Unit.
            SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver)value;
            return Unit.INSTANCE;
         }
         case 2: {
            Bundle bundle = (Bundle)value;
            Object model;
            // A null bundle, or one without an "ActivityFeedModel" parcelable, yields
            // ActivityFeedDefault.INSTANCE instead of null. Kind 3 writes this same key.
            if (bundle == null || (model = BundleCompat.getParcelable(bundle, "ActivityFeedModel", ParcelableValue.class)) == null) {
               model = ActivityFeedDefault.INSTANCE;
            }

            return (ParcelableValue)model;
         }
         case 3:
            // Kinds 3, 4 and 9 each wrap one model in a new Bundle under a fixed key. Kind 3's key
            // must stay equal to the one kind 2 reads.
            return SharedHelpers.toBundle(new Pair[]{new Pair("ActivityFeedModel", (ParcelableValue)value)});
         case 4:
            return SharedHelpers.toBundle(new Pair[]{new Pair("AddExistingPodcastModel", (EmptyState)value)});
         case 5: {
            SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver)value;
            return Unit.INSTANCE;
         }
         case 6: {
            ValueHolder holder = (ValueHolder)value;
            return Unit.INSTANCE;
         }
         case 7: {
            DrawParams params = (DrawParams)value;
            MiscHelper heightSpec = params.heightSpec;
            LayoutData layoutData = params.layoutData;
            // Works like kind 0 but constrains height from layoutData.heightRef, and it leaves the
            // width and height sizing unchanged.
            ComposeUtilsKt.applyConstraint(heightSpec, layoutData.heightRef, 0.0F, 6);
            SnapshotIdHolder.bindRef(params.startAnchor, layoutData.startRef);
            SnapshotIdHolder.bindRef(params.endAnchor, layoutData.endRef);
            return Unit.INSTANCE;
         }
         case 8:
            // Applies the ListenerUtils defaults to the semantics receiver.
            ListenerUtils.applyDefaults((SemanticsPropertyReceiver)value);
            return Unit.INSTANCE;
         case 9:
            return SharedHelpers.toBundle(new Pair[]{new Pair("AnalyticsPageModel", (AnalyticsPage)value)});
         case 10: {
            SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver)value;
            return Unit.INSTANCE;
         }
         case 11: {
            SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver)value;
            return Unit.INSTANCE;
         }
         case 12: {
            SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver)value;
            return Unit.INSTANCE;
         }
         case 13: {
            SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver)value;
            return Unit.INSTANCE;
         }
         case 14: {
            SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver)value;
            return Unit.INSTANCE;
         }
         case 15: {
            SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver)value;
            return Unit.INSTANCE;
         }
         case 16: {
            SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver)value;
            return Unit.INSTANCE;
         }
         case 17: {
            SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver)value;
            return Unit.INSTANCE;
         }
         case 18: {
            Map.Entry entry = (Map.Entry)value;
            // Formats an entry as "key: value" with the value truncated to an int, so key "plays"
            // with 3.7 gives "plays: 3". The key must be a String and the value a Number; kind 19
            // does the same.
            return (String)entry.getKey() + ": " + ((Number)entry.getValue()).intValue();
         }
         case 19: {
            Map.Entry entry = (Map.Entry)value;
            return (String)entry.getKey() + ": " + ((Number)entry.getValue()).intValue();
         }
         case 20: {
            Configuration configuration = (Configuration)value;
            return Unit.INSTANCE;
         }
         case 21: {
            NodeHolder node = (NodeHolder)value;
            // Returns true for any node, and kind 22 returns false for any state.
            return true;
         }
         case 22: {
            RenderState state = (RenderState)value;
            return false;
         }
         case 23: {
            CompositionScope scope = (CompositionScope)value;
            CompositionLocalKey configurationKey = AndroidCompositionLocals_androidKt.a;
            PersistentCompositionLocalHashMap locals = (PersistentCompositionLocalHashMap)scope;
            // The configuration local is read first, and the returned Resources come from the
            // Context held in the second local. The scope must be a
            // PersistentCompositionLocalHashMap.
            Objects2.getLocalValue(locals, configurationKey);
            return ((Context)Objects2.getLocalValue(locals, AndroidCompositionLocals_androidKt.b)).getResources();
         }
         case 24: {
            SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver)value;
            KeyItem[] keys = ListenerUtils.keys;
            // Marks the receiver with primaryKey; kind 27 does the same with secondaryKey.
            listener.set(KeyHolder.primaryKey, Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 25:
            ((Number)value).longValue();
            return Unit.INSTANCE;
         case 26: {
            DrawScope drawScope = (DrawScope)value;
            return Unit.INSTANCE;
         }
         case 27: {
            SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver)value;
            KeyItem[] keys = ListenerUtils.keys;
            listener.set(KeyHolder.secondaryKey, Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 28: {
            DrawScope drawScope = (DrawScope)value;
            return Unit.INSTANCE;
         }
         default: {
            HandlerHost host = (HandlerHost)value;
            // Wraps host.payload in a DeferredTask(6) and posts it, so the task runs later on the
            // handler's thread rather than inside this call.
            Handler handler = host.getHandler();
            DeferredTask task = new DeferredTask(6);
            task.target = host.payload;
            handler.post(task);
            return Unit.INSTANCE;
         }
      }
   }
}
