/*
 * Static helpers with no shared state: folding a long into an int hash, testing whether a byte may
 * start a UTF-8 sequence, writing a long as eight big-endian bytes, merging two collections into
 * an insertion-ordered set, and appending an elliptical arc to a path as cubic Bezier curves. Only
 * the arc routine writes to a caller-owned object, through target.path, and it calls itself once
 * with enlarged radii when the given radii cannot span the two end points.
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

public abstract class MediaTypeParser {

    public static int hashLong(long value) {
        // XORs the high 32 bits into the low 32 before the cast truncates, so both halves affect
        // the result; for example 1L << 32 hashes to 1.
        return (int) (value ^ (value >>> 32));
    }

    // Continuation bytes of UTF-8 lie in -128..-65 as signed bytes.
    public static boolean isNotUtf8Continuation(byte b) {
        return b > -65;
    }

    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        // Fills from the last index backwards, taking the low byte each pass, so the result is
        // big-endian: 0x0102L gives six zero bytes, then 1, then 2.
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) ((int) (value & 255));
            value >>= 8;
        }

        return bytes;
    }

    public static final Collection unionCollections(Collection a, Collection b) {
        // A null a is returned as null when b is empty; b itself must not be null.
        if (b.isEmpty()) {
            return a;
        } else if (a == null) {
            return b;
        } else {
            // A LinkedHashSet a is changed in place and returned, so the caller's own set grows;
            // any other collection is copied into a new LinkedHashSet, which drops duplicates and
            // keeps first-seen order.
            if (a instanceof LinkedHashSet) {
                ((LinkedHashSet) a).addAll(b);
                return a;
            } else {
                Collection newCollection = new LinkedHashSet(a);
                newCollection.addAll(b);
                return newCollection;
            }
        }
    }

    // Approximates an elliptical arc with cubic Bezier segments.
    public static final void addArcAsCubics(PathHolder target, double currentX, double currentY, double endX, double endY, double rx, double ry, double xAxisRotationDeg, boolean largeArcFlag, boolean sweepFlag) {
        double rotRad = (xAxisRotationDeg / 180.0) * Math.PI;
        double cosPhi = Math.cos(rotRad);
        double sinPhi = Math.sin(rotRad);
        // Rotating by minus the axis angle and dividing by the radii maps the ellipse onto a unit
        // circle, so the centre can be found with circle geometry.
        double x1p = (currentX * cosPhi + currentY * sinPhi) / rx;
        double y1p = (-currentX * sinPhi + currentY * cosPhi) / ry;
        double x2p = (endX * cosPhi + endY * sinPhi) / rx;
        double y2p = (-endX * sinPhi + endY * cosPhi) / ry;
        double dxp = x1p - x2p;
        double dyp = y1p - y2p;
        double xp2 = (x1p + x2p) / 2.0;
        double yp2 = (y1p + y2p) / 2.0;
        double lenSq = dxp * dxp + dyp * dyp;

        // Equal end points give no arc, and lenSq would also be divided by next.
        if (lenSq == 0) {
            return;
        }

        // The square root of factor, times the chord, is the distance from the chord midpoint to
        // the unit-circle centre; a negative value means the chord is longer than the diameter 2.
        double factor = (1.0 / lenSq) - 0.25;
        if (factor < 0) {
            // For example, lenSq 16 (chord 4) gives a scale of about 2.00001, so the retry's radii
            // just reach and factor turns slightly positive.
            double scale = (float) (Math.sqrt(lenSq) / 1.99999);
            addArcAsCubics(target, currentX, currentY, endX, endY, rx * scale, ry * scale, xAxisRotationDeg, largeArcFlag, sweepFlag);
            return;
        }

        double factorSqrt = Math.sqrt(factor);
        double sx = factorSqrt * dxp;
        double sy = factorSqrt * dyp;
        double cxp = 0;
        double cyp = 0;

        // Of the two centres on either side of the chord, the flags pick the one whose arc has the
        // requested size and direction.
        if (largeArcFlag == sweepFlag) {
            cxp = xp2 - sy;
            cyp = yp2 + sx;
        } else {
            cxp = xp2 + sy;
            cyp = yp2 - sx;
        }

        double a1 = Math.atan2(y1p - cyp, x1p - cxp);
        double a2 = Math.atan2(y2p - cyp, x2p - cxp);
        double sweep = a2 - a1;

        // Adds or removes a full turn so the sign of sweep matches sweepFlag; for example, -π/2
        // with sweepFlag true becomes 3π/2.
        if (sweepFlag != sweep >= 0.0) {
            if (sweep > 0.0) {
                sweep -= (2 * Math.PI);
            } else {
                sweep += (2 * Math.PI);
            }
        }

        // Undoes the normalisation: scales the centre by the radii, then rotates it back by the
        // axis angle.
        double cx = (cxp * rx);
        double cy = (cyp * ry);
        double cxx = cx * Math.cos(rotRad) - cy * Math.sin(rotRad);
        double cyy = cy * Math.cos(rotRad) + cx * Math.sin(rotRad);
        double radius = rx;
        // One section per eighth of a turn, so a sweep of π gives 4 segments.
        int sections = (int) Math.ceil(Math.abs(sweep * 4 / Math.PI));

        double cosFi = Math.cos(rotRad);
        double sinFi = Math.sin(rotRad);
        double cosPhi2 = Math.cos(a1);
        double sinPhi2 = Math.sin(a1);
        // The derivative of the ellipse point at angle a1, which is the tangent that sets the
        // first control point.
        double ldx = (-radius * cosFi) * sinPhi2 + (-ry * sinFi) * cosPhi2;
        double ldy = ((-radius * sinFi) * sinPhi2) + (ry * cosFi) * cosPhi2;
        double deltaTheta = sweep / sections;

        for (int i = 0; i < sections; i++) {
            double theta2 = a1 + deltaTheta;
            double sinTheta2 = Math.sin(theta2);
            double cosTheta2 = Math.cos(theta2);
            double x3 = cxx + (radius * cosFi) * cosTheta2 - ry * sinFi * sinTheta2;
            double y3 = cyy + radius * sinFi * cosTheta2 + ry * cosFi * sinTheta2;
            double ldx2 = (-radius * cosFi) * sinTheta2 + (-ry * sinFi) * cosTheta2;
            double ldy2 = (-radius * sinFi) * sinTheta2 + (ry * cosFi) * cosTheta2;
            double deltaTheta2 = theta2 - a1;
            double t = Math.tan(deltaTheta2 / 2.0);
            // Handle length per unit of tangent for a Bezier that approximates this slice of arc.
            double hd = (Math.sqrt(4.0 + 3.0 * t * t) - 1.0) * Math.sin(deltaTheta2) / 3;

            target.path.cubicTo((float) (currentX + hd * ldx), (float) (currentY + hd * ldy), (float) (x3 - hd * ldx2), (float) (y3 - hd * ldy2), (float) x3, (float) y3);
            // The end point, its tangent and its angle become the next segment's start.
            currentX = x3;
            currentY = y3;
            ldx = ldx2;
            ldy = ldy2;
            a1 = theta2;
        }
    }

}
