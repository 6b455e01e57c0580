/*
 * Implements many small callback interfaces in one class, with one constant per use, each carrying
 * a kind. Only init, parse, invoke and toString switch on kind; every other interface method
 * behaves the same on all instances. The methods cover Mobius init and update for several models,
 * a text-value saver and restorer that must agree on list layout, JSON point and scale parsing,
 * layout arrangement, word boundaries, a scale factor, and error reporters that throw. Two static
 * helpers build platform class ids, from a slash-separated string or from a mapping.
 */
package app.core;

import android.graphics.PointF;
import android.view.View;
import android.widget.Magnifier;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.spotify.mobius.Effects;
import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SharedCallbacks implements Init, ArrangementSpec, ByteRangeCopier, MenuPresenterCallback, SpacingProvider, ScaleComputer, ValueSaver, LazyValueReader, ArgConsumer, Update, ResolutionErrorReporter, BoundaryFinder, JsonValueParser, ComponentCreator, MagnifierFactory, OffsetCalculator, StateFlag {
    /**
     * Constants share all behaviour apart from the branches picked by kind. SHARED_CONFIG is a
     * separate holder created alongside them.
     */
    public static final SharedCallbacks MODEL_INIT = new SharedCallbacks(0);
    public static final SharedCallbacks DEFAULT_INIT = new SharedCallbacks(1);
    public static final SharedCallbacks POINT_PARSER = new SharedCallbacks(2);
    public static final SharedCallbacks SCALE_PARSER = new SharedCallbacks(3);
    public static final SharedCallbacks PLAIN = new SharedCallbacks(4);
    public static final SharedCallbacks BYTE_COPIER = new SharedCallbacks(5);
    public static final SharedCallbacks MENU_CALLBACK = new SharedCallbacks(6);
    public static final SharedCallbacks SCALE_RULE = new SharedCallbacks(7);
    public static final SharedCallbacks EFFECT_INIT = new SharedCallbacks(8);
    public static final SharedCallbacks START = new SharedCallbacks(9);
    public static final SharedCallbacks ZERO_SPACING = new SharedCallbacks(10);
    public static final ConfigHolder SHARED_CONFIG = new ConfigHolder();
    public static final SharedCallbacks TEXT_SAVER = new SharedCallbacks(11);
    public static final SharedCallbacks VISIBILITY_REPORTER = new SharedCallbacks(12);
    public static final SharedCallbacks REQUEST_INIT = new SharedCallbacks(13);
    public static final SharedCallbacks STATE_INIT = new SharedCallbacks(14);
    public static final SharedCallbacks WORD_BOUNDARY = new SharedCallbacks(15);
    public static final SharedCallbacks LAZY_GETTER = new SharedCallbacks(16);
    public static final SharedCallbacks MAGNIFIER = new SharedCallbacks(17);

    public final int kind;

    public SharedCallbacks(int switchOpt) { this.kind = switchOpt; }

    /**
     * Searches for the last "/" up to the first backtick, or up to the end when there is none. The
     * part before that slash becomes the package, with "/" turned into ".", and the rest becomes
     * the class name with backticks removed: "kotlin/collections/List" gives package
     * "kotlin.collections" and class "List". Without any slash, the whole string minus backticks
     * is the class name.
     */
    public static PlatformClass parseClassId(String s, boolean z) {
        int tickIndex = TextSearch.indexOf(s, '`', 0, 6);
        int slashIndex = TextSearch.lastIndexOf(tickIndex == -1 ? s.length() : tickIndex, s, 4, "/");
        String packageName = "";
        String className;
        if (slashIndex == -1) {
            className = TextReplace.replaceAll(s, "`", "");
        } else {
            packageName = s.substring(0, slashIndex).replace('/', '.');
            slashIndex++;
            className = TextReplace.replaceAll(s.substring(slashIndex), "`", "");
        }
        return new PlatformClass(new MutableClassMapping(packageName), new MutableClassMapping(className), z);
    }

    /**
     * Builds the id from the mapping's parent and the short name of its raw name.
     */
    public static PlatformClass classIdOf(MutableClassMapping mutableClassMapping) {
        return new PlatformClass(mutableClassMapping.parent(), mutableClassMapping.raw.shortName());
    }

    @Override
    public void arrange(DensityRef density, int totalSize, int[] sizes, LayoutDir direction, int[] outPositions) {
        if (direction == LayoutDir.Ltr) {
            ArrangementHelper.placeStart(sizes, outPositions, false);
            return;
        }
        ArrangementHelper.placeEnd(totalSize, sizes, outPositions, true);
    }

    @Override
    public byte[] copyRange(byte[] bytes, int offset, int length) {
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    @Override
    public void onCloseMenu(MenuModel m, boolean z) {}

    @Override
    public First init(Object o) {
        switch (this.kind) {
            case 0:
                return First.first((DisplayState) o);
            case 8:
                return First.first((HubModel) o, Effects.effects(new EffectMarker[]{LoadEffect.INSTANCE, SubscribeEffect.INSTANCE}));
            case 13:
                return First.first((RequestModel) o, Collections.singleton(RequestEffect.FETCH));
            case 14:
                return First.first((StatusModel) o);
            default:
                return First.first((LibraryModel) o, Collections.singleton(LibraryEffect.LOAD));
        }
    }

    @Override
    public float getSpacing() { return 0; }

    @Override
    public boolean isActive() { return false; }

    @Override
    public int computeOffset(int i, int i2, int i3, int i4) { return 0; }

    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        float f1 = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        // The same factor is packed for both axes
        long f2 = (((long) Float.floatToRawIntBits(f1)) << 32) | (((long) Float.floatToRawIntBits(f1)) & 4294967295L);
        int token = ScaleFactorHolder.token;
        return f2;
    }

    @Override
    public Object restore(Object obj) {
        List list = (List) obj;
        Object text = list.get(0);
        Object start = list.get(1);
        Object end = list.get(2);
        Object extra = list.get(3);
        String str = (String) text;
        long l = RangeHelper.pack((Integer) start, (Integer) end);
        SavedExtra q = SaverHelpers.restoreValue(extra);
        return new TextValue(str, l, q);
    }

    @Override
    public Object readValue(LazyHolder holder) {
        return holder.factory.invoke();
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        ActionArg arg = (ActionArg) obj;
        switch (i) {
            case 28:
                arg.getClass();
                return;
            default:
                arg.getClass();
                return;
        }
    }

    @Override
    public Object save(SaveScope scope, Object obj) {
        Object[] values = new Object[4];
        TextValue textValue = (TextValue) obj;
        values[0] = textValue.current().text.toString();
        long selection = textValue.current().selection;
        int zero = RangeDefaults.zero;
        values[1] = (int) (selection >> 32);
        values[2] = (int) (textValue.current().selection & 4294967295L);
        values[3] = SaverHelpers.saveValue(scope, textValue.composition);
        return (List) ListHelper.listOf(values);
    }

    @Override
    public void reportCannotInferVisibility(MemberDecl descriptor) {
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public void reportIncompleteHierarchy(ClassDecl classDescriptor, ArrayList unresolvedSuperClasses) {
        throw new IllegalStateException("Incomplete hierarchy for class " + classDescriptor.getName() + ", unresolved classes " + unresolvedSuperClasses);
    }

    @Override
    public Next update(Object obj, Object obj2) {
        ModelState geometry = (ModelState) obj;
        ModelEvent event = (ModelEvent) obj2;
        if (!(event instanceof ModelEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        return Next.next(new ModelState(event.payload));
    }

    @Override
    public long getWordBoundary(TextLayoutRef layout, int offset) {
        String str = ((LayoutResultInput) layout.result).layoutInput.annotatedText.text;
        return RangeHelper.pack(CommonHelpers.wordStart(str, offset), CommonHelpers.wordEnd(str, offset));
    }

    @Override
    public Object parse(JsonCursor jsonReader, float f) {
        switch (this.kind) {
            case 2: {
                int token = jsonReader.peekToken();
                PointF point;
                if (token == 1) {
                    point = JsonPointHelper.readPoint(jsonReader, f);
                } else if (token == 3) {
                    point = JsonPointHelper.readPoint(jsonReader, f);
                } else {
                    if (token != 7) {
                        throw new IllegalArgumentException("Cannot convert json to point. Next token is "
                                .concat(TokenNames.describe(token)));
                    }
                    point = new PointF((float) jsonReader.nextDouble() * f, (float) jsonReader.nextDouble() * f);
                    while (jsonReader.hasNext()) {
                        jsonReader.skipValue();
                    }
                }
                return point;
            }
            default: {
                // Accepts the two numbers with or without an enclosing array, skips extra values,
                // and treats them as percentages: [50, 200] with f of 2 gives 1.0 and 4.0.
                int token = jsonReader.peekToken();
                int isArray = 1;
                if (token != 1) {
                    isArray = 0;
                }
                if (isArray != 0) {
                    jsonReader.beginArray();
                }
                float x = (float) jsonReader.nextDouble();
                float y = (float) jsonReader.nextDouble();
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                if (isArray != 0) {
                    jsonReader.endArray();
                }
                return new FloatSize(x / 100.0F * f, y / 100.0F * f);
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menuBuilder) {
        return false;
    }

    @Override
    public Object create(ComponentSource dVar) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(dVar);
    }

    @Override
    public DelegatingHandler createMagnifier(View view, boolean z2, long j, float f, float f2, boolean z3, DensityRef density, float f3) {
        return new DelegatingHandler(23, new Magnifier(view));
    }

    @Override
    public String toString() {
        int i1 = this.kind;
        String str;
        switch (i1) {
            case 9:
                str = "Start";
                break;
            case 20:
                str = "Arrangement#Start";
                break;
            default:
                str = super.toString();
                break;
        }
        return str;
    }
}
