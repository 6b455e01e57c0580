/*
 * Shared constants for text and drawing code: reusable points, paths and filters, a 1x1 ALPHA_8
 * bitmap, a typeface, a text key and boxed float values.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface TextDefaults {
   /**
    * Interface fields are implicitly public static final, but the PointF, FloatSize and Path
    * objects stay mutable. A write through any of them is therefore seen by every user.
    */
   PointF centerPoint = new PointF();
   FloatSize shapeHolder = new FloatSize();
   Typeface defaultTypeface = Typeface.DEFAULT;
   ColorFilter emptyFilter = new ColorFilter();
   Path emptyPath = new Path();
   Integer[] emptyIntegers = new Integer[0];
   /**
    * None of these fields is a compile-time constant, so the first access to any of them
    * initializes the whole interface, including the bitmap allocation.
    */
   String dynamicTextKey = createDynamicTextKey();
   PointF offsetPoint = new PointF();
   /**
    * minSize and minValue share this same boxed zero.
    */
   Float zeroValue = 0.0F;
   PointF origin = new PointF();
   Float minSize = zeroValue;
   Bitmap blankBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
   PointF startPoint = new PointF();
   PointF endPoint = new PointF();
   Float fontSizeSmall = 15.0F;
   Float fontSizeMedium = 16.0F;
   Float fontSizeLarge = 17.0F;
   Float unitScale = 1.0F;
   Float minValue = minSize;
   Float scaleTwo = 2.0F;
   Float scaleThree = 3.0F;
   Float scaleFour = 4.0F;
   Float scaleFive = 5.0F;
   Float scaleSix = 6.0F;
   Float scaleSeven = 7.0F;
   Float scaleEight = 8.0F;
   Float scaleNine = 9.0F;
   Float scaleTen = 10.0F;
   Float scaleEleven = 11.0F;
   Float scaleTwelve = 12.0F;
   Float scaleTwelvePointOne = 12.1F;
   Float scaleThirteen = 13.0F;
   Float scaleFourteen = 14.0F;
   // These share the boxed instances of the font sizes above.
   Float fontSizeDefault = fontSizeSmall;
   Float fontSizeBig = fontSizeMedium;
   Float fontSizeHuge = fontSizeLarge;
   Float scaleEighteen = 18.0F;

   static String createDynamicTextKey() {
      return "dynamic_text";
   }
}
