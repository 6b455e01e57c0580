/*
 * Converts Android Spanned text, including its StyleSpan and URLSpan ranges and list sections,
 * into HTML strings. It also provides URL query and percent-encoding helpers, typeface lookup, a
 * plain HTTP GET opener, and a Mobius update function for an episode list screen. It implements
 * many small interfaces, and most of them return fixed values or do nothing. In the HTML path,
 * appendList and appendSpans call appendStyleSpan and appendUrlSpan, and these can call
 * appendSpans again. All of them share one list of spans already written, which each span joins
 * once it has been output, so it is not emitted twice.
 */
package app.core;

import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher;
import androidx.media3.exoplayer.drm.ErrorStateDrmSession;
import androidx.compose.ui.Modifier;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.font.FontWeight;


import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;

import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import com.spotify.mobius.Effects;
import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import io.reactivex.rxjava3.functions.BiFunction;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.slf4j.ILoggerFactory;

public final class SpannedHtmlWriter implements ResultHandler2, MediaPlayerDelegate, PointerHitSource, SerializerFactory, Update, ILoggerFactory, EventCallback, TypefaceProvider, CallbackTarget, FontResolver, BiFunction, Init {
    /**
     * Only invoke reads this value. The Dependencies constructor fixes it at 25, which falls into
     * invoke's default branch.
     */
    public final int kind;

    public SpannedHtmlWriter(int i) {
        this.kind = i;
    }

    public SpannedHtmlWriter(Dependencies dependencies) {
        this.kind = 25;
    }

    /** Splits a query string into alternating names and values; a missing value is stored as null. */
    public static ArrayList parseQueryParameters(String str) {
        // Each segment between '&' separators adds exactly two entries. Tracing "a=1&b" gives
        // ["a", "1", "b", null]. Because the loop runs while i <= length, an empty string yields
        // ["", null], and a trailing '&' adds an extra empty name with a null value.
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i <= str.length()) {
            int y0 = StringHelpers.indexOf(str, '&', i, 4);
            if (y0 == -1) {
                y0 = str.length();
            }
            int y02 = StringHelpers.indexOf(str, '=', i, 4);
            // An '=' found after the next '&' belongs to a later pair, so this segment is a name
            // with no value.
            if (y02 == -1 || y02 > y0) {
                arrayList.add(str.substring(i, y0));
                arrayList.add(null);
            } else {
                arrayList.add(str.substring(i, y02));
                arrayList.add(str.substring(y02 + 1, y0));
            }
            i = y0 + 1;
        }
        return arrayList;
    }

    /**
     * Encodes the characters of {@code str} between {@code i} and {@code i3}. Bits of {@code i2}
     * select defaults: 1 start at 0, 2 end at the length, 8 not already encoded, 16 not strict,
     * 32 plus is not a space, 64 no unicode allowed.
     */
    public static String canonicalize(int i, int i3, int i2, String str, String str2) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        if ((i2 & 2) != 0) {
            i3 = str.length();
        }
        // The flags are true when their bits are clear. z2 lets '%' pass and drops tab, LF, FF and
        // CR. z3, together with z2, lets '%' pass only when it starts a valid escape. z4 makes '+'
        // take the slow path. z5 lets code points of 128 and above pass unescaped.
        boolean z2 = (i2 & 8) == 0;
        boolean z3 = (i2 & 16) == 0;
        boolean z4 = (i2 & 32) == 0;
        boolean z5 = (i2 & 64) == 0;
        int i5 = i;
        // This is a fast scan. If every code point is acceptable, no buffer is built and the plain
        // substring is returned at the end.
        while (i5 < i3) {
            int codePointAt = str.codePointAt(i5);
            // A code point passes if it is printable (at least 32 and not 127), is ASCII or
            // unicode is allowed, is not listed in str2, meets the '%' rules, and is not a '+'
            // that needs special handling.
            if (codePointAt >= 32 && codePointAt != 127 && (codePointAt < 128 || z5)
                    && !StringHelpers.contains(str2, (char) codePointAt)
                    && (codePointAt != 37 || z2 && (!z3 || isPercentEncoded(str, i5, i3)))
                    && (codePointAt != 43 || !z4)) {
                i5 += Character.charCount(codePointAt);
                continue;
            }
            // The buffer starts with the prefix that already passed the fast scan. The rest of the
            // range is then rewritten code point by code point.
            Buffer3 buffer = new Buffer3();
            buffer.writeUtf8(str, i, i5);
            Buffer3 buffer2 = null;
            int codePointAt2;
            for (; i5 < i3; i5 += Character.charCount(codePointAt2)) {
                codePointAt2 = str.codePointAt(i5);
                // When z2 holds, tab, line feed, form feed and carriage return are skipped
                // entirely and never written.
                if (!z2 || (codePointAt2 != 9 && codePointAt2 != 10 && codePointAt2 != 12 && codePointAt2 != 13)) {
                    if (codePointAt2 == 43 && z4) {
                        // A '+' is kept literal while z2 holds and otherwise is escaped as "%2B".
                        String plus = z2 ? "+" : "%2B";
                        buffer.writeUtf8(plus, 0, plus.length());
                    } else if (codePointAt2 >= 32 && codePointAt2 != 127 && (codePointAt2 < 128 || z5)
                            && !StringHelpers.contains(str2, (char) codePointAt2)
                            && (codePointAt2 != 37 || z2 && (!z3 || isPercentEncoded(str, i5, i3)))) {
                        buffer.writeUtf8CodePoint(codePointAt2);
                    } else {
                        // This scratch buffer is created lazily and reused. It holds the UTF-8
                        // bytes of one rejected code point, and each byte becomes a '%' followed
                        // by two hex digits. For example, with z5 false, U+00E9 encodes to bytes
                        // C3 A9 and is written as "%C3%A9".
                        if (buffer2 == null) {
                            buffer2 = new Buffer3();
                        }
                        buffer2.writeUtf8CodePoint(codePointAt2);
                        while (!buffer2.exhausted()) {
                            byte G = buffer2.readByte();
                            buffer.writeByte(37);
                            char[] cArr = HexDigits.CHARS;
                            // The mask with 0xff stops a negative byte from sign-extending before
                            // the high nibble is taken.
                            buffer.writeByte(cArr[(G & 0xff) >> 4 & 0xf]);
                            buffer.writeByte(cArr[G & 15]);
                        }
                    }
                }
            }
            return buffer.readUtf8();
        }
        return str.substring(i, i3);
    }

    /** Decodes percent escapes; unless bit 4 of {@code i2} is set, '+' becomes a space. */
    public static String percentDecode(String str, int i, int i3, int i2) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        if ((i2 & 2) != 0) {
            i3 = str.length();
        }
        // Bits 1 and 2 reset the bounds to the whole string, the same as in canonicalize.
        boolean plusIsSpace = (i2 & 4) == 0;
        int i4 = i;
        // This is a fast scan. With no '%', and no '+' to translate, the substring is returned
        // without allocating a buffer.
        while (i4 < i3) {
            char charAt = str.charAt(i4);
            if (charAt != '%' && (charAt != '+' || !plusIsSpace)) {
                i4++;
                continue;
            }
            Buffer3 buffer = new Buffer3();
            buffer.writeUtf8(str, i, i4);
            while (i4 < i3) {
                int codePointAt = str.codePointAt(i4);
                int i5;
                // An escape needs two more characters inside the range. A '%' too close to the
                // end, or one followed by non-hex characters, is copied through literally.
                if (codePointAt == 37 && (i5 = i4 + 2) < i3) {
                    int high = HexParser.digitValue(str.charAt(i4 + 1));
                    int low = HexParser.digitValue(str.charAt(i5));
                    if (high != -1 && low != -1) {
                        // The two hex digits form one byte, so "%41" gives 4 * 16 + 1 = 65. The
                        // bytes of a multi-byte sequence collect in the buffer, and readUtf8
                        // decodes them together into one character.
                        buffer.writeByte((high << 4) + low);
                        // This skips the '%' and both digits, leaving i4 three past the start of
                        // the escape.
                        i4 = Character.charCount(codePointAt) + i5;
                        continue;
                    }
                } else if (codePointAt == 43 && plusIsSpace) {
                    buffer.writeByte(32);
                    i4++;
                    continue;
                }
                buffer.writeUtf8CodePoint(codePointAt);
                i4 += Character.charCount(codePointAt);
            }
            return buffer.readUtf8();
        }
        return str.substring(i, i3);
    }

    /**
     * Returns true only if position i holds '%' and the two following characters are hex digits
     * that lie before i2.
     */
    public static boolean isPercentEncoded(String str, int i, int i2) {
        int i3 = i + 2;
        return i3 < i2 && str.charAt(i) == '%' && HexParser.digitValue(str.charAt(i + 1)) != -1 && HexParser.digitValue(str.charAt(i3)) != -1;
    }

    private static String escapeHtml(Object text) {
        // String.valueOf turns a null argument into the text "null" before HTML-escaping.
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    /**
     * This is the reverse of parseQueryParameters. Entries are read as name/value pairs from even
     * indices, so the list must hold an even number of entries. For example, ["a", "1", "b", null]
     * appends "a=1&b".
     */
    public static void appendQuery(ArrayList arrayList, StringBuilder sb) {
        Progression C = UiHelpers5.stepBy(2, UiHelpers5.rangeUntilInt(0, arrayList.size()));
        int i = C.first;
        int i2 = C.last;
        int i3 = C.step;
        // If the progression is empty, as with an empty list, nothing is appended.
        if (i3 > 0 && i <= i2 || i3 < 0 && i2 <= i) {
            while (true) {
                String str = (String) arrayList.get(i);
                String str2 = (String) arrayList.get(i + 1);
                // A separator goes before every pair except the first.
                if (i > 0) {
                    sb.append('&');
                }
                sb.append(str);
                // A null value writes the name alone, with no '='.
                if (str2 != null) {
                    sb.append('=');
                    sb.append(str2);
                }
                // The last index is included, so the loop stops only after writing the pair found
                // there.
                if (i == i2) {
                    return;
                }
                i += i3;
            }
        }
    }

    public static final SpanRange spanBounds(SpannedHtmlWriter writer, Spanned spanned, Object span) {
        // A list section carries its own bounds. Every other span is measured through the Spanned.
        if (span instanceof ListSection) {
            ListSection section = (ListSection) span;
            return new SpanRange(section.start, section.end, 1);
        }
        return new SpanRange(spanned.getSpanStart(span), spanned.getSpanEnd(span), 1);
    }

    public static Typeface createTypeface(String str, FontWeight fontWeight2, int i) {
        // When there is no family name, the weight is normal and the style is 0, the shared
        // Typeface.DEFAULT is returned unchanged.
        if (i == 0 && Intrinsics.areEqual(fontWeight2, FontWeight.Companion.getNormal()) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int c = ComposableUtils.typefaceStyle(fontWeight2, i);
        // A null or empty name selects a default typeface in the computed style. Otherwise the
        // platform looks up the named family.
        return (str == null || str.length() == 0) ? Typeface.defaultFromStyle(c) : Typeface.create(str, c);
    }

    public static HttpConnectionHandle openGetConnection(String str) throws IOException {
        HttpURLConnection openConnection = (HttpURLConnection) new URL(str).openConnection();
        openConnection.setRequestMethod("GET");
        // connect() opens the connection at once, so network failures surface here as IOException,
        // before the handle is built.
        openConnection.connect();
        return new HttpConnectionHandle(openConnection);
    }

    @Override
    public boolean shouldHitTestChildren(LayoutNode2 layoutNode2) {
        // Children are always hit-tested.
        return true;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        InteractEvent interactEvent = (InteractEvent) obj;
        InteractEvent interactEvent2 = (InteractEvent) obj2;
        // When both events are ShowMetadataState, the primary and secondary values come from the
        // first event and the metadata from the second. Any other pairing yields a new IntValue.
        // Arguments that are not InteractEvent fail the cast.
        return ((interactEvent instanceof ShowMetadataState) && (interactEvent2 instanceof ShowMetadataState)) ? new ShowMetadataState(((ShowMetadataState) interactEvent).primaryValues, ((ShowMetadataState) interactEvent).secondaryValues, ((ShowMetadataState) interactEvent2).metadata) : new IntValue();
    }

    @Override
    public int getCryptoType(Format2 format2) {
        // Any format that carries DRM init data reports 1, and all others report 0.
        return format2.drmInitData != null ? 1 : 0;
    }

    @Override
    public First init(Object obj) {
        // The loop starts from the given ItemState and dispatches a single StartEffect.
        return First.first((ItemState) obj, Effects.effects(new ItemEffect[]{StartEffect.INSTANCE}));
    }

    @Override
    public int getBufferSize() {
        return 16;
    }

    @Override
    public Releasable2 preacquireSession(EventDispatcher eventDispatcher, Format2 format2) {
        // Every format gets the same shared EMPTY value, whether or not it carries DRM data.
        return Dispatcher2.EMPTY;
    }

    @Override
    public void childHitTest(LayoutNode2 layoutNode2, long j, HitResultList hitResultList, int i, boolean z) {
        // This passes all arguments straight to the node's own hit test.
        layoutNode2.hitTest(j, hitResultList, i, z);
    }

    @Override
    public Reporter getLogger(String str) {
        // Every logger name maps to the same single reporter.
        return DefaultReporter.INSTANCE;
    }

    @Override
    public Typeface createDefault(FontWeight fontWeight2, int i) {
        return createTypeface(null, fontWeight2, i);
    }

    @Override
    public Typeface createNamed(NamedFontFamily fontFamily, FontWeight fontWeight2, int i) {
        String name = fontFamily.name;
        // The weight is bucketed by hundreds. 0–1 gives "-thin", 2–3 "-light", 5 "-medium" and
        // 8–10 "-black". Buckets 4, 6 and 7, and any bucket above 10, keep the bare name. For
        // example, weight 300 gives "<name>-light", while 700 adds no suffix.
        int weightClass = fontWeight2.getWeight() / 100;
        if (weightClass >= 0 && weightClass < 2) {
            name = name.concat("-thin");
        } else if (2 <= weightClass && weightClass < 4) {
            name = name.concat("-light");
        } else if (weightClass != 4) {
            if (weightClass == 5) {
                name = name.concat("-medium");
            } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                name = name.concat("-black");
            }
        }
        int length = name.length();
        Typeface typeface = null;
        // The name is empty only when the family name is empty and no suffix was added. In that
        // case the weighted lookup is skipped.
        if (length != 0) {
            Typeface named = createTypeface(name, fontWeight2, i);
            // Only accept the weighted family if it did not fall back to a default typeface.
            if (!Intrinsics.areEqual(named, Typeface.create(Typeface.DEFAULT, ComposableUtils.typefaceStyle(fontWeight2, i)))
                    && !Intrinsics.areEqual(named, createTypeface(null, fontWeight2, i))) {
                typeface = named;
            }
        }
        if (typeface == null) {
            // If the suffixed family is missing or empty, the lookup is retried with the bare
            // family name.
            return createTypeface(fontFamily.name, fontWeight2, i);
        }
        return typeface;
    }

    @Override
    public Next update(Object o, Object o1) {
        EpisodesModel model = (EpisodesModel) o;
        EpisodesEvent event = (EpisodesEvent) o1;
        // A loaded page replaces the content. The resulting state is Empty when no episodes
        // arrived and Loaded otherwise.
        boolean isLoadedEvent = event instanceof EpisodesLoaded;
        LoadState loaded = LoadState.Loaded;
        NoEffects noEffects = NoEffects.INSTANCE;
        EpisodesContent content = model.content;
        NextResult result;
        if (isLoadedEvent) {
            EpisodesLoaded loadedEvent = (EpisodesLoaded) event;
            boolean hasPage = content instanceof LoadedContent;
            ArrayList fetched = loadedEvent.episodes;
            // When appending to a loaded page, the episodes already on the page come first and the
            // newly fetched episodes follow.
            ArrayList episodes = hasPage && loadedEvent.append ? CollectionsKt.plus((Collection) ((LoadedContent) content).page.episodes, fetched) : fetched;
            ArrayList failed = new ArrayList<>();
            // Episodes whose thumbnail status is FAILED are collected only so their URIs can be
            // printed to standard output. They stay in the list.
            Iterator iterator = episodes.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                ThumbnailInfo thumbnail = ((Episode) next).thumbnail;
                if ((thumbnail != null ? thumbnail.status : null) == LoadStatus.FAILED) {
                    failed.add(next);
                }
            }
            if (!failed.isEmpty()) {
                StringBuilder builder = new StringBuilder("[THUMBNAILS] Ingestion Error in fetched episodes. Episode URIs: ");
                // The list is sized to the failed count, with 10 used when the size is not known.
                ArrayList uris = new ArrayList<>(CollectionSizes.sizeOrDefault(failed, 10));
                for (Episode episode : (ArrayList<Episode>) failed) {
                    uris.add(episode.uri);
                }
                String message = builder.append(CollectionsKt.joinToString(uris, ", ", null, null, null, 62)).toString();
                System.out.println((Object) message);
            }
            // The header carries over from loading content or from the previous loaded page.
            // Otherwise it is null.
            ContentHeader header = content instanceof LoadingContent ? ((LoadingContent) content).header : hasPage ? ((LoadedContent) content).page.header : null;
            LoadedContent page = new LoadedContent(new EpisodePage(episodes, loadedEvent.pageToken, false, false, false, header, loadedEvent.pagingInfo, false));
            EpisodesModel nextModel = EpisodesModel.copy(model, episodes.isEmpty() ? LoadState.Empty : loaded, page, null, 19);
            result = new NextResult(nextModel, noEffects);
        } else if (event instanceof EpisodesLoadFailed) {
            // A failed load discards the current content for the shared error content and sets the
            // state to Error.
            ErrorContent errorContent = ErrorContent.INSTANCE;
            EpisodesModel nextModel = EpisodesModel.copy(model, LoadState.Error, errorContent, null, 19);
            result = new NextResult(nextModel, noEffects);
        } else {
            boolean isReload = event instanceof ReloadRequested;
            EpisodeFilter filter = model.filter;
            ShowRef show = model.show;
            // A reload keeps the loaded page's header while showing loading content. It fetches
            // from the start, with a null page token and the current filter.
            if (isReload) {
                LoadedContent loadedContent;
                if (content instanceof LoadedContent) {
                    loadedContent = (LoadedContent) content;
                } else {
                    loadedContent = null;
                }
                EpisodePage page;
                ContentHeader header;
                if (loadedContent != null && (page = loadedContent.page) != null) {
                    header = page.header;
                } else {
                    header = null;
                }
                EpisodesModel nextModel = EpisodesModel.copy(model, null, new LoadingContent(header), null, 23);
                EpisodesEffect[] effects = {new FetchEpisodes(show.id, null, filter, 26)};
                result = new NextResult(nextModel, kotlin.collections.SetsKt.setOf(effects));
            } else if (event instanceof LoadMoreRequested) {
                if (content instanceof LoadedContent) {
                    LoadedContent loadedContent = (LoadedContent) content;
                    EpisodePage page = loadedContent.page;
                    // While a page is already loading more, further load-more events leave the
                    // model unchanged and start no fetch.
                    if (page.loadingMore) {
                        result = new NextResult(model, noEffects);
                    } else {
                        String token = page.pageToken;
                        // An empty page token is sent as null.
                        String pageToken = token.length() <= 0 ? null : token;
                        FetchEpisodes fetch = new FetchEpisodes(show.id, pageToken, filter, 24);
                        EpisodePage nextPage = EpisodePage.copy(loadedContent.page, null, false, null, 251);
                        EpisodesModel nextModel = EpisodesModel.copy(model, null, new LoadedContent(nextPage), null, 23);
                        EpisodesEffect[] effects = {fetch};
                        result = new NextResult(nextModel, kotlin.collections.SetsKt.setOf(effects));
                    }
                } else {
                    // Load-more is ignored unless a page is loaded.
                    result = new NextResult(model, noEffects);
                }
            } else if (event instanceof EpisodeRowEvent) {
                // Row, state, action, value and menu events are handed to NextHelpers.resolve with
                // a ModelTransform that carries the model and the event. The value event passes
                // only its value.
                EpisodeRowEvent rowEvent = (EpisodeRowEvent) event;
                ModelTransform transform = new ModelTransform(15);
                transform.model = model;
                transform.argument = rowEvent;
                result = NextHelpers.resolve(model, transform);
            } else if (event instanceof EpisodeStateEvent) {
                EpisodeStateEvent stateEvent = (EpisodeStateEvent) event;
                ModelTransform transform = new ModelTransform(14);
                transform.model = model;
                transform.argument = stateEvent;
                result = NextHelpers.resolve(model, transform);
            } else if (event instanceof EpisodeActionEvent) {
                EpisodeActionEvent actionEvent = (EpisodeActionEvent) event;
                ModelTransform transform = new ModelTransform(12);
                transform.model = model;
                transform.argument = actionEvent;
                result = NextHelpers.resolve(model, transform);
            } else if (event instanceof EpisodeValueEvent) {
                EpisodeValueEvent valueEvent = (EpisodeValueEvent) event;
                ModelTransform transform = new ModelTransform(16);
                transform.model = model;
                transform.argument = valueEvent.value;
                result = NextHelpers.resolve(model, transform);
            } else if (event instanceof EpisodeMenuEvent) {
                EpisodeMenuEvent menuEvent = (EpisodeMenuEvent) event;
                ModelTransform transform = new ModelTransform(13);
                transform.model = model;
                transform.argument = menuEvent;
                result = NextHelpers.resolve(model, transform);
            } else if (event instanceof HeaderDismissed) {
                // Dismissing the header rebuilds the loaded page. For other content types the
                // model is left unchanged.
                if (content instanceof LoadedContent) {
                    EpisodePage nextPage = EpisodePage.copy(((LoadedContent) content).page, null, false, null, 223);
                    EpisodesModel nextModel = EpisodesModel.copy(model, null, new LoadedContent(nextPage), null, 23);
                    result = new NextResult(nextModel, noEffects);
                } else {
                    result = new NextResult(model, noEffects);
                }
            } else if (event instanceof ModelQueryEvent) {
                // This hands the current model to NextHelpers.resolve through a ModelCallback,
                // without the event.
                ModelCallback callback = new ModelCallback(24);
                callback.model = model;
                result = NextHelpers.resolve(model, callback);
            } else if (event instanceof PassiveEvent) {
                // Passive events leave the model unchanged and trigger nothing.
                result = new NextResult(model, noEffects);
            } else if (event instanceof FilterChanged) {
                FilterChanged filterChanged = (FilterChanged) event;
                boolean hasPage = content instanceof LoadedContent;
                EpisodesContent nextContent;
                // A loaded page keeps its other fields while its items are replaced with
                // EmptyItems. Any other content becomes loading content.
                if (hasPage) {
                    nextContent = new LoadedContent(EpisodePage.copy(((LoadedContent) content).page, EmptyItems.INSTANCE, false, null, 126));
                } else {
                    // In this branch hasPage is false, so the header can come only from loading
                    // content.
                    ContentHeader header = content instanceof LoadingContent ? ((LoadingContent) content).header : hasPage ? ((LoadedContent) content).page.header : null;
                    nextContent = new LoadingContent(header);
                }
                // The state stays Loaded if a page is kept and becomes Loading otherwise. Either
                // way, the new filter is stored.
                LoadState nextState = !(nextContent instanceof LoadedContent) ? LoadState.Loading : loaded;
                EpisodeFilter newFilter = filterChanged.filter;
                EpisodesModel nextModel = EpisodesModel.copy(model, nextState, nextContent, newFilter, 3);
                // The list is refetched from the first page under the new filter, and a list reset
                // effect is emitted alongside the fetch.
                EpisodesEffect[] effects = {new FetchEpisodes(show.id, null, newFilter, 26), new ResetListEffect()};
                result = new NextResult(nextModel, kotlin.collections.SetsKt.setOf(effects));
            } else {
                // Any other event leaves the model unchanged.
                result = new NextResult(model, noEffects);
            }
        }
        boolean empty = result.effects.isEmpty();
        Object nextModel = result.model;
        // Mobius receives the model alone when there are no effects, and the model with its
        // effects otherwise.
        if (empty) {
            return Next.next(nextModel);
        }
        return Next.next(nextModel, result.effects);
    }

    public List appendList(Spanned spanned, StringBuilder sb, ListSection section) {
        HtmlTag listTag;
        // Ordinal 0 writes an ordered list and ordinal 1 a bullet list. Any other ordinal throws.
        int z = Strings2.ordinalOf(section.listType);
        if (z == 0) {
            listTag = HtmlTags.ORDERED_LIST;
        } else if (z != 1) {
            throw new NoWhenBranchMatchedException();
        } else {
            listTag = HtmlTags.BULLET_LIST;
        }
        Integer firstIndex = 1;
        int listType = section.listType;
        String q = ComposeUiHelpers.listMarker(listType, firstIndex);
        int z2 = Strings2.ordinalOf(listType);
        RegexWrapper regexWrapper;
        if (z2 != 0) {
            if (z2 != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // The regex splits at a bullet followed by a space, found at the start of the text or
            // after a newline.
            regexWrapper = new RegexWrapper("((\\n)(\u2022) )|^(\u2022) ");
        } else {
            // The regex splits at "<digits>. ", found at the start of the text or after a newline.
            regexWrapper = new RegexWrapper("(\\n)([0-9]+\\. )|^([0-9]+\\. )");
        }
        // Only style and link spans within the section are kept. They are sorted once here and
        // then filtered per item.
        Object[] spans = spanned.getSpans(section.start, section.end, Object.class);
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object obj : spans) {
            if ((obj instanceof StyleSpan) || (obj instanceof URLSpan)) {
                arrayList.add(obj);
            }
        }
        List sortedSpans = CollectionsKt.sortedWith(arrayList, new SpanComparator(spanned, 1));
        // The value tracks the absolute offset in the Spanned where the current item's text
        // begins. It starts past the first marker.
        int length = q.length() + section.start;
        sb.append(listTag.openTag());
        for (Object item : regexWrapper.split(0, StringHelpers.substring(spanned, UiHelpers5.rangeUntilInt(section.start, section.end)))) {
            int i2 = i + 1;
            // This guards the running index against int overflow.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) item;
            // The piece before the first marker is empty or blank when the text opens with a
            // marker, so it produces no item.
            if (i != 0 || !StringsKt.isBlank(str)) {
                String q2 = ComposeUiHelpers.listMarker(listType, i);
                // For example, a section at offset 0 holding "1. ab\n2. cd" splits into "", "ab"
                // and "cd". "ab" spans 3 to 5, and if the marker is three characters long the next
                // item starts at 5 + 3 + 1 = 9, where "cd" begins.
                int length2 = str.length() + length;
                SpanRange itemRange = new SpanRange(length, length2, 1);
                sb.append("<li>");
                // If no span falls in the item's range, the item is written as trimmed, escaped
                // plain text.
                ArrayList itemSpans = ComposeHelpers.filterOrNull((Iterable) sortedSpans, new EventActionLambda(11, itemRange, spanned));
                if (itemSpans != null) {
                    // Each item gets a fresh list of written spans, so spans are tracked per item.
                    appendSpans(spanned, sb, itemSpans, new SpanRange(length, length2, 1), new ArrayList());
                } else {
                    sb.append(escapeHtml(StringHelpers.trim(str).toString()));
                }
                sb.append("</li>");
                // The next offset skips this item's text, the newline and a marker of the current
                // index's length.
                length = q2.length() + length2 + 1;
            }
            i = i2;
        }
        sb.append(listTag.closeTag());
        // The sorted spans are returned so the caller can see which spans the list consumed.
        return sortedSpans;
    }

    public void appendSpans(Spanned spanned, StringBuilder sb, List list, SpanRange range, ArrayList arrayList) {
        Object[] array = list.toArray(new Object[0]);
        // The copy is indexed in the same order as the list, so appendStyleSpan can search from
        // the current position.
        ArrayList spansCopy = CollectionsKt.arrayListOf(Arrays.copyOf(array, array.length));
        // Text before the earliest span start is written as escaped plain text.
        int i = Integer.MAX_VALUE;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int spanStart = spanned.getSpanStart(it.next());
            if (spanStart < i) {
                i = spanStart;
            }
        }
        sb.append(escapeHtml(spanned.subSequence(range.first, i).toString()));
        Object obj = null;
        int i2 = 0;
        for (Object obj2 : list) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Object obj3 = obj2;
            // Spans already written, whether by nested link or style handling or earlier in this
            // loop, are skipped. This keeps each span from being emitted twice.
            if (!arrayList.contains(obj3)) {
                if (obj != null) {
                    // The gap between the previous written span's end and this span's start is
                    // escaped and written.
                    try {
                        sb.append(escapeHtml(spanned.subSequence(spanned.getSpanEnd(obj), spanned.getSpanStart(obj3)).toString()));
                    } catch (Exception e) {
                        // When spans overlap, the gap bounds are reversed and subSequence throws.
                        // That gap is then logged and skipped instead of aborting the conversion.
                        ErrorLogger.INSTANCE.log("SpannableDescriptionParsingImpl", new Throwable("Span bounds incorrect:\n" + e.getMessage() + "\n spannable " + spanned + ", requested " + obj + " and " + obj3));
                    }
                }
                if (obj2 instanceof StyleSpan) {
                    appendStyleSpan(spansCopy, i2, arrayList, sb, spanned);
                } else {
                    appendUrlSpan(spanned, sb, (URLSpan) obj3, arrayList);
                }
                arrayList.add(obj3);
                // This records the span whose end starts the next gap.
                obj = obj2;
            }
            i2 = i3;
        }
        Iterator it2 = list.iterator();
        // Text after the furthest span end, up to the range's end, is written as the tail.
        int i4 = -1;
        while (it2.hasNext()) {
            int spanEnd = spanned.getSpanEnd(it2.next());
            if (spanEnd > i4) {
                i4 = spanEnd;
            }
        }
        sb.append(escapeHtml(StringHelpers.substring(spanned, UiHelpers5.rangeUntilInt(i4, range.last))));
    }

    @Override
    public DrmSessionBase acquireSession(EventDispatcher eventDispatcher, Format2 format2) {
        // Formats without DRM data need no session, so the result is null.
        if (format2.drmInitData == null) {
            return null;
        }
        // For DRM content the result is a session that is already in an error state.
        return new ErrorStateDrmSession(new DrmSession$DrmSessionException(6001, new UnsupportedDrmException()));
    }

    public void appendStyleSpan(List list, int i, ArrayList arrayList, StringBuilder sb, Spanned spanned) {
        StyleSpan styleSpan = (StyleSpan) list.get(i);
        ArrayList styleSpans = CollectionsKt.arrayListOf(new StyleSpan[]{styleSpan});
        // One later span that matches the predicate is merged with this one. It is marked as
        // written so the outer loop skips it.
        Object nested = ComposeHelpers.findAfter((Iterable) list, i, new ScreenActionHandler2(this, spanned, styleSpan, 24));
        if (nested != null) {
            arrayList.add(nested);
            styleSpans.add((StyleSpan) nested);
        }
        ArrayList tags = new ArrayList();
        Iterator it = styleSpans.iterator();
        while (it.hasNext()) {
            StyleSpan styleSpan2 = (StyleSpan) it.next();
            int i2 = styleSpan2.getStyle();
            HtmlTags boldTag = HtmlTags.BOLD;
            // Style 1 maps to bold, 2 to italic, and 3 to both. Any other style returns at once,
            // writing no tag or text.
            if (i2 == 1) {
                tags.add(boldTag);
            } else {
                HtmlTags italicTag = HtmlTags.ITALIC;
                if (i2 == 2) {
                    tags.add(italicTag);
                } else if (i2 == 3) {
                    tags.add(boldTag);
                    tags.add(italicTag);
                } else {
                    return;
                }
            }
        }
        // The text bounds come from the last style span, which is the merged one when a later span
        // was found.
        StyleSpan styleSpan3 = (StyleSpan) CollectionsKt.last(styleSpans);
        Iterator it2 = tags.iterator();
        while (it2.hasNext()) {
            sb.append(((HtmlTag) it2.next()).openTag());
        }
        int spanStart = spanned.getSpanStart(styleSpan3);
        int spanEnd = spanned.getSpanEnd(styleSpan3);
        Progression styleRange = new SpanRange(spanStart, spanEnd, 1);
        // Links inside the styled range that are not yet written are output inline. The cursor
        // moves past each link, so the plain text between links is escaped separately.
        Object[] urlSpans = spanned.getSpans(spanned.getSpanStart(styleSpan3), spanned.getSpanEnd(styleSpan3), URLSpan.class);
        int length = urlSpans.length;
        boolean z = false;
        int i3 = spanStart;
        int i4 = 0;
        while (i4 < length) {
            URLSpan uRLSpan = (URLSpan) urlSpans[i4];
            if (!arrayList.contains(uRLSpan)) {
                int urlStart = spanned.getSpanStart(uRLSpan);
                Progression urlRange = new SpanRange(urlStart, spanned.getSpanEnd(uRLSpan), 1);
                // The URL is HTML-escaped before it is placed in the href attribute.
                String format = String.format("<a href='%s'>", Arrays.copyOf(new Object[]{escapeHtml(uRLSpan.getURL())}, 1));
                sb.append(escapeHtml(spanned.subSequence(i3, urlStart).toString()));
                sb.append(format);
                i3 = urlRange.last;
                sb.append(escapeHtml(spanned.subSequence(urlStart, i3).toString()));
                sb.append("</a>");
                // The link is marked as written so that appendSpans and appendUrlSpan do not
                // output it again.
                arrayList.add(uRLSpan);
                z = true;
            }
            i4++;
        }
        if (z) {
            // When links were written, only the text after the last link remains. Without links,
            // the whole styled range is written once.
            sb.append(escapeHtml(spanned.subSequence(i3, styleRange.last).toString()));
        }
        if (!z) {
            sb.append(escapeHtml(spanned.subSequence(spanStart, spanEnd).toString()));
        }
        Iterator it3 = tags.iterator();
        while (it3.hasNext()) {
            sb.append(((HtmlTag) it3.next()).closeTag());
        }
    }

    @Override
    public void prepare() {
    }

    public void appendUrlSpan(Spanned spanned, StringBuilder sb, URLSpan uRLSpan, ArrayList arrayList) {
        // This wraps the link's text in an anchor whose href is the escaped URL.
        String format = String.format("<a href='%s'>", Arrays.copyOf(new Object[]{escapeHtml(uRLSpan.getURL())}, 1));
        int urlStart = spanned.getSpanStart(uRLSpan);
        SpanRange range = new SpanRange(urlStart, spanned.getSpanEnd(uRLSpan), 1);
        int i2 = range.last;
        StyleSpan[] styleSpanArr = (StyleSpan[]) spanned.getSpans(urlStart, i2, StyleSpan.class);
        Iterable sortedStyles = (Iterable) kotlin.collections.ArraysKt.sortedWith(styleSpanArr, new SpanComparator(spanned, 2));
        ArrayList arrayList2 = new ArrayList();
        Iterator it = sortedStyles.iterator();
        int i;
        while (true) {
            boolean hasNext = it.hasNext();
            i = range.first;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            StyleSpan styleSpan = (StyleSpan) next;
            int spanStart = spanned.getSpanStart(styleSpan);
            // Only style spans lying entirely within the link's range are rendered inside the
            // anchor.
            if (i <= spanStart && spanStart <= i2) {
                int spanEnd = spanned.getSpanEnd(styleSpan);
                if (i <= spanEnd && spanEnd <= i2) {
                    arrayList2.add(next);
                }
            }
        }
        // The link is marked as written before the recursion, so appendStyleSpan's inline link
        // pass inside the nested call skips it. Without this, the anchor would be written twice.
        arrayList.add(uRLSpan);
        sb.append(format);
        if (!arrayList2.isEmpty()) {
            appendSpans(spanned, sb, CollectionsKt.toList(arrayList2), range, arrayList);
        } else {
            // With no nested styles, the link text is escaped and written as plain text.
            sb.append(escapeHtml(spanned.subSequence(i, i2).toString()));
        }
        sb.append("</a>");
    }

    @Override
    public void release() {
    }

    @Override
    public Serializer create(Class cls) {
        // Every class gets a new serializer built with the same flag. Neither the class nor the
        // context changes the result.
        return new SimpleSerializer(true);
    }

    @Override
    public Serializer createWithContext(Class cls, SerializerContext serializerContext) {
        return create(cls);
    }

    @Override
    public Serializer createForType(TypeRef typeRef, SerializerContext serializerContext) {
        // Only class-based type references are accepted. Any other kind fails the cast.
        return createWithContext(((ClassTypeRef) typeRef).getJavaClass(), serializerContext);
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        TransitionEvent transitionEvent = (TransitionEvent) obj;
        // Every kind does the same thing. The getClass call only enforces a non-null event by
        // throwing NullPointerException, and nothing else happens.
        switch (i) {
            case 0:
                transitionEvent.getClass();
                return;
            case 1:
                transitionEvent.getClass();
                return;
            case 2:
                transitionEvent.getClass();
                return;
            case 3:
                transitionEvent.getClass();
                return;
            default:
                transitionEvent.getClass();
                return;
        }
    }

    @Override
    public boolean attach(Modifier.Node composeHostView2) {
        HostViewStack stack = null;
        Modifier.Node node = composeHostView2;
        // This walks the node tree iteratively, with node as the current node and a lazily created
        // stack of pending nodes.
        while (node != null) {
            if (node instanceof PointerInputHostView) {
                ((PointerInputHostView) node).interceptChildEvents();
            } else if ((node.kindSet & 16) != 0 && (node instanceof DelegatingHostView)) {
                Modifier.Node delegate = ((DelegatingHostView) node).delegate;
                int i = 0;
                for (; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindSet & 16) != 0) {
                        // The first matching delegate becomes the next node directly. On the
                        // second match, that first node and the new delegate both move onto the
                        // stack, and node is cleared so later nodes come from the stack.
                        if (++i == 1) {
                            node = delegate;
                        } else {
                            if (stack == null) {
                                // The stack is created only when two or more delegates match, and
                                // it starts with room for 16 nodes.
                                stack = new HostViewStack(0, new Modifier.Node[16]);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(delegate);
                        }
                    }
                }
                // A single matching delegate is visited directly without using the stack.
                if (i == 1) {
                    continue;
                }
            }
            // The next node comes from the stack. A null result ends the walk.
            node = CommentUiHelpers.popLastChild(stack);
        }
        // The result is false whatever nodes were visited.
        return false;
    }

    @Override
    public void setPlayer(Looper looper, PlayerToken playerToken) {
    }

}
