/*
 * Serves as a table of lazily produced defaults: each constant wraps one kind, and invoke() builds
 * or returns that kind's value. Several branches read a static field and discard it, which makes
 * that class initialize before the value is produced. Some kinds return shared singletons and
 * others a new object on every call; kinds 18, 21, 22, 27 and 28 return null. Kind 9 always throws
 * IllegalStateException instead of returning a value.
 */
package app.core;
import kotlin.reflect.KProperty;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;

/**
 * One Function0 whose invoke() result is picked by kind; each public constant fixes one kind, 0
 * through 29.
 */
public final class ServiceProvider implements Function0 {
    public static final ServiceProvider DEPRECATED_ARGUMENTS = new ServiceProvider(0);
    public static final ServiceProvider CLASS_KIND = new ServiceProvider(1);
    public static final ServiceProvider LIST_KIND = new ServiceProvider(2);
    public static final ServiceProvider MAP_KIND = new ServiceProvider(3);
    public static final ServiceProvider OBJECT_KIND = new ServiceProvider(4);
    public static final ServiceProvider SEALED_KIND = new ServiceProvider(5);
    public static final ServiceProvider OBJECT_CLASS = new ServiceProvider(6);
    public static final ServiceProvider MODEL_EQUALITY = new ServiceProvider(7);
    public static final ServiceProvider STRUCTURAL_EQUALITY = new ServiceProvider(8);
    public static final ServiceProvider MISSING_SAVED_STATE_OWNER = new ServiceProvider(9);
    public static final ServiceProvider EMPTY_CONTENT = new ServiceProvider(10);
    public static final ServiceProvider NETWORK_RESPONSE_SERIALIZER = new ServiceProvider(11);
    public static final ServiceProvider CLIENT_HOLDER = new ServiceProvider(12);
    public static final ServiceProvider OVERSCROLL_SETTINGS = new ServiceProvider(13);
    public static final ServiceProvider DEFAULT_DISPATCHER = new ServiceProvider(14);
    public static final ServiceProvider UNIT = new ServiceProvider(15);
    public static final ServiceProvider PRIMARY_PAIRS = new ServiceProvider(16);
    public static final ServiceProvider SECONDARY_PAIRS = new ServiceProvider(17);
    public static final ServiceProvider TEXT_FIELD_DEFAULT = new ServiceProvider(18);
    public static final ServiceProvider CONTAINER_SCOPE = new ServiceProvider(19);
    public static final ServiceProvider MAP_STORE = new ServiceProvider(20);
    public static final ServiceProvider OPTIONAL_DEFAULT = new ServiceProvider(21);
    public static final ServiceProvider THEME_DEFAULT = new ServiceProvider(22);
    public static final ServiceProvider PRIMARY_PROVIDERS = new ServiceProvider(23);
    public static final ServiceProvider SECONDARY_PROVIDERS = new ServiceProvider(24);
    public static final ServiceProvider SORT_ORDER_SERIALIZER = new ServiceProvider(25);
    public static final ServiceProvider SORT_DEFAULT = new ServiceProvider(26);
    public static final ServiceProvider SEARCH_DEFAULT = new ServiceProvider(27);
    public static final ServiceProvider SEARCH_FALLBACK = new ServiceProvider(28);
    public static final ServiceProvider LONG_STATE = new ServiceProvider(29);
    /**
     * Values 0 through 28 have their own branches. Kind 29, or any other value, falls to the
     * default, which returns a new LongState(0).
     */
    public final int kind;

    public ServiceProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KProperty[] properties = DeprecatedAnnotation.PROPERTIES;
                // Returns a one-entry map from the message argument name to the text.
                return Collections.singletonMap(ArgumentNames.MESSAGE, new StringConstant("Deprecated in Java"));
            case 1:
                TypeDescriptor2 descriptor = TypeDescriptor2.INSTANCE;
                // Kinds 1 through 5 return shared type-kind singletons after touching
                // TypeDescriptor2.
                return ClassTypeKind.INSTANCE;
            case 2:
                TypeDescriptor2 descriptor2 = TypeDescriptor2.INSTANCE;
                return ListTypeKind.INSTANCE;
            case 3:
                TypeDescriptor2 descriptor3 = TypeDescriptor2.INSTANCE;
                return MapTypeKind.INSTANCE;
            case 4:
                TypeDescriptor2 descriptor4 = TypeDescriptor2.INSTANCE;
                return ObjectTypeKind.INSTANCE;
            case 5:
                TypeDescriptor2 descriptor5 = TypeDescriptor2.INSTANCE;
                return SealedTypeKind.INSTANCE;
            case 6:
                KProperty[] properties2 = ObjectTypeHolder.PROPERTIES;
                return Object.class;
            case 7:
                ValueFlowFactory valueFlowFactory = ModelEqualityLocal.LOCAL;
                return ModelEquality.INSTANCE;
            case 8:
                ValueFlowFactory valueFlowFactory2 = StructuralEqualityLocal.LOCAL;
                return StructuralEquality.INSTANCE;
            case 9:
                LocalKey localKey = SavedStateOwnerHolder.LOCAL;
                // Reached when no saved-state registry owner was provided; the message names the
                // missing composition local.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 10:
                return EmptyContent.INSTANCE;
            case 11:
                NetworkResponseCompanion companion = NetworkResponse.Companion;
                ClassRefFactory factory = TypeAdapters2.FACTORY;
                KTypeKey type = factory.classOf(NetworkResponse.class);
                KTypeKey[] subtypes = {factory.classOf(SuccessResponse.class), factory.classOf(ErrorResponse.class)};
                KTypeKey anyType = factory.classOf(Object.class);
                Annotation[] annotationArr = new Annotation[0];
                // Builds a serializer for the sealed NetworkResponse with two subtypes, paired
                // with the serializer array by position. SuccessResponse uses
                // UnitResponseSerializer, and ErrorResponse gets a wrapped serializer of Object
                // with no annotations.
                return new SealedSerializer("com.spotify.s4c_kmp.data.models.NetworkResponse", type, subtypes, new Serializer[]{UnitResponseSerializer.INSTANCE, new WrappedSerializer(new ClassSerializer(anyType, annotationArr))}, new Annotation[0]);
            case 12:
                // Creates a new client and holder on every call.
                return new ClientHolder(new RequestClient());
            case 13:
                StaticLocal staticLocal = IndicationDefaults.LOCAL;
                return new OverscrollSettings();
            case 14:
                ValueFlowFactory valueFlowFactory3 = DispatcherLocal.LOCAL;
                MainCoroutineContext mainCoroutineContext = IoDispatchers.CONTEXT;
                // Touches DispatcherLocal and IoDispatchers, then returns the shared default
                // dispatcher.
                return Dispatcher3.DEFAULT;
            case 15:
                return Unit.INSTANCE;
            case 16:
                // The sorted list only sets the count: one identical pair is added per element,
                // each holding a new LazyFactory over CLIENT_HOLDER and the ServiceModule class
                // key. For example, three primary entries yield three pairs.
                List sorted = CollectionsKt.sortedWith((Iterable) (List) FilterConstants.PRIMARY.getValue(), new KeyComparator(25));
                ArrayList arrayList = new ArrayList();
                int size = sorted.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(new Pair(new LazyFactory(CLIENT_HOLDER), TypeAdapters2.FACTORY.classOf(ServiceModule.class)));
                }
                return arrayList;
            case 17:
                // Returns an empty list only when the secondary list is empty; any element makes
                // this branch throw.
                List sorted2 = CollectionsKt.sortedWith((Iterable) (List) FilterConstants.SECONDARY.getValue(), new KeyComparator(26));
                ArrayList arrayList2 = new ArrayList();
                if (sorted2.size() > 0) {
                    // The elements cannot be converted to the expected type.
                    sorted2.get(0).getClass();
                    throw new ClassCastException();
                }
                return arrayList2;
            case 18:
                NullableLocalKey nullableLocalKey = TextFieldSupport.LOCAL;
                return null;
            case 19:
                ValueFlowFactory valueFlowFactory4 = ContainerScopeLocal.LOCAL;
                return ContainerScope.DEFAULT;
            case 20:
                // Creates a new map store backed by its own LinkedHashMap on each call, so the
                // returned stores share no state.
                return new MapStore(new LinkedHashMap());
            case 21:
                ValueFlowFactory valueFlowFactory5 = OptionalLocal.LOCAL;
                return null;
            case 22:
                StaticLocal staticLocal2 = ThemeDefaults.LOCAL;
                return null;
            case 23:
                LazyValue lazyValue = FilterConstants.PRIMARY;
                Iterator iterator;
                try {
                    // Builds an iterator over a single new ProviderEntry; any failure is wrapped
                    // as a ServiceConfigurationError. The entries are then collected into a
                    // read-only list.
                    iterator = Arrays.asList(new ProviderEntry[]{new ProviderEntry()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return ListUtils.readOnly(SequenceUtils.toList(SequenceUtils.asSequence(iterator)));
            case 24:
                LazyValue lazyValue2 = FilterConstants.PRIMARY;
                Iterator iterator2;
                try {
                    // Runs the same steps with no entries, which yields an empty read-only list.
                    iterator2 = Arrays.asList(new ExtensionEntry[0]).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return ListUtils.readOnly(SequenceUtils.toList(SequenceUtils.asSequence(iterator2)));
            case 25:
                // Enum serializer for SortOrder. The three names map by position to
                // SortOrder.values(), and the null annotation entries give no element any
                // annotations.
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.spotify.s4c_kmp.data.models.SortOrder", SortOrder.values(), new String[]{"SORT_ORDER_UNSPECIFIED", "SORT_ORDER_ASC", "SORT_ORDER_DESC"}, new Annotation[][]{null, null, null});
            case 26:
                return SortConfig.DEFAULT;
            case 27:
                StaticLocal staticLocal3 = SearchLocals.LOCAL;
                return null;
            case 28:
                StaticLocal staticLocal4 = SearchLocals.LOCAL;
                return null;
            default:
                // Each call starts a new counter at 0.
                return new LongState(0L);
        }
    }
}
