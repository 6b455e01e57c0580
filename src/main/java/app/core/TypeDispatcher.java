/*
 * One class implements many small callback interfaces, and each shared static instance differs
 * only by its kind number. Only init and toString branch on kind. The other methods behave the
 * same for every instance. It logs user and show scope checks, keeps a registry of cipher suites
 * by Java name, and writes and reads a preferences snapshot as a protobuf map. It also adjusts
 * text selections and picks socket handlers by class name.
 */
package app.core;

import kotlin.text.StringsKt;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.s4p.identity.models.InvalidShow;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocket;

import kotlin.NoWhenBranchMatchedException;

public final class TypeDispatcher implements SocketAdapterFactory, ByteSlicer, Init, StoreSerializer,
        SelectionAdjustment, RowArrangement, ReleaseAction, EntryTransform, ZeroValue, ObjectAction, OffsetAligner,
        ScaleFactorProvider, NodeFilter, IntTransform, JsonValueParser, DoubleTransform, DefaultStrategy,
        LabeledValue {
  public static final TypeDispatcher KIND_0 = new TypeDispatcher(0);
  public static final TypeDispatcher KIND_1 = new TypeDispatcher(1);
  public static final TypeDispatcher KIND_2 = new TypeDispatcher(2);
  public static final TypeDispatcher KIND_3 = new TypeDispatcher(3);
  public static final TypeDispatcher KIND_4 = new TypeDispatcher(4);
  public static final TypeDispatcher KIND_5 = new TypeDispatcher(5);
  public static final TypeDispatcher KIND_6 = new TypeDispatcher(6);
  public static final TypeDispatcher KIND_7 = new TypeDispatcher(7);
  public static final TypeDispatcher CENTER = new TypeDispatcher(9);
  public static final TypeDispatcher KIND_10 = new TypeDispatcher(10);
  public static final TypeDispatcher KIND_12 = new TypeDispatcher(12);
  public static final TypeDispatcher KIND_13 = new TypeDispatcher(13);
  public static final TypeDispatcher KIND_15 = new TypeDispatcher(15);
  public static final TypeDispatcher KIND_16 = new TypeDispatcher(16);
  public static final TypeDispatcher KIND_17 = new TypeDispatcher(17);
  /**
   * Kinds other than the shared constants can be built with the public constructor. init treats
   * any kind except 2 and 16 as the browse case.
   */
  public final int kind;

  public TypeDispatcher(int kind) {
    this.kind = kind;
  }

  public static final void logUserScope(boolean satisfied) {
    // One flag chooses both the scope message and the session message, which are logged together
    // under the UserScope tag.
    String state = satisfied ? "User Scope Satisfied" : "User Scope Unsatisfied";
    String session = satisfied ? "Session Logged in" : "Session Logged out";
    ScopeLogger logger = Loggers.DEFAULT;
    logger.tag("UserScope");
    logger.log(state, session);
  }

  public static final void logShowScope(boolean satisfied, ShowState showState) {
    String state = satisfied ? "Show Scope Satisfied" : "Show Scope Unsatisfied";
    String detail;
    // Checked in order: logged out, no show, then present show. Any other ShowState type throws
    // NoWhenBranchMatchedException.
    if (ObjectChecks.areEqual(showState, LoggedOutState.INSTANCE)) {
      detail = "Logged out";
    } else if (showState instanceof NoShowState) {
      detail = "User without show";
    } else {
      if (!(showState instanceof ShowPresentState)) {
        throw new NoWhenBranchMatchedException();
      }
      ShowModel show = ((ShowPresentState) showState).show;
      // A show counts as valid only when it is not an InvalidShow and its id is not blank, meaning
      // empty or whitespace only.
      detail = !(show instanceof InvalidShow) && !StringsKt.isBlank(show.getId())
          ? "User with valid show" : "User with invalid show";
    }
    ScopeLogger logger = Loggers.DEFAULT;
    logger.tag("ShowScope");
    logger.log(state, detail);
  }

  /**
   * Always creates a new suite and replaces any registry entry under that exact name, unlike
   * forJavaName, which reuses entries.
   */
  public static final CipherSuiteRef register(TypeDispatcher dispatcher, String javaName) {
    CipherSuiteRef suite = new CipherSuiteRef(javaName);
    CipherSuiteRef.INSTANCES.put(javaName, suite);
    return suite;
  }

  public static EdgePadding defaultPadding() {
    float horizontal = Dimens.HORIZONTAL_SPACING;
    float top = Dimens.TOP_SPACING;
    // Uses horizontal spacing in the first and third positions, top spacing in the second and zero
    // in the fourth.
    return new EdgePadding(horizontal, top, horizontal, 0);
  }

  @Override
  public TextSelection adjust(SelectionLayoutInput input) {
    TextSelection previous = (TextSelection) input.previousSelection;
    // With no earlier selection, a fresh one is computed using the default adjustment.
    if (previous == null) {
      return SelectionSupport.selectionFor(input, AdjustmentModes.DEFAULT);
    }
    TextLayoutInfo layoutInfo = (TextLayoutInfo) input.layoutInfo;
    boolean startHandle = input.isStartHandle;
    SelectionAnchor original = previous.end;
    SelectionAnchor start = previous.start;
    SelectionAnchor adjusted;
    SelectionAnchor end;
    // Only the dragged anchor is adjusted. For the start handle, original is switched to the old
    // start so the check below compares the anchor that moved.
    if (startHandle) {
      adjusted = SelectionSupport.adjustAnchor(input, layoutInfo, start);
      end = original;
      original = start;
      start = adjusted;
    } else {
      adjusted = SelectionSupport.adjustAnchor(input, layoutInfo, original);
      end = adjusted;
    }
    // If the dragged anchor did not move, the previous selection object is returned as is.
    if (ObjectChecks.areEqual(adjusted, original)) {
      return previous;
    }
    // Crossed when crossStatus is 1, or when it is 3 and start is past end. For example, status 3
    // with start 8 and end 5 is crossed.
    boolean crossed = input.crossStatus() == 1 || input.crossStatus() == 3 && start.offset > end.offset;
    return SelectionSupport.normalize(new TextSelection(start, end, crossed), input);
  }

  @Override
  public SocketHandler create(SSLSocket socket) throws NoSuchMethodException {
    Class type;
    Class socketType = type = socket.getClass();
    // Walks up the class hierarchy to the first class whose simple name is exactly
    // OpenSSLSocketImpl, from any package.
    while (!type.getSimpleName().equals("OpenSSLSocketImpl")) {
      type = type.getSuperclass();
      if (type == null) {
        // The superclass chain ended without a match. The error names the socket's concrete class.
        throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketType);
      }
    }
    return new OpenSslSocketHandler(type);
  }

  @Override
  public void arrange(DensityScope density, int totalSize, int[] sizes, Direction direction, int[] outPositions) {
    if (direction == Direction.Ltr) {
      ArrangementMath.placeAtEnd(totalSize, sizes, outPositions, false);
      return;
    }
    ArrangementMath.placeAtStart(sizes, outPositions, true);
  }

  @Override
  public Object getDefaultValue() {
    return new PrefsSnapshot(true);
  }

  @Override
  public void accept(Object o) {
    ((ResourceHolder) o).resource.release();
  }

  @Override
  public Object apply(Object o) {
    EntryRecord record = (EntryRecord) o;
    EntryDefaults defaults = EntryDefaults.INSTANCE;
    return record.value;
  }

  @Override
  public byte[] slice(byte[] bytes, int offset, int length) {
    // Copies length bytes starting at offset: offset 2 and length 3 give bytes 2 to 4. A range
    // past the end is padded with zeros, and a negative offset or length throws.
    return Arrays.copyOfRange(bytes, offset, length + offset);
  }

  @Override
  public void writeTo(Object prefs, OutputSink sink) throws IOException {
    // Entries are written in the map's iteration order, one proto value per entry.
    Map map = Collections.unmodifiableMap(((PrefsSnapshot) prefs).values);
    LiteBuilder mapBuilder = PrefMapProto.newBuilder();
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      PrefKey key = (PrefKey) entry.getKey();
      Object value = entry.getValue();
      String name = key.name;
      PrefValueProto proto;
      // Accepts Boolean, Float, Double, Integer, Long, String and Set. Any other type throws
      // IllegalStateException naming its class, and a null value throws NullPointerException at
      // getClass.
      if (value instanceof Boolean) {
        LiteBuilder builder = PrefValueProto.newBuilder();
        boolean booleanValue = (Boolean) value;
        // copyOnWrite precedes each direct write to builder.instance, as protobuf-lite builders
        // require before mutating their message.
        builder.copyOnWrite();
        PrefValueProto.setBoolean((PrefValueProto) builder.instance, booleanValue);
        proto = (PrefValueProto) builder.build();
      } else if (value instanceof Float) {
        LiteBuilder builder = PrefValueProto.newBuilder();
        float floatValue = ((Number) value).floatValue();
        builder.copyOnWrite();
        PrefValueProto.setFloat((PrefValueProto) builder.instance, floatValue);
        proto = (PrefValueProto) builder.build();
      } else if (value instanceof Double) {
        LiteBuilder builder = PrefValueProto.newBuilder();
        double doubleValue = ((Number) value).doubleValue();
        builder.copyOnWrite();
        PrefValueProto.setDouble((PrefValueProto) builder.instance, doubleValue);
        proto = (PrefValueProto) builder.build();
      } else if (value instanceof Integer) {
        LiteBuilder builder = PrefValueProto.newBuilder();
        int intValue = ((Number) value).intValue();
        builder.copyOnWrite();
        PrefValueProto.setInteger((PrefValueProto) builder.instance, intValue);
        proto = (PrefValueProto) builder.build();
      } else if (value instanceof Long) {
        LiteBuilder builder = PrefValueProto.newBuilder();
        long longValue = ((Number) value).longValue();
        builder.copyOnWrite();
        PrefValueProto.setLong((PrefValueProto) builder.instance, longValue);
        proto = (PrefValueProto) builder.build();
      } else if (value instanceof String) {
        LiteBuilder builder = PrefValueProto.newBuilder();
        String stringValue = (String) value;
        builder.copyOnWrite();
        PrefValueProto.setString((PrefValueProto) builder.instance, stringValue);
        proto = (PrefValueProto) builder.build();
      } else {
        if (!(value instanceof Set)) {
          throw new IllegalStateException(ObjectChecks.withPrefix(value.getClass().getName(),
              "PreferencesSerializer does not support type: "));
        }
        LiteBuilder builder = PrefValueProto.newBuilder();
        StringSetProtoBuilder setBuilder = StringSetProto.newBuilder();
        Iterable strings = (Iterable) value;
        setBuilder.copyOnWrite();
        StringSetProto.addAllStrings((StringSetProto) setBuilder.instance, strings);
        builder.copyOnWrite();
        PrefValueProto.setStringSet((PrefValueProto) builder.instance, setBuilder);
        proto = (PrefValueProto) builder.build();
      }
      mapBuilder.copyOnWrite();
      PrefMapProto.mutablePreferencesMap((PrefMapProto) mapBuilder.instance).put(name, proto);
    }
    androidx.datastore.preferences.protobuf.d message = (PrefMapProto) mapBuilder.build();
    int size = message.a();
    Logger logger = CodedOutput.LOGGER;
    // The output buffer never grows beyond 4096 bytes.
    int bufferSize = size > 4096 ? 4096 : size;
    CodedOutput output = new CodedOutput(sink, bufferSize);
    message.c(output);
    if (output.position > 0) {
      output.flush();
    }
  }

  @Override
  public First init(Object model) {
    // Kind 2 starts a list model with no effects, and kind 16 a form model with its initial
    // effect. Every other kind starts a browse model with its initial effect. The model must match
    // the cast for that kind.
    switch (kind) {
      case 2:
        return First.first((ListModel) model);
      case 16:
        return First.first((FormModel) model, Collections.singleton(FormEffect.INITIAL));
      default:
        return First.first((BrowseModel) model, Collections.singleton(BrowseEffect.INITIAL));
    }
  }

  @Override
  public float value() {
    return 0;
  }

  @Override
  public boolean matchesSocket(SSLSocket socket) {
    // Matches by class-name prefix only, so any class in that package or its subpackages
    // qualifies.
    return TextUtil.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
  }

  // Offset that centers content of the given size between the two outer insets.
  @Override
  public int align(int space, int size, int before, int after) {
    // Each half is truncated separately. For example, space 100, before 10, after 20 and size 31
    // give 35 - 15 = 20.
    return (space - before - after) / 2 - size / 2;
  }

  // Both packed halves of the result hold the ratio of the lower 32-bit float of target to that of source.
  @Override
  public long computeScale(long source, long target) {
    // The high halves of both arguments are ignored. A target of 5.0 over a source of 2.0 gives
    // 2.5. A source of 0.0 gives an infinite or NaN scale.
    float scale = Float.intBitsToFloat((int) (target & 0xffffffffL)) / Float.intBitsToFloat((int) (source & 0xffffffffL));
    long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
    int unused = ScaleDefaults.NONE;
    return packed;
  }

  @Override
  public boolean accepts(NodeHolder holder, SemanticsEntry entry) {
    return !entry.config().contains(FilterKeys.EXCLUDE);
  }

  @Override
  public Object readFrom(FileInputStream stream) {
    try {
      PrefMapProto mapProto;
      try {
        mapProto = PrefMapProto.parseFrom(stream);
      } catch (InvalidProtocolBufferException e) {
        // Parse failures become CorruptionException with the original cause attached.
        throw new CorruptionException("Unable to parse preferences proto.", e);
      }
      PrefPair[] pairs = new PrefPair[0];
      // Built with false so the puts below are allowed. The snapshot returned at the end is a
      // separate one.
      PrefsSnapshot prefs = new PrefsSnapshot(false);
      PrefPair[] pairsCopy = Arrays.copyOf(pairs, 0);
      if (prefs.frozen.get()) {
        throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
      }
      if (pairsCopy.length > 0) {
        throw null;
      }
      for (Map.Entry entry : (Set<Map.Entry>) mapProto.getPreferencesMap().entrySet()) {
        String key = (String) entry.getKey();
        PrefValueProto value = (PrefValueProto) entry.getValue();
        int valueCase = value.getValueCase();
        // A value case of 0 means nothing is set and takes the -1 branch. Other cases are
        // translated through ValueCaseMap.CASES before a branch is chosen.
        switch (valueCase == 0 ? -1 : ValueCaseMap.CASES[EnumSupport.ordinal(valueCase)]) {
          case -1:
            throw new CorruptionException("Value case is null.", null);
          case 1:
            prefs.put(new PrefKey(key), value.getBoolean());
            continue;
          case 2:
            prefs.put(new PrefKey(key), value.getFloat());
            continue;
          case 3:
            prefs.put(new PrefKey(key), value.getDouble());
            continue;
          case 4:
            prefs.put(new PrefKey(key), value.getInteger());
            continue;
          case 5:
            prefs.put(new PrefKey(key), value.getLong());
            continue;
          case 6:
            prefs.put(new PrefKey(key), value.getString());
            continue;
          case 7:
            prefs.put(new PrefKey(key), CollectionUtil.toSet(value.getStringSet().getStrings()));
            continue;
          case 8:
            throw new CorruptionException("Value not set.", null);
          default:
            throw new NoWhenBranchMatchedException();
        }
      }
      Map map = Collections.unmodifiableMap(prefs.values);
      // The result wraps a fresh LinkedHashMap that keeps the file's entry order, and is built
      // with true unlike the working snapshot.
      LinkedHashMap copy = new LinkedHashMap<>(map);
      return new PrefsSnapshot(copy, true);
    } catch (Throwable thrown) {
      // Every throwable, including the checked CorruptionException, is rethrown unchanged even
      // though readFrom declares no checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void invoke(Object o) {
  }

  @Override
  public int map(int value) {
    return value;
  }

  @Override
  public Object parse(JsonSource reader, float scale) {
    return JsonValues.readPoint(reader, scale);
  }

  // Names with the TLS_ and SSL_ prefixes refer to the same suite.
  public synchronized CipherSuiteRef forJavaName(String javaName) {
    LinkedHashMap instances = CipherSuiteRef.INSTANCES;
    // Lookup order: the exact name, then the name with TLS_ and SSL_ swapped, then a new suite.
    // The result is stored under the requested name, so the next call finds it directly; for
    // example, TLS_X falls back to SSL_X. Both prefixes are four characters long, so substring(4)
    // strips either one.
    CipherSuiteRef suite = (CipherSuiteRef) instances.get(javaName);
    if (suite == null) {
      suite = (CipherSuiteRef) instances.get(TextUtil.startsWith(javaName, "TLS_", false) ? "SSL_".concat(javaName.substring(4))
          : TextUtil.startsWith(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4)) : javaName);
      if (suite == null) {
        suite = new CipherSuiteRef(javaName);
      }
      instances.put(javaName, suite);
    }
    return suite;
  }

  @Override
  public double transform(double value) {
    return value;
  }

  @Override
  public String toString() {
    // Among the shared instances, only CENTER (kind 9) gets a name here. Kinds 20 and 25 arise
    // only from direct construction.
    switch (kind) {
      case 9:
        return "Center";
      case 20:
        return "Arrangement#End";
      case 25:
        return "CompositionErrorContext";
      default:
        return super.toString();
    }
  }

  // Rethrows any throwable without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable passes through as is. The RuntimeException return
    // type is never produced; it only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
