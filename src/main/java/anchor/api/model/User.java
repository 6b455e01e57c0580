/*
 * Holds one user's profile as a Realm model whose Gson-mapped fields are, with one exception, read
 * and written through realmGet$/realmSet$ accessor pairs, and the public getters and setters
 * delegate to those pairs. Derived getters turn raw status strings into the nested enums through
 * each enum's Companion lookup, then compare the results in permission checks. The monetization
 * check also reads the first entry of stations and a Sponsorships record fetched from
 * RealmProvider.sharedInstance. Among the setters, only setFollowing opens a write transaction on
 * the shared Realm, and it does so when the object is managed and no transaction is open. The
 * constructor seeds counts and flags before any caller sees the object.
 */
package anchor.api.model;

import runtime.Intrinsics;

import com.google.gson.annotations.SerializedName;

import data.RealmProvider;

import io.realm.anchor_api_model_UserRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import jvminternal.DefaultConstructorMarker;
import jvminternal.Lambda;

import kotlin.jvm.functions.Function0;

import text.StringsKt;

import core.Unit;

import collections.CollectionsKt;

public class User extends RealmObject implements anchor_api_model_UserRealmProxyInterface {
    private RealmList<String> acceptedTOS;
    private Integer applauseCount;
    private String bio;
    private String color1;
    private String color2;
    private String color3;
    private String contactabilityStatus;
    private Long created;
    private Integer creationEpochTime;
    private Boolean didRecordWithYou;
    private Boolean doesFollowYou;
    private String emailAddress;
    private Integer followerCount;
    private Integer followingCount;
    private Boolean hasValidBirthdate;
    private String imageUrl;
    private Boolean isAdmin;
    private Boolean isFollowing;
    private Boolean isSocialContact;
    private RealmList<String> moneyPermissibleRegions;
    private RealmList<String> moneyPermissibleTimezones;
    private MoneyStatus moneyStatus;
    /**
     * Gson reads and writes this field under the JSON key MTFeatureStatus rather than under the
     * field name. getMusicAndTalkFeatureStatusEnum parses whatever string ends up stored here.
     */
    @SerializedName("MTFeatureStatus")
    private String musicAndTalkFeatureStatus;
    private String name;
    private String pendingEmailAddress;
    private String qAndAFeatureStatus;
    /**
     * This is the one field with no realmGet$/realmSet$ pair: getStationId and setStationId read
     * and assign it directly, so accessor overrides never see it.
     */
    private String stationId;
    private String stationShareUrl;
    private RealmList<Station> stations;
    private String url;
    private String userId;
    private String userName;
    private String userVerificationState;
    private String vanitySlug;

    /**
     * A RealmObjectProxy instance has its object context injected before the defaults below are
     * applied. The realmSet$ calls dispatch virtually, so any subclass override runs with that
     * context already in place.
     */
    public User() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Counts start at 0, and the isAdmin, isFollowing and isSocialContact flags start at
        // false. Every other boxed field, such as doesFollowYou, didRecordWithYou and
        // hasValidBirthdate, stays null until something sets it.
        realmSet$followingCount(Integer.valueOf(0));
        realmSet$followerCount(Integer.valueOf(0));
        realmSet$isAdmin(Boolean.valueOf(false));
        realmSet$isFollowing(Boolean.valueOf(false));
        realmSet$isSocialContact(Boolean.valueOf(false));
    }

    /**
     * Parses the stored string into the enum. A null or unrecognized value yields NULL, so
     * isAllowedToCreateMusicAndTalkEpisodes returns false for it.
     */
    public final User.MusicAndTalkFeatureStatus getMusicAndTalkFeatureStatusEnum() {
        return User.MusicAndTalkFeatureStatus.Companion.fromString(this.realmGet$musicAndTalkFeatureStatus());
    }

    /**
     * Private helper behind isAllowedToCreateQAndA. Because that enum has no null entry, a null or
     * unknown string yields IS_NOT_ALLOWED_TO_CREATE.
     */
    private final User.QAndAFeatureStatus getQAndAFeatureStatusEnum() {
        return User.QAndAFeatureStatus.Companion.fromString(this.realmGet$qAndAFeatureStatus());
    }

    /**
     * Resolves the sponsorship state for the first station in stations only. The id handed to
     * findSponsorships is null when stations is null or empty, and the lookup is still made in
     * that case.
     */
    private final SponsorshipsActivationLifeCycleState getSponsorshipsState() {
        RealmList stations = this.realmGet$stations();
        SponsorshipsActivationLifeCycleState state = null;
        Integer stationId;
        if (stations != null) {
            Station firstStation;
            // firstOrNull returns null on an empty list, so an empty stations list ends on the
            // same null-id path as a null list.
            if ((firstStation = (Station)CollectionsKt.firstOrNull(stations)) != null) {
                stationId = firstStation.getStationId();
            } else {
                stationId = null;
            }
        } else {
            stationId = null;
        }

        Sponsorships sponsorships;
        // Both a missing Sponsorships record and a record whose enum getter returns null fall
        // through to the default below.
        if ((sponsorships = RealmProvider.sharedInstance.findSponsorships(stationId)) != null) {
            state = sponsorships.getSponsorshipsActivationLifeCycleStateEnum();
        }

        // The fallback to INELIGIBLE_FOR_SPONSORSHIPS_FEATURE means this method never returns
        // null. getCanActivateMonetizationFeatures treats that value as the one case that needs
        // the station check.
        if (state == null) {
            state = SponsorshipsActivationLifeCycleState.INELIGIBLE_FOR_SPONSORSHIPS_FEATURE;
        }

        return state;
    }

    public final RealmList<String> getAcceptedTOS() {
        return this.realmGet$acceptedTOS();
    }

    public final Integer getApplauseCount() {
        return this.realmGet$applauseCount();
    }

    public final String getBio() {
        return this.realmGet$bio();
    }

    /**
     * Returns true whenever the sponsorship state is anything other than
     * INELIGIBLE_FOR_SPONSORSHIPS_FEATURE. Otherwise it returns true only if a first station
     * exists and its hasSupportersEnabled is exactly true. Example: with no sponsorships record
     * and a first station whose hasSupportersEnabled is null, the state falls back to ineligible,
     * the comparison fails, and the result is false.
     */
    public final boolean getCanActivateMonetizationFeatures() {
        boolean canActivate = false;
        RealmList stations = this.realmGet$stations();
        Station firstStation;
        if (stations != null) {
            // The first station is resolved here, before getSponsorshipsState is called, and that
            // method reads the same first entry again to get its id.
            firstStation = (Station)CollectionsKt.firstOrNull(stations);
        } else {
            firstStation = null;
        }

        if (this.getSponsorshipsState() != SponsorshipsActivationLifeCycleState.INELIGIBLE_FOR_SPONSORSHIPS_FEATURE) {
            canActivate = true;
        } else {
            // With an ineligible state and no stations there is nothing left to check, so the
            // method returns false early.
            if (firstStation == null) {
                return false;
            }

            // The null-safe areEqual against boxed true means a null or false hasSupportersEnabled
            // leaves canActivate false, with no unboxing and no NullPointerException.
            if (Intrinsics.areEqual((Object)firstStation.getHasSupportersEnabled(), (Object)true)) {
                canActivate = true;
            }
        }

        return canActivate;
    }

    public final String getColor1() {
        return this.realmGet$color1();
    }

    public final String getColor2() {
        return this.realmGet$color2();
    }

    public final String getColor3() {
        return this.realmGet$color3();
    }

    public final String getContactabilityStatus() {
        return this.realmGet$contactabilityStatus();
    }

    public final ContactabilityStatus getContactabilityStatusEnum() {
        return ContactabilityStatus.Companion.fromString(this.realmGet$contactabilityStatus());
    }

    public final Long getCreated() {
        return this.realmGet$created();
    }

    public final Integer getCreationEpochTime() {
        return this.realmGet$creationEpochTime();
    }

    public final Boolean getDidRecordWithYou() {
        return this.realmGet$didRecordWithYou();
    }

    /**
     * Returns true for exactly two statuses, NEEDS_RESPONSE_OPT_IN_SELECTED and
     * NEEDS_RESPONSE_OPT_OUT_SELECTED, and false for every other enum value. If
     * getContactabilityStatusEnum gives null, both comparisons fail and the result is false.
     */
    public final boolean getDoesContactabilityNeedAResponse() {
        boolean notOptIn = this.getContactabilityStatusEnum() != ContactabilityStatus.NEEDS_RESPONSE_OPT_IN_SELECTED;
        boolean needsResponse = true;
        // This branch is reached only when the status is not opt-in. Opt-out returns the preset
        // true, and any other status resets the result to false.
        if (notOptIn) {
            if (this.getContactabilityStatusEnum() == ContactabilityStatus.NEEDS_RESPONSE_OPT_OUT_SELECTED) {
                return needsResponse;
            }

            needsResponse = false;
        }

        return needsResponse;
    }

    public final Boolean getDoesFollowYou() {
        return this.realmGet$doesFollowYou();
    }

    public final String getEmailAddress() {
        return this.realmGet$emailAddress();
    }

    public final Integer getFollowerCount() {
        return this.realmGet$followerCount();
    }

    public final Integer getFollowingCount() {
        return this.realmGet$followingCount();
    }

    public final Boolean getHasValidBirthdate() {
        return this.realmGet$hasValidBirthdate();
    }

    public final String getImageUrl() {
        return this.realmGet$imageUrl();
    }

    public final RealmList<String> getMoneyPermissibleRegions() {
        return this.realmGet$moneyPermissibleRegions();
    }

    public final RealmList<String> getMoneyPermissibleTimezones() {
        return this.realmGet$moneyPermissibleTimezones();
    }

    public final MoneyStatus getMoneyStatus() {
        return this.realmGet$moneyStatus();
    }

    public final String getMusicAndTalkFeatureStatus() {
        return this.realmGet$musicAndTalkFeatureStatus();
    }

    public final String getName() {
        return this.realmGet$name();
    }

    public final String getPendingEmailAddress() {
        return this.realmGet$pendingEmailAddress();
    }

    // Prepends "http://" when the url starts with neither http:// nor https://.
    public final String getPrefixedUrl() {
        // A null url gives null rather than a bare scheme prefix.
        if (this.realmGet$url() == null) {
            return null;
        } else {
            String url = this.realmGet$url();
            Intrinsics.checkNotNull(url);
            // indexOf != 0 means the url does not start with the scheme. The search runs from
            // index 0 with ignoreCase false, so the match is case-sensitive.
            if (StringsKt.indexOf$default((CharSequence)url, "http://", 0, false, 6) != 0) {
                url = this.realmGet$url();
                Intrinsics.checkNotNull(url);
                if (StringsKt.indexOf$default((CharSequence)url, "https://", 0, false, 6) != 0) {
                    return Intrinsics.stringPlus("http://", realmGet$url());
                }
            }

            return realmGet$url();
        }
    }

    public final String getQAndAFeatureStatus() {
        return this.realmGet$qAndAFeatureStatus();
    }

    public final String getStationId() {
        return this.stationId;
    }

    public final String getStationShareUrl() {
        return this.realmGet$stationShareUrl();
    }

    public final RealmList<Station> getStations() {
        return this.realmGet$stations();
    }

    public final String getUrl() {
        return this.realmGet$url();
    }

    public final String getUserId() {
        return this.realmGet$userId();
    }

    public final String getUserName() {
        return this.realmGet$userName();
    }

    public final String getUserVerificationState() {
        return this.realmGet$userVerificationState();
    }

    public final User.UserVerificationState getUserVerificationStateEnum() {
        return User.UserVerificationState.Companion.from(this.realmGet$userVerificationState());
    }

    public final String getVanitySlug() {
        return this.realmGet$vanitySlug();
    }

    public final Boolean isAdmin() {
        return this.realmGet$isAdmin();
    }

    public final boolean isAllowedToCreateMusicAndTalkEpisodes() {
        // Compares against the parsed enum, so any stored string other than isAllowedToCreate,
        // including null, yields false.
        return this.getMusicAndTalkFeatureStatusEnum() == User.MusicAndTalkFeatureStatus.IS_ALLOWED_TO_CREATE;
    }

    public final boolean isAllowedToCreateQAndA() {
        // Because of the fallback in QAndAFeatureStatus.fromString, a null status string makes
        // this return false.
        return this.getQAndAFeatureStatusEnum() == User.QAndAFeatureStatus.IS_ALLOWED_TO_CREATE;
    }

    /**
     * Every state except UNVERIFIED counts as verified here, UNKNOWN included. Example: a null
     * userVerificationState parses to UNKNOWN, which is not UNVERIFIED, so the method returns
     * true.
     */
    public final boolean isEmailVerified() {
        return this.getUserVerificationStateEnum() != User.UserVerificationState.UNVERIFIED;
    }

    public final Boolean isFollowing() {
        return this.realmGet$isFollowing();
    }

    public final Boolean isSocialContact() {
        return this.realmGet$isSocialContact();
    }

    public final void setAcceptedTOS(RealmList<String> acceptedTOS) {
        this.realmSet$acceptedTOS(acceptedTOS);
    }

    public final void setAdmin(Boolean isAdmin) {
        this.realmSet$isAdmin(isAdmin);
    }

    public final void setApplauseCount(Integer applauseCount) {
        this.realmSet$applauseCount(applauseCount);
    }

    public final void setBio(String bio) {
        this.realmSet$bio(bio);
    }

    public final void setColor1(String color1) {
        this.realmSet$color1(color1);
    }

    public final void setColor2(String color2) {
        this.realmSet$color2(color2);
    }

    public final void setColor3(String color3) {
        this.realmSet$color3(color3);
    }

    public final void setContactabilityStatus(String contactabilityStatus) {
        this.realmSet$contactabilityStatus(contactabilityStatus);
    }

    public final void setCreated(Long created) {
        this.realmSet$created(created);
    }

    public final void setCreationEpochTime(Integer creationEpochTime) {
        this.realmSet$creationEpochTime(creationEpochTime);
    }

    public final void setDidRecordWithYou(Boolean didRecordWithYou) {
        this.realmSet$didRecordWithYou(didRecordWithYou);
    }

    public final void setDoesFollowYou(Boolean doesFollowYou) {
        this.realmSet$doesFollowYou(doesFollowYou);
    }

    public final void setEmailAddress(String emailAddress) {
        this.realmSet$emailAddress(emailAddress);
    }

    public final void setFollowerCount(Integer followerCount) {
        this.realmSet$followerCount(followerCount);
    }

    // A managed object outside a transaction is updated inside a new one.
    public final void setFollowing(final Boolean isFollowing) {
        // Realm allows writes to a managed object only inside a write transaction. An unmanaged
        // object, or a call made while a transaction is already open, takes the direct assignment
        // in the else branch instead.
        if (this.isManaged() && !RealmProvider.sharedInstance.getRealm().isInTransaction()) {
            // This local Function0 captures the argument into $value and performs the write only
            // when runInTransaction invokes it. invoke returns Unit.INSTANCE because Function0
            // must return a value.
            final class _isFollowing_1 extends Lambda implements Function0 {
                final Boolean $value;

                public Object invoke() {
                    this.update();
                    return Unit.INSTANCE;
                }

                public final void update() {
                    User.this.realmSet$isFollowing(this.$value);
                }

                _isFollowing_1() {
                    super(0);
                    this.$value = isFollowing;
                }
            }

            RealmProvider.sharedInstance.runInTransaction((Function0)(new _isFollowing_1()));
        } else {
            this.realmSet$isFollowing(isFollowing);
        }

    }

    public final void setFollowingCount(Integer followingCount) {
        this.realmSet$followingCount(followingCount);
    }

    public final void setHasValidBirthdate(Boolean hasValidBirthdate) {
        this.realmSet$hasValidBirthdate(hasValidBirthdate);
    }

    public final void setImageUrl(String imageUrl) {
        this.realmSet$imageUrl(imageUrl);
    }

    public final void setMoneyPermissibleRegions(RealmList<String> moneyPermissibleRegions) {
        this.realmSet$moneyPermissibleRegions(moneyPermissibleRegions);
    }

    public final void setMoneyPermissibleTimezones(RealmList<String> moneyPermissibleTimezones) {
        this.realmSet$moneyPermissibleTimezones(moneyPermissibleTimezones);
    }

    public final void setMoneyStatus(MoneyStatus moneyStatus) {
        this.realmSet$moneyStatus(moneyStatus);
    }

    public final void setMusicAndTalkFeatureStatus(String musicAndTalkFeatureStatus) {
        this.realmSet$musicAndTalkFeatureStatus(musicAndTalkFeatureStatus);
    }

    public final void setName(String name) {
        this.realmSet$name(name);
    }

    public final void setPendingEmailAddress(String pendingEmailAddress) {
        this.realmSet$pendingEmailAddress(pendingEmailAddress);
    }

    public final void setQAndAFeatureStatus(String qAndAFeatureStatus) {
        this.realmSet$qAndAFeatureStatus(qAndAFeatureStatus);
    }

    public final void setSocialContact(Boolean isSocialContact) {
        this.realmSet$isSocialContact(isSocialContact);
    }

    public final void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public final void setStationShareUrl(String stationShareUrl) {
        this.realmSet$stationShareUrl(stationShareUrl);
    }

    public final void setStations(RealmList<Station> stations) {
        this.realmSet$stations(stations);
    }

    public final void setUrl(String url) {
        this.realmSet$url(url);
    }

    public final void setUserId(String userId) {
        this.realmSet$userId(userId);
    }

    public final void setUserName(String userName) {
        this.realmSet$userName(userName);
    }

    public final void setUserVerificationState(String userVerificationState) {
        this.realmSet$userVerificationState(userVerificationState);
    }

    public final void setVanitySlug(String vanitySlug) {
        this.realmSet$vanitySlug(vanitySlug);
    }

    /**
     * The realmGet$ and realmSet$ methods below are the single path to the persisted fields. On a
     * plain instance they read and assign the Java fields, while a Realm proxy subclass overrides
     * them to go through its stored object.
     */
    public RealmList realmGet$acceptedTOS() {
        return this.acceptedTOS;
    }

    public Integer realmGet$applauseCount() {
        return this.applauseCount;
    }

    public String realmGet$bio() {
        return this.bio;
    }

    public String realmGet$color1() {
        return this.color1;
    }

    public String realmGet$color2() {
        return this.color2;
    }

    public String realmGet$color3() {
        return this.color3;
    }

    public String realmGet$contactabilityStatus() {
        return this.contactabilityStatus;
    }

    public Long realmGet$created() {
        return this.created;
    }

    public Integer realmGet$creationEpochTime() {
        return this.creationEpochTime;
    }

    public Boolean realmGet$didRecordWithYou() {
        return this.didRecordWithYou;
    }

    public Boolean realmGet$doesFollowYou() {
        return this.doesFollowYou;
    }

    public String realmGet$emailAddress() {
        return this.emailAddress;
    }

    public Integer realmGet$followerCount() {
        return this.followerCount;
    }

    public Integer realmGet$followingCount() {
        return this.followingCount;
    }

    public Boolean realmGet$hasValidBirthdate() {
        return this.hasValidBirthdate;
    }

    public String realmGet$imageUrl() {
        return this.imageUrl;
    }

    public Boolean realmGet$isAdmin() {
        return this.isAdmin;
    }

    public Boolean realmGet$isFollowing() {
        return this.isFollowing;
    }

    public Boolean realmGet$isSocialContact() {
        return this.isSocialContact;
    }

    public RealmList realmGet$moneyPermissibleRegions() {
        return this.moneyPermissibleRegions;
    }

    public RealmList realmGet$moneyPermissibleTimezones() {
        return this.moneyPermissibleTimezones;
    }

    public MoneyStatus realmGet$moneyStatus() {
        return this.moneyStatus;
    }

    public String realmGet$musicAndTalkFeatureStatus() {
        return this.musicAndTalkFeatureStatus;
    }

    public String realmGet$name() {
        return this.name;
    }

    public String realmGet$pendingEmailAddress() {
        return this.pendingEmailAddress;
    }

    public String realmGet$qAndAFeatureStatus() {
        return this.qAndAFeatureStatus;
    }

    public String realmGet$stationShareUrl() {
        return this.stationShareUrl;
    }

    /**
     * Returns the raw stations list. getSponsorshipsState and getCanActivateMonetizationFeatures
     * look only at its first element.
     */
    public RealmList realmGet$stations() {
        return this.stations;
    }

    public String realmGet$url() {
        return this.url;
    }

    public String realmGet$userId() {
        return this.userId;
    }

    public String realmGet$userName() {
        return this.userName;
    }

    public String realmGet$userVerificationState() {
        return this.userVerificationState;
    }

    public String realmGet$vanitySlug() {
        return this.vanitySlug;
    }

    /**
     * Each realmSet$ method stores the reference it is given as is, with no copy or validation,
     * and null is accepted for every property.
     */
    public void realmSet$acceptedTOS(RealmList acceptedTOS) {
        this.acceptedTOS = acceptedTOS;
    }

    public void realmSet$applauseCount(Integer applauseCount) {
        this.applauseCount = applauseCount;
    }

    public void realmSet$bio(String bio) {
        this.bio = bio;
    }

    public void realmSet$color1(String color1) {
        this.color1 = color1;
    }

    public void realmSet$color2(String color2) {
        this.color2 = color2;
    }

    public void realmSet$color3(String color3) {
        this.color3 = color3;
    }

    public void realmSet$contactabilityStatus(String contactabilityStatus) {
        this.contactabilityStatus = contactabilityStatus;
    }

    public void realmSet$created(Long created) {
        this.created = created;
    }

    public void realmSet$creationEpochTime(Integer creationEpochTime) {
        this.creationEpochTime = creationEpochTime;
    }

    public void realmSet$didRecordWithYou(Boolean didRecordWithYou) {
        this.didRecordWithYou = didRecordWithYou;
    }

    public void realmSet$doesFollowYou(Boolean doesFollowYou) {
        this.doesFollowYou = doesFollowYou;
    }

    public void realmSet$emailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void realmSet$followerCount(Integer followerCount) {
        this.followerCount = followerCount;
    }

    public void realmSet$followingCount(Integer followingCount) {
        this.followingCount = followingCount;
    }

    public void realmSet$hasValidBirthdate(Boolean hasValidBirthdate) {
        this.hasValidBirthdate = hasValidBirthdate;
    }

    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void realmSet$isAdmin(Boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void realmSet$isFollowing(Boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public void realmSet$isSocialContact(Boolean isSocialContact) {
        this.isSocialContact = isSocialContact;
    }

    public void realmSet$moneyPermissibleRegions(RealmList moneyPermissibleRegions) {
        this.moneyPermissibleRegions = moneyPermissibleRegions;
    }

    public void realmSet$moneyPermissibleTimezones(RealmList moneyPermissibleTimezones) {
        this.moneyPermissibleTimezones = moneyPermissibleTimezones;
    }

    public void realmSet$moneyStatus(MoneyStatus moneyStatus) {
        this.moneyStatus = moneyStatus;
    }

    public void realmSet$musicAndTalkFeatureStatus(String musicAndTalkFeatureStatus) {
        this.musicAndTalkFeatureStatus = musicAndTalkFeatureStatus;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$pendingEmailAddress(String pendingEmailAddress) {
        this.pendingEmailAddress = pendingEmailAddress;
    }

    public void realmSet$qAndAFeatureStatus(String qAndAFeatureStatus) {
        this.qAndAFeatureStatus = qAndAFeatureStatus;
    }

    public void realmSet$stationShareUrl(String stationShareUrl) {
        this.stationShareUrl = stationShareUrl;
    }

    public void realmSet$stations(RealmList stations) {
        this.stations = stations;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }

    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    public void realmSet$userVerificationState(String userVerificationState) {
        this.userVerificationState = userVerificationState;
    }

    public void realmSet$vanitySlug(String vanitySlug) {
        this.vanitySlug = vanitySlug;
    }

    /**
     * Maps each server string to a constant. NULL holds a null value, so a null stored string
     * matches it directly in fromString instead of relying on the fallback.
     */
    public static enum MusicAndTalkFeatureStatus {
        NULL((String)null),
        IS_ALLOWED_TO_CREATE("isAllowedToCreate"),
        IS_NOT_ALLOWED_TO_CREATE("isNotAllowedToCreate");

        /**
         * This shared Companion instance is what getMusicAndTalkFeatureStatusEnum calls into.
         */
        public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
        private final String value;

        private MusicAndTalkFeatureStatus(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        public static final class Companion {
            private Companion() {
            }

            // Unmatched values map to NULL.
            public final User.MusicAndTalkFeatureStatus fromString(String value) {
                // A linear scan over values() using the null-safe areEqual, where the first
                // constant whose value equals the input wins. Example: null stops at NULL on the
                // first iteration, and isAllowedToCreate returns IS_ALLOWED_TO_CREATE.
                User.MusicAndTalkFeatureStatus match = null;
                for (User.MusicAndTalkFeatureStatus status : values()) {
                    if (Intrinsics.areEqual(status.getValue(), value)) {
                        match = status;
                        break;
                    }
                }

                return match == null ? User.MusicAndTalkFeatureStatus.NULL : match;
            }

            /**
             * This overload is called only by the static Companion field initializer above, and it
             * delegates to the private constructor.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Unlike the other two enums, this one has no null entry, so a missing status collapses to
     * IS_NOT_ALLOWED_TO_CREATE rather than to a distinct unknown state.
     */
    public static enum QAndAFeatureStatus {
        IS_ALLOWED_TO_CREATE("isAllowedToCreate"),
        IS_NOT_ALLOWED_TO_CREATE("isNotAllowedToCreate");

        public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
        private final String value;

        private QAndAFeatureStatus(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        public static final class Companion {
            private Companion() {
            }

            // Unmatched values map to IS_NOT_ALLOWED_TO_CREATE.
            public final User.QAndAFeatureStatus fromString(String value) {
                // Example: null is unequal to both values, so the loop ends with match still null
                // and the fallback returns IS_NOT_ALLOWED_TO_CREATE. Matching is case-sensitive,
                // so isallowedtocreate falls back the same way.
                User.QAndAFeatureStatus match = null;
                for (User.QAndAFeatureStatus status : values()) {
                    if (Intrinsics.areEqual(status.getValue(), value)) {
                        match = status;
                        break;
                    }
                }

                return match == null ? User.QAndAFeatureStatus.IS_NOT_ALLOWED_TO_CREATE : match;
            }

            /**
             * This overload is reached only from the Companion field initializer, and it forwards
             * to the private constructor.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * UNKNOWN comes first and holds a null value. isEmailVerified distinguishes only UNVERIFIED
     * from all the other constants.
     */
    public static enum UserVerificationState {
        UNKNOWN((String)null),
        UNVERIFIED("unverified"),
        LEGACY_OR_SOCIAL_SIGN_ON_USER("legacyOrSocialSignOnUser"),
        VERIFIED("verified"),
        VERIFIED_EMAIL_CHANGE_REQUESTED("verifiedEmailChangeRequested");

        public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
        private final String value;

        private UserVerificationState(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        public static final class Companion {
            private Companion() {
            }

            // Unmatched values map to UNKNOWN.
            public final User.UserVerificationState from(String value) {
                // The same lookup as the other Companions: a null input matches UNKNOWN on the
                // first iteration. verifiedEmailChangeRequested maps to its own constant, not to
                // VERIFIED, though isEmailVerified still treats it as verified.
                User.UserVerificationState match = null;
                for (User.UserVerificationState state : values()) {
                    if (Intrinsics.areEqual(state.getValue(), value)) {
                        match = state;
                        break;
                    }
                }

                return match == null ? User.UserVerificationState.UNKNOWN : match;
            }

            /**
             * This overload is used only by the static Companion field of UserVerificationState,
             * and it delegates to the private constructor.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
