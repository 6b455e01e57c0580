/*
 * Immutable pair of ints, offPlatform and onPlatform; AdCampaign holds one as its non-null
 * revenueValuesInCents.
 */
package anchor.api;

public final class OnOffRpmValues {
    private final int offPlatform;
    private final int onPlatform;

    public final int getOffPlatform() {
        return this.offPlatform;
    }

    public final int getOnPlatform() {
        return this.onPlatform;
    }

    public OnOffRpmValues(int offPlatform, int onPlatform) {
        this.offPlatform = offPlatform;
        this.onPlatform = onPlatform;
    }
}
