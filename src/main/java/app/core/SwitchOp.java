/*
 * Bundles many small single-method behaviors in one class, so a shared instance can serve as an
 * Init, a JSON decoder, an easing curve, a color transfer function, a predicate, a component
 * creator and more. The kind value picked at construction steers the few methods that branch on
 * it, while the others act the same for every instance. Static helpers build retry policies,
 * resolve model updates and unwrap declarations. isEquivalentType and isEquivalentRecord call each
 * other to compare declarations by walking up their containing declarations.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.JsonReader;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.spotify.mobius.First;
import com.spotify.mobius.Init;

import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Predicate;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;

/**
 * kind is read only by getFlag, create, init and test; every other method behaves the same on each
 * instance.
 */
public final class SwitchOp implements Init, FlagProvider, VersionReader, JsonValueDecoder, EasingFunction,
        ValueScaler, Function3, ResultHandler2, ComponentCreator, ActionRunner, TransferFunction,
        ValueMapper, Predicate, ValueResolver {

    /**
     * Shared instances per kind; kinds 2, 4 and 14 have no constant here, and DEFAULT_HELPER is a
     * separate type.
     */
    public static final SwitchOp KIND_0 = new SwitchOp(0);
    public static final SwitchOp KIND_1 = new SwitchOp(1);
    public static final DefaultHelper DEFAULT_HELPER = new DefaultHelper();
    public static final SwitchOp KIND_3 = new SwitchOp(3);
    public static final SwitchOp KIND_5 = new SwitchOp(5);
    public static final SwitchOp KIND_6 = new SwitchOp(6);
    public static final SwitchOp KIND_7 = new SwitchOp(7);
    public static final SwitchOp KIND_8 = new SwitchOp(8);
    public static final SwitchOp KIND_9 = new SwitchOp(9);
    public static final SwitchOp KIND_10 = new SwitchOp(10);
    public static final SwitchOp KIND_11 = new SwitchOp(11);
    public static final SwitchOp KIND_12 = new SwitchOp(12);
    public static final SwitchOp KIND_13 = new SwitchOp(13);
    public static final SwitchOp KIND_15 = new SwitchOp(15);
    public static final SwitchOp KIND_16 = new SwitchOp(16);
    public static final SwitchOp KIND_17 = new SwitchOp(17);
    public static final SwitchOp KIND_18 = new SwitchOp(18);
    public static final SwitchOp KIND_19 = new SwitchOp(19);
    public static final SwitchOp KIND_20 = new SwitchOp(20);
    public static final SwitchOp KIND_21 = new SwitchOp(21);
    public static final SwitchOp KIND_22 = new SwitchOp(22);
    public static final SwitchOp KIND_23 = new SwitchOp(23);
    public static final SwitchOp KIND_24 = new SwitchOp(24);
    public static final SwitchOp KIND_25 = new SwitchOp(25);
    public static final SwitchOp KIND_26 = new SwitchOp(26);
    public static final SwitchOp KIND_27 = new SwitchOp(27);
    public static final SwitchOp KIND_28 = new SwitchOp(28);
    public static final SwitchOp KIND_29 = new SwitchOp(29);
    public final int kind;

    public SwitchOp(int kind) {
        this.kind = kind;
    }

    /**
     * Each call gets a new TimeSource, together with a five-minute duration and the given mapping.
     */
    public static RetryPolicy createRetryPolicy(Mapping fn) {
        return new RetryPolicy(Duration.ofMinutes(5L), new TimeSource(), fn);
    }

    /**
     * Only a ReadyListState is handed to fn, whose result must be a ModelUpdate; any other state
     * yields an update that keeps om with EmptyEffects.SET.
     */
    public static ModelUpdate resolveDestination(EpisodeListModel om, Mapping fn) {
        ListState value = om.state;
        if (value instanceof ReadyListState) {
            return (ModelUpdate) fn.invoke(value);
        }
        return new ModelUpdate(om, EmptyEffects.SET);
    }

    /**
     * Climbs through kind-code-2 callable members to their single overridden descriptor.
     * singleOrNull yields null for zero or for several overrides, and that ends the walk with
     * null. The first declaration that is not such a member supplies the returned source.
     */
    public static SourceRef unwrapRootType(TypedBase declaration) {
        while (declaration instanceof CallableMember) {
            CallableMember member = (CallableMember) declaration;
            if (member.kindCode() == 2) {
                declaration = (CallableMember) CollectionsKt.singleOrNull((Iterable) member.getOverriddenDescriptors());
                if (declaration == null) {
                    return null;
                }
            } else {
                break;
            }
        }
        return declaration.getSource();
    }

    // Bounce easing curve.
    @Override
    public float transform(float f) {
        // Four parabolas with breakpoints at 4/11, 8/11 and 10/11 and a factor of 121/16 = 7.5625.
        // For example, f = 0.5 gives 7.5625 * (0.5 - 6/11)^2 + 0.75 = 0.765625, and f = 1 gives
        // exactly 1.
        EasingSpec spec = Easings.DEFAULT;
        return f < 0.36363637f ? 7.5625f * f * f
                : f < 0.72727275f ? 7.5625f * (f - 0.54545456f) * (f - 0.54545456f) + 0.75f
                : f < 0.90909094f ? 7.5625f * (f - 0.8181818f) * (f - 0.8181818f) + 0.9375f
                : 7.5625f * (f - 0.95454544f) * (f - 0.95454544f) + 0.984375f;
    }

    /**
     * Runs the action synchronously on the calling thread.
     */
    @Override
    public void onResult(Action action) {
        action.run();
    }

    /**
     * Reads one JSON object into a RolloutAssignmentBuilder; keys may come in any order, unknown
     * keys are skipped, and a repeated key overwrites the earlier value.
     */
    @Override
    public Object decode(JsonReader reader) throws IOException {
        JsonEncoderConfig config = RolloutJsonCodec.CONFIG;
        RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "parameterKey":
                    {
                        String parameterKey = reader.nextString();
                        if (parameterKey == null) {
                            throw new NullPointerException("Null parameterKey");
                        }
                        builder.parameterKey = parameterKey;
                        continue;
                    }
                case "templateVersion":
                    builder.templateVersion = reader.nextLong();
                    // Bit value 1 in setFlags records that templateVersion was present.
                    builder.setFlags |= 1;
                    continue;
                case "rolloutVariant":
                    {
                        // The nested object needs both rolloutId and variantId; other keys inside
                        // it are skipped.
                        reader.beginObject();
                        String rolloutId = null;
                        String variantId = null;
                        while (reader.hasNext()) {
                            String key = reader.nextName();
                            if (!key.equals("variantId")) {
                                if (!key.equals("rolloutId")) {
                                    reader.skipValue();
                                    continue;
                                }
                                rolloutId = reader.nextString();
                                if (rolloutId == null) {
                                    throw new NullPointerException("Null rolloutId");
                                }
                                continue;
                            }
                            variantId = reader.nextString();
                            if (variantId == null) {
                                throw new NullPointerException("Null variantId");
                            }
                        }
                        reader.endObject();
                        if (rolloutId != null && variantId != null) {
                            builder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                            continue;
                        }
                        // Lists each absent name after a space; for example, with only rolloutId
                        // present the IllegalStateException message ends with variantId.
                        StringBuilder missing = new StringBuilder();
                        if (rolloutId == null) {
                            missing.append(" rolloutId");
                        }
                        if (variantId == null) {
                            missing.append(" variantId");
                        }
                        throw new IllegalStateException(TextJoin.concat("Missing required properties:", missing));
                    }
                case "parameterValue":
                    {
                        String parameterValue = reader.nextString();
                        if (parameterValue == null) {
                            throw new NullPointerException("Null parameterValue");
                        }
                        builder.parameterValue = parameterValue;
                        continue;
                    }
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Multiplies the extent measured from source by f and returns the result boxed.
     */
    @Override
    public Object scale(SizeSource source, float f) {
        return SizeMath.extent(source) * f;
    }

    /**
     * Kind 13 reports null; every other kind reports true.
     */
    @Override
    public Boolean getFlag() {
        return kind == 13 ? null : true;
    }

    /**
     * target must be a RangeTarget, or the cast throws ClassCastException.
     */
    @Override
    public void invoke(Object target) {
        ((RangeTarget) target).reset();
    }

    /**
     * Unwraps a ValueWrapper to its value.
     */
    @Override
    public Object apply(Object o) {
        ValueWrapper wrapper = (ValueWrapper) o;
        DefaultValue defaults = SharedDefaults.DEFAULT;
        return wrapper.value;
    }

    /**
     * Returns the first argument as a Boolean after casting all three, so a wrong type in any slot
     * throws ClassCastException.
     */
    @Override
    public Object apply(Object flags, Object count, Object ignored) {
        Boolean flag = (Boolean) flags;
        Long value = (Long) count;
        Unit unit = (Unit) ignored;
        return flag;
    }

    // sRGB to linear transfer function.
    @Override
    public double transfer(double d) {
        // Works on the absolute value and copies the sign back, so negative inputs mirror positive
        // ones; the constants are 1/1.055, 0.055/1.055 and 1/12.92. For example, 0.5 gives about
        // 0.214, while -0.02 falls in the linear part and gives -0.02 / 12.92, about -0.00155.
        float[] reference = ColorSpaceData.REFERENCE;
        double abs;
        if (d < 0.0) {
            abs = -d;
        } else {
            abs = d;
        }
        return Math.copySign(abs >= 0.04045 ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                : abs * 0.07739938080495357, d);
    }

    /**
     * Kind 17 wraps the Executor registered under the BackgroundQualifier key into a dispatcher;
     * any other kind passes the holder to a static FirebaseSessionsRegistrar helper.
     */
    @Override
    public Object create(TypedHolder typedHolder) {
        switch (kind) {
            case 17:
                return DispatcherFactory.fromExecutor(
                        (Executor) typedHolder.get(new QualifiedKey(BackgroundQualifier.class, Executor.class)));
            default:
                return FirebaseSessionsRegistrar.$r8$lambda$r7_PKYXSbWzr9mCtWMP1_jMCi4s(typedHolder);
        }
    }

    /**
     * Returns minSdkVersion as decimal text, e.g. 24 becomes the text 24; with no ApplicationInfo
     * it returns an empty string.
     */
    @Override
    public String extractVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String str = "";
        if (applicationInfo != null) {
            int minimumSdkVersion = applicationInfo.minSdkVersion;
            str = String.valueOf(minimumSdkVersion);
        }
        return str;
    }

    /**
     * The first branch whose type both arguments share decides the result; pairs sharing none fall
     * through to Intrinsics.areEqual, where two nulls count as equal. Class descriptors compare by
     * type constructor, SourceTypeInfo pairs go to isEquivalentRecord, and SourceHolder pairs must
     * be SourceHolderImpl and compare by name.
     */
    public boolean isEquivalentType(Declaration first, Declaration second, boolean compareSources) {
        if (first instanceof ClassDescriptor && second instanceof ClassDescriptor) {
            ClassifierDescriptor classifierDescriptor = (ClassDescriptor) first;
            ClassifierDescriptor classifierDescriptor2 = (ClassDescriptor) second;
            return Intrinsics.areEqual(classifierDescriptor.getTypeConstructor(),
                    classifierDescriptor2.getTypeConstructor());
        }
        if (first instanceof SourceTypeInfo && second instanceof SourceTypeInfo) {
            return isEquivalentRecord((SourceTypeInfo) first, (SourceTypeInfo) second, compareSources,
                    EquivalenceLambdas.DEFAULT);
        }
        if (first instanceof TypedBase && second instanceof TypedBase) {
            TypedBase declaration = (TypedBase) first;
            TypedBase declaration2 = (TypedBase) second;
            // Unequal declarations match only when they have the same name, the same isPlaying
            // when both are ItemState3, and neither is local. In addition, their containers must
            // differ or, with compareSources, they must have the same unwrapped root source.
            if (!declaration.equals(declaration2)) {
                if (Intrinsics.areEqual(declaration.getName(), declaration2.getName())
                        && (!(declaration instanceof ItemState3) || !(declaration2 instanceof ItemState3)
                                || ((ItemState3) declaration).isPlaying() == ((ItemState3) declaration2).isPlaying())
                        && (!Intrinsics.areEqual(declaration.getContainingDeclaration(),
                                declaration2.getContainingDeclaration())
                                || compareSources && Intrinsics.areEqual(unwrapRootType(declaration),
                                        unwrapRootType(declaration2)))
                        && !ClassIdUtils.isLocal(declaration) && !ClassIdUtils.isLocal(declaration2)) {
                    // Both parents must be non-callable and equivalent by recursion, which climbs
                    // the containers; after that, OverrideChecker must return code 1 in both
                    // directions.
                    Declaration parent = declaration.getContainingDeclaration();
                    Declaration parent2 = declaration2.getContainingDeclaration();
                    if (!(parent instanceof CallableMember) && !(parent2 instanceof CallableMember)
                            ? isEquivalentType(parent, parent2, compareSources) : false) {
                        Glyph equivalence = new Glyph(declaration, declaration2, compareSources, 0);
                        OverrideChecker checker = new OverrideChecker(equivalence);
                        if (checker.checkOverridable(declaration, declaration2, null, true).resultCode() == 1
                                && checker.checkOverridable(declaration2, declaration, null, true).resultCode() == 1) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }
        if (first instanceof SourceHolder && second instanceof SourceHolder) {
            return Intrinsics.areEqual(((SourceHolderImpl) (SourceHolder) first).name,
                    ((SourceHolderImpl) (SourceHolder) second).name);
        }
        return Intrinsics.areEqual(first, second);
    }

    public boolean isEquivalentRecord(SourceTypeInfo first, SourceTypeInfo second, boolean compareSources,
            Function2 fallback) {
        // Equal records match, and distinct records in the same container never do. With different
        // containers, the parents are compared by isEquivalentType, or by fallback when either is
        // a CallableMember. The indices must also agree, so index 1 against index 2 fails.
        if (first.equals(second)) {
            return true;
        } else if (!Intrinsics.areEqual(first.getContainingDeclaration(), second.getContainingDeclaration())) {
            Declaration parent = first.getContainingDeclaration();
            Declaration parent2 = second.getContainingDeclaration();
            return !(parent instanceof CallableMember) && !(parent2 instanceof CallableMember)
                    ? isEquivalentType(parent, parent2, compareSources) && first.getIndex() == second.getIndex()
                    : (Boolean) fallback.invoke(parent, parent2) && first.getIndex() == second.getIndex();
        } else {
            return false;
        }
    }

    /**
     * Kinds 1, 6 and 7 have their own branches; every other kind treats obj as a PageModel. Kind 7
     * emits the item keys in list order, followed by FollowUpEffect.
     */
    @Override
    public First init(Object obj) {
        switch (kind) {
            case 1: {
                return First.first((EmptyState2) obj);
            }
            case 6: {
                return First.first((ItemConfig) obj, Collections.singleton(new ResetEffect(null)));
            }
            case 7: {
                ListModel model = (ListModel) obj;
                First first;
                if (model instanceof LoadedListModel) {
                    Iterable items = ((LoadedListModel) model).items;
                    ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (ListItem item : (Iterable<ListItem>) items) {
                        keys.add(item.key);
                    }
                    first = First.first(model, SetUtils.plus(Collections.singleton(new ItemsEffect(keys)),
                            (Iterable) Collections.singleton(FollowUpEffect.INSTANCE)));
                } else {
                    first = First.first(model);
                }
                return first;
            }
        }
        // A page in any phase other than failed, done or active is copied into StartingPhase with
        // StartEffect; a page already in one of those phases starts with no effects.
        PageModel page = (PageModel) obj;
        Phase phase = page.phase;
        return !(phase instanceof FailedPhase)
                        && !Intrinsics.areEqual(phase, DonePhase.INSTANCE)
                        && !Intrinsics.areEqual(phase, ActivePhase.INSTANCE)
                ? First.first(PageModel.copy(page, null, StartingPhase.INSTANCE, false, 0, 1019),
                        Collections.singleton(StartEffect.INSTANCE))
                : First.first(page);
    }

    /**
     * Kind 27 accepts only Boolean.TRUE, so null fails; other kinds compare against
     * ReadyStatus.INSTANCE and need a non-null obj.
     */
    @Override
    public boolean test(Object obj) {
        if (kind != 27) return ((StatusValue) obj).equals(ReadyStatus.INSTANCE);
        return Intrinsics.areEqual((Boolean) obj, Boolean.TRUE);
    }
}
