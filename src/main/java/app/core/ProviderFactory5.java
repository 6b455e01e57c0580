/*
 * Bundles thirty zero-argument providers into one Function0 class: each public static instance is
 * created once in the static block with its own index, and invoke switches on that index to build
 * or fetch a value. The values include KSerializer instances for enum and sealed domain types,
 * colour values, Kotlin built-ins, reflective SQLite methods and plain constants. Several branches
 * construct a new object on every call, while others return an existing field, a constant or null.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

import kotlin.Unit;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ServiceLoader;
import java.util.Set;

import kotlin.KotlinNothingValueException;
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsLoader;

import app.core.b94;
import app.core.ds;
import app.core.dt8;
import app.core.f34;
import app.core.gv3;
import app.core.gx3;
import app.core.iw1;
import app.core.j43;
import app.core.j74;
import app.core.j88;
import app.core.jm8;
import app.core.ju3;
import app.core.kx1;
import app.core.l38;
import app.core.loe;
import app.core.lx1;
import app.core.ns3;
import app.core.pq6;
import app.core.qi7;
import app.core.qv4;
import app.core.qw1;
import app.core.qx6;
import app.core.sh4;
import app.core.t33;
import app.core.t43;
import app.core.tgb;
import app.core.ty7;
import app.core.u26;
import app.core.vkb;
import app.core.wkb;
import app.core.wu3;
import app.core.x94;
import app.core.xad;
import app.core.xl4;
import app.core.y5c;
import app.core.z51;
import app.core.zs0;

public final class ProviderFactory5 implements Function0 {
    public static final ProviderFactory5 actionResultSnackBarTypeProvider;
    public static final ProviderFactory5 beginTransactionProvider;
    public static final ProviderFactory5 booleanTrueProvider;
    public static final ProviderFactory5 builtInsLoaderProvider;
    public static final ProviderFactory5 colorOverrideProvider;
    public static final ProviderFactory5 colorProvider;
    public static final ProviderFactory5 colorSchemeProvider;
    public static final ProviderFactory5 colorsProvider;
    public static final ProviderFactory5 databaseMethodProvider;
    public static final ProviderFactory5 dataProvider;
    public static final ProviderFactory5 defaultBuiltInsProvider;
    public static final ProviderFactory5 emptyProvider;
    public static final ProviderFactory5 emptySetProvider;
    public static final ProviderFactory5 episodeContentTypeProvider;
    public static final ProviderFactory5 episodeListAnnotationProvider;
    public static final ProviderFactory5 episodeListStateProvider;
    public static final ProviderFactory5 episodeStatusProvider;
    public static final ProviderFactory5 episodeTypeProvider;
    public static final ProviderFactory5 fallbackProvider;
    public static final ProviderFactory5 filterTypeProvider;
    public static final ProviderFactory5 floatProvider;
    public static final ProviderFactory5 foundationProvider;
    public static final ProviderFactory5 iconProvider;
    public static final ProviderFactory5 iconProviderTwo;
    public static final ProviderFactory5 ingestionStatusProvider;
    public static final ProviderFactory5 nullProvider;
    public static final ProviderFactory5 nullProviderTwo;
    public static final ProviderFactory5 sortFieldProvider;
    public static final ProviderFactory5 timelineProvider;
    public static final ProviderFactory5 unexpectedCallProvider;
    /**
     * Chooses the branch in invoke; 29 and any value outside 0 to 28 fall to the default case.
     */
    public final int index;

    /**
     * Any int is accepted, with no range check.
     */
    public ProviderFactory5(int i) {
        this.index = i;
    }

    static {
        // Assignment order does not follow declaration order; only the number passed ties a field
        // to its branch, so changing one rebinds that provider.
        actionResultSnackBarTypeProvider = new ProviderFactory5(0);
        colorProvider = new ProviderFactory5(1);
        nullProvider = new ProviderFactory5(2);
        builtInsLoaderProvider = new ProviderFactory5(3);
        colorSchemeProvider = new ProviderFactory5(4);
        nullProviderTwo = new ProviderFactory5(5);
        unexpectedCallProvider = new ProviderFactory5(6);
        colorOverrideProvider = new ProviderFactory5(7);
        defaultBuiltInsProvider = new ProviderFactory5(8);
        emptySetProvider = new ProviderFactory5(9);
        floatProvider = new ProviderFactory5(10);
        booleanTrueProvider = new ProviderFactory5(11);
        iconProvider = new ProviderFactory5(12);
        iconProviderTwo = new ProviderFactory5(13);
        episodeContentTypeProvider = new ProviderFactory5(14);
        episodeListStateProvider = new ProviderFactory5(15);
        episodeListAnnotationProvider = new ProviderFactory5(16);
        episodeStatusProvider = new ProviderFactory5(17);
        episodeTypeProvider = new ProviderFactory5(18);
        dataProvider = new ProviderFactory5(19);
        sortFieldProvider = new ProviderFactory5(20);
        filterTypeProvider = new ProviderFactory5(21);
        emptyProvider = new ProviderFactory5(22);
        databaseMethodProvider = new ProviderFactory5(23);
        beginTransactionProvider = new ProviderFactory5(24);
        colorsProvider = new ProviderFactory5(25);
        timelineProvider = new ProviderFactory5(26);
        foundationProvider = new ProviderFactory5(27);
        ingestionStatusProvider = new ProviderFactory5(28);
        fallbackProvider = new ProviderFactory5(29);
    }

    @Override
    public final Object invoke() {
        // Assigned only by case 15, the one branch that breaks out of the switch instead of
        // returning.
        Object listState2;
        switch (this.index) {
            case 0:
                // The fully qualified serial name is paired with the enum's values(); a new qv4 is
                // built on each call, the same type used as a KSerializer in case 15.
                return new qv4("com.spotify.s4c_kmp.episodelist.domain.ActionResultSnackBarType", ActionResultSnackBarType.values());
            case 1:
                return new qw1(ds.f(1308617531));
            case 2:
                xad holder = zs0.a;
                return null;
            case 3:
                z51 holder2 = z51.a;
                // The loader is found through ServiceLoader with BuiltInsLoader's own class
                // loader, so it depends on the service registration being present at run time, as
                // the error message states.
                ServiceLoader load = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
                BuiltInsLoader builtInsLoader = (BuiltInsLoader) iw1.G0(load);
                if (builtInsLoader != null) {
                    return builtInsLoader;
                }
                throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
            case 4:
                xad holder3 = lx1.a;
                // Twelve colour arguments are built fresh on each call, some from ds.g calls and
                // others reused from qw1.b and qw1.c.
                return new kx1(ds.g(4284612846L), ds.g(4281794739L), ds.g(4278442694L), ds.g(4278290310L), qw1.c, qw1.c, ds.g(4289724448L), qw1.c, qw1.b, qw1.b, qw1.b, qw1.c);
            case 5:
                xad holder4 = j43.a;
                return null;
            case 6:
                t33.d("Unexpected call to default provider");
                // The throw keeps this branch from returning or falling through even if t33.d
                // returns.
                throw new KotlinNothingValueException();
            case 7:
                return new qw1(qw1.b);
            case 8:
                l38 builtIns = new ju3(new jm8("DefaultBuiltIns"));
                // c(false) is applied to the new object before it is returned, so every call
                // yields a separately configured instance.
                builtIns.c(false);
                return builtIns;
            case 9:
                Set emptySet = f34.b;
                return xl4.a;
            case 10:
                float dimension = x94.a;
                // Indices 10 and 11 read x94.a and then return constants, Unit and Boolean.TRUE.
                return Unit.INSTANCE;
            case 11:
                float dimension2 = x94.a;
                return Boolean.TRUE;
            case 12:
                xad holder5 = sh4.a;
                return gv3.a;
            case 13:
                xad holder6 = sh4.a;
                return new b94(0);
            case 14:
                return new qv4("com.spotify.s4c_kmp.episodelist.domain.EpisodeContentType", EpisodeContentType.values());
            case 15:
                DefaultsHolder2Companion companion = DefaultsHolder2.Companion;
                wkb typeAdapters2 = vkb.a;
                ty7 classAdapter = typeAdapters2.b(DefaultsHolder2.class);
                ty7 classAdapter2 = typeAdapters2.b(EpisodeListInitialState.class);
                ty7 classAdapter3 = typeAdapters2.b(EpisodeListContentState.class);
                // The base class adapter comes first, then three subclass adapters paired by
                // position with three serializers: the initial state with a qv4 object serializer,
                // and the content and error states with their own serializers. Both arrays must
                // keep the same order and length.
                listState2 = new y5c("com.spotify.s4c_kmp.episodelist.domain.EpisodeListDomainState", classAdapter, new ty7[]{classAdapter2, classAdapter3, typeAdapters2.b(EpisodeListErrorState.class)}, new KSerializer[]{new qv4(EpisodeListInitialState.INSTANCE, new Annotation[0]), EpisodeListContentStateSerializer.INSTANCE, EpisodeListErrorStateSerializer.INSTANCE}, new Annotation[0]);
                break;
            case 16:
                // An object serializer for the initial-state singleton, separate from the one
                // built inside case 15.
                return new qv4(EpisodeListInitialState.INSTANCE, new Annotation[0]);
            case 17:
                return new qv4("com.spotify.s4c_kmp.episodelist.domain.EpisodeStatus", EpisodeStatus.values());
            case 18:
                return new qv4("com.spotify.s4c_kmp.episodelist.domain.EpisodeType", EpisodeType.values());
            case 19:
                u26 holder9 = u26.a;
                return (ju3) ju3.f.getValue();
            case 20:
                // Names are paired by position with SortField2.values(): nine names and nine null
                // annotation entries, so adding or reordering a constant means changing all three
                // together.
                return ns3.C("com.spotify.s4c_kmp.data.models.Field", SortField2.values(), new String[]{"SORT_FIELD_UNSPECIFIED", "SORT_FIELD_TITLE", "SORT_FIELD_PUBLISHED_ON", "SORT_FIELD_CONTENT_TYPE", "SORT_FIELD_DURATION_MS", "SORT_FIELD_PLAY_COUNT", "SORT_FIELD_AD_COUNT", "SORT_FIELD_CREATED_ON", "SORT_FIELD_START_COUNT"}, new Annotation[][]{null, null, null, null, null, null, null, null, null});
            case 21:
                // Same pairing for FilterType: five names and five null annotation entries.
                return ns3.C("com.spotify.s4c_kmp.data.models.FilterType", FilterType.values(), new String[]{"FILTER_TYPE_UNSPECIFIED", "FILTER_TYPE_DRAFT_EPISODES", "FILTER_TYPE_PUBLISHED_EPISODES", "FILTER_TYPE_SCHEDULED_EPISODES", "FILTER_TYPE_PUBLISHED_AND_SCHEDULED_EPISODES"}, new Annotation[][]{null, null, null, null, null});
            case 22:
                return null;
            case 23:
                // Hidden accessor, looked up reflectively; any failure yields null.
                String[] strArr = pq6.b;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    // setAccessible(true) lets the non-public method be invoked later;
                    // getDeclaredMethod returns a new Method object on each call.
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 24:
                try {
                    // Takes the Method held in pq6.d and searches its return type for
                    // beginTransaction with parameters int, SQLiteTransactionListener, int and
                    // CancellationSignal. A missing method, a null return type or any thrown error
                    // gives null.
                    Method method2 = (Method) ((j88) pq6.d).getValue();
                    Class<?> returnType = method2 == null ? null : method2.getReturnType();
                    if (returnType == null) {
                        return null;
                    }
                    return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                } catch (Throwable unused) {
                    return null;
                }
            case 25:
                gx3 context = j74.a;
                return ((qx6) dt8.a).e;
            case 26:
                return (tgb) loe.a.getValue();
            case 27:
                t43 holder7 = androidx.compose.foundation.IndicationKt.getLocalIndication();
                // Reads the Compose LocalIndication local, then returns wu3.b rather than that
                // local.
                return wu3.b;
            case 28:
                // The IngestionStatus serial name is paired with LoadStatus.values().
                return new qv4("com.spotify.s4c_kmp.episodelist.domain.IngestionStatus", LoadStatus.values());
            default:
                // Reached for index 29 and for any other unknown index; returns null.
                xad holder8 = qi7.a;
                return null;
        }
        return listState2;
    }
}
