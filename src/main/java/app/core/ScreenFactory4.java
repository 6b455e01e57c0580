/*
 * Builds a screen object from a Parcelable parameter bundle, picking the concrete screen class by
 * the kind value fixed at construction. Each constructor stores a provider and up to three
 * collaborators in loosely typed fields (source and extra are Object, dependencies is ApiHolder5).
 * create casts them back to the types that kind expects, so a constructor and its branch must
 * agree on what each field holds. Every create call asks the provider for per-screen dependencies,
 * reads models, clients and permission sets from the collaborators, wraps them in helper objects
 * and passes the results into a new screen instance.
 */
package app.core;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;

import android.os.Parcelable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ScreenFactory4 implements ScreenFactoryBase {
    /**
     * Selects the branch of create. Constructors without a kind argument fix it themselves (6, 7,
     * 9, 11, 13 or 15); the others accept any value, and a value outside 0 to 15 falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Asked once per create call through get(). The result is cast to the dependency type the kind
     * needs, such as ScreenDeps, ScreenDeps2, ScreenDeps3 or Owner.
     */
    public final ProviderFactory4 provider;
    /**
     * Declared as ApiHolder5 but downcast in create to the kind's real collaborator, for example
     * ServiceHandle for kind 11 or SelectionRepository for kinds 3, 7, 9 and 13.
     */
    public final ApiHolder5 dependencies;
    /**
     * For most kinds this is the ImageLoader handed to the built screen. Kinds 3, 7, 9, 13, 15 and
     * the default branch instead cast it to ServiceHandleCore, ScreenFactory3, ScreenFactory,
     * Provider, ServiceDescriptor and ApiHolder respectively.
     */
    public final Object source;
    /**
     * For most kinds this is the screen's AnalyticsTracker. Kinds 1, 6 and 11 read a
     * SelectionRepository here, kind 3 a ScreenHolder2 and kind 9 a ContextHelper3.
     */
    public final Object extra;

    /**
     * General constructor for kinds whose collaborators are not an image loader and a tracker,
     * such as kind 3, which casts source to ServiceHandleCore and extra to ScreenHolder2. The
     * caller must pass a kind whose branch expects exactly these field types.
     */
    public ScreenFactory4(ProviderFactory4 provider, Object source, ApiHolder5 dependencies, Object extra, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.source = source;
        this.dependencies = dependencies;
        this.extra = extra;
    }

    /**
     * Puts the image loader in source and the tracker in extra, the layout most kinds expect. The
     * kind argument decides which type create casts dependencies to.
     */
    public ScreenFactory4(ProviderFactory4 provider, ImageLoader source, AnalyticsTracker tracker, ApiHolder5 dependencies, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.source = source;
        this.extra = tracker;
        this.dependencies = dependencies;
    }

    /**
     * Fills the fields exactly as the constructor above; only the parameter order differs.
     */
    public ScreenFactory4(ProviderFactory4 provider, ApiHolder5 dependencies, ImageLoader source, AnalyticsTracker tracker, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.dependencies = dependencies;
        this.source = source;
        this.extra = tracker;
    }

    /**
     * Same layout as the two constructors above, but extra stays an Object. This lets kind 1, for
     * example, receive the SelectionRepository it casts extra to.
     */
    public ScreenFactory4(ApiHolder5 dependencies, ProviderFactory4 provider, ImageLoader source, Object extra, int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
        this.provider = provider;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Fixes kind 7. Source is the ScreenFactory3 that supplies the formatter, client and show URI,
     * and the selection goes into dependencies for the MANAGE edit-mode check.
     */
    public ScreenFactory4(ProviderFactory4 provider, AnalyticsTracker tracker, ScreenFactory3 source, SelectionRepository selection) {
        this.kind = 7;
        this.provider = provider;
        this.extra = tracker;
        this.source = source;
        this.dependencies = selection;
    }

    /**
     * Fixes kind 9 and places the context helper in extra, where create reads the icon used for
     * the show id.
     */
    public ScreenFactory4(ScreenFactory source, SelectionRepository selection, ContextHelper3 contextHelper, ProviderFactory4 provider) {
        this.kind = 9;
        this.source = source;
        this.dependencies = selection;
        this.extra = contextHelper;
        this.provider = provider;
    }

    /**
     * Fixes kind 6. Unlike kind 7, the selection is kept in extra, while the ApiHolder3 list
     * manager is stored as dependencies.
     */
    public ScreenFactory4(ApiHolder3 dependencies, SelectionRepository selection, ProviderFactory4 provider, ImageLoader source) {
        this.kind = 6;
        this.dependencies = dependencies;
        this.extra = selection;
        this.provider = provider;
        this.source = source;
    }

    /**
     * Fixes kind 11, which reads most of its inputs from the ServiceHandle and uses the selection
     * in extra only for the values passed straight to ScreenView.
     */
    public ScreenFactory4(ServiceHandle dependencies, SelectionRepository selection, ProviderFactory4 provider, ImageLoader source) {
        this.kind = 11;
        ViewModelHolder viewModel = ViewModelHolder.INSTANCE;
        this.dependencies = dependencies;
        this.extra = selection;
        this.provider = provider;
        this.source = source;
    }

    /**
     * Fixes kind 15 with a ServiceDescriptor as source and the SessionService as dependencies.
     */
    public ScreenFactory4(ServiceDescriptor source, SessionService dependencies, ProviderFactory4 provider, AnalyticsTracker extra) {
        this.kind = 15;
        this.source = source;
        this.dependencies = dependencies;
        this.provider = provider;
        this.extra = extra;
    }

    /**
     * Fixes kind 13. Source is a Provider whose resource value, together with the selection's edit
     * modes, is handed to ScreenView2.
     */
    public ScreenFactory4(ProviderFactory4 provider, Provider source, SelectionRepository selection, AnalyticsTracker tracker) {
        this.kind = 13;
        ViewModelHolder viewModel = ViewModelHolder.INSTANCE;
        this.provider = provider;
        this.source = source;
        this.dependencies = selection;
        this.extra = tracker;
    }

    /**
     * Each branch casts params to its own parameter class and state to SavedState, so an argument
     * of another type raises ClassCastException, while a null state passes the cast. nav is read
     * only by kind 8. Every call creates new helper objects and reads current values through
     * getValue() before constructing the result.
     */
    @Override
    public final ScreenInstance create(Parcelable params, NavigationContext nav, Object state) {
        // Defaults shared by several branches. Kinds 1, 6 and 11 test the CREATE action and VIEW
        // mode against a selection, and kind 4 falls back to defaultActive when no icon exists.
        ViewMode viewMode = ViewMode.VIEW;
        CrudAction crudAction = CrudAction.CREATE;
        boolean defaultActive = false;
        ApiHolder5 dependencies = this.dependencies;
        ProviderFactory4 provider = this.provider;
        Object extra = this.extra;
        Object source = this.source;
        switch (this.kind) {
            // Page screen: the action dependencies supply both the config and the context helper,
            // and the screen key comes from the page parameters.
            case 0: {
                PageParams pageParams = (PageParams) params;
                SavedState savedState = (SavedState) state;
                ScreenDeps screenDeps = (ScreenDeps) provider.get();
                ActionDeps actionDeps = (ActionDeps) dependencies;
                ActionConfig config = actionDeps.config;
                ContextHelper3 contextHelper = actionDeps.contextHelper;
                AnalyticsTracker tracker = (AnalyticsTracker) extra;
                ImageLoader imageLoader = (ImageLoader) source;
                ScreenKey screenKey = pageParams.screenKey;
                return new PipelineFactory(screenDeps, pageParams, imageLoader, config, contextHelper, tracker, screenKey);
            }
            case 1: {
                ItemParams itemParams = (ItemParams) params;
                SavedState savedState = (SavedState) state;
                ScreenDeps2 screenDeps = (ScreenDeps2) provider.get();
                ScreenHolder screenHolder = (ScreenHolder) dependencies;
                String id = screenHolder.getId();
                Icon2 icon = screenHolder.contextHelper.getIcon();
                // Active only when an icon exists and reports itself active; a missing icon yields
                // false instead of a null dereference.
                boolean active = icon != null && icon.isActive();
                ServiceClient client = screenHolder.clientHolder.client;
                // Callback bound to the screen holder, handed to ScreenState together with the
                // client and image loader.
                ContextHelper stateCallback = new ContextHelper(7, screenHolder);
                ImageLoader imageLoader = (ImageLoader) source;
                ScreenState screenState = new ScreenState(client, imageLoader, stateCallback);
                String identityId = screenHolder.getId();
                IdentityHolder identityHolder = new IdentityHolder(identityId);
                RouteConfig routeConfig = screenHolder.getRouteConfig();
                SelectionRepository selection = (SelectionRepository) extra;
                // canCreate is true only if the selection's CRUD actions include CREATE, and
                // canView only if its view modes include VIEW. For example, actions {VIEW} give
                // canCreate false.
                boolean canCreate = selection.getCrudActions().contains(crudAction);
                boolean canView = selection.getViewModes().contains(viewMode);
                SettingsModel settings = (SettingsModel) screenHolder.settings.getValue();
                EnvFlags flags = screenHolder.getFlags();
                // This second callback is bound to the factory itself rather than to the holder,
                // and is passed to the Renderer.
                ContextHelper callback = new ContextHelper(5, this);
                Scheduler scheduler = screenHolder.scheduler;
                ErrorHandler errorHandler = screenHolder.errorHandler;
                boolean flagEnabled = flags.enabled;
                return new Renderer(screenDeps, id, active, callback, screenState, scheduler, imageLoader, routeConfig, settings, identityHolder, canCreate, canView, flagEnabled, errorHandler);
            }
            case 2: {
                ClipParams clipParams = (ClipParams) params;
                SavedState savedState = (SavedState) state;
                ScreenDeps screenDeps = (ScreenDeps) provider.get();
                ScreenFactory2 factory = (ScreenFactory2) dependencies;
                // Reads the current content model through getValue(). The client is wrapped in a
                // ClientBinding with its own ProviderSettings.
                ContentModel model = (ContentModel) factory.model.getValue();
                ServiceClient client = factory.clientHolder.client;
                ProviderSettings settings = new ProviderSettings(14);
                ClientBinding binding = new ClientBinding(9, client, settings);
                ImageLoader imageLoader = (ImageLoader) source;
                AnalyticsTracker tracker = (AnalyticsTracker) extra;
                boolean editable = clipParams.editable;
                ScreenKey screenKey = clipParams.screenKey;
                return new ClipsViewContext(screenDeps, imageLoader, tracker, editable, model, binding, screenKey);
            }
            case 3: {
                PlanParams planParams = (PlanParams) params;
                SavedState savedState = (SavedState) state;
                Iterable items = planParams.items;
                // Uses the item count when the items are a collection, otherwise 10. Three entries
                // give capacity 3; a plain Iterable gives 10.
                int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
                ArrayList list = new ArrayList<>(capacity);
                // Converts each entry's key and value into an ItemPair, keeping iteration order.
                // Empty items give an empty list in the PlanSpec.
                for (ItemEntry entry : (Iterable<ItemEntry>) items) {
                    String key = entry.key;
                    String value = entry.value;
                    list.add(new ItemPair(key, value));
                }
                ServiceHandleCore core = (ServiceHandleCore) source;
                String userId = core.getUserId();
                String id = planParams.id;
                String title = planParams.title;
                // PlanSpec bundles the plan id and title with the converted pairs and the user id
                // taken from the core handle.
                PlanSpec planSpec = new PlanSpec(id, title, list, userId);
                ScreenDeps3 screenDeps = (ScreenDeps3) provider.get();
                FormModel formModel = (FormModel) core.formModel.getValue();
                DateFormatter dateFormatter = core.dateFormatterProvider.get();
                String currentUserId = core.getUserId();
                // Edit modes come from dependencies, which kind 3 expects to be a
                // SelectionRepository.
                Set editModes = ((SelectionRepository) dependencies).getEditModes();
                ScreenHolder2 holder = (ScreenHolder2) extra;
                ProviderState providerState = (ProviderState) holder.config.providerState;
                // BasicNav is built from the provider state held in the ScreenHolder2 config.
                BasicNav basicNav = new BasicNav(providerState);
                ServiceClient client = core.clientHolder.client;
                EmptyState emptyState = EmptyState.INSTANCE;
                ProviderSettings settings = new ProviderSettings(4);
                ClientAdapter adapter = new ClientAdapter(26, client);
                // ComposeBase is filled field by field. Its binding comes from the same settings
                // object stored beside it, so client, settings and binding stay matched.
                ComposeBase compose = new ComposeBase();
                compose.client = client;
                compose.settings = settings;
                compose.binding = adapter.bind(settings);
                String entryPoint = holder.entryPoint;
                return new FormState(planSpec, planParams, screenDeps, formModel, dateFormatter, currentUserId, editModes, basicNav, compose, entryPoint);
            }
            case 4: {
                EpisodeParams episodeParams = (EpisodeParams) params;
                SavedState savedState = (SavedState) state;
                // Kind 4 takes its collaborators from dependencies as ScreenDeps4 and asks the
                // provider for ScreenDeps2 only later, for the outer screen object.
                ScreenDeps4 screenDeps = (ScreenDeps4) dependencies;
                Icon2 icon = screenDeps.contextHelper.getIcon();
                boolean active = icon != null ? icon.isActive() : false;
                EpisodeAnalyticsRepository repository = screenDeps.getRepository();
                LazyHolder editStateHolder = screenDeps.editState;
                EditState editState = (EditState) editStateHolder.getValue();
                // Sets the screen name on the edit state before the overview page receives it; the
                // final source reads editStateHolder again further down.
                editState.screenName = "episode_analytics_overview";
                Scheduler scheduler = screenDeps.scheduler;
                String episodeId = episodeParams.episodeId;
                String ownerId = screenDeps.ownerId;
                AnalyticsTracker tracker = (AnalyticsTracker) extra;
                // First of three pages. Each page re-reads the icon's active flag, the repository
                // and the owner id instead of reusing earlier locals.
                EpisodeOverview overview = new EpisodeOverview(episodeId, ownerId, active, repository, tracker, editState, scheduler);
                ContextHelper3 contextHelper = screenDeps.contextHelper;
                Icon2 tabsIcon = contextHelper.getIcon();
                boolean tabsActive = tabsIcon != null ? tabsIcon.isActive() : false;
                EpisodeAnalyticsRepository tabsRepository = screenDeps.getRepository();
                // Only the tabs page also depends on the tabs feature toggle.
                boolean tabsEnabled = ((FeatureToggle) screenDeps.features.tabsToggle).isEnabled();
                String tabsOwnerId = screenDeps.ownerId;
                Tabs tabs = new Tabs(episodeId, tabsOwnerId, tabsActive, tabsRepository, tracker, tabsEnabled);
                Icon2 discoveryIcon = contextHelper.getIcon();
                boolean discoveryActive = discoveryIcon != null ? discoveryIcon.isActive() : false;
                EpisodeAnalyticsRepository discoveryRepository = screenDeps.getRepository();
                String discoveryOwnerId = screenDeps.ownerId;
                Discovery discovery = new Discovery(episodeId, discoveryOwnerId, discoveryActive, discoveryRepository, tracker);
                // Groups the overview, tabs and discovery pages into the single TabsGroup passed
                // to the episode analytics source.
                TabsGroup tabsGroup = new TabsGroup(overview, tabs, discovery);
                ScreenDeps2 screenDeps2 = (ScreenDeps2) provider.get();
                ServiceClient client = screenDeps.clientHolder.client;
                EpisodeCallbacks callbacks = EpisodeCallbacks.DEFAULT;
                ImageLoader imageLoader = (ImageLoader) source;
                ScreenState screenState = new ScreenState(client, imageLoader, callbacks);
                EpisodeAnalyticsRepository sourceRepository = screenDeps.getRepository();
                Icon2 uriIcon = contextHelper.getIcon();
                String uri;
                if (uriIcon != null) {
                    uri = uriIcon.getUri();
                } else {
                    uri = null;
                }
                // Empty string, not null, when there is no icon or the icon has no URI.
                String showUri = uri == null ? "" : uri;
                Icon2 sourceIcon = contextHelper.getIcon();
                // Falls back to defaultActive, which is false, when no icon exists.
                boolean sourceActive = sourceIcon != null ? sourceIcon.isActive() : defaultActive;
                // Read again from the same holder, after the screen name was assigned above.
                EditState currentEditState = (EditState) editStateHolder.getValue();
                ScreenKey screenKey = episodeParams.screenKey;
                AnalyticsTracker sourceTracker = (AnalyticsTracker) extra;
                Scheduler sourceScheduler = screenDeps.scheduler;
                // Both the source id and the episode id for the result come from the episode
                // params.
                String sourceId = episodeParams.sourceId;
                String sourceEpisodeId = episodeParams.episodeId;
                return new EpisodeAnalyticsSource(tabsGroup, screenDeps2, screenState, imageLoader, sourceScheduler, screenKey, sourceId, sourceRepository, sourceEpisodeId, showUri, sourceActive, currentEditState, sourceTracker);
            }
            case 5: {
                SessionParams sessionParams = (SessionParams) params;
                SavedState savedState = (SavedState) state;
                ScreenDeps screenDeps = (ScreenDeps) provider.get();
                ServiceHandle serviceHandle = (ServiceHandle) dependencies;
                SessionInfo sessionInfo = serviceHandle.sessionInfo;
                ServiceClient client = serviceHandle.clientHolder.client;
                // Wraps the service handle's client in a MiscHelper with fixed helper parameters;
                // the session info is taken straight from the handle.
                MiscHelperParams helperParams = new MiscHelperParams(9, (byte) 0);
                MiscHelper helper = new MiscHelper(18, client, helperParams);
                ImageLoader imageLoader = (ImageLoader) source;
                AnalyticsTracker tracker = (AnalyticsTracker) extra;
                ScreenKey screenKey = sessionParams.screenKey;
                return new EpisodeOptionsPresenter(sessionParams, screenDeps, sessionInfo, imageLoader, tracker, helper, screenKey);
            }
            case 6: {
                ItemParams itemParams = (ItemParams) params;
                SavedState savedState = (SavedState) state;
                ScreenDeps2 screenDeps = (ScreenDeps2) provider.get();
                ContentTypes contentTypes = new ContentTypes();
                // dependencies is the list manager. Its providerInstance supplies the resource,
                // edit modes, client, icon and executor for the pipeline.
                ApiHolder3 listManager = (ApiHolder3) dependencies;
                Provider providerInstance = listManager.providerInstance;
                Resource resource = (Resource) providerInstance.resource.getValue();
                Set editModes = providerInstance.selection.getEditModes();
                // The pipeline receives the Android main-thread scheduler, whereas NavTarget
                // receives listManager.scheduler below.
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                ServiceClient client = providerInstance.clientHolder.client;
                Icon2 icon = providerInstance.contextHelper.getIcon();
                // A missing icon leaves the URI null inside the Provider2.
                String uri = icon != null ? icon.getUri() : null;
                Provider2 uriProvider = new Provider2(uri, 6);
                RequestExecutor executor = providerInstance.executorHolder.executor;
                ContentHelper contentHelper = new ContentHelper(client, uriProvider, executor, 13);
                ErrorHandler errorHandler = providerInstance.errorHandler;
                ResourcePipeline pipeline = new ResourcePipeline(contentTypes, resource, editModes, mainScheduler, contentHelper, errorHandler);
                // The screen state uses the list manager's own client value here, not the
                // providerInstance client used for the pipeline.
                ServiceClient listClient = (ServiceClient) listManager.client.getValue();
                ContextHelper2 stateCallback = new ContextHelper2(12, listManager);
                ImageLoader imageLoader = (ImageLoader) source;
                ScreenState screenState = new ScreenState(listClient, imageLoader, stateCallback);
                HeaderModel header = (HeaderModel) listManager.header.getValue();
                ListModel list = (ListModel) listManager.list.getValue();
                FooterModel footer = (FooterModel) listManager.footer.getValue();
                String identifier = listManager.identifier;
                InteractIdentifier interactIdentifier = new InteractIdentifier(identifier);
                SelectionRepository selection = (SelectionRepository) extra;
                // These edit modes and canCreate come from the selection in extra, which is
                // separate from the providerInstance selection fed to the pipeline.
                Set selectionEditModes = selection.getEditModes();
                boolean canCreate = selection.getCrudActions().contains(crudAction);
                // Callback bound to this factory, passed to NavTarget.
                ContextHelper2 callback = new ContextHelper2(10, this);
                ImageLoader listImageLoader = (ImageLoader) source;
                Scheduler scheduler = listManager.scheduler;
                return new NavTarget(screenDeps, callback, pipeline, screenState, scheduler, listImageLoader, header, selectionEditModes, list, footer, canCreate, interactIdentifier);
            }
            case 7: {
                ScreenParams screenParams = (ScreenParams) params;
                SavedState savedState = (SavedState) state;
                ScreenDeps2 screenDeps = (ScreenDeps2) provider.get();
                ScreenFactory3 factory = (ScreenFactory3) source;
                DateFormatter dateFormatter = factory.dateFormatterProvider.get();
                FeatureConfig featureConfig = factory.featureConfig;
                // enabled is true only when the feature's provider state is in ENABLED mode.
                // editable is read from that same provider state.
                boolean enabled = ((ProviderState) featureConfig.providerState).getMode() == ProviderMode.ENABLED;
                ServiceClient client = factory.clientHolder.client;
                String showUri = factory.showUri;
                ProviderSettings settings = new ProviderSettings(showUri, 13);
                // TabsGroup is filled field by field: first is the client, second the show URI,
                // third the settings built from that URI.
                TabsGroup content = new TabsGroup();
                content.second = showUri;
                content.first = client;
                content.third = settings;
                // canManage requires MANAGE among the edit modes of the selection stored in
                // dependencies.
                boolean canManage = ((SelectionRepository) dependencies).getEditModes().contains(EditMode.MANAGE);
                boolean editable = ((ProviderState) featureConfig.providerState).isEditable();
                ScreenKey screenKey = screenParams.screenKey;
                Scheduler scheduler = factory.scheduler;
                AnalyticsTracker tracker = (AnalyticsTracker) extra;
                return new ListState(screenDeps, tracker, dateFormatter, scheduler, enabled, content, canManage, editable, screenKey);
            }
            case 8: {
                ScreenParams2 screenParams = (ScreenParams2) params;
                SavedState savedState = (SavedState) state;
                ScreenDeps screenDeps = (ScreenDeps) provider.get();
                // Kind 8 is the only branch that forwards nav. It passes the ScreenDeps5
                // collaborator itself to ResourcePipeline2 and also uses its client.
                ScreenDeps5 screenDeps5 = (ScreenDeps5) dependencies;
                ServiceClient client = screenDeps5.clientHolder.client;
                EmptyState emptyState = EmptyState.INSTANCE;
                MiscHelperParams helperParams = new MiscHelperParams(6, (byte) 0);
                SourceConfig sourceConfig = screenParams.sourceConfig;
                // The helper combines the client, fixed helper parameters and the source config
                // carried in the params.
                ContentHelper contentHelper = new ContentHelper(client, helperParams, sourceConfig, 0);
                AnalyticsTracker tracker = (AnalyticsTracker) extra;
                TargetInfo target = screenParams.target;
                ImageLoader imageLoader = (ImageLoader) source;
                return new ResourcePipeline2(nav, screenDeps, screenParams, target, screenDeps5, imageLoader, tracker, contentHelper);
            }
            case 9: {
                ParcelableValue5 monetizeParams = (ParcelableValue5) params;
                SavedState savedState = (SavedState) state;
                // For this kind the provider yields an Owner instead of a ScreenDeps type.
                Owner owner = (Owner) provider.get();
                Icon2 icon = ((ContextHelper3) extra).getIcon();
                // showId is null when no icon exists. Otherwise the icon URI is passed to
                // ScreenHelper.stripPrefix with a fixed prefix.
                String showId = icon != null ? ScreenHelper.stripPrefix(icon.getUri(), "spotify:show:") : null;
                // enabled comes from the callbacks value of the ScreenFactory in source, and is
                // wrapped in a BooleanWrapper for MonetizeState.
                boolean enabled = ((ProviderCallbacks2) ((ScreenFactory) source).callbacks.getValue()).enabled;
                BooleanWrapper wrapper = new BooleanWrapper(enabled);
                MonetizePermissions permissions = (MonetizePermissions) ((SelectionRepository) dependencies).monetizePermissions.getValue();
                // Adds one capability for each monetization permission held, in the order of the
                // checks. A LinkedHashSet cannot hold duplicates. Only emptiness reaches
                // MonetizeState: holding just MONETIZE_EARNINGS_VIEW gives {EARNINGS_VIEW} and
                // empty false.
                Set capabilities = new LinkedHashSet<>();
                int defaultValue = PermissionDefaults.VALUE;
                // The permission checks go through the selection held by the permissions object,
                // which is read from dependencies.
                SelectionRepository selection = permissions.selection;
                if (selection.hasPermission("MONETIZE_WALLET_MANAGE")) {
                    capabilities.add(MonetizeCapability.WALLET_MANAGE);
                }
                if (selection.hasPermission("MONETIZE_EARNINGS_VIEW")) {
                    capabilities.add(MonetizeCapability.EARNINGS_VIEW);
                }
                if (selection.hasPermission("MONETIZE_PRODUCT_ACTIVATE")) {
                    capabilities.add(MonetizeCapability.PRODUCT_ACTIVATE);
                }
                if (selection.hasPermission("MONETIZE_PRICING_CONFIGURE")) {
                    capabilities.add(MonetizeCapability.PRICING_CONFIGURE);
                }
                if (selection.hasPermission("MONETIZE_PRODUCT_CONFIGURE")) {
                    capabilities.add(MonetizeCapability.PRODUCT_CONFIGURE);
                }
                if (selection.hasPermission("MONETIZE_PRODUCT_VIEW")) {
                    capabilities.add(MonetizeCapability.PRODUCT_VIEW);
                }
                if (selection.hasPermission("MONETIZE_ANALYTICS_VIEW")) {
                    capabilities.add(MonetizeCapability.ANALYTICS_VIEW);
                }
                // True only when none of the seven permissions is held.
                boolean empty = capabilities.isEmpty();
                ScreenKey screenKey = monetizeParams.screenKey;
                return new MonetizeState(owner, screenKey, wrapper, empty, showId);
            }
            case 10: {
                ParcelableParams parcelableParams = (ParcelableParams) params;
                SavedState savedState = (SavedState) state;
                ScreenDeps screenDeps = (ScreenDeps) provider.get();
                ScreenHolder3 holder = (ScreenHolder3) dependencies;
                ContentModel model = (ContentModel) holder.model.getValue();
                ServiceClient client = holder.clientHolder.client;
                // This Tracker wraps the holder's client with a new Provider2 and is distinct from
                // the AnalyticsTracker taken from extra.
                Provider2 clientProvider = new Provider2(14);
                Tracker tracker = new Tracker(4, client, clientProvider);
                ScreenKey screenKey = parcelableParams.screenKey;
                ImageLoader imageLoader = (ImageLoader) source;
                boolean enabled = parcelableParams.enabled;
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) extra;
                return new ScreenState2(imageLoader, screenDeps, enabled, model, tracker, analyticsTracker, screenKey);
            }
            case 11: {
                ParcelableParams2 parcelableParams = (ParcelableParams2) params;
                SavedState savedState = (SavedState) state;
                ScreenDeps2 screenDeps = (ScreenDeps2) provider.get();
                ServiceHandle serviceHandle = (ServiceHandle) dependencies;
                ServiceClient client = serviceHandle.clientHolder.client;
                // The screen state pairs the handle's client with the LIST callbacks.
                ScreenCallbacks listCallback = ScreenCallbacks.LIST;
                ImageLoader imageLoader = (ImageLoader) source;
                ScreenState screenState = new ScreenState(client, imageLoader, listCallback);
                ListRepository listRepository = serviceHandle.listRepository;
                // Current list and archive states are read through getValue() and handed to
                // Transformer2.
                ParcelableEvent2 listState = (ParcelableEvent2) listRepository.state.getValue();
                ArchiveRepository archiveRepository = serviceHandle.archiveRepository;
                ParcelableEvent3 archiveState = (ParcelableEvent3) archiveRepository.state.getValue();
                ContextHelper3 contextHelper = serviceHandle.contextHelper;
                Icon2 icon = contextHelper.getIcon();
                String uri;
                if (icon != null) {
                    uri = icon.getUri();
                } else {
                    uri = null;
                }
                // Empty string when there is no icon or no URI.
                String showUri = uri == null ? "" : uri;
                Icon2 activeIcon = contextHelper.getIcon();
                boolean active = activeIcon != null ? activeIcon.isActive() : false;
                SelectionRepository selection = serviceHandle.selection;
                boolean canCreate = selection.getCrudActions().contains(crudAction);
                // canDelete checks DELETE. canView and canViewList run the identical VIEW-mode
                // test on the same selection.
                boolean canDelete = selection.getCrudActions().contains(CrudAction.DELETE);
                boolean canView = selection.getViewModes().contains(viewMode);
                boolean canViewList = selection.getViewModes().contains(viewMode);
                // viewOnly is true only when the CRUD actions equal exactly {VIEW}. {VIEW} gives
                // true; {VIEW, CREATE} or an empty set give false.
                boolean viewOnly = selection.getCrudActions().equals(Collections.singleton(CrudAction.VIEW));
                FeatureFlags features = serviceHandle.features;
                boolean canEdit = features.canEdit();
                ServiceClient listClient = listRepository.clientHolder.client;
                RequestExecutor listExecutor = listRepository.executorHolder.executor;
                Provider2 listProvider = listRepository.provider;
                // Parallel specs for list and archive, each built from its repository's client,
                // provider and executor; they differ in the trailing int, 1 versus 0.
                ListSpec listSpec = new ListSpec(listClient, listProvider, listExecutor, 1);
                ServiceClient archiveClient = archiveRepository.clientHolder.client;
                RequestExecutor archiveExecutor = archiveRepository.executorHolder.executor;
                Provider2 archiveProvider = archiveRepository.provider;
                ListSpec archiveSpec = new ListSpec(archiveClient, archiveProvider, archiveExecutor, 0);
                ScreenFlags2 flags = serviceHandle.getFlags();
                FeatureConfig featureConfig = listRepository.featureConfig;
                // Both feature flags come from the list repository's feature config, not from the
                // archive repository.
                boolean featureEnabled = ((FeatureState) featureConfig.featureState).isEnabled();
                boolean featureVisible = ((FeatureState) featureConfig.featureState).isVisible();
                Pager pager = serviceHandle.pager;
                Transformer2 transformer = new Transformer2(listState, archiveState, showUri, active, canCreate, canDelete, viewOnly, canView, canViewList, featureEnabled, canEdit,
                        listSpec, archiveSpec, serviceHandle, flags, pager, featureVisible);
                // Values below go straight to ScreenView. The icon and URI are read again here
                // instead of reusing showUri.
                OverviewModel overviewModel = (OverviewModel) serviceHandle.overviewModel.getValue();
                Icon2 currentIcon = contextHelper.getIcon();
                Icon2 uriIcon = contextHelper.getIcon();
                String currentUri;
                if (uriIcon != null) {
                    currentUri = uriIcon.getUri();
                } else {
                    currentUri = null;
                }
                String currentShowUri = currentUri == null ? "" : currentUri;
                // The transformer's flags come from serviceHandle.selection. The view's CRUD
                // actions, view modes and settings capabilities come from the selection passed in
                // extra.
                SelectionRepository extraSelection = (SelectionRepository) extra;
                LinkedHashSet crudActions = extraSelection.getCrudActions();
                PodcastSettingsPermissions settingsPermissions = (PodcastSettingsPermissions) extraSelection.podcastSettingsPermissions.getValue();
                // Adds MANAGE, then VIEW, for each settings permission held; holding neither gives
                // an empty set.
                LinkedHashSet settingsCapabilities = new LinkedHashSet<>();
                int defaultValue = PermissionDefaults.VALUE;
                SelectionRepository settingsSelection = settingsPermissions.selection;
                if (settingsSelection.hasPermission("PODCAST_SETTINGS_MANAGE")) {
                    settingsCapabilities.add(PodcastSettingsCapability.MANAGE);
                }
                if (settingsSelection.hasPermission("PODCAST_SETTINGS_VIEW")) {
                    settingsCapabilities.add(PodcastSettingsCapability.VIEW);
                }
                LinkedHashSet viewModes = extraSelection.getViewModes();
                ServiceClient providerClient = serviceHandle.clientHolder.client;
                Provider2 providerSettings = new Provider2(11);
                // Builds a ProviderFactory2 over the service handle's client with a new Provider2.
                ProviderFactory2 providerFactory = new ProviderFactory2(4, providerClient, providerSettings);
                // features.canEdit() is called again here for the view, alongside canShare.
                boolean canEditAgain = features.canEdit();
                boolean canShare = features.canShare();
                ViewModelHolder viewModelHolder = ViewModelHolder.INSTANCE;
                ImageLoader viewImageLoader = (ImageLoader) source;
                ScreenKey screenKey = parcelableParams.screenKey;
                return new ScreenView(viewImageLoader, screenDeps, screenState, transformer, screenKey, overviewModel, currentShowUri, currentIcon, crudActions, settingsCapabilities, viewModes, providerFactory, serviceHandle, canShare, canEditAgain);
            }
            case 12: {
                ParcelableParams3 podcastParams = (ParcelableParams3) params;
                SavedState savedState = (SavedState) state;
                ScreenDeps2 screenDeps = (ScreenDeps2) provider.get();
                PodcastScreenDeps podcastDeps = (PodcastScreenDeps) dependencies;
                PodcastModel model = (PodcastModel) podcastDeps.model.getValue();
                ServiceClient client = podcastDeps.clientHolder.client;
                Provider2 clientProvider = new Provider2(7);
                // The handler wraps the podcast client with its own Provider2. The title and
                // enabled flag come from the params.
                MixedHandlerA handler = new MixedHandlerA(5, client, clientProvider);
                ImageLoader imageLoader = (ImageLoader) source;
                AnalyticsTracker tracker = (AnalyticsTracker) extra;
                String title = podcastParams.title;
                boolean enabled = podcastParams.enabled;
                ScreenKey screenKey = podcastParams.screenKey;
                return new PodcastView(screenDeps, imageLoader, tracker, model, title, enabled, handler, screenKey);
            }
            case 13: {
                ParcelableParams4 nameParams = (ParcelableParams4) params;
                SavedState savedState = (SavedState) state;
                ScreenDeps screenDeps = (ScreenDeps) provider.get();
                Resource resource = (Resource) ((Provider) source).resource.getValue();
                Set editModes = ((SelectionRepository) dependencies).getEditModes();
                // The display name is passed both as a plain string and wrapped in a StringHolder.
                String displayName = nameParams.name;
                StringHolder nameHolder = new StringHolder(displayName);
                ViewModelHolder viewModelHolder = ViewModelHolder.INSTANCE;
                AnalyticsTracker tracker = (AnalyticsTracker) extra;
                return new ScreenView2(screenDeps, resource, editModes, displayName, tracker, nameHolder);
            }
            case 14: {
                ParcelableMap parcelableMap = (ParcelableMap) params;
                SavedState savedState = (SavedState) state;
                ScreenDeps2 screenDeps = (ScreenDeps2) provider.get();
                ScreenHolder4 holder = (ScreenHolder4) dependencies;
                // The holder's client value is read twice: once for the screen state and once for
                // the content helper.
                ServiceClient client = (ServiceClient) holder.client.getValue();
                ScreenCallbacks bindingCallback = ScreenCallbacks.BINDING;
                ImageLoader imageLoader = (ImageLoader) source;
                ScreenState screenState = new ScreenState(client, imageLoader, bindingCallback);
                BindingModel model = (BindingModel) holder.model.getValue();
                ServiceClient helperClient = (ServiceClient) holder.client.getValue();
                String id = parcelableMap.id;
                // The params id feeds the Provider2 and the ContentHelper, and is passed again to
                // ScreenBinding as the binding id.
                Provider2 idProvider = new Provider2(id, 3);
                ContentHelper contentHelper = new ContentHelper(id, helperClient, idProvider, 19);
                // The params' key-value map is passed to ScreenBinding as is.
                LinkedHashMap values = parcelableMap.values;
                Scheduler scheduler = holder.scheduler;
                String bindingId = parcelableMap.id;
                AnalyticsTracker tracker = (AnalyticsTracker) extra;
                ScreenKey screenKey = parcelableMap.screenKey;
                return new ScreenBinding(screenDeps, imageLoader, screenState, scheduler, model, bindingId, values, contentHelper, tracker, screenKey);
            }
            case 15: {
                ParcelableParams5 termsParams = (ParcelableParams5) params;
                SavedState savedState = (SavedState) state;
                ServiceDescriptor descriptor = (ServiceDescriptor) source;
                // The terms client is read from the descriptor before the provider is asked for
                // screen dependencies.
                TermsOfServiceClient termsClient = (TermsOfServiceClient) descriptor.termsClient.getValue();
                ScreenDeps screenDeps = (ScreenDeps) provider.get();
                ServiceClient client = descriptor.clientHolder.client;
                // The helper parameters go to TermsState directly, together with the raw params
                // and a TermsOfService built from the document id.
                MiscHelperParams helperParams = new MiscHelperParams(16, (byte) 0);
                String documentId = termsParams.documentId;
                TermsOfService termsOfService = new TermsOfService(documentId);
                AnalyticsTracker tracker = (AnalyticsTracker) extra;
                SessionStore session = descriptor.session;
                SessionService sessionService = (SessionService) dependencies;
                return new TermsState(termsClient, sessionService, session, screenDeps, tracker, client, helperParams, termsParams, termsOfService);
            }
            default: {
                // Reached for any kind other than 0 to 15. It expects params as ItemParams, source
                // as an ApiHolder holding a content resource, and dependencies as a ServiceApi.
                ItemParams itemParams = (ItemParams) params;
                SavedState savedState = (SavedState) state;
                ScreenDeps screenDeps = (ScreenDeps) provider.get();
                ContentResource resource = (ContentResource) ((ApiHolder) source).resource.getValue();
                ServiceClient client = ((ServiceApi) dependencies).clientHolder.client;
                EmptyState emptyState = EmptyState.INSTANCE;
                MiscHelperParams helperParams = new MiscHelperParams(1, (byte) 0);
                // Handler built over the API client with fixed helper parameters, then passed to
                // ScreenView3 with the resource and tracker.
                MixedHandlerA handler = new MixedHandlerA(22, client, helperParams);
                ScreenHelper5 helper = ScreenHelper5.INSTANCE;
                AnalyticsTracker tracker = (AnalyticsTracker) extra;
                return new ScreenView3(screenDeps, resource, tracker, handler);
            }
        }
    }
}
