/*
 * Holds one ad campaign's identity, status, earnings figures and optional script, audio and
 * pricing data, with a few fields left mutable through setters. The full constructor validates the
 * campaign name and revenue values and stores every argument. The mask constructor substitutes
 * defaults for the trailing optional arguments and then delegates to the full constructor.
 * getPrefixedCampaignUrl derives an address from the stored campaign url, adding a scheme when the
 * url lacks one.
 */
package anchor.api;

import runtime.Checks;

import markers.ConstructorMarker;

import text.TextUtils;

public final class AdCampaign {
    /**
     * Known values for campaignStatus; the constructor stores whatever status it receives, so a
     * campaign may hold a value outside this set, or null.
     */
    public static final String CAMPAIGN_STATUS_ACTIVE = "active";
    public static final String CAMPAIGN_STATUS_AWAITING_RECORDING = "awaitingRecording";
    public static final String CAMPAIGN_STATUS_COMPLETED = "completed";
    public static final String CAMPAIGN_STATUS_PAUSED = "paused";
    public static final String CAMPAIGN_STATUS_UNKNOWN = "unknown";
    /**
     * Shared instance of the empty nested Companion class, built through its marker constructor
     * with a null marker.
     */
    public static final Companion Companion = new Companion(null);
    private final int adCampaignId;
    /**
     * audioId, exampleAudioId, script, details and isMidrollRequired are the mutable fields; their
     * setters replace them without any check, and the reference ones may be null.
     */
    private Integer audioId;
    private final String campaignName;
    private final String campaignStatus;
    private final String campaignUrl;
    /**
     * Plain ints fixed at construction, so unlike the boxed fields they cannot express absence.
     */
    private final int currentAmountEarnedInCents;
    private final int currentImpressionCount;
    private String details;
    private Integer exampleAudioId;
    private final boolean isHouseAd;
    private boolean isMidrollRequired;
    private final boolean isNotInterested;
    private final boolean isPaymentProcessorRequired;
    /**
     * Boxed, so null is allowed here, unlike the int revenuePerThousandInCents below.
     */
    private final Integer pricePerThousandInCents;
    private final int revenuePerThousandInCents;
    /**
     * Must stay non-null: both the constructor and setRevenueValuesInCents pass it through
     * Checks.checkNotNull.
     */
    private OnOffRpmValues revenueValuesInCents;
    private String script;

    /**
     * Apart from the two null checks, no range or status validation is done; each argument is
     * stored exactly as passed.
     */
    public AdCampaign(int adCampaignId, String campaignName, String campaignStatus, boolean isPaymentProcessorRequired,
            boolean isNotInterested, String campaignUrl, boolean isHouseAd, int currentImpressionCount,
            int currentAmountEarnedInCents, int revenuePerThousandInCents, String script, String details,
            Integer pricePerThousandInCents, Integer audioId, Integer exampleAudioId, boolean isMidrollRequired,
            OnOffRpmValues revenueValuesInCents) {
        // Only campaignName and revenueValuesInCents are checked, and the checks run before any
        // field is assigned; every other reference argument may be null.
        Checks.checkNotNull(campaignName, "campaignName");
        Checks.checkNotNull(revenueValuesInCents, "revenueValuesInCents");
        this.adCampaignId = adCampaignId;
        this.campaignName = campaignName;
        this.campaignStatus = campaignStatus;
        this.isPaymentProcessorRequired = isPaymentProcessorRequired;
        this.isNotInterested = isNotInterested;
        this.campaignUrl = campaignUrl;
        this.isHouseAd = isHouseAd;
        this.currentImpressionCount = currentImpressionCount;
        this.currentAmountEarnedInCents = currentAmountEarnedInCents;
        this.revenuePerThousandInCents = revenuePerThousandInCents;
        this.script = script;
        this.details = details;
        this.pricePerThousandInCents = pricePerThousandInCents;
        this.audioId = audioId;
        this.exampleAudioId = exampleAudioId;
        this.isMidrollRequired = isMidrollRequired;
        this.revenueValuesInCents = revenueValuesInCents;
    }

    // Bits set in mask select the default value for the matching optional parameter.
    public AdCampaign(int adCampaignId, String campaignName, String campaignStatus, boolean isPaymentProcessorRequired,
            boolean isNotInterested, String campaignUrl, boolean isHouseAd, int currentImpressionCount,
            int currentAmountEarnedInCents, int revenuePerThousandInCents, String script, String details,
            Integer pricePerThousandInCents, Integer audioId, Integer exampleAudioId, boolean isMidrollRequired,
            OnOffRpmValues revenueValuesInCents, int mask, ConstructorMarker marker) {
        // Bit n of mask stands for parameter n counting from zero, so 0x400 through 0x8000 cover
        // script, details, pricePerThousandInCents, audioId, exampleAudioId and isMidrollRequired.
        // For example, mask 0x1C00 yields a null script, details and price while the other
        // arguments pass through. revenueValuesInCents has no bit and still goes through the
        // primary constructor's null check; the marker argument is not read.
        this(adCampaignId, campaignName, campaignStatus, isPaymentProcessorRequired, isNotInterested, campaignUrl,
                isHouseAd, currentImpressionCount, currentAmountEarnedInCents, revenuePerThousandInCents,
                (mask & 0x400) != 0 ? null : script, (mask & 0x800) != 0 ? null : details,
                (mask & 0x1000) != 0 ? null : pricePerThousandInCents, (mask & 0x2000) != 0 ? null : audioId,
                (mask & 0x4000) != 0 ? null : exampleAudioId, (mask & 0x8000) != 0 ? false : isMidrollRequired,
                revenueValuesInCents);
    }

    public final String getCampaignName() {
        return this.campaignName;
    }

    public final String getCampaignStatus() {
        return this.campaignStatus;
    }

    public final boolean isPaymentProcessorRequired() {
        return this.isPaymentProcessorRequired;
    }

    public final boolean isNotInterested() {
        return this.isNotInterested;
    }

    public final String getCampaignUrl() {
        return this.campaignUrl;
    }

    public final boolean isHouseAd() {
        return this.isHouseAd;
    }

    public final int getCurrentImpressionCount() {
        return this.currentImpressionCount;
    }

    public final int getCurrentAmountEarnedInCents() {
        return this.currentAmountEarnedInCents;
    }

    public final int getRevenuePerThousandInCents() {
        return this.revenuePerThousandInCents;
    }

    public final String getScript() {
        return this.script;
    }

    public final void setScript(String script) {
        this.script = script;
    }

    public final String getDetails() {
        return this.details;
    }

    public final void setDetails(String details) {
        this.details = details;
    }

    public final Integer getPricePerThousandInCents() {
        return this.pricePerThousandInCents;
    }

    public final Integer getAudioId() {
        return this.audioId;
    }

    public final void setAudioId(Integer audioId) {
        this.audioId = audioId;
    }

    public final Integer getExampleAudioId() {
        return this.exampleAudioId;
    }

    public final void setExampleAudioId(Integer exampleAudioId) {
        this.exampleAudioId = exampleAudioId;
    }

    public final boolean isMidrollRequired() {
        return this.isMidrollRequired;
    }

    public final void setMidrollRequired(boolean isMidrollRequired) {
        this.isMidrollRequired = isMidrollRequired;
    }

    public final OnOffRpmValues getRevenueValuesInCents() {
        return this.revenueValuesInCents;
    }

    public final void setRevenueValuesInCents(OnOffRpmValues revenueValuesInCents) {
        // Keeps the non-null rule on revenueValuesInCents after construction.
        Checks.checkNotNull(revenueValuesInCents, "<set-?>");
        this.revenueValuesInCents = revenueValuesInCents;
    }

    public final int getAdCampaignId() {
        return this.adCampaignId;
    }

    public final String getPrefixedCampaignUrl() {
        if (this.campaignUrl == null) {
            return null;
        }
        if (this.campaignUrl != null && TextUtils.startsWith(this.campaignUrl, "http", false, 2)) {
            return this.campaignUrl;
        }
        return Checks.concat("http://", this.campaignUrl);
    }

    /**
     * Has no members; its public constructor that takes a marker only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
