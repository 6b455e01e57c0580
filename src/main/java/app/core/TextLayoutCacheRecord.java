/*
 * State record that caches one text layout together with the inputs it was computed from. assign
 * copies every field from another record, createInstance makes a blank one, and toString lists all
 * fields. Each new record starts with NaN density and font scale and a fixed packed constraints
 * value.
 */
package app.core;

import androidx.compose.ui.text.TextStyle;

import java.util.List;

public final class TextLayoutCacheRecord extends Prototype {
   public StyledText visualText;
   public List annotations;
   public TextRange composition;
   public TextStyle textStyle;
   public boolean singleLine;
   public boolean softWrap;
   public float densityValue;
   public float fontScale;
   public TextDirection layoutDirection;
   public Marker3 fontFamilyResolver;
   public long constraints;
   public TextLayoutResult layoutResult;

   public TextLayoutCacheRecord() {
      // The record is tagged with the id of the current ClockSource.
      super(ClockSource.current().id());
      // NaN compares unequal to every float, even another NaN, so no == test against a real
      // density or font scale can match a fresh record.
      this.densityValue = Float.NaN;
      this.fontScale = Float.NaN;
      this.constraints = ColorFactory.create(0, 0, 15);
   }

   @Override
   public final void assign(Prototype other) {
      // The cast requires that other is a TextLayoutCacheRecord, or it throws ClassCastException.
      // Object fields are copied by reference.
      TextLayoutCacheRecord record = (TextLayoutCacheRecord)other;
      this.visualText = record.visualText;
      this.annotations = record.annotations;
      this.composition = record.composition;
      this.textStyle = record.textStyle;
      this.singleLine = record.singleLine;
      this.softWrap = record.softWrap;
      this.densityValue = record.densityValue;
      this.fontScale = record.fontScale;
      this.layoutDirection = record.layoutDirection;
      this.fontFamilyResolver = record.fontFamilyResolver;
      this.constraints = record.constraints;
      this.layoutResult = record.layoutResult;
   }

   @Override
   public final Prototype createInstance() {
      return new TextLayoutCacheRecord();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CacheRecord(visualText=");
      builder.append(this.visualText);
      builder.append(", annotations=");
      builder.append(this.annotations);
      builder.append(", composition=");
      builder.append(this.composition);
      builder.append(", textStyle=");
      builder.append(this.textStyle);
      builder.append(", singleLine=");
      builder.append(this.singleLine);
      builder.append(", softWrap=");
      builder.append(this.softWrap);
      builder.append(", densityValue=");
      builder.append(this.densityValue);
      builder.append(", fontScale=");
      builder.append(this.fontScale);
      builder.append(", layoutDirection=");
      builder.append(this.layoutDirection);
      builder.append(", fontFamilyResolver=");
      builder.append(this.fontFamilyResolver);
      builder.append(", constraints=");
      // Constraints are a packed long, so ColorChannels.describe turns them into text instead of
      // printing the raw number.
      builder.append(ColorChannels.describe(this.constraints));
      builder.append(", layoutResult=");
      builder.append(this.layoutResult);
      builder.append(')');
      return builder.toString();
   }
}
