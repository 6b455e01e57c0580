/*
 * Holds a 16-float 4x4 matrix and provides static helpers that read or rewrite such arrays in
 * place. Element 4*i+j is row i, column j. Points are row vectors (x, y, 0, 1) multiplied from the
 * left, so indices 12 and 13 carry translation and indices 3, 7 and 15 form the projective divisor
 * w. Each static helper does nothing, or returns the point unchanged, when an array has fewer than
 * 16 elements. Instances compare and hash by array contents.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import android.graphics.RectF;
import kotlin.text.StringsKt;

public final class Matrix4x4 {
 public final float[] values;

 /**
  * The caller's array is kept by reference, so later changes to it show in equals, hashCode and
  * toString.
  */
 public Matrix4x4(float[] values) {
   this.values = values;
}

 /**
  * A new array is returned on each call, so callers may modify it freely.
  */
 public static float[] identity() {
   return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
}

 /**
  * The point is packed into a long, with the float bits of x in the high 32 bits and those of y in
  * the low 32 bits, and the result is packed the same way. x' = (m[0]x + m[4]y + m[12]) / w, y' =
  * (m[1]x + m[5]y + m[13]) / w, and w = m[3]x + m[7]y + m[15]. Example: identity with m[12] = 5
  * maps (2, 3) to (7, 3).
  */
 public static final long transformPoint(long point, float[] matrix) {
   if (matrix.length < 16) {
     return point;
  }
   float m00 = matrix[0];
   float m01 = matrix[1];
   float m03 = matrix[3];
   float m10 = matrix[4];
   float m11 = matrix[5];
   float m13 = matrix[7];
   float m30 = matrix[12];
   float m31 = matrix[13];
   float m33 = matrix[15];
   float x = Float.intBitsToFloat((int) (point >> 32));
   float y = Float.intBitsToFloat((int) (point & 4294967295L));
   // Example: if w comes to 0, then 1/0 is infinity, inverseW becomes 0, and the point maps to (0,
   // 0) instead of to infinities or NaN.
   float inverseW = 1 / ((m13 * y) + (m03 * x) + m33);
   // 2139095040 is the exponent mask: a non-finite reciprocal is replaced by 0
   if ((Float.floatToRawIntBits(inverseW) & Integer.MAX_VALUE) >= 2139095040) {
     inverseW = 0.0f;
  }
   float resultY = ((m11 * y) + (m01 * x) + m31) * inverseW;
   return (((long) Float.floatToRawIntBits(((m10 * y) + (m00 * x) + m30) * inverseW)) << 32) | (Float.floatToRawIntBits(resultY) & 4294967295L);
}

 /**
  * Replaces rect with the axis-aligned bounds of its four corners, each projected as in
  * transformPoint; rect is both the input and the output.
  */
 public static final void transformBounds(float[] matrix, RectF rect) {
   if (matrix.length < 16) {
     return;
  }
   float m00 = matrix[0];
   float m01 = matrix[1];
   float m03 = matrix[3];
   float m10 = matrix[4];
   float m11 = matrix[5];
   float m13 = matrix[7];
   float m30 = matrix[12];
   float m31 = matrix[13];
   float m33 = matrix[15];
   float left = rect.left;
   float top = rect.top;
   float right = rect.right;
   float bottom = rect.bottom;
   float leftW = m03 * left;
   float topW = m13 * top;
   // each corner is projected; a non-finite reciprocal of w is replaced by 0
   float w0 = 1.0f / (leftW + topW + m33);
   if ((Float.floatToRawIntBits(w0) & Integer.MAX_VALUE) >= 2139095040) {
     w0 = 0.0f;
  }
   float x0 = ((m10 * top) + (m00 * left) + m30) * w0;
   float y0 = ((m11 * top) + (left * m01) + m31) * w0;
   float bottomW = bottom * m13;
   float w1 = 1.0f / (leftW + bottomW + m33);
   if ((Float.floatToRawIntBits(w1) & Integer.MAX_VALUE) >= 2139095040) {
     w1 = 0.0f;
  }
   float x1 = ((bottom * m10) + (m00 * left) + m30) * w1;
   float y1 = ((bottom * m11) + (left * m01) + m31) * w1;
   float rightW = m03 * right;
   float w2 = 1.0f / (topW + rightW + m33);
   if ((Float.floatToRawIntBits(w2) & Integer.MAX_VALUE) >= 2139095040) {
     w2 = 0.0f;
  }
   float x2 = ((right * m00) + (m10 * top) + m30) * w2;
   float y2 = ((m01 * right) + (m11 * top) + m31) * w2;
   float candidateW3 = 1.0f / (rightW + bottomW + m33);
   float w3 = 0.0f;
   // The test is written the other way round here but has the same effect as for the other
   // corners: w3 stays 0 unless the reciprocal is finite.
   if ((Integer.MAX_VALUE & Float.floatToRawIntBits(candidateW3)) < 2139095040) {
     w3 = candidateW3;
  }
   float x3 = ((m00 * right) + (m10 * bottom) + m30) * w3;
   float y3 = ((m01 * right) + (m11 * bottom) + m31) * w3;
   // Min and max are taken over all four corners because a flip, rotation or perspective can move
   // any corner to any side. Example: with m[0] = -1, left 10 and right 20 become -10 and -20, so
   // the new left is -20.
   rect.left = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
   rect.top = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
   rect.right = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
   rect.bottom = Math.max(y0, Math.max(y1, Math.max(y2, y3)));
}

 public static final void setIdentity(float[] matrix) {
   if (matrix.length < 16) {
     return;
  }
   matrix[0] = 1.0f;
   matrix[1] = 0.0f;
   matrix[2] = 0.0f;
   matrix[3] = 0.0f;
   matrix[4] = 0.0f;
   matrix[5] = 1.0f;
   matrix[6] = 0.0f;
   matrix[7] = 0.0f;
   matrix[8] = 0.0f;
   matrix[9] = 0.0f;
   matrix[10] = 1.0f;
   matrix[11] = 0.0f;
   matrix[12] = 0.0f;
   matrix[13] = 0.0f;
   matrix[14] = 0.0f;
   matrix[15] = 1.0f;
}

 /**
  * Replaces matrix with matrix x other, where entry (i, j) is row i of matrix dotted with column j
  * of other. Every input element is read into a local before the first write, so passing the same
  * array for both arguments gives its square.
  */
 public static final void multiply(float[] matrix, float[] other) {
   if (matrix.length < 16 || other.length < 16) {
     return;
  }
   float a00 = matrix[0];
   float b00 = other[0];
   float a01 = matrix[1];
   float b10 = other[4];
   float a02 = matrix[2];
   float b20 = other[8];
   float a03 = matrix[3];
   float b30 = other[12];
   float r00 = (a00 * b00) + (a01 * b10) + (a02 * b20) + (a03 * b30);
   float b01 = other[1];
   float b11 = other[5];
   float b21 = other[9];
   float b31 = other[13];
   float r01 = (a00 * b01) + (a01 * b11) + (a02 * b21) + (a03 * b31);
   float b02 = other[2];
   float b12 = other[6];
   float b22 = other[10];
   float b32 = other[14];
   float r02 = (a00 * b02) + (a01 * b12) + (a02 * b22) + (a03 * b32);
   float b03 = other[3];
   float b13 = other[7];
   float b23 = other[11];
   float b33 = other[15];
   float r03 = (a00 * b03) + (a01 * b13) + (a02 * b23) + (a03 * b33);
   float a10 = matrix[4];
   float a11 = matrix[5];
   float a12 = matrix[6];
   float a13 = matrix[7];
   float r10 = (a10 * b00) + (a11 * b10) + (a12 * b20) + (a13 * b30);
   float r11 = (a10 * b01) + (a11 * b11) + (a12 * b21) + (a13 * b31);
   float r12 = (a10 * b02) + (a11 * b12) + (a12 * b22) + (a13 * b32);
   float r13 = (a10 * b03) + (a11 * b13) + (a12 * b23) + (a13 * b33);
   float a20 = matrix[8];
   float a21 = matrix[9];
   float a22 = matrix[10];
   float a23 = matrix[11];
   float r20 = (a20 * b00) + (a21 * b10) + (a22 * b20) + (a23 * b30);
   float r21 = (a20 * b01) + (a21 * b11) + (a22 * b21) + (a23 * b31);
   float r22 = (a20 * b02) + (a21 * b12) + (a22 * b22) + (a23 * b32);
   float r23 = (a20 * b03) + (a21 * b13) + (a22 * b23) + (a23 * b33);
   float a30 = matrix[12];
   float a31 = matrix[13];
   float a32 = matrix[14];
   float a33 = matrix[15];
   float r30 = (a30 * b00) + (a31 * b10) + (a32 * b20) + (a33 * b30);
   float r31 = (a30 * b01) + (a31 * b11) + (a32 * b21) + (a33 * b31);
   float r32 = (a30 * b02) + (a31 * b12) + (a32 * b22) + (a33 * b32);
   float r33 = (a30 * b03) + (a31 * b13) + (a32 * b23) + (a33 * b33);
   matrix[0] = r00;
   matrix[1] = r01;
   matrix[2] = r02;
   matrix[3] = r03;
   matrix[4] = r10;
   matrix[5] = r11;
   matrix[6] = r12;
   matrix[7] = r13;
   matrix[8] = r20;
   matrix[9] = r21;
   matrix[10] = r22;
   matrix[11] = r23;
   matrix[12] = r30;
   matrix[13] = r31;
   matrix[14] = r32;
   matrix[15] = r33;
}

 /**
  * Prepends a translation by (x, y, 0): the new row 3 is x times row 0, plus y times row 1, plus
  * row 3, so points are shifted before the existing transform applies. The row 2 terms are
  * multiplied by zero because z is 0. Example: on identity, translate(3, 4) sets m[12] = 3 and
  * m[13] = 4.
  */
 public static final void translate(float[] matrix, float x, float y) {
   if (matrix.length < 16) {
     return;
  }
   float xTerm0 = matrix[0] * x;
   float newM30 = (matrix[4] * y) + xTerm0 + (matrix[8] * 0.0f) + matrix[12];
   float xTerm1 = matrix[1] * x;
   float newM31 = (matrix[5] * y) + xTerm1 + (matrix[9] * 0.0f) + matrix[13];
   float xTerm2 = matrix[2] * x;
   float newM32 = (matrix[6] * y) + xTerm2 + (matrix[10] * 0.0f) + matrix[14];
   float xTerm3 = matrix[3] * x;
   float newM33 = (matrix[7] * y) + xTerm3 + (matrix[11] * 0.0f) + matrix[15];
   matrix[12] = newM30;
   matrix[13] = newM31;
   matrix[14] = newM32;
   matrix[15] = newM33;
}

 public final boolean equals(Object obj) {
   return (obj instanceof Matrix4x4) && Arrays.equals(this.values, ((Matrix4x4) obj).values);
}

 public final int hashCode() {
   return Arrays.hashCode(this.values);
}

 /**
  * Prints four bar-delimited rows of four values; trimIndent removes the shared indentation and
  * the blank first and last lines.
  */
 public final String toString() {
   float[] matrix = this.values;
   return StringsKt.trimIndent("\n            |" + matrix[0] + " " + matrix[1] + " " + matrix[2] + " " + matrix[3] + "|\n            |" + matrix[4] + " " + matrix[5] + " " + matrix[6] + " " + matrix[7] + "|\n            |" + matrix[8] + " " + matrix[9] + " " + matrix[10] + " " + matrix[11] + "|\n            |" + matrix[12] + " " + matrix[13] + " " + matrix[14] + " " + matrix[15] + "|\n        ");
}
}
