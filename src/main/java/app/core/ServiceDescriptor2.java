/*
 * Picks one event configuration per integer type at construction and exposes it as a location
 * spec. Each constructor switches on type and fills a builder with info "s4p", data "17.0.0" and a
 * per-type type name and struct. It stores the result of build() in the final config field.
 * getLocationSpec switches on the same type, but every branch passes config, "location" and a new
 * list to Strings2.buildLocationSpec. The two constructors map the same type to different configs.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;

// Builds the service config for each descriptor type.
public final class ServiceDescriptor2 implements ShareableMarker {

    /**
     * Read twice: by the constructor to choose builder settings, and by every getLocationSpec call
     * to choose a branch. Nothing checks its range, so a value no case names takes each switch's
     * default.
     */
    public final int type;
    /**
     * Final, so each constructor path must assign it before returning. A new case that returns
     * without assigning it fails to compile.
     */
    public final ServiceConfig config;

    public ServiceDescriptor2(int type) {
        this.type = type;
        // Cases cover 1, 2, 4, 5 and 7 through 17. The values 0, 3 and 6, and any other value,
        // build the default mobile-analytics config.
        switch (this.type) {
            // Type 1 is one of four types whose getLocationSpec branch also runs addAll.
            case 1: {
                PathSegments segments = PathSegments.EMPTY;
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                // Each branch gets its own builder from UiHelpers2.newEventBuilder() and fills it
                // before calling build().
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-authentication-login";
                builder.struct = "2.0.0";
                builder.data = "17.0.0";
                // The built config is the only result this branch keeps; type was already set
                // before the switch.
                config = builder.build();
                return;
            }
            // Type 2 shares struct 2.0.0 with types 1, 7 and 16.
            case 2: {
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-blocked-words";
                builder.struct = "2.0.0";
                builder.data = "17.0.0";
                config = builder.build();
                Collections.singletonList("s4p/blocked-words");
                return;
            }
            // Type 4 also takes the addAll path in getLocationSpec, like types 1, 9 and 12.
            case 4: {
                PathSegments segments = PathSegments.EMPTY;
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-comments-insights";
                builder.struct = "1.0.0";
                builder.data = "17.0.0";
                config = builder.build();
                Collections.singletonList("s4p/interact/comments-insights");
                return;
            }
            // Types 5 and 8 both use struct 4.0.0.
            case 5: {
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-episode-comments";
                builder.struct = "4.0.0";
                builder.data = "17.0.0";
                config = builder.build();
                return;
            }
            case 7: {
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-migration-podcast-search-results";
                builder.struct = "2.0.0";
                builder.data = "17.0.0";
                config = builder.build();
                return;
            }
            case 8: {
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-migration-success";
                builder.struct = "4.0.0";
                builder.data = "17.0.0";
                config = builder.build();
                return;
            }
            // Type 9 is another addAll type in getLocationSpec.
            case 9: {
                PathSegments segments = PathSegments.EMPTY;
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-platform-webview";
                builder.struct = "1.0.0";
                builder.data = "17.0.0";
                config = builder.build();
                return;
            }
            // struct values are stored as plain strings. This class never compares 12.0.0 with any
            // other branch's value.
            case 10: {
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-podcast-episode-options";
                builder.struct = "12.0.0";
                builder.data = "17.0.0";
                config = builder.build();
                return;
            }
            case 11: {
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-podcast-page";
                builder.struct = "3.0.0";
                builder.data = "17.0.0";
                config = builder.build();
                return;
            }
            // Type 12, the last addAll type, has the only struct with a zero major part, 0.2.0.
            case 12: {
                PathSegments segments = PathSegments.EMPTY;
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-root-top-nav";
                builder.struct = "0.2.0";
                builder.data = "17.0.0";
                config = builder.build();
                return;
            }
            case 13: {
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-settings-push-notification-settings";
                builder.struct = "3.0.0";
                builder.data = "17.0.0";
                config = builder.build();
                return;
            }
            case 14: {
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-setup-show-platform-selection";
                builder.struct = "1.0.0";
                builder.data = "17.0.0";
                config = builder.build();
                return;
            }
            case 15: {
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-setup-show-show-summary";
                builder.struct = "1.0.0";
                builder.data = "17.0.0";
                config = builder.build();
                return;
            }
            case 16: {
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-tabs";
                builder.struct = "2.0.0";
                builder.data = "17.0.0";
                config = builder.build();
                return;
            }
            case 17: {
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-universal-creation";
                builder.struct = "1.0.0";
                builder.data = "17.0.0";
                config = builder.build();
                return;
            }
            // Reached by types 0, 3 and 6, by 18 and above, and by any negative type. For example,
            // new ServiceDescriptor2(6) ends here with mobile-analytics 8.0.0.
            default: {
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-analytics";
                builder.struct = "8.0.0";
                builder.data = "17.0.0";
                config = builder.build();
                return;
            }
        }
    }

    // Variant that also passes the given details to the builder.
    public ServiceDescriptor2(String details, int type) {
        // Set before the switch, so getLocationSpec sees the same value the builder choice used.
        this.type = type;
        // Only type 6 is special here. Every other value, even one the first constructor handles
        // separately, yields the comment-reaction-list config. For example, new
        // ServiceDescriptor2("x", 6) gets mobile-interact-poll 2.0.0 with details "x", while new
        // ServiceDescriptor2(6) gets mobile-analytics 8.0.0.
        switch (this.type) {
            case 6: {
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-interact-poll";
                builder.struct = "2.0.0";
                builder.data = "17.0.0";
                // details is set only in this constructor. The single-argument constructor leaves
                // it as the builder provided it.
                builder.details = details;
                config = builder.build();
                return;
            }
            // For example, new ServiceDescriptor2("x", 1) builds comment-reaction-list 3.0.0, yet
            // getLocationSpec still takes its case-1 branch with addAll.
            default: {
                ServiceConfig defaults = ServiceConfig.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.info = "s4p";
                builder.type = "mobile-comment-reaction-list";
                builder.struct = "3.0.0";
                builder.data = "17.0.0";
                builder.details = details;
                config = builder.build();
                Collections.singletonList("s4p/comment-user-reactions");
                return;
            }
        }
    }

    /**
     * Calls Strings2.buildLocationSpec afresh on each call with a new list. The result depends on
     * config and, for types 1, 4, 9 and 12, on what is copied from EmptyCollection.INSTANCE.
     */
    @Override
    public final PathSegments getLocationSpec() {
        EmptyCollection empty = EmptyCollection.INSTANCE;
        ServiceConfig config = this.config;
        String locationKey = "location";
        // Branches 0 through 16 and the default all use the same argument pattern. Only types 1,
        // 4, 9 and 12 add elements first.
        switch (this.type) {
            // No case in either constructor handles type 0, so its config is mobile-analytics or
            // comment-reaction-list depending on which constructor built it.
            case 0: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                // The same config fills two argument positions and the same list object fills two
                // others. Any change buildLocationSpec makes to the list through one argument
                // shows through the other.
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 1: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                PathSegments addedSegments = PathSegments.EMPTY;
                // Copies whatever EmptyCollection.INSTANCE holds into list. This is the only step
                // where types 1, 4, 9 and 12 differ from the other branches.
                list.addAll(empty);
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 2: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 3: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 4: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                PathSegments addedSegments = PathSegments.EMPTY;
                // Same copy step as type 1.
                list.addAll(empty);
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 5: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 6: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 7: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 8: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 9: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                PathSegments addedSegments = PathSegments.EMPTY;
                // Same copy step as types 1 and 4.
                list.addAll(empty);
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 10: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 11: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 12: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                PathSegments addedSegments = PathSegments.EMPTY;
                // Same copy step as types 1, 4 and 9.
                list.addAll(empty);
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 13: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 14: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 15: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            case 16: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
            // Type 17 and any value outside 0 to 16 land here. The second constructor's
            // comment-reaction-list configs for such values take the same path.
            default: {
                PathSegments segments = PathSegments.EMPTY;
                ArrayList list = new ArrayList();
                return Strings2.buildLocationSpec(config, locationKey, list, config, list);
            }
        }
    }

}
