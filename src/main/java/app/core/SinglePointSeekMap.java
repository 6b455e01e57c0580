package app.core;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class SinglePointSeekMap implements SeekMap {

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final long getDurationUs() {
    return C.TIME_UNSET;
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    // Any time maps to byte 0, so both seek points are the same point.
    SeekPoint seekPoint = new SeekPoint(timeUs, 0L);
    return new SeekPoints(seekPoint, seekPoint);
  }
}
