/*
 * A text segment styled by a PrimaryStyle for the given kind; toString shows that kind through
 * PathFactory.describe.
 */
package app.core;

public final class PrimaryTab extends TextSegmentBase {
   public final int kind;

   public PrimaryTab(int kind) {
      super(new PrimaryStyle(kind), ChipTokens.INSTANCE);
      this.kind = kind;
   }

   @Override
   public String toString() {
      return "Primary(" + PathFactory.describe(this.kind) + ')';
   }
}
