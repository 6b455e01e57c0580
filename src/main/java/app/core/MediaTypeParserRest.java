/*
 * Gathers static helpers that do not depend on each other: a polls loader that reads through a
 * cache or fetches, Compose color, layout and screen functions, a replayer for vector path
 * segments, UTF-8 decoders, Kotlin type substitution helpers, bounds math on layout coordinates,
 * and a media type parser. Most composables here follow one pattern. They fold per-argument change
 * bits into a dirty mask and skip when every argument reports unchanged. They remember lambdas
 * keyed on those bits and give the recompose scope a lambda that holds the original arguments. The
 * static methods share no state and use only their arguments and the other helpers they call.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import javax.inject.Provider;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.net.Uri;
import android.provider.Settings;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.google.protobuf.InvalidProtocolBufferException;
import com.spotify.s4p.pollrepository.cacheparameters.PollsParameters;
import com.spotify.s4p.pollrepository.model.PollsListViewResponse;
import fm.anchor.android.R;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import kotlin.NoWhenBranchMatchedException;

/**
 * MediaTypeParser's members that need classes no compiled file holds, moved out of MediaTypeParser verbatim so that the rest of it
 * compiles; each member goes back to MediaTypeParser when what it names is in.
 */
public abstract class MediaTypeParserRest extends MediaTypeParser {
    /**
     * Returns a ResultFailure when the repository is disabled, without touching the cache.
     * Otherwise it returns whatever RxAwait.await yields for a Single built from a cache lookup
     * keyed by PollsListViewResponse and the parameters. On a miss the fetcher is called directly.
     * On a hit the cache's fetch runs with a runner that wraps the same fetcher and parameters, so
     * both paths query with identical parameters. The continuation is only passed on to await.
     */
    public static Object loadPolls(PollsRepository repository, String showId, boolean skipInvalidation, ResultCallback continuation) {
        if (!repository.enabled) {
            return new ResultFailure(new IllegalStateException("Polls are not enabled"));
        }
        // Only showId comes from the caller; the second constructor argument is always 10.
        PollsParameters parameters = new PollsParameters(showId, 10);
        PollsFetchLambda fetcher = new PollsFetchLambda(7, repository);
        PollsCache cache = (PollsCache) repository.cache.getValue();
        CacheEntry entry = ((CacheStore) cache.store.getValue()).lookup(PollsListViewResponse.class, parameters);
        Single single;
        if (entry == null) {
            single = ((SingleProvider) fetcher.invoke(parameters)).toSingle();
        } else {
            // Unless skipInvalidation is true, an existing entry is invalidated before the fetch;
            // with it set, the entry is fetched as it stands.
            if (!skipInvalidation) {
                cache.invalidate(entry);
            }
            single = cache.fetch(entry, new ActionRunner6(14, fetcher, parameters)).toSingle();
        }
        return RxAwait.await(single, continuation);
    }
    /**
     * Returns the measurable's parent data only when it is a RowColumnParentData. Any other type,
     * or null, yields null, which getWeight turns into weight 0.
     */
    public static final RowColumnParentData getRowColumnParentData(Measurable measurable) {
        Object parentData = measurable.getParentData();
        if (parentData instanceof RowColumnParentData) {
            return (RowColumnParentData) parentData;
        }
        return null;
    }
    /**
     * Absent parent data maps to 0.0f, so callers can pass getRowColumnParentData's result
     * straight in.
     */
    public static final float getWeight(RowColumnParentData parentData) {
        if (parentData != null) {
            return parentData.weight;
        }
        return 0.0f;
    }
    /**
     * Copies, in order, every element that is neither null nor Markers.EMPTY into a new ResultList
     * and leaves the input untouched. Each element is cast to PollMarker first, so an element of
     * another type throws ClassCastException instead of being skipped. Example: [a, null, EMPTY,
     * b] gives [a, b].
     */
    public static final ResultList filterValidItems(ArrayList arrayList) {
        ResultList list = new ResultList();

        for (Object element : arrayList) {
            Object item = element;
            PollMarker marker = (PollMarker) item;
            if (marker != null && marker != Markers.EMPTY) {
                list.add(item);
            }
        }

        return list;
    }
    /**
     * Builds a StateHolder from the raw resource's composition, loaded through RequestRegistry
     * with a cache key derived from the same context and id. A null composition throws
     * IllegalArgumentException before anything is set on the holder.
     */
    public static final StateHolder createLottieDrawable(Context context, int rawResId) {
        StateHolder drawable = new StateHolder();
        KeyframeComposition composition = RequestRegistry.loadResult(rawResId, context, RequestRegistry.cacheKey(context, rawResId)).value;
        if (composition == null) {
            throw new IllegalArgumentException("Lottie composition cannot be null");
        }
        drawable.setComposition(composition);
        AnimatorHolder currentAnimatorHolder = AnimatorState.durationScale;

        // Reads the global animator duration scale setting, with 1.0 used when it is unset. Only
        // an exact 0.0 turns systemAnimationsEnabled off, so 0.5 or 10.0 leave it on.
        drawable.systemAnimationsEnabled = !(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f);

        return drawable;
    }
    /**
     * Turns each IllegalArgumentException from parseMediaType (no type match or a badly formatted
     * parameter) into null; other exceptions still propagate.
     */
    public static MediaType parseMediaTypeOrNull(String str) {
        try {
            MediaType type = parseMediaType(str);
            return type;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
    /**
     * Picks the cheapest result. With no arguments and the identical attributes object (compared
     * by reference), it returns the same instance. With no arguments but other attributes, it
     * returns a replaceAttributes copy. An ArrayKotlinType is rebuilt with the new list. Anything
     * else becomes a deferred type built from the constructor and nullability.
     */
    public static final KotlinType withTypeArguments(KotlinType kotlinType, List list, CompositeAnnotations compositeAnnotations) {
        if (list.isEmpty() && compositeAnnotations == kotlinType.getAttributes()) {
            return kotlinType;
        } else if (list.isEmpty()) {
            return kotlinType.replaceAttributes(compositeAnnotations);
        } else if (kotlinType instanceof ArrayKotlinType) {
            ArrayKotlinType arrayType = (ArrayKotlinType) kotlinType;

            String elementClassNameArray[];
            String elementClassNames[];

            // Copy the element class names
            elementClassNames = arrayType.names;
            // Arrays.copyOf gives the new ArrayKotlinType its own names array, so later writes to
            // one array do not reach the other.
            elementClassNameArray = Arrays.copyOf(elementClassNames, elementClassNames.length);

            // Passes the old arguments, annotations, scope and nullability through unchanged and
            // puts list in the fourth constructor slot.
            return new ArrayKotlinType(arrayType.arguments, arrayType.annotations, arrayType.scope, list, arrayType.nullable, elementClassNameArray);
        } else {
            return ComposeUiHelpers.createDeferredType(list, compositeAnnotations, kotlinType.getConstructor(), kotlinType.getNullable());
        }
    }
    /**
     * Bit 2 of mask means keep the type's own annotations, overriding the annotations argument.
     * Nothing is rebuilt unless the annotations differ by reference, or a non-empty list differs
     * by reference from the current arguments; otherwise the same type is returned. Example: an
     * empty list with the type's own annotations returns type unchanged.
     */
    public static ItemType substituteTypes(ItemType type, List list, ItemSet3 annotations, int mask) {
        if ((mask & 2) != 0) {
            annotations = type.getAnnotations();
        }
        if (!list.isEmpty() && list != type.getArguments() || annotations != type.getAnnotations()) {
            // An EmptyAnnotations that reports itself empty is swapped for SwitchOp.DEFAULT_HELPER
            // before replaceEntry merges it into the attributes.
            CompositeAnnotations attributes = UiHelpers3.replaceEntry(type.getAttributes(), annotations instanceof EmptyAnnotations && ((EmptyAnnotations) annotations).isEmpty() ? SwitchOp.DEFAULT_HELPER : annotations);
            KotlinTypeBase unwrapped = type.unwrap();
            // A DelegatingSupport carries two types, primary and secondary. Each is rewritten with
            // the same arguments and attributes, and the pair is recombined with unionOf.
            if (unwrapped instanceof DelegatingSupport) {
                DelegatingSupport delegatingSupport = (DelegatingSupport) unwrapped;
                return ComposeUiHelpers.unionOf(withTypeArguments(delegatingSupport.primary, list, attributes), withTypeArguments(delegatingSupport.secondary, list, attributes));
            }
            // After unwrap, a value that is neither a DelegatingSupport nor a KotlinType has no
            // branch and fails with NoWhenBranchMatchedException.
            if (!(unwrapped instanceof KotlinType)) {
                throw new NoWhenBranchMatchedException();
            }
            return withTypeArguments((KotlinType) unwrapped, list, attributes);
        }
        return type;
    }
    /**
     * Mask bit 1 replaces list with the type's current arguments, and bit 2 replaces the
     * attributes with its current ones. Example: i = 3 passes both current values, so a type
     * without arguments comes back from withTypeArguments as the same instance.
     */
    public static KotlinType replaceSimpleType$default(KotlinType kotlinType, List list, CompositeAnnotations compositeAnnotations, int i) {
        return withTypeArguments(kotlinType, (i & 1) != 0 ? kotlinType.getArguments() : list, (i & 2) != 0 ? kotlinType.getAttributes() : compositeAnnotations);
    }
    /**
     * Returns true at once when a descriptor exists and either the type is flexible, or the
     * descriptor is builtin, enum-typed and not ANY. The cast to ClassDescriptor runs only after
     * both of those checks have passed. Otherwise, including a null descriptor, the result is true
     * only if the descriptor is a SourceTypeInfo whose bound from pickUpperBound passes the same
     * test recursively.
     */
    public static final boolean isNullableTypeParameter(ItemType type) {
        ConfigProvider descriptor = type.getConstructor().getDescriptor();
        if (descriptor == null || (!TypeCheckUtils.isBuiltin(descriptor) || !TypeCheckUtils.isEnumType(descriptor) || TypeMapper.getFqName((ClassDescriptor) descriptor).equals(ClassIds.ANY)) && !TypeCheckUtils.isFlexibleType(type)) {
            ConfigProvider descriptor2 = type.getConstructor().getDescriptor();
            SourceTypeInfo typeParameter;
            if (descriptor2 instanceof SourceTypeInfo) {
                typeParameter = (SourceTypeInfo) descriptor2;
            } else {
                typeParameter = null;
            }
            if (typeParameter == null || !isNullableTypeParameter(UiUtils4.pickUpperBound(typeParameter))) {
                return false;
            }
        }
        return true;
    }
    /**
     * Reads the context from the composition locals and picks the white color in a dark theme and
     * black otherwise. Each branch opens its own replaceable group with its own key, so the two
     * branches occupy distinct groups. The branch group and the outer group are both closed before
     * returning, so start and end calls must stay paired if a branch is added.
     */
    public static long getWrappedTextColor(Composer composer) {
        composer.startReplaceableGroup(1117572229);

        boolean themeOverride;
        long primaryColor;
        if (CommentUiHelpers.isDarkTheme((Context) composer.consume(AndroidCompositionLocals_androidKt.b))) {
            themeOverride = true;
        } else {
            themeOverride = false;
        }
        if (themeOverride) {
            composer.startReplaceableGroup(245091123);
            primaryColor = getWrappedWhiteColor(composer);
        } else {
            composer.startReplaceableGroup(245091763);
            primaryColor = getWrappedBlackColor(composer);
        }
        composer.endReplaceGroup();

        composer.endReplaceGroup();
        return primaryColor;
    }
    /**
     * Mirror of getWrappedTextColor: black in a dark theme and white otherwise, with the same
     * nesting of one outer group and one branch group.
     */
    public static long getWrappedInverseColor(Composer composer) {
        composer.startReplaceableGroup(-525128560);

        boolean themeOverride;
        long primaryColor;
        if (CommentUiHelpers.isDarkTheme((Context) composer.consume(AndroidCompositionLocals_androidKt.b))) {
            themeOverride = true;
        } else {
            themeOverride = false;
        }
        if (themeOverride) {
            composer.startReplaceableGroup(-2137369218);
            primaryColor = getWrappedBlackColor(composer);
        } else {
            composer.startReplaceableGroup(-2137368578);
            primaryColor = getWrappedWhiteColor(composer);
        }
        composer.endReplaceGroup();

        composer.endReplaceGroup();
        return primaryColor;
    }
    /**
     * Fills in defaults from the mask: bit 1 sets isReference to false and bit 4 drops the type
     * parameter. isContravariant has no argument of its own; it comes only from bit 2 and is true
     * when that bit is clear. A non-null type parameter is wrapped in a one-element set, and a
     * null one leaves the set null. Example: i = 7 gives isReference false, isContravariant false
     * and no set.
     */
    public static TypeVariance createDefaultOptions$default(int fromId, boolean isReference, TypeParameterDescriptorImpl typeParameter, int i) {
        if ((i & 1) != 0) {
            isReference = false;
        }
        boolean isContravariant = (i & 2) == 0;
        Set typeParameters = null;
        if ((i & 4) != 0) {
            typeParameter = null;
        }
        if (typeParameter != null) {
            typeParameters = Collections.singleton(typeParameter);
        }

        return new TypeVariance(fromId, isContravariant, isReference, typeParameters, 34);
    }
    /**
     * Copies chars from sourceBegin (inclusive) to sourceEnd (exclusive) into destination,
     * starting at destinationBegin. A StyledText is unwrapped to its inner text and copied through
     * the same method, one level per call. Example: "hello" with destinationBegin 2 and range 1..3
     * writes 'e' and 'l' into destination[2] and destination[3]. There are no bounds checks here;
     * bad indexes fail in charAt or the array store.
     */
    public static final void getChars(CharSequence charSequence, char[] destination, int destinationBegin, int sourceBegin, int sourceEnd) {
        if (charSequence instanceof StyledText) {
            StyledText styledString = (StyledText) charSequence;
            getChars(styledString.text, destination, destinationBegin, sourceBegin, sourceEnd);
        } else {
            for (int i = sourceBegin; i < sourceEnd; i++) {
                destination[destinationBegin] = charSequence.charAt(i);
                destinationBegin++;
            }
        }
    }
    /**
     * Replays segments onto target's path from a rewound start. It tracks three points: the
     * current point, the start of the current subpath and the last control point, so relative and
     * reflected segments can be resolved. The fill type read before the rewind is set again
     * afterwards: even-odd stays even-odd and anything else becomes winding. Each branch updates
     * the tracked points to match what it drew, so a new segment type has to update all three.
     */
    public static final void applyPathSegments(List segments, PathHolder target) {
        boolean evenOdd = target.path.getFillType() == Path.FillType.EVEN_ODD;
        Path path = target.path;
        path.rewind();
        path.setFillType(evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);

        // On the first pass the previous segment is the first segment itself. An empty list uses
        // PathNodeClose.INSTANCE, though the loop then runs zero times.
        OptionFlags previousSegment = segments.isEmpty() ? PathNodeClose.INSTANCE : (OptionFlags) segments.get(0);

        int size = segments.size();
        float controlX = 0.0f;
        float controlY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float subpathStartX = 0.0f;
        float subpathStartY = 0.0f;
        int index = 0;

        while (index < size) {
            OptionFlags segment = (OptionFlags) segments.get(index);

            // Closing returns the pen to the subpath start and moves the control point there as
            // well. A reflection right after a close therefore gets a zero offset.
            if (segment instanceof PathNodeClose) {
                path.close();
                controlX = subpathStartX;
                currentX = controlX;
                controlY = subpathStartY;
                currentY = controlY;
            } else if (segment instanceof LineTo) {
                LineTo relativeMove = (LineTo) segment;
                float dx = relativeMove.dx;
                currentX += dx;
                float dy = relativeMove.dy;
                currentY += dy;
                path.rMoveTo(dx, dy);
                subpathStartX = currentX;
                subpathStartY = currentY;
            } else if (segment instanceof MoveTo) {
                MoveTo moveTo = (MoveTo) segment;
                currentX = moveTo.x;
                currentY = moveTo.y;
                path.moveTo(currentX, currentY);
                subpathStartY = currentY;
                subpathStartX = currentX;
            } else if (segment instanceof RelativeLineTo) {
                RelativeLineTo relativeLine = (RelativeLineTo) segment;
                float dy = relativeLine.dy;
                path.rLineTo(relativeLine.dx, dy);
                currentX += relativeLine.dx;
                currentY += dy;
            } else if (segment instanceof LineToSegment) {
                LineToSegment lineTo = (LineToSegment) segment;
                float pointX = lineTo.pointX;
                currentY = lineTo.pointY;
                target.lineTo(pointX, currentY);
                currentX = lineTo.pointX;
            } else if (segment instanceof RelativeHorizontalTo) {
                RelativeHorizontalTo horizontal = (RelativeHorizontalTo) segment;
                path.rLineTo(horizontal.dx, 0.0F);
                currentX += horizontal.dx;
            } else if (segment instanceof HorizontalTo) {
                HorizontalTo horizontal = (HorizontalTo) segment;
                target.lineTo(horizontal.x, currentY);
                currentX = horizontal.x;
            } else if (segment instanceof RelativeVerticalTo) {
                RelativeVerticalTo vertical = (RelativeVerticalTo) segment;
                path.rLineTo(0.0F, vertical.dy);
                currentY += vertical.dy;
            } else if (segment instanceof VerticalTo) {
                VerticalTo vertical = (VerticalTo) segment;
                target.lineTo(currentX, vertical.y);
                currentY = vertical.y;
            } else if (segment instanceof CubicTo) {
                CubicTo cubicTo = (CubicTo) segment;
                path.rCubicTo(cubicTo.dx1, cubicTo.dy1, cubicTo.dx2, cubicTo.dy2, cubicTo.dx3, cubicTo.dy3);
                controlX = cubicTo.dx2 + currentX;
                controlY = cubicTo.dy2 + currentY;
                currentX += cubicTo.dx3;
                currentY += cubicTo.dy3;
            } else if (segment instanceof AbsoluteCubicTo) {
                AbsoluteCubicTo cubicTo = (AbsoluteCubicTo) segment;
                path.cubicTo(cubicTo.x1, cubicTo.y1, cubicTo.x2, cubicTo.y2, cubicTo.x3, cubicTo.y3);
                controlX = cubicTo.x2;
                controlY = cubicTo.y2;
                currentX = cubicTo.x3;
                currentY = cubicTo.y3;
            } else if (segment instanceof ReflectiveCubicTo) {
                float reflectedY;
                float reflectedX;
                if (previousSegment.flagOne) {
                    reflectedY = currentY - controlY;
                    reflectedX = currentX - controlX;
                } else {
                    reflectedX = 0.0F;
                    reflectedY = 0.0F;
                }
                ReflectiveCubicTo reflectiveCubicTo = (ReflectiveCubicTo) segment;
                path.rCubicTo(reflectedX, reflectedY, reflectiveCubicTo.dx1, reflectiveCubicTo.dy1, reflectiveCubicTo.dx2, reflectiveCubicTo.dy2);
                controlX = reflectiveCubicTo.dx1 + currentX;
                controlY = reflectiveCubicTo.dy1 + currentY;
                currentX += reflectiveCubicTo.dx2;
                currentY += reflectiveCubicTo.dy2;
            } else if (segment instanceof ReflectiveQuadTo) {
                if (previousSegment.flagOne) {
                    float factor = 2;
                    currentX = currentX * factor - controlX;
                    currentY = factor * currentY - controlY;
                }
                ReflectiveQuadTo reflectiveQuadTo = (ReflectiveQuadTo) segment;
                path.cubicTo(currentX, currentY, reflectiveQuadTo.x1, reflectiveQuadTo.y1, reflectiveQuadTo.x2, reflectiveQuadTo.y2);
                controlX = reflectiveQuadTo.x1;
                controlY = reflectiveQuadTo.y1;
                currentX = reflectiveQuadTo.x2;
                currentY = reflectiveQuadTo.y2;
            } else if (segment instanceof RelativeQuadTo) {
                RelativeQuadTo relativeQuadTo = (RelativeQuadTo) segment;
                float dy1 = relativeQuadTo.dy1;
                float dx2 = relativeQuadTo.dx2;
                float dy2 = relativeQuadTo.dy2;
                path.rQuadTo(relativeQuadTo.dx1, dy1, dx2, dy2);
                controlX = relativeQuadTo.dx1 + currentX;
                controlY = dy1 + currentY;
                currentX += dx2;
                currentY += dy2;
            } else if (segment instanceof AbsoluteQuadTo) {
                AbsoluteQuadTo quadTo = (AbsoluteQuadTo) segment;
                float x1 = quadTo.x1;
                controlY = quadTo.y1;
                currentX = quadTo.x2;
                currentY = quadTo.y2;
                path.quadTo(x1, controlY, currentX, currentY);
                controlX = quadTo.x1;
            } else if (segment instanceof RelativeReflectiveQuadTo) {
                float reflectedX;
                float reflectedY;
                if (previousSegment.flagTwo) {
                    reflectedX = currentX - controlX;
                    reflectedY = currentY - controlY;
                } else {
                    reflectedX = 0.0F;
                    reflectedY = 0.0F;
                }
                RelativeReflectiveQuadTo curve = (RelativeReflectiveQuadTo) segment;
                float dy = curve.dy;
                path.rQuadTo(reflectedX, reflectedY, curve.dx, dy);
                controlX = reflectedX + currentX;
                controlY = reflectedY + currentY;
                currentX += curve.dx;
                currentY += dy;
            } else if (segment instanceof AbsoluteReflectiveQuadTo) {
                if (previousSegment.flagTwo) {
                    float factor = 2;
                    currentX = currentX * factor - controlX;
                    currentY = factor * currentY - controlY;
                }
                AbsoluteReflectiveQuadTo quadTo = (AbsoluteReflectiveQuadTo) segment;
                float y = quadTo.y;
                path.quadTo(currentX, currentY, quadTo.x, y);
                float x = quadTo.x;
                controlY = currentY;
                currentY = y;
                controlX = currentX;
                currentX = x;
            } else if (segment instanceof ArcTo) {
                ArcTo arcTo = (ArcTo) segment;
                controlX = arcTo.arcStartDx + currentX;
                controlY = arcTo.arcStartDy + currentY;
                addArcAsCubics(target, currentX, currentY, controlX, controlY, arcTo.horizontalRadius, arcTo.verticalRadius, arcTo.theta, arcTo.isMoreThanHalf, arcTo.isPositiveArc);
                currentX = controlX;
                currentY = controlY;
            } else {
                // QuadTo is the last type handled, and it is drawn as an arc to an absolute
                // endpoint. Any other segment class throws NoWhenBranchMatchedException and stops
                // the replay partway, leaving the path partly built.
                if (!(segment instanceof QuadTo)) {
                    throw new NoWhenBranchMatchedException();
                }
                QuadTo arc = (QuadTo) segment;
                double arcStartX = arc.arcStartX;
                controlY = arc.arcStartY;
                addArcAsCubics(target, currentX, currentY, arcStartX, controlY, arc.horizontalRadius, arc.verticalRadius, arc.theta, arc.isMoreThanHalf, arc.isPositiveArc);
                controlX = arc.arcStartX;
                currentX = controlX;
                currentY = controlY;
            }

            index++;
            // Recording the segment just drawn lets the next reflective segment read its flags.
            previousSegment = segment;
        }
    }
    /**
     * Always writes newValue into indexState. flagState receives TRUE unless bit 2 of i is set, in
     * which case it is left alone; no other value can reach it. boolState gets boolValue unless
     * that is null or bit 4 forces it to null. Example: i = 6 writes only indexState.
     */
    public static void updateState$default(StateFields state, int newValue, Boolean boolValue, int i) {
        Boolean flagValue = Boolean.TRUE;
        if ((i & 2) != 0) {
            flagValue = null;
        }

        if ((i & 4) != 0) {
            boolValue = null;
        }

        state.indexState.setValue(newValue);
        if (flagValue != null) {
            state.flagState.setValue(flagValue);
        }
        if (boolValue != null) {
            state.boolState.setValue(boolValue);
        }
    }
    /**
     * Looks up the themed black color resource inside its own replaceable group and closes that
     * group before returning.
     */
    public static long getWrappedBlackColor(Composer composer) {
        composer.startReplaceableGroup(1221138405);

        long darkPrimary = AudioUtilsRest.getThemeColor(R.color.wrapped_2025_black, composer);
        composer.endReplaceGroup();
        return darkPrimary;
    }
    /**
     * Same as getWrappedBlackColor, with the white resource.
     */
    public static long getWrappedWhiteColor(Composer composer) {
        composer.startReplaceableGroup(1186427387);

        long lightSurface = AudioUtilsRest.getThemeColor(R.color.wrapped_2025_white, composer);
        composer.endReplaceGroup();
        return lightSurface;
    }
    /**
     * Builds the episode card around PollCard with the publish snackbar message. publishedState is
     * true only for a loaded episode whose status is PublishedStatus. A back action, a dismiss
     * action and three composable slots all capture the caller's state and callback. For each
     * argument, the composer adds 4, 32 or 256 to the caller's flags i when it reports a change,
     * and 2, 16 or 128 when it does not.
     */
    public static final void showPublishSnackbar(EpisodeDetailsState episodeLoadingState, Function1 function1, Modifier contentModifier, Composer composer, int i) {
        composer.startRestartGroup(742792015);
        int dirty = i | (composer.changedInstance(episodeLoadingState) ? 4 : 2) | (composer.changed(function1) ? 32 : 16) | (composer.changed(contentModifier) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the three unchanged bits 2, 16 and 128. Equality with 146
        // (2 + 16 + 128) means bit 0 is clear and all three arguments are unchanged. Only then,
        // and only while the composer is skipping, is the body skipped.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VariantHandler3 autoCleanupHandler = StateHelpers.rememberHandler(null, composer, 3);
            ScrollState scrollState = AppHelpers.rememberEmptyScrollState(composer);
            boolean isLoaded = episodeLoadingState instanceof EpisodeLoadedState;
            boolean publishedState = isLoaded && ((EpisodeLoadedState) episodeLoadingState).episode.status instanceof PublishedStatus;
            // Remembers a Boolean state that starts false and a second state that starts at
            // Empty.INSTANCE. Both are created only when the slot holds the empty marker, so they
            // survive recompositions.
            composer.startReplaceableGroup(1849434622);
            Object show = composer.rememberedValue();
            if (show == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                show = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(show);
            }
            MutableState snackbarState = (MutableState) show;
            Object show2 = MiscHelpers.rememberWithKey(1849434622, composer, false);
            if (show2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                show2 = StateFactory.mutableStateOf(Empty.INSTANCE);
                composer.updateRememberedValue(show2);
            }
            MutableState autoCleanupHandler2 = (MutableState) show2;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-1746271574);
            // The back action is rebuilt when the episode state changed (its bits equal 4), when
            // snackbarState changed, or when function1 changed (its bits equal 32). Otherwise the
            // remembered action is reused and BackHandler sees the same callback.
            boolean stateChanged = (dirty & 0xe) == 4 | composer.changed(snackbarState);
            int handlerBits = dirty & 0x70;
            boolean backChanged = stateChanged | handlerBits == 32;
            Object show3 = composer.rememberedValue();
            if (backChanged || show3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                show3 = new ActionLambda3(episodeLoadingState, function1, snackbarState, 13);
                composer.updateRememberedValue(show3);
            }
            Function0 onBack = (Function0) show3;
            composer.endReplaceGroup();
            androidx.activity.compose.BackHandlerKt.BackHandler(false, onBack, composer, 0, 1);
            Modifier backHandler = androidx.compose.foundation.layout.SizeKt.fillMaxSize(contentModifier, 1.0f);
            ScrollAware0 snackbarState2 = new ScrollAware0(R.string.episode_publish_snackbar_message);
            composer.startReplaceableGroup(5004770);
            // The dismiss action captures only function1, so only a change in function1's bits
            // rebuilds it.
            boolean handlerChanged = handlerBits == 32;
            Object autoCleanupHandler3 = composer.rememberedValue();
            if (handlerChanged || autoCleanupHandler3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                autoCleanupHandler3 = new DismissHandler(function1, 12);
                composer.updateRememberedValue(autoCleanupHandler3);
            }
            Function0 onDismiss = (Function0) autoCleanupHandler3;
            composer.endReplaceGroup();
            LifecycleState.PollCard(publishedState, snackbarState2, onDismiss, backHandler, null, null,
                    ComposableLambdas.composableLambda(-1829073315, new PodcastPageLambda(episodeLoadingState, snackbarState, function1, autoCleanupHandler, 12), composer),
                    ComposableLambdas.composableLambda(460403102, new CaptureLambda((Object) episodeLoadingState, (Object) function1, (Object) autoCleanupHandler2, 23), composer),
                    null, null, 0, 0, 0L,
                    ComposableLambdas.composableLambda(546700922, new StateLambda(episodeLoadingState, function1, scrollState, snackbarState, autoCleanupHandler2, 5), composer),
                    composer, 14155776, 3072, 7984);
        }
        // The scope gets a lambda that holds the original arguments and the untouched flags i, so
        // a later recomposition can call this function again with the same inputs.
        SubscriptionHandle endRestartGroup = composer.getRecomposeScope();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new CaptureLambda(episodeLoadingState, function1, contentModifier, i, 24);
        }
    }
    /**
     * Renders a full-width card for one setup option. Its action label depends on the option's
     * level: level 0 uses the hosted-show string, level 1 the unhosted one, and any other level
     * throws the error from PathFactory.invalidStateError. A disabled option carries a text icon
     * with the disabled reason; an enabled one gets NoIcon.INSTANCE.
     */
    public static final void showPodcastSetupOptionCard(ConfigKey4 setupOption, Function1 startPodcastSetupHandler, Modifier noModifier, Composer composer, int i) {
        Modifier materializeModifier;
        composer.startRestartGroup(-1987985686);
        // 384 marks the modifier slot as unchanged. The body uses Modifier.Companion instead of
        // the argument.
        int i4 = i | (composer.changedInstance(setupOption) ? 4 : 2) | (composer.changed(startPodcastSetupHandler) ? 32 : 16) | 384;
        if ((i4 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On the skip path the caller's modifier is kept so the restart lambda receives it;
            // the composing path uses Modifier.Companion instead.
            materializeModifier = noModifier;
        } else {
            materializeModifier = Modifier.Companion;
            Modifier semantics = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(materializeModifier, 1.0f);
            composer.startReplaceableGroup(1849434622);
            // The semantics function is a constant, so it is stored once and never rebuilt.
            Object show = composer.rememberedValue();
            if (show == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                show = ScreenActionHandler.ACTION_10;
                composer.updateRememberedValue(show);
            }
            Function1 semantics2 = (Function1) show;
            composer.endReplaceGroup();
            Modifier materializeModifier2 = SemanticsModifiers.appendSemantics(semantics, true, semantics2);
            DisplayState2 borderedStyle = new DisplayState2(StyleConstants.DefaultSpec, 4, null, null, 24);
            composer.startReplaceableGroup(806218776);
            IconSpec disabledIcon = !setupOption.enabled ? new IconFromText(ComposeUtils.getStringResource(R.string.podcast_setup_option_disabled_button_reason, composer)) : NoIcon.INSTANCE;
            composer.endReplaceGroup();
            int labelResStringId = BitUtils.levelOf(setupOption.level);
            String actionLabel;
            if (labelResStringId != 0) {
                if (labelResStringId != 1) {
                    throw PathFactory.invalidStateError(806226107, composer, false);
                }
                composer.startReplaceableGroup(-776474754);
                actionLabel = ComposeUtils.getFormattedString(R.string.podcast_setup_option_card_action_label, new Object[]{ComposeUtils.getStringResource(R.string.add_unhosted_show, composer)}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-776727590);
                actionLabel = ComposeUtils.getFormattedString(R.string.podcast_setup_option_card_action_label, new Object[]{ComposeUtils.getStringResource(R.string.start_new_hosted_show, composer)}, composer);
                composer.endReplaceGroup();
            }
            composer.startReplaceableGroup(-1633490746);
            // The click action is rebuilt when the handler bits equal 32 or the option bits equal
            // 4, meaning either one changed. It wraps both values in an ActionRunner6 whose first
            // argument is 6.
            int i3 = ((i4 & 0x70) == 32 ? 1 : 0) | ((i4 & 14) == 4 ? 1 : 0);
            Object show2 = composer.rememberedValue();
            if (i3 != 0 || show2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                show2 = new ActionRunner6(6, startPodcastSetupHandler, setupOption);
                composer.updateRememberedValue(show2);
            }
            ComposeHelper.ResizableLayoutRow(materializeModifier2, borderedStyle, disabledIcon, null, null, BitUtils.rememberDialogState(composer, false, actionLabel, (Function0) show2), null,
                    ComposableLambdas.composableLambda(-1281496800, new SetupLambda(setupOption, 0), composer), null, null,
                    ComposableLambdas.composableLambda(1207825442, new SetupLambda(setupOption, 1), composer), null, null,
                    ComposableLambdas.composableLambda(-917270555, new SetupLambda(setupOption, 2), composer), composer, 100663360, 24624, 14040);
        }
        SubscriptionHandle endRestartGroup = composer.getRecomposeScope();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new PageLambda(setupOption, startPodcastSetupHandler, materializeModifier, i, 15);
        }
    }
    /**
     * Two arguments have defaults controlled by i2: bit 16 for endIcon and bit 32 for
     * displayState. For each argument whose bits the caller's flags i leave open, the composer's
     * change check is added, and a defaulted argument is always marked unchanged. The skip test,
     * 0x92493 masked equal to 599186, holds only when bit 0 is clear and all seven arguments
     * report unchanged.
     */
    public static final void showActionButton(String buttonText, AnnotatedString subtitle, Modifier modifier, DialogState dialogState, NoIcon endIcon, DisplayState2 displayState, ComposableLambda menuItem, Composer composer, int i, int i2) {
        DisplayState2 displayState2 = displayState;
        composer.startRestartGroup(926228715);
        int iChanged;
        if ((i & 6) == 0) {
            iChanged = (composer.changedInstance(buttonText) ? 4 : 2) | i;
        } else {
            iChanged = i;
        }
        if ((i & 0x30) == 0) {
            iChanged |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            iChanged |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            iChanged |= composer.changed(dialogState) ? 2048 : 1024;
        }
        NoIcon endIcon2 = endIcon;
        if ((i & 0x6000) == 0) {
            iChanged |= ((i2 & 16) == 0 && composer.changed(endIcon)) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            // displayState is checked with changedInstance or with changed, depending on bit
            // 0x40000 of the caller's flags.
            iChanged |= (i2 & 32) == 0 && ((0x40000 & i) == 0 ? composer.changedInstance(displayState) : composer.changed(displayState)) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            iChanged |= composer.changed(menuItem) ? 1048576 : 524288;
        }
        if ((0x92493 & iChanged) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When recomposing with valid defaults, the earlier defaulted values are not
            // recomputed, but the change bits of defaulted arguments are still cleared. -57345
            // clears mask 0xE000 (endIcon's slot) and -458753 clears 0x70000 (displayState's
            // slot).
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 16) != 0) {
                    iChanged &= -57345;
                }
                if ((i2 & 32) != 0) {
                    iChanged &= -458753;
                }
            } else {
                // On this path endIcon becomes NoIcon.INSTANCE and displayState a new
                // DisplayState2 built from fixed values, and those slots' change bits are cleared.
                if ((i2 & 16) != 0) {
                    endIcon2 = NoIcon.INSTANCE;
                    iChanged &= -57345;
                }
                if ((i2 & 32) != 0) {
                    displayState2 = new DisplayState2(null, 2, null, null, 26);
                    iChanged &= -458753;
                }
            }
            composer.endDefaults();
            Modifier modifier3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceableGroup(1047586376);
            ComposableLambda subtitleContent;
            // A null subtitle passes no subtitle slot at all, rather than an empty one.
            if (subtitle == null) {
                subtitleContent = null;
            } else {
                subtitleContent = ComposableLambdas.composableLambda(-572068206, new ContentLambdaSubtitle(subtitle, 2), composer);
            }
            composer.endReplaceGroup();
            ComposeHelper.ResizableLayoutRow(modifier3, displayState2, endIcon2, null, null, dialogState, null, null, null, subtitleContent,
                    ComposableLambdas.composableLambda(1086995491, new ContentLambda(menuItem, 23), composer), null, null,
                    ComposableLambdas.composableLambda(-616921178, new ComposeTextLambda(buttonText, 21), composer), composer,
                    (iChanged >> 12 & 112) | 64 | (iChanged >> 6 & 896) | (iChanged << 6 & 458752), 24624, 13272);
        }
        // The restart lambda gets endIcon2 and displayState2, the values after defaulting,
        // together with the original i and i2.
        SubscriptionHandle endRestartGroup = composer.getRecomposeScope();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComposeContent(buttonText, subtitle, modifier, dialogState, endIcon2, displayState2, menuItem, i, i2);
        }
    }
    /**
     * Emits one layout node with a remembered Placeholder measure policy and the given modifier,
     * then runs content through EffectHandlerFactory.applyEffect. The key hash is written only
     * when inserting or when the remembered value differs.
     */
    public static final void showContentContainer(int i, ComposableLambda content, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-1854833411);
        int dirty = i | (composer.changedInstance(modifier) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object lambdaValue = composer.rememberedValue();
            if (lambdaValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                lambdaValue = Placeholder.INSTANCE;
                composer.updateRememberedValue(lambdaValue);
            }
            LayoutState layoutState = (LayoutState) lambdaValue;
            // The 64-bit compound key hash is folded to an int by XORing its high and low halves;
            // for example, 0x00000001_00000002 gives 1 ^ 2 = 3.
            long b = composer.getCompoundKeyHash();
            int b2 = (int) (b ^ (b >>> 32));
            CompositionLocalMap densityProvider = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = DrawingUtils.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // startNode is followed by createNode on first insertion or by useNode afterwards, so
            // recompositions reuse the existing node.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(layoutState, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(densityProvider, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeCallback = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(b2))) {
                ComposeBridge.applyKeyHash(b2, composer, b2, composeCallback);
            }
            TypeChecks.setIfChanged(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            EffectHandlerFactory.applyEffect(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        SubscriptionHandle endRestartGroup = composer.getRecomposeScope();
        if (endRestartGroup != null) {
            // The ContentHolder built with 15 keeps modifier and content so the scope can rerun
            // this function.
            ContentHolder holder = new ContentHolder(15);
            holder.modifier = modifier;
            holder.content = content;
            endRestartGroup.listener = holder;
        }
    }
    /**
     * Formats the support label with the link text inserted and marks that link text as a link.
     * The link carries the article address, the tag "support_article" and the primary link color.
     * It renders the result inside a top-start box.
     */
    public static final void showSupportArticleLink(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-1536625769);
        if (((i | (composer.changed(modifier) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The link text string is read once and used both as the format argument and as the
            // first LinkSpec argument, so both always carry the same value.
            Object[] formatArguments = new Object[1];
            String linkText = ComposeUtils.getStringResource(R.string.support_article_link, composer);
            formatArguments[0] = linkText;
            String text = ComposeUtils.getFormattedString(R.string.support_article_label, formatArguments, composer);
            ComponentColors colors = AppTheme.colorsOf(composer).primary;
            LinkSpec[] linkSpecs = new LinkSpec[1];
            long linkColor = colors.linkColor;
            linkSpecs[0] = new LinkSpec(linkText, "https://support.example/creators/article/reading-approving-reacting-comments/", linkColor, "support_article", 16);
            AnnotatedString snapshotAnnotation = UiHelpers.buildLinkedText(text, linkSpecs);
            MeasurePolicy layoutState = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.TOP_START, false);
            long b = composer.getCompoundKeyHash();
            int b2 = (int) (b ^ (b >>> 32));
            CompositionLocalMap densityProvider = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = DrawingUtils.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(layoutState, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(densityProvider, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeCallback = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(b2))) {
                ComposeBridge.applyKeyHash(b2, composer, b2, composeCallback);
            }
            TypeChecks.setIfChanged(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            ButtonComponent.renderButton(snapshotAnnotation, null, AppTheme.typographyOf(composer).body, AppTheme.colorsOf(composer).primary.linkColor, null, null, 0, false, null, 0, null, null, composer, 0, 0, 4082);
            // Closes the box node opened above; each startNode needs a matching endNode.
            composer.endNode();
        }
        SubscriptionHandle endRestartGroup = composer.getRecomposeScope();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ConfigLambdaSupport(modifier, i, 6);
        }
    }
    /**
     * Draws a full-width box that holds the thumbnail, clipped to medium rounded corners at the
     * thumbnail ratio and cropped. A row aligned bottom-center holds a button wired to function0
     * and, when showPlayButton is set, a play button wired to function02 with an accessibility
     * label. Two nodes are opened, the box and then the row, and both are closed at the end in
     * reverse order.
     */
    public static final void showVideoThumbnailItem(Function0 function0, Function0 function02, Modifier modifier, Uri imageUrl, Uri imageUrl2, boolean showPlayButton, Composer composer, int i) {
        Uri thumbnailUri = imageUrl;
        composer.startRestartGroup(905911522);
        int i5 = i | (composer.changed(function0) ? 4 : 2);
        if ((i & 0x30) == 0) {
            i5 |= composer.changed(function02) ? 32 : 16;
        }
        // 0x6000 is ORed in without asking the composer, so the fifth argument never counts as
        // changed; imageUrl2 is read only on the skip path.
        i5 = i5 | (composer.changedInstance(modifier) ? 256 : 128) | (composer.changedInstance(imageUrl) ? 2048 : 1024) | 0x6000;
        if ((i & 0x30000) == 0) {
            i5 |= composer.changed(showPlayButton) ? 131072 : 65536;
        }
        Uri fallbackImageUri;
        if ((i5 & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            fallbackImageUri = imageUrl2;
        } else {
            Modifier noModifier = Modifier.Companion;
            // Uri.EMPTY is the fallback image; a thumbnail equal to it is treated as absent before
            // the shown Uri is chosen.
            fallbackImageUri = Uri.EMPTY;
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.TOP_START, false);
            long b = composer.getCompoundKeyHash();
            int b2 = (int) (b ^ (b >>> 32));
            CompositionLocalMap densityProvider = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = DrawingUtils.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            TypeChecks.setIfChanged(boxMeasurePolicy, composer, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            TypeChecks.setIfChanged(densityProvider, composer, setDensity);
            Function2 composeCallback = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(b2))) {
                ComposeBridge.applyKeyHash(b2, composer, b2, composeCallback);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            TypeChecks.setIfChanged(materializedModifier, composer, setModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            if (Intrinsics.areEqual(imageUrl, fallbackImageUri)) {
                thumbnailUri = null;
            }
            Uri shownUri = thumbnailUri == null ? fallbackImageUri : thumbnailUri;
            ContentDescription description = new ContentDescription(ComposeUtils.getStringResource(R.string.video_thumbnail_accessibility_label, composer));
            ThemeShapes shapes = AppTheme.shapes;
            ThumbnailShape thumbnailShape = shapes.thumbnail();
            RemoteImage.show(shownUri, description,
                    CommentUiHelpers.clip(app.core.ComposeBridge.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F),
                    shapes.thumbnail().ratio), ShapeFactory.rounded(AppTheme.dimensionsOf(composer).corners.medium)), null, null, thumbnailShape, ContentScales.CROP, null, null, true, composer, 1572864, 6, 2968);
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F);
            Modifier boxModifier = boxScope.align(app.core.ComposeBridge.paddingSymmetric(AppTheme.dimensionsOf(composer).spacing.small, 0.0F, 2, fullWidth), ComponentDispatcher.BOTTOM_CENTER);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ColorProvider3.Start, ComponentDispatcher.BIAS_START, composer, 6);
            long b3 = composer.getCompoundKeyHash();
            int b4 = (int) (b3 ^ (b3 >>> 32));
            CompositionLocalMap densityProvider2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = DrawingUtils.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(rowPolicy, composer, setMeasurePolicy);
            TypeChecks.setIfChanged(densityProvider2, composer, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(b4))) {
                ComposeBridge.applyKeyHash(b4, composer, b4, composeCallback);
            }
            TypeChecks.setIfChanged(materializedModifier2, composer, setModifier);
            composer.startReplaceableGroup(758353875);
            DialogDefaults defaults = DialogDefaults.Default;
            Modifier actionButtonModifier = app.core.ComposeBridge.paddingSymmetric(AppTheme.dimensionsOf(composer).spacing.large, 0.0F, 2, noModifier);
            composer.startReplaceableGroup(5004770);
            // Each button callback is rebuilt only when its own function's bits show a change: 4
            // in the first slot for function0, and 32 in the second slot for function02.
            boolean clickChanged = (i5 & 0xe) == 4;
            Object show2 = composer.rememberedValue();
            if (clickChanged || show2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                show2 = new DelegatingAction(0, function0);
                composer.updateRememberedValue(show2);
            }
            UiHelpers.BottomSheetLayout(EffectHandlerFactory.rememberCallback(composer, false, defaults, (Function0) show2), new PrimaryTab(17), actionButtonModifier, null, ComposeHelpersKt.bodyTextStyle(composer), null, null, SpecConstants.firstSpec, null, SpecConstants.secondSpec, composer, 100663296, 6, 728);
            composer.endReplaceGroup();
            composer.startReplaceableGroup(758374826);
            // The play button and its label are composed only when showPlayButton is true. The
            // replaceable group around them is opened and closed in both cases.
            if (showPlayButton) {
                String actionButtonLabel = ComposeUtils.getStringResource(R.string.play_button_accessibility_label, composer);
                composer.startReplaceableGroup(5004770);
                // The semantics lambda captures only the label text, so only a different label
                // string rebuilds it.
                boolean labelChanged = composer.changedInstance(actionButtonLabel);
                Object show4 = composer.rememberedValue();
                if (labelChanged || show4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    show4 = new ActionFunction(actionButtonLabel, 13);
                    composer.updateRememberedValue(show4);
                }
                Function1 function12 = (Function1) show4;
                composer.endReplaceGroup();
                Modifier actionButtonModifier5 = SemanticsModifiers.appendSemantics(noModifier, true, function12);
                composer.startReplaceableGroup(5004770);
                boolean playChanged = (i5 & 0x70) == 32;
                Object show5 = composer.rememberedValue();
                if (playChanged || show5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    show5 = new DelegatingAction(1, function02);
                    composer.updateRememberedValue(show5);
                }
                ComposableUtils.actionButton(EffectHandlerFactory.rememberCallback(composer, false, defaults, (Function0) show5), new PrimaryTab(17), actionButtonModifier5, null, ComposeHelpersKt.bodyTextStyle(composer), null, null, SpecConstants.thirdSpec, composer, 100663296, 216);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        SubscriptionHandle endRestartGroup = composer.getRecomposeScope();
        if (endRestartGroup != null) {
            // The restart lambda receives fallbackImageUri, which is imageUrl2 on the skip path
            // and Uri.EMPTY otherwise.
            endRestartGroup.listener = new ConditionalLambda(function0, function02, modifier, imageUrl, fallbackImageUri, showPlayButton, i);
        }
    }
    /**
     * Decodes one four-byte UTF-8 sequence into a UTF-16 surrogate pair at cArr[i] and cArr[i +
     * 1]. The range test puts the lead byte in the high bits and the second byte's offset in the
     * low ones; any result other than 0 after shifting by 30 rejects the sequence. Lead F0 with a
     * second byte below 0x90 gives -1, and lead F4 with a second byte of 0x90 or above gives 1.
     */
    public static void decodeFourByteUtf8(byte b1, byte b2, byte b3, byte b4, char[] cArr, int i) throws InvalidProtocolBufferException {
        if (isNotUtf8Continuation(b2) || (((b2 + 112) + (b1 << 28)) >> 30) != 0 || isNotUtf8Continuation(b3) || isNotUtf8Continuation(b4)) {
            throw InvalidProtocolBufferException.c();
        }
        int i2 = ((b1 & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // 55232 is 0xD800 minus 0x40, which subtracts the 0x10000 plane offset from the high ten
        // bits in one step. Example: F0 9F 98 80 gives code point 0x1F600, so the pair is 0xD83D
        // and 0xDE00.
        cArr[i] = (char) ((i2 >>> 10) + 55232);
        cArr[i + 1] = (char) ((i2 & 1023) + 56320);
    }
    /**
     * Decodes a three-byte sequence into one char at cArr[i]. Besides the continuation checks,
     * lead E0 needs a second byte of at least 0xA0, ruling out overlong forms. Lead ED needs one
     * below 0xA0, which keeps the surrogate range 0xD800 to 0xDFFF out. Example: E2 82 AC gives
     * 0x20AC.
     */
    public static void decodeThreeByteUtf8(byte b1, byte b2, byte b3, char[] cArr, int i) throws InvalidProtocolBufferException {
        if (isNotUtf8Continuation(b2) || ((b1 == -32 && b2 < -96) || ((b1 == -19 && b2 >= -96) || isNotUtf8Continuation(b3)))) {
            throw InvalidProtocolBufferException.c();
        }
        cArr[i] = (char) (((b1 & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
    }
    /**
     * Lead bytes below C2 (signed -62), meaning 0x80 through 0xC1, are rejected, which rules out
     * C0 and C1 overlong forms of values under 0x80. Example: C3 A9 gives (3 << 6) | 0x29 = 0xE9.
     */
    public static void decodeTwoByteUtf8(byte b1, byte b2, char[] cArr, int i) throws InvalidProtocolBufferException {
        if (b1 < -62 || isNotUtf8Continuation(b2)) {
            throw InvalidProtocolBufferException.c();
        }
        cArr[i] = (char) (((b1 & 31) << 6) | (b2 & 63));
    }
    /**
     * Shows a fixed error dialog with the default error title, a retry message and an OK button.
     * onDismiss is passed as the dialog's dismiss callback and is also wrapped for the dismiss
     * button's state.
     */
    public static final void showErrorDialog(Function0 onDismiss, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1056954154);
        if ((i & 6) == 0) {
            i2 = (composer.changed(onDismiss) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = ComposeUtils.getStringResource(R.string.default_error_title, composer);
            String subtitle = ComposeUtils.getStringResource(R.string.please_try_again, composer);
            String okLabel = ComposeUtils.getStringResource(R.string.ok, composer);
            String cancelText = ComposeUtils.getStringResource(R.string.dismiss, composer);
            composer.startReplaceableGroup(5004770);
            boolean dismissChanged = (i2 & 14) == 4;
            Object dismissDialogLambda = composer.rememberedValue();
            if (dismissChanged || dismissDialogLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                dismissDialogLambda = new DismissAction(16, onDismiss);
                composer.updateRememberedValue(dismissDialogLambda);
            }
            DialogState dismissLabel = BitUtils.rememberDialogState(composer, false, cancelText, (Function0) dismissDialogLambda);
            // (i2 << 6) & 896 moves onDismiss's change bits from bits 1 to 3 up to bits 7 to 9,
            // the third argument's slot in AlertDialogContent's flags.
            AppHelpers3Rest.AlertDialogContent(title, new DialogButton(okLabel, dismissLabel), onDismiss, null, null, false, subtitle, null, null, composer, 0xc00040 | ((i2 << 6) & 896), 312);
        }
        SubscriptionHandle endRestartGroup = composer.getRecomposeScope();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ErrorDialogLambda(onDismiss, i, 4);
        }
    }
    /**
     * The skip check gives the composer BitUtils.levelOf(i) rather than i, so only a change of
     * level counts as a change. 0x30 marks the modifier slot as unchanged, and the body ignores
     * the passed modifier in favor of Modifier.Companion.
     */
    public static final void showShowTypeHeader(int i, Modifier noModifier, Composer composer, int i2) {
        composer.startRestartGroup(-1986330735);
        if (((((i2 & 6) == 0 ? (composer.changedInt(BitUtils.levelOf(i)) ? 4 : 2) | i2 : i2) | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            noModifier = Modifier.Companion;
            FrameHelpers.showFrame(ComposableLambdas.composableLambda(1904315239, new IconLambda(i, noModifier), composer), composer, 6);
        }
        SubscriptionHandle endRestartGroup = composer.getRecomposeScope();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComposableRecomposeLambda2(i, i2, 3, noModifier);
        }
    }
    /**
     * Shows the option's title at full width, using the title typography and the primary text
     * color. Level 0 reads the hosted-show string and level 1 the unhosted one, each with its own
     * key passed to stringFromKey; any other level throws.
     */
    public static final void showShowTypeTitle(ConfigKey4 setupOption, Modifier noModifier, Composer composer, int i) {
        int i3;
        int i4;
        Modifier buttonModifier;
        composer.startRestartGroup(-1922481540);
        if (((((i & 6) == 0 ? i | (composer.changedInstance(setupOption) ? 4 : 2) : i) | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            buttonModifier = noModifier;
        } else {
            buttonModifier = Modifier.Companion;
            int labelResStringId = BitUtils.levelOf(setupOption.level);
            if (labelResStringId != 0) {
                if (labelResStringId != 1) {
                    throw PathFactory.invalidStateError(-668817702, composer, false);
                }
                i4 = -668811477;
                i3 = R.string.add_unhosted_show;
            } else {
                i4 = -668815281;
                i3 = R.string.start_new_hosted_show;
            }
            String labelText = BitUtils.stringFromKey(composer, i4, i3, composer, false);
            TextStyle iconRes = AppTheme.typographyOf(composer).title;
            ComponentColors colorProvider = AppTheme.colorsOf(composer).primary;
            Modifier iconDrawScope = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(buttonModifier, 1.0f);
            IndexKey3 theme = new IndexKey3(5);
            ButtonComponent.renderLabel(labelText, iconDrawScope, iconRes, colorProvider.textColor, theme, 0, true, null, 0, null, composer, 12582912, 0, 1888);
        }
        SubscriptionHandle endRestartGroup = composer.getRecomposeScope();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ConfigLambda(i, 6, setupOption, buttonModifier);
        }
    }
    /**
     * Posts a NotificationData only when isVisible is true; otherwise nothing is posted. The
     * notification carries the action's owner, its label resolved from resources, its flag, and a
     * ListenerConfig wrapping the scope and the function. function must be a SuspendLambda, or the
     * cast throws even when nothing would be posted.
     */
    public static final void postNotification(ListenerHolder listener, CoroutineScope coroutineScope, Context context, SelectionMenuAction action, boolean isVisible, Function1 function) {
        ConfigBuilder builder = new ConfigBuilder(0);
        builder.scope = coroutineScope;
        builder.content = (SuspendLambda) function;
        Resources resources = context.getResources();
        ListenerConfig options = new ListenerConfig(12);
        options.options = builder;
        options.listener = null;
        if (isVisible) {
            Object owner = action.owner;
            String label = resources.getString(action.labelRes);
            NotificationData notification = new NotificationData(owner, label, action.flag, options);
            listener.listeners.post(notification);
        }
    }
    /**
     * Wraps the handler in a BackPressCallback and registers it on dispatchable under the given
     * token.
     */
    public static void registerListener(Dispatchable dispatchable, ListenerToken listenerToken, Function1 handler) {
        dispatchable.register(listenerToken, new BackPressCallback(handler));
    }
    /**
     * getClass makes a null provider throw NullPointerException up front. A provider that already
     * is a ScrollTarget is returned as it is, and any other is wrapped in a ProviderWrapper.
     */
    public static ScrollTarget toScrollTarget(Provider provider) {
        provider.getClass();
        return provider instanceof ScrollTarget ? (ScrollTarget) provider : new ProviderWrapper(provider);
    }
    /**
     * Unwraps type and requires the result to be a KotlinType; anything else throws
     * IllegalStateException naming the type.
     */
    public static final KotlinType getSimpleType(ItemType type) {
        KotlinType it;
        KotlinTypeBase unwrapped = type.unwrap();
        if (unwrapped instanceof KotlinType) {
            it = (KotlinType) unwrapped;
        } else {
            it = null;
        }
        if (it == null) {
            throw new IllegalStateException(("This is should be simple type: " + type).toString());
        }
        return (it);
    }
    /**
     * Looks up the binding stored under the saved-state tag, reading the entries map while holding
     * the registry's pool lock. A null registry, no binding, or a binding already attached leaves
     * everything unchanged. Otherwise the binding is marked attached, observes the lifecycle and
     * registers its owner's saved state with registryOwner before state is restored.
     */
    public static final void attachSavedStateLifecycle(Serializer extras, SavedStateRegistryOwner registryOwner, LifecycleScope lifecycle) {
        LifecycleBinding attached;
        ResourceRegistry registryHolder = extras.registry;
        boolean z = false;

        if (registryHolder != null) {
            synchronized (registryHolder.pool) {
                attached = (LifecycleBinding) registryHolder.entries.get("androidx.lifecycle.savedstate.vm.tag");
            }
        } else {
            attached = null;
        }

        if (attached != null) {
            boolean restored = attached.attached;
            LifecycleLevel currentLevel;

            if (!restored) {
                if (restored) {
                    throw new IllegalStateException("Already attached to lifecycleOwner");
                } else {
                    attached.attached = true;
                    lifecycle.addObserver(attached);
                    SavedStateRegistryImpl registry = attached.registry;
                    registryOwner.addObserver(attached.owner, registry.savedState);
                    currentLevel = ((LifecycleRegistry) lifecycle).currentState;
                    // Restore runs at once when the lifecycle is still INITIALIZED or already at
                    // least STARTED. In any state between those, an observer is added to run the
                    // restore later. The cast requires lifecycle to be a LifecycleRegistry.
                    if (currentLevel != LifecycleLevel.INITIALIZED && !currentLevel.isAtLeast(LifecycleLevel.STARTED)) {
                        z = true;
                    }
                    if (!z) {
                        registryOwner.performRestore();
                    } else {
                        lifecycle.addObserver(new RestoreAction(2, lifecycle, registryOwner));
                    }
                }
            }
        }
    }
    /**
     * Black in a dark theme and white otherwise, with the same group nesting as
     * getWrappedTextColor.
     */
    public static long getWrappedSecondaryColor(Composer composer) {
        composer.startReplaceableGroup(1011773725);

        long secondaryColor;
        if (CommentUiHelpers.isDarkTheme((Context) composer.consume(AndroidCompositionLocals_androidKt.b))) {
            composer.startReplaceableGroup(1651943819);
            secondaryColor = getWrappedBlackColor(composer);
        } else {
            composer.startReplaceableGroup(1651944459);
            secondaryColor = getWrappedWhiteColor(composer);
        }
        composer.endReplaceGroup();

        composer.endReplaceGroup();
        return secondaryColor;
    }
    /**
     * White in a dark theme and black otherwise, with the same group nesting as
     * getWrappedTextColor.
     */
    public static long getWrappedTertiaryColor(Composer composer) {
        composer.startReplaceableGroup(2032318760);

        long primaryColor;
        if (CommentUiHelpers.isDarkTheme((Context) composer.consume(AndroidCompositionLocals_androidKt.b))) {
            composer.startReplaceableGroup(-1151788074);
            primaryColor = getWrappedWhiteColor(composer);
        } else {
            composer.startReplaceableGroup(-1151787434);
            primaryColor = getWrappedBlackColor(composer);
        }
        composer.endReplaceGroup();

        composer.endReplaceGroup();
        return primaryColor;
    }
    /**
     * With a parent, asks the parent for this node's bounds, passing true. A root has no parent,
     * so its bounds are its own size from the origin. The width is the high 32 bits of the packed
     * size and the height the low 32; for example, 0x0000012C_000000C8 gives 300 by 200.
     */
    public static final Rect2 getLayoutBounds(LayoutCoordinates layoutCoordinates) {
        LayoutCoordinates parent = layoutCoordinates.getParent();
        if (parent != null) {
            return parent.boundsIn(layoutCoordinates, true);
        }
        return new Rect2(0.0f, 0.0f, (int) (layoutCoordinates.getSize() >> 32), (int) (layoutCoordinates.getSize() & 4294967295L));
    }
    /**
     * Finds this node's bounds in the root's coordinates and clamps each edge into the root's
     * width and height. It returns Rect2.ZERO when the clamped box has no width or no height. The
     * four clamped corners are mapped through localPosition, and the result is the axis-aligned
     * box around them, so mappings that rotate or flip still yield min at most max. Example: a
     * left edge of -5 clamps to 0, and a right edge of 1200 in a root 1080 wide clamps to 1080.
     */
    public static final Rect2 getTransformedBounds(LayoutCoordinates layoutCoordinates) {
        LayoutCoordinates rootNode = findRootNode(layoutCoordinates);
        float width = (int) (rootNode.getSize() >> 32);
        float height = (int) (rootNode.getSize() & 4294967295L);
        Rect2 bounds = rootNode.boundsIn(layoutCoordinates, true);
        float left = bounds.left < 0.0f ? 0.0f : bounds.left;
        if (left > width) {
            left = width;
        }
        float top = bounds.top < 0.0f ? 0.0f : bounds.top;
        if (top > height) {
            top = height;
        }
        float right = bounds.right < 0.0f ? 0.0f : bounds.right;
        if (right > width) {
            right = width;
        }
        float bottom = bounds.bottom < 0.0f ? 0.0f : bounds.bottom;
        if (bottom > height) {
            bottom = height;
        }
        if (left == right || top == bottom) {
            return Rect2.ZERO;
        }
        // Each corner is packed into a long with the raw bits of the x float high and of the y
        // float low; the results below are unpacked the same way.
        long topLeft = rootNode.localPosition(((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L));
        long topRight = rootNode.localPosition(((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(top) & 4294967295L));
        long bottomRight = rootNode.localPosition(((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L));
        long bottomLeft = rootNode.localPosition(((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L));

        // Calculate the minimum and maximum X and Y values
        float minX = Math.min(Float.intBitsToFloat((int) (topLeft >> 32)), Math.min(Float.intBitsToFloat((int) (topRight >> 32)), Math.min(Float.intBitsToFloat((int) (bottomLeft >> 32)), Float.intBitsToFloat((int) (bottomRight >> 32)))));
        float maxX = Math.max(Float.intBitsToFloat((int) (topLeft >> 32)), Math.max(Float.intBitsToFloat((int) (topRight >> 32)), Math.max(Float.intBitsToFloat((int) (bottomLeft >> 32)), Float.intBitsToFloat((int) (bottomRight >> 32)))));
        float minY = Math.min(Float.intBitsToFloat((int) (topLeft & 4294967295L)), Math.min(Float.intBitsToFloat((int) (topRight & 4294967295L)), Math.min(Float.intBitsToFloat((int) (bottomLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)))));
        float maxY = Math.max(Float.intBitsToFloat((int) (topLeft & 4294967295L)), Math.max(Float.intBitsToFloat((int) (topRight & 4294967295L)), Math.max(Float.intBitsToFloat((int) (bottomLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)))));

        return new Rect2(minX, minY, maxX, maxY);
    }
    /**
     * Sums the lengths as a long, so a total above Integer.MAX_VALUE is caught by checkArgument
     * instead of wrapping to a wrong int. Arrays are copied in argument order: {1, 2}, {}, {3}
     * gives {1, 2, 3}, and no arguments give an empty array. A null array among them throws
     * NullPointerException.
     */
    public static long[] concatLongArrays(long[]... arrays) {
        long length = 0;
        for (long[] array : arrays) {
            length += array.length;
        }
        int totalLength = (int) length;
        ArgumentChecks.checkArgument(length == totalLength, "the total number of elements (%s) in the arrays must fit in an int", length);
        long[] result = new long[totalLength];
        int offset = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }
    /**
     * Walks getParent until it returns null and keeps the last node reached; a node without a
     * parent is its own root. If that node is a PageEvent, the method follows its next links and
     * returns the last one. Otherwise it returns the topmost node itself.
     */
    public static final LayoutCoordinates findRootNode(LayoutCoordinates layoutCoords) {
        LayoutCoordinates rootCoordinates;
        LayoutCoordinates parent2 = layoutCoords.getParent();
        while (true) {
            rootCoordinates = layoutCoords;
            layoutCoords = parent2;
            if (layoutCoords == null) {
                break;
            }
            parent2 = layoutCoords.getParent();
        }

        PageEvent rootSingleCoordinates = rootCoordinates instanceof PageEvent ? (PageEvent) rootCoordinates : null;
        if (rootSingleCoordinates == null) {
            return rootCoordinates;
        } else {
            PageEvent parentSingleCoordinates;
            PageEvent next3 = rootSingleCoordinates.next;
            while (true) {
                parentSingleCoordinates = rootSingleCoordinates;
                rootSingleCoordinates = next3;
                if (rootSingleCoordinates == null) {
                    return parentSingleCoordinates;
                }
                next3 = rootSingleCoordinates.next;
            }
        }
    }
    /**
     * Requires the type pattern to match at the start of input and lowercases groups 1 and 2 with
     * Locale.US, so case folding does not vary with the device locale. Parameters are then matched
     * back to back from the end of the type match. Any text that fails the parameter pattern
     * throws with the remaining text in the message. The result keeps the original input string
     * alongside the parsed parts.
     */
    public static MediaType parseMediaType(String input) {
        Matcher typeMatcher = MediaType.TYPE_PATTERN.matcher(input);
        if (!typeMatcher.lookingAt()) {
            throw new IllegalArgumentException(MiscHelpers.joinWithChar('"', "No subtype found for: \"", input).toString());
        }

        String type = typeMatcher.group(1).toLowerCase(Locale.US);
        String subtype = typeMatcher.group(2).toLowerCase(Locale.US);
        ArrayList parametersAndValues = new ArrayList<>();

        Matcher parameterMatcher = MediaType.PARAMETER_PATTERN.matcher(input);

        int s = typeMatcher.end();
        while (s < input.length()) {
            parameterMatcher.region(s, input.length());
            if (!parameterMatcher.lookingAt()) {
                throw new IllegalArgumentException(("Parameter is not formatted correctly: \"" + input.substring(s) + "\" for: \"" + input + '\"').toString());
            }

            String name = parameterMatcher.group(1);
            // A match with no name group still moves s past the matched text, but adds no
            // parameter.
            if (name == null) {
                s = parameterMatcher.end();
            } else {
                String token = parameterMatcher.group(2);
                String value = null;
                if (token == null) {
                    String group = parameterMatcher.group(3);
                    value = group;
                } else {
                    String token2 = token;
                    // A group 2 token wrapped in single quotes and longer than two chars loses its
                    // quotes, so 'utf-8' becomes utf-8, while '' is kept as it is. When group 2 is
                    // absent, the value is group 3 as matched, which may be null.
                    if (StringExtensions.startsWith(token, "'", false) && token.endsWith("'") && token.length() > 2) {
                        token2 = token.substring(1, token.length() - 1);
                    }
                    value = token2;
                }
                // Names and values are stored alternately, with names at even indexes and values
                // at odd ones. A repeated name adds a second pair; nothing is merged.
                parametersAndValues.add(name);
                parametersAndValues.add(value);
                s = parameterMatcher.end();
            }
        }

        return new MediaType(input, type, subtype, (String[]) parametersAndValues.toArray(new String[0]));
    }
}
