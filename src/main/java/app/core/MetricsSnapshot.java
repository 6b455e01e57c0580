/*
 * Immutable value holder for ten timestamp longs, one TextSelectionColors key and thirty-two count
 * longs, with field-by-field equality and a matching hash. The constructor takes all forty-three
 * values in declaration order and stores them unchanged. equals compares every field in that same
 * order, using exact long comparison and a null-tolerant equals for stateKey. hashCode folds every
 * field into one int with multiplier 31, so every field that equals checks also feeds the hash.
 */
package app.core;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import kotlin.jvm.internal.Intrinsics;

public final class MetricsSnapshot {
    /**
     * Ten long values named as timestamps; they are stored as given, with no unit or range check.
     */
    public final long timestampA;
    public final long timestampB;
    public final long timestampC;
    public final long timestampD;
    public final long timestampE;
    public final long timestampF;
    public final long timestampG;
    public final long timestampH;
    public final long timestampI;
    public final long timestampJ;
    /**
     * The only object field; equality uses its equals, and hashCode calls its hashCode directly,
     * so it must be non-null whenever the snapshot is hashed.
     */
    public final TextSelectionColors stateKey;
    /**
     * Thirty-two long counters, countA to countZ and then countAa to countAf, in the order used by
     * the constructor, equals and hashCode.
     */
    public final long countA;
    public final long countB;
    public final long countC;
    public final long countD;
    public final long countE;
    public final long countF;
    public final long countG;
    public final long countH;
    public final long countI;
    public final long countJ;
    public final long countK;
    public final long countL;
    public final long countM;
    public final long countN;
    public final long countO;
    public final long countP;
    public final long countQ;
    public final long countR;
    public final long countS;
    public final long countT;
    public final long countU;
    public final long countV;
    public final long countW;
    public final long countX;
    public final long countY;
    public final long countZ;
    public final long countAa;
    public final long countAb;
    public final long countAc;
    public final long countAd;
    public final long countAe;
    public final long countAf;

    /**
     * Parameters are positional and all but stateKey are long, so swapping two arguments still
     * compiles; keep call sites in the declared order. No value is checked, and stateKey is kept
     * by reference.
     */
    public MetricsSnapshot(long timestampA,
                           long timestampB,
                           long timestampC,
                           long timestampD,
                           long timestampE,
                           long timestampF,
                           long timestampG,
                           long timestampH,
                           long timestampI,
                           long timestampJ,
                           TextSelectionColors stateKey,
                           long countA,
                           long countB,
                           long countC,
                           long countD,
                           long countE,
                           long countF,
                           long countG,
                           long countH,
                           long countI,
                           long countJ,
                           long countK,
                           long countL,
                           long countM,
                           long countN,
                           long countO,
                           long countP,
                           long countQ,
                           long countR,
                           long countS,
                           long countT,
                           long countU,
                           long countV,
                           long countW,
                           long countX,
                           long countY,
                           long countZ,
                           long countAa,
                           long countAb,
                           long countAc,
                           long countAd,
                           long countAe,
                           long countAf) {
        // Assignments mirror the parameter list one to one; adding a field means updating this,
        // equals and hashCode together.
        this.timestampA = timestampA;
        this.timestampB = timestampB;
        this.timestampC = timestampC;
        this.timestampD = timestampD;
        this.timestampE = timestampE;
        this.timestampF = timestampF;
        this.timestampG = timestampG;
        this.timestampH = timestampH;
        this.timestampI = timestampI;
        this.timestampJ = timestampJ;
        this.stateKey = stateKey;
        this.countA = countA;
        this.countB = countB;
        this.countC = countC;
        this.countD = countD;
        this.countE = countE;
        this.countF = countF;
        this.countG = countG;
        this.countH = countH;
        this.countI = countI;
        this.countJ = countJ;
        this.countK = countK;
        this.countL = countL;
        this.countM = countM;
        this.countN = countN;
        this.countO = countO;
        this.countP = countP;
        this.countQ = countQ;
        this.countR = countR;
        this.countS = countS;
        this.countT = countT;
        this.countU = countU;
        this.countV = countV;
        this.countW = countW;
        this.countX = countX;
        this.countY = countY;
        this.countZ = countZ;
        this.countAa = countAa;
        this.countAb = countAb;
        this.countAc = countAc;
        this.countAd = countAd;
        this.countAe = countAe;
        this.countAf = countAf;
    }

    /**
     * Returns false at the first field that differs, checking timestamps, then stateKey, then
     * counts in declaration order, and returns true only when all forty-three agree.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference is equal without comparing fields.
        if (this == other) {
            return true;
        }
        // Rejects null and any object that is not a MetricsSnapshot; since the class is final, no
        // subclass can reach the field comparisons.
        if (other == null || !(other instanceof MetricsSnapshot)) {
            return false;
        }
        MetricsSnapshot that = (MetricsSnapshot) other;
        // Longs are compared exactly with ==, so values differing by one are unequal.
        if (!(this.timestampA == that.timestampA)) {
            return false;
        }
        if (!(this.timestampB == that.timestampB)) {
            return false;
        }
        if (!(this.timestampC == that.timestampC)) {
            return false;
        }
        if (!(this.timestampD == that.timestampD)) {
            return false;
        }
        if (!(this.timestampE == that.timestampE)) {
            return false;
        }
        if (!(this.timestampF == that.timestampF)) {
            return false;
        }
        if (!(this.timestampG == that.timestampG)) {
            return false;
        }
        if (!(this.timestampH == that.timestampH)) {
            return false;
        }
        if (!(this.timestampI == that.timestampI)) {
            return false;
        }
        if (!(this.timestampJ == that.timestampJ)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this side's
        // value.
        if (!Intrinsics.areEqual(this.stateKey, that.stateKey)) {
            return false;
        }
        // Counts are checked one by one in declaration order, the same order the constructor
        // assigns them.
        if (!(this.countA == that.countA)) {
            return false;
        }
        if (!(this.countB == that.countB)) {
            return false;
        }
        if (!(this.countC == that.countC)) {
            return false;
        }
        if (!(this.countD == that.countD)) {
            return false;
        }
        if (!(this.countE == that.countE)) {
            return false;
        }
        if (!(this.countF == that.countF)) {
            return false;
        }
        if (!(this.countG == that.countG)) {
            return false;
        }
        if (!(this.countH == that.countH)) {
            return false;
        }
        if (!(this.countI == that.countI)) {
            return false;
        }
        if (!(this.countJ == that.countJ)) {
            return false;
        }
        if (!(this.countK == that.countK)) {
            return false;
        }
        if (!(this.countL == that.countL)) {
            return false;
        }
        if (!(this.countM == that.countM)) {
            return false;
        }
        if (!(this.countN == that.countN)) {
            return false;
        }
        if (!(this.countO == that.countO)) {
            return false;
        }
        if (!(this.countP == that.countP)) {
            return false;
        }
        if (!(this.countQ == that.countQ)) {
            return false;
        }
        if (!(this.countR == that.countR)) {
            return false;
        }
        if (!(this.countS == that.countS)) {
            return false;
        }
        if (!(this.countT == that.countT)) {
            return false;
        }
        if (!(this.countU == that.countU)) {
            return false;
        }
        if (!(this.countV == that.countV)) {
            return false;
        }
        if (!(this.countW == that.countW)) {
            return false;
        }
        if (!(this.countX == that.countX)) {
            return false;
        }
        if (!(this.countY == that.countY)) {
            return false;
        }
        if (!(this.countZ == that.countZ)) {
            return false;
        }
        if (!(this.countAa == that.countAa)) {
            return false;
        }
        if (!(this.countAb == that.countAb)) {
            return false;
        }
        if (!(this.countAc == that.countAc)) {
            return false;
        }
        if (!(this.countAd == that.countAd)) {
            return false;
        }
        if (!(this.countAe == that.countAe)) {
            return false;
        }
        // Once all other fields match, the last field decides the result directly.
        return (this.countAf == that.countAf);
    }

    /**
     * Combines the fields left to right in declaration order, so the same values in different
     * fields usually give a different hash.
     */
    @Override
    public int hashCode() {
        // Starts from timestampA's hashLong times 31; int products may wrap on overflow, which
        // Java defines, and only agreement with equals matters here.
        int result = UnsignedLong.hashLong(this.timestampA) * 31;
        // Each hashStep call takes the running result, the multiplier 31 and the next long; its
        // arithmetic lives in BitUtils.
        result = BitUtils.hashStep(result, 31, this.timestampB);
        result = BitUtils.hashStep(result, 31, this.timestampC);
        result = BitUtils.hashStep(result, 31, this.timestampD);
        result = BitUtils.hashStep(result, 31, this.timestampE);
        result = BitUtils.hashStep(result, 31, this.timestampF);
        result = BitUtils.hashStep(result, 31, this.timestampG);
        result = BitUtils.hashStep(result, 31, this.timestampH);
        result = BitUtils.hashStep(result, 31, this.timestampI);
        result = BitUtils.hashStep(result, 31, this.timestampJ);
        // stateKey's hash is added and the sum multiplied by 31 inline; a null stateKey throws
        // here.
        result = (this.stateKey.hashCode() + result) * 31;
        result = BitUtils.hashStep(result, 31, this.countA);
        result = BitUtils.hashStep(result, 31, this.countB);
        result = BitUtils.hashStep(result, 31, this.countC);
        result = BitUtils.hashStep(result, 31, this.countD);
        result = BitUtils.hashStep(result, 31, this.countE);
        result = BitUtils.hashStep(result, 31, this.countF);
        result = BitUtils.hashStep(result, 31, this.countG);
        result = BitUtils.hashStep(result, 31, this.countH);
        result = BitUtils.hashStep(result, 31, this.countI);
        result = BitUtils.hashStep(result, 31, this.countJ);
        result = BitUtils.hashStep(result, 31, this.countK);
        result = BitUtils.hashStep(result, 31, this.countL);
        result = BitUtils.hashStep(result, 31, this.countM);
        // countN is mixed in inline, hashLong plus the running result times 31, the same shape as
        // the stateKey step, rather than through hashStep.
        result = (UnsignedLong.hashLong(this.countN) + result) * 31;
        // The remaining counts, O through Ae, go back to hashStep in declaration order.
        result = BitUtils.hashStep(result, 31, this.countO);
        result = BitUtils.hashStep(result, 31, this.countP);
        result = BitUtils.hashStep(result, 31, this.countQ);
        result = BitUtils.hashStep(result, 31, this.countR);
        result = BitUtils.hashStep(result, 31, this.countS);
        result = BitUtils.hashStep(result, 31, this.countT);
        result = BitUtils.hashStep(result, 31, this.countU);
        result = BitUtils.hashStep(result, 31, this.countV);
        result = BitUtils.hashStep(result, 31, this.countW);
        result = BitUtils.hashStep(result, 31, this.countX);
        result = BitUtils.hashStep(result, 31, this.countY);
        result = BitUtils.hashStep(result, 31, this.countZ);
        result = BitUtils.hashStep(result, 31, this.countAa);
        result = BitUtils.hashStep(result, 31, this.countAb);
        result = BitUtils.hashStep(result, 31, this.countAc);
        result = BitUtils.hashStep(result, 31, this.countAd);
        result = BitUtils.hashStep(result, 31, this.countAe);
        // The final field is added with no trailing multiplication, so the result is
        // hashLong(countAf) plus the value built from the other forty-two fields.
        return UnsignedLong.hashLong(this.countAf) + result;
    }
}
