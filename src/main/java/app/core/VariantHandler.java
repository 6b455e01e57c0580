/*
 * One class implements many small functional interfaces from RxJava, Mobius and the app, with
 * shared instances told apart by kind. Only init, invoke and toString switch on kind; the other
 * instance methods behave the same for every kind. Static helpers build Mobius Next results for
 * screen models, and GradientBrush values whose start and end points are two floats packed into
 * one long.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Base64;
import android.util.Log;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class VariantHandler implements BiFunction, LongTransform, Init, BinderFactory, ScaleCalculator, BoundsFactory, DropPolicy, EventCallback, BiPredicate, Update, IntTransform, EquivalencePolicy, ResultLoader,
      ScrollDistributor, CursorMapper, ErrorReporter, ValueSource, ChangeObserver, ItemHandler {
   /**
    * One shared instance per kind listed; kind 10 has no constant.
    */
   public static final VariantHandler KIND_0 = new VariantHandler(0);
   public static final VariantHandler KIND_1 = new VariantHandler(1);
   public static final VariantHandler KIND_2 = new VariantHandler(2);
   public static final VariantHandler KIND_3 = new VariantHandler(3);
   public static final VariantHandler KIND_4 = new VariantHandler(4);
   public static final VariantHandler KIND_5 = new VariantHandler(5);
   public static final VariantHandler KIND_6 = new VariantHandler(6);
   public static final VariantHandler KIND_7 = new VariantHandler(7);
   public static final VariantHandler KIND_8 = new VariantHandler(8);
   public static final VariantHandler KIND_9 = new VariantHandler(9);
   public static final VariantHandler KIND_11 = new VariantHandler(11);
   public static final VariantHandler KIND_12 = new VariantHandler(12);
   public static final VariantHandler KIND_13 = new VariantHandler(13);
   public static final VariantHandler KIND_14 = new VariantHandler(14);
   public static final VariantHandler KIND_15 = new VariantHandler(15);
   public static final VariantHandler KIND_16 = new VariantHandler(16);
   public static final VariantHandler KIND_17 = new VariantHandler(17);
   public static final VariantHandler KIND_18 = new VariantHandler(18);
   public final int kind;

   public VariantHandler(int kind) {
      this.kind = kind;
   }

   /**
    * Only a LoadedState changes, with content.enabled inverted through ScreenContent.copy; any
    * other state gives Next.noChange().
    */
   public static Next toggleEnabled(ScreenModel model) {
      ScreenState state = model.state;
      if (state instanceof LoadedState) {
         ScreenContent content = ((LoadedState)state).content;
         return Next.next(ScreenModel.copy(model, new LoadedState(ScreenContent.copy(content, null, null, !content.enabled, false, null, 959))));
      }

      return Next.noChange();
   }

   // Start and end points are packed as two floats in one long: x in the high bits, y in the low bits.
   public static GradientBrush horizontalGradient(ValuePair[] stops, float startX, float endX) {
      ValuePair[] stopsCopy = Arrays.copyOf(stops, stops.length);
      // The result is the point (startX, 0), for example bits(10f)<<32 for startX = 10. Masking
      // the low word with 0xffffffffL keeps a negative bit pattern from sign-extending over x.
      long start = (long)Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
      long endXBits = Float.floatToRawIntBits(endX);
      return linearGradient(stopsCopy, start, Float.floatToRawIntBits(0.0F) & 0xffffffffL | endXBits << 32);
   }

   /**
    * Splits each stop into a color (second, a Compose Color converted by ComposeBridge.color) and
    * an offset (first, as a float). Stop order is kept, so colors[i] pairs with offsets[i].
    */
   public static GradientBrush linearGradient(ValuePair[] stops, long start, long end) {
      int length = stops.length;
      ArrayList colors = new ArrayList<>(length);
      for (int i = 0; i < length; i++) {
         long value = ((androidx.compose.ui.graphics.Color)stops[i].second).value;
         colors.add(ComposeBridge.color(value));
      }

      int offsetCount = stops.length;
      ArrayList offsets = new ArrayList<>(offsetCount);
      for (int i = 0; i < offsetCount; i++) {
         offsets.add(Float.valueOf(((Number)stops[i].first).floatValue()));
      }

      return new GradientBrush(colors, offsets, start, end);
   }

   /**
    * In a LoadedState, copies the content with event.value and the fixed flags false and true;
    * other states give Next.noChange().
    */
   public static Next applyEvent(ScreenModel model, ScreenEvent event) {
      ScreenState state = model.state;
      if (state instanceof LoadedState) {
         return Next.next(ScreenModel.copy(model, new LoadedState(ScreenContent.copy(((LoadedState)state).content, event.value, null, false, true, null, 751))));
      }

      return Next.noChange();
   }

   // Bits 2 and 4 of the mask select the default start and end.
   public static GradientBrush verticalGradient(List colors, float startY, float endY, int mask) {
      // With mask 6 both arguments are ignored: start is (0, 0) and end is (0, +Infinity). With
      // mask 0 the points are (0, startY) and (0, endY). x is the high word, so the gradient runs
      // along y.
      float startValue = (mask & 2) != 0 ? 0.0F : startY;
      float endValue = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
      long start = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(startValue) & 0xffffffffL;
      long end = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(endValue) & 0xffffffffL;
      return new GradientBrush(colors, null, start, end);
   }

   /**
    * Runs from (0, 0) to (0, +Infinity), the same points verticalGradient uses by default.
    */
   public static GradientBrush verticalGradientFromStops(ValuePair[] stops) {
      return linearGradient(Arrays.copyOf(stops, stops.length),
            (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
            (long)Float.floatToRawIntBits(0.0F) << 32
            | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
   }

   @Override
   public BoundsPair apply(Glyph glyph) {
      return BoundsBuilders.createBoundsPair(glyph, ProcessorHub.CALLBACK_RUNNER);
   }

   @Override
   public long apply(long axis) {
      return axis;
   }

   /**
    * Combines two Boolean values with logical AND; unboxing a null argument throws
    * NullPointerException.
    */
   @Override
   public Object apply(Object first, Object second) {
      boolean left = (Boolean)first;
      boolean right = (Boolean)second;
      return left && right;
   }

   public void logError(String message, Throwable error) {
      Log.e("EventSender", message, error);
   }

   /**
    * For kind 2, an empty ListModel is copied with changed flags and starts a LoadItems effect,
    * while a non-empty one starts unchanged. Kind 14 expects a PageModel and every other kind a
    * PanelModel; a wrong model type throws ClassCastException.
    */
   @Override
   public First init(Object model) {
      switch(this.kind) {
      case 2: {
         ListModel listModel = (ListModel)model;
         return listModel.items.isEmpty()
               ? First.first(ListModel.copy(listModel, true, false, null, null, 123), Collections.singleton(new LoadItems(null)))
               : First.first(listModel);
      }
      case 14:
         return First.first((PageModel)model);
      default:
         return First.first((PanelModel)model);
      }
   }

   @Override
   public float getScrollFactor() {
      return 0.0F;
   }

   /**
    * A null binder gives null. An in-process AssetModuleService is returned directly; otherwise
    * calls go through a ServiceProxy for the asset-module interface descriptor.
    */
   @Override
   public Object fromBinder(IBinder binder) {
      int serviceVersion = AssetModuleServiceStub.serviceVersion;
      if (binder == null) {
         return null;
      }

      IInterface local = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
      if (local instanceof AssetModuleService) {
         return (AssetModuleService)local;
      }

      return new ServiceProxy(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService", 2);
   }

   /**
    * Divides element by acc component by component, with x in the high word and y in the low word.
    * For example, (4, 9) over (2, 3) gives (2, 3). A zero component in acc yields Infinity or NaN
    * rather than an exception.
    */
   @Override
   public long apply(long acc, long element) {
      float scaleX = Float.intBitsToFloat((int)(element >> 32)) / Float.intBitsToFloat((int)(acc >> 32));
      float scaleY = Float.intBitsToFloat((int)(element & 0xffffffffL)) / Float.intBitsToFloat((int)(acc & 0xffffffffL));
      long packed = (long)Float.floatToRawIntBits(scaleX) << 32 | Float.floatToRawIntBits(scaleY) & 0xffffffffL;
      int unspecified = ScaleValues.unspecified;
      return packed;
   }

   @Override
   public boolean canDrop(DropCandidate unbound, DropContext inDirection) {
      return true;
   }

   @Override
   public void distributeScroll(Spring item, int index, int[] oldIndex, int[] outPositions) {
      ArrangementHelpers.arrange(index, oldIndex, outPositions, false);
   }

   /**
    * Both branches only null-check the target, since getClass() throws NullPointerException on
    * null.
    */
   @Override
   public void invoke(Object value) {
      int kind = this.kind;
      EventTarget target = (EventTarget)value;
      switch(kind) {
      case 28:
         target.getClass();
         return;
      default:
         target.getClass();
         return;
      }
   }

   @Override
   public boolean equivalent(Object first, Object second) {
      return first == second;
   }

   @Override
   public int mapToInt(int element) {
      return element;
   }

   /**
    * Sets the model flag that matches the mode. ThemeLoaded only replaces the model, while
    * ThemeSelected also emits a SaveTheme effect. Any other event type throws
    * NoWhenBranchMatchedException.
    */
   @Override
   public Next update(Object model, Object event) {
      ThemeModel themeModel = (ThemeModel)model;
      ThemeEvent themeEvent = (ThemeEvent)event;
      boolean loaded = themeEvent instanceof ThemeLoaded;
      boolean autoValue = true;
      if (loaded) {
         ThemeLoaded loadedEvent = (ThemeLoaded)themeEvent;
         ThemeMode dark = ThemeMode.Dark;
         ThemeMode mode = loadedEvent.mode;
         boolean isDark = mode == dark;
         boolean isLight = mode == ThemeMode.Light;
         boolean isAuto = mode != ThemeMode.Auto ? false : autoValue;
         return Next.next(new ThemeModel(isLight, isDark, isAuto));
      }

      if (!(themeEvent instanceof ThemeSelected)) {
         throw new NoWhenBranchMatchedException();
      }

      ThemeMode mode = ((ThemeSelected)themeEvent).mode;
      boolean isDark = mode == ThemeMode.Dark;
      boolean isLight = mode == ThemeMode.Light;
      boolean isAuto = mode != ThemeMode.Auto ? false : autoValue;
      return Next.next(new ThemeModel(isLight, isDark, isAuto), Collections.singleton(new SaveTheme(mode)));
   }

   /**
    * Ignores its input and returns an already completed result holding TRUE.
    */
   @Override
   public PendingResult load(Object input) {
      Void unused = (Void)input;
      return TaskResults.completed(Boolean.TRUE);
   }

   /**
    * Two items match only when both are TrackItems whose tracks have equal ids and equal names,
    * compared null-safely.
    */
   @Override
   public boolean test(Object first, Object second) {
      ListItem item = (ListItem)first;
      ListItem other = (ListItem)second;
      if (item instanceof TrackItem && other instanceof TrackItem) {
         Track track = ((TrackItem)item).track;
         String id = track.getId();
         Track otherTrack = ((TrackItem)other).track;
         if (Intrinsics.areEqual(id, otherTrack.getId()) && Intrinsics.areEqual(track.getName(), otherTrack.getName())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 5:
         return "ReferentialEqualityPolicy";
      case 20:
         return "Arrangement#Bottom";
      case 25:
         return "Empty";
      default:
         return super.toString();
      }
   }

   /**
    * Turns each remaining cursor row into a BackendContext. Column 1 is the backend name
    * (NullPointerException if null), column 2 is an int priority code, and column 3 is optional
    * Base64 extras decoded with default flags. Reading starts at the cursor's current position.
    */
   @Override
   public Object apply(Object value) {
      Cursor cursor = (Cursor)value;
      StoreConfig config = EventStore.defaultConfig;
      ArrayList list = new ArrayList<>();
      while (cursor.moveToNext()) {
         String backendName = cursor.getString(1);
         if (backendName == null) {
            throw new NullPointerException("Null backendName");
         }

         EventPriority priority = PriorityCodes.fromValue(cursor.getInt(2));
         String extras = cursor.getString(3);
         byte[] extrasBytes = extras == null ? null : Base64.decode(extras, 0);
         list.add(new BackendContext(backendName, extrasBytes, priority));
      }

      return list;
   }
}
