/*
 * Declares the entry points that fill injectable members of app objects from one dependency graph:
 * the application, activities, fragments, dialogs, views, an adapter and a cell. Java picks an
 * overload by the argument's static type. Dagger then injects only the members visible from that
 * declared type, so a subclass passed as its parent type gets only the parent's fields. Each
 * object must pass itself to its matching inject before it reads injected fields.
 */
package anchor.di;

import anchor.AnchorApp;
import anchor.BaseActivity;
import anchor.MainActivity;
import anchor.view.addsound.DeleteLibraryAudioDialog;
import anchor.view.addsound.RecordFragment;
import anchor.view.addsound.RecordingView;
import anchor.view.addsound.SelectEpisodeDialog;
import anchor.view.dialogs.VerifyEmailBeforePublishDialog;
import anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories.SelectPodcastCategoryDialog;
import anchor.view.discovergrouping.DiscoverGroupingFragment;
import anchor.view.episodes.AudioSegmentOptionsDialog;
import anchor.view.episodes.EpisodeDetailAdapter;
import anchor.view.episodes.EpisodeDetailsFragment;
import anchor.view.episodes.SetupPodcastActivity;
import anchor.view.home.builder.EpisodeBuilderFragment;
import anchor.view.home.discover.DiscoveryFragment;
import anchor.view.myprofile.MyProfileFragment;
import anchor.view.myprofile.settings.SettingsActivity;
import anchor.view.myprofile.settings.fragments.AccountSettingsFragment;
import anchor.view.myprofile.settings.fragments.PodcastSettingsEmptyStateFragment;
import anchor.view.myprofile.settings.fragments.PodcastSettingsFragment;
import anchor.view.publishing.PublishEpisodeActivity;
import anchor.view.publishing.publishepisode.PublishEpisodeFragment;
import anchor.view.rwf.InviteAnchorFriendsFragment;
import anchor.view.rwf.RWFActivity;
import anchor.view.splash.SplashActivity;
import anchor.view.sponsorships.SponsorshipInitialActivateCell;
import anchor.view.trailers.CreatePodcastTrailerActivity;
import anchor.view.trailers.MicrophonePermissionFragment;
import anchor.view.trailers.bgmusic.PodcastTrailerBgMusicFragment;
import anchor.view.trailers.dialogs.PodcastTrailerRssOrderDialog;
import anchor.view.trailers.dialogs.PublishPodcastTrailerDialog;
import anchor.view.trailers.edit.EditPodcastTrailerActivity;
import anchor.view.trailers.record.PodcastTrailerRecordFragment;
import anchor.view.userprompt.UserPromptDialog;

/**
 * Each method fills the given object in place and returns nothing, so injected fields hold values
 * only after the call returns.
 */
public interface AppComponent {

    void inject(AnchorApp anchorApp);
    /**
     * This overload fills only members declared on BaseActivity and its supertypes. A subclass
     * with its own injected fields needs its own overload to get them.
     */
    void inject(BaseActivity activity);
    void inject(MainActivity mainActivity);
    void inject(DeleteLibraryAudioDialog deleteLibraryAudioDialog);
    void inject(RecordFragment recordFragment);
    /**
     * A view is created by inflation or by code, not by this graph. It must therefore call this on
     * itself before it uses injected fields.
     */
    void inject(RecordingView recordingView);
    void inject(SelectEpisodeDialog selectEpisodeDialog);
    void inject(VerifyEmailBeforePublishDialog verifyEmailBeforePublishDialog);
    void inject(SelectPodcastCategoryDialog selectPodcastCategoryDialog);
    void inject(DiscoverGroupingFragment discoverGroupingFragment);
    void inject(AudioSegmentOptionsDialog audioSegmentOptionsDialog);
    /**
     * The same holds for this adapter and for SponsorshipInitialActivateCell below: the code that
     * creates them must make sure inject runs.
     */
    void inject(EpisodeDetailAdapter episodeDetailAdapter);
    void inject(EpisodeDetailsFragment episodeDetailsFragment);
    void inject(SetupPodcastActivity setupPodcastActivity);
    void inject(EpisodeBuilderFragment episodeBuilderFragment);
    void inject(DiscoveryFragment discoveryFragment);
    void inject(MyProfileFragment myProfileFragment);
    void inject(SettingsActivity settingsActivity);
    void inject(AccountSettingsFragment accountSettingsFragment);
    void inject(PodcastSettingsEmptyStateFragment podcastSettingsEmptyStateFragment);
    void inject(PodcastSettingsFragment podcastSettingsFragment);
    void inject(PublishEpisodeActivity publishEpisodeActivity);
    void inject(PublishEpisodeFragment publishEpisodeFragment);

    void inject(InviteAnchorFriendsFragment inviteAnchorFriendsFragment);

    void inject(RWFActivity rwfActivity);

    void inject(SplashActivity splashActivity);

    void inject(SponsorshipInitialActivateCell sponsorshipInitialActivateCell);

    void inject(CreatePodcastTrailerActivity createPodcastTrailerActivity);
    void inject(MicrophonePermissionFragment microphonePermissionFragment);
    void inject(PodcastTrailerBgMusicFragment podcastTrailerBgMusicFragment);
    void inject(PodcastTrailerRssOrderDialog podcastTrailerRssOrderDialog);
    void inject(PublishPodcastTrailerDialog publishPodcastTrailerDialog);
    void inject(EditPodcastTrailerActivity editPodcastTrailerActivity);
    void inject(PodcastTrailerRecordFragment podcastTrailerRecordFragment);
    void inject(UserPromptDialog userPromptDialog);
}
