/*
 * Builds a PlaylistSyncSource for one item by gathering its collaborators. Some come in through
 * the constructor: image loader, client config, permissions and insets. Others are pulled from the
 * service locator: repositories, cache, show, scheduler, clock and device id. The parcelable
 * argument supplies the item's icon, id, flag and mode. A comments effect handler is built on the
 * API wrapper's backend using the current show title.
 */
package app.core;

import kotlin.Lazy;
import kotlin.Unit;

import android.os.Parcelable;

import java.util.Set;

public final class PlaylistSyncFactory implements SourceFactory {
    public final ServiceApiWrapper apiWrapper;
    public final ClientConfig clientConfig;
    public final ImageLoader imageLoader;
    public final InsetsManager insets;
    public final ServiceLocator locator;
    public final ProviderFactory4 markerProvider;
    public final ShowPermissionsService permissions;

    public PlaylistSyncFactory(ServiceLocator serviceLocator, ProviderFactory4 providerFactory4, ImageLoader imageLoader, ClientConfig clientConfig, ServiceApiWrapper serviceApiWrapper, ShowPermissionsService showPermissionsService, InsetsManager insetsManager) {
        this.locator = serviceLocator;
        this.markerProvider = providerFactory4;
        this.imageLoader = imageLoader;
        this.clientConfig = clientConfig;
        this.apiWrapper = serviceApiWrapper;
        this.permissions = showPermissionsService;
        this.insets = insetsManager;
    }

    @Override // app.core.SourceFactory
    public final ItemSource create(Parcelable parcelable, SourceHost sourceHost, Object obj) {
        // A parcelable of any other type fails here with a ClassCastException.
        ItemWithFlag itemWithFlag = (ItemWithFlag) parcelable;
        // The extra argument carries no data and is only cast; a non-null value that is not Unit
        // fails here.
        Unit unit = (Unit) obj;
        // The marker is fetched from the provider on every create call.
        EmptyMarker emptyMarker = (EmptyMarker) this.markerProvider.get();
        CommentsRepository commentsRepository = this.locator.config.commentsRepository();
        Set setInteractivityPermissions = this.permissions.interactivityPermissions();
        SettingsHolder settingsHolder = new SettingsHolder((TabSettings) this.locator.repository.settings);
        CacheStore cacheStore = (CacheStore) this.locator.cacheProvider.getValue();
        Lazy lazyValue2 = this.locator.apiProvider;
        // The lazy show is read twice: once to pass to the source and once for the title.
        ShowItem showItem = (ShowItem) lazyValue2.getValue();
        Resource backend = this.apiWrapper.backend;
        ServiceDescriptor2 serviceDescriptor2 = new ServiceDescriptor2(5);
        ServiceApiWrapper serviceApiWrapper = this.apiWrapper;
        Dispatcher4 dispatcher4 = new Dispatcher4(26, serviceApiWrapper.backend);
        ShowItem showItem2 = (ShowItem) lazyValue2.getValue();
        String title = showItem2 != null ? showItem2.getTitle() : null;
        // A missing show or title becomes the empty string, so the effect handler always receives
        // a non-null title.
        if (title == null) {
            title = "";
        }
        // The item's id goes both to the source and to the effect handler, and both the handler
        // and the dispatcher use the same backend.
        return new PlaylistSyncSource(itemWithFlag.icon, emptyMarker, this.imageLoader, commentsRepository, setInteractivityPermissions, this.clientConfig, this.locator.scheduler, itemWithFlag.id, settingsHolder, cacheStore, showItem, itemWithFlag.flag, new EpisodeCommentsEffectHandler(title, itemWithFlag.id, backend, serviceDescriptor2, dispatcher4), itemWithFlag.mode, this.insets, this.locator.clock, this.locator.deviceId);
    }
}
