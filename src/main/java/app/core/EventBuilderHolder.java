/*
 * Builds, once per instance, a page specification that names a screen, its version and a platform
 * version, with the screen picked by an integer kind. One constructor covers plain screens,
 * another covers screens that carry one piece of text, and a third builds the upgrade screen,
 * whose type comes from a small code. The kind is stored as well, and getPath uses it again to
 * decide whether extra items join the path built from the stored spec.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;

public final class EventBuilderHolder implements ShareableMarker {
    /**
     * This value decides both the page built in a constructor and the branch taken by getPath. The
     * constructors store whatever value they are given, except the upgrade constructor, which
     * always stores 5.
     */
    public final int kind;
    /**
     * Assigned once in a constructor and never replaced; getPath passes it to the path builder.
     */
    public final PageSpec spec;

    /**
     * Each case fills a builder with the same source and platform version, plus a page name and
     * version of its own, then builds the spec and returns at once. Kinds 0, 5, 7, 10 and 11, and
     * any value outside 1 to 17, fall to the default page but keep their own number in kind.
     */
    public EventBuilderHolder(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                PathSegments pathSegments = PathSegments.INSTANCE;
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-authentication-welcome";
                builder.version = "1.0.0";
                builder.platformVersion = "17.0.0";
                this.spec = builder.build();
                return;
            }
            case 2: {
                PathSegments pathSegments = PathSegments.INSTANCE;
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-clip-options";
                builder.version = "5.2.0";
                builder.platformVersion = "17.0.0";
                this.spec = builder.build();
                return;
            }
            case 3: {
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-comment-replies";
                builder.version = "2.0.0";
                builder.platformVersion = "17.0.0";
                this.spec = builder.build();
                Collections.singletonList("s4p/comment-replies");
                return;
            }
            case 4: {
                PathSegments pathSegments = PathSegments.INSTANCE;
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-creation-import";
                builder.version = "1.0.0";
                builder.platformVersion = "17.0.0";
                this.spec = builder.build();
                return;
            }
            case 6: {
                PathSegments pathSegments = PathSegments.INSTANCE;
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-media-player";
                builder.version = "0.1.0";
                builder.platformVersion = "17.0.0";
                this.spec = builder.build();
                return;
            }
            case 8: {
                PathSegments pathSegments = PathSegments.INSTANCE;
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-migration-web-migration-required";
                builder.version = "1.0.0";
                builder.platformVersion = "17.0.0";
                this.spec = builder.build();
                return;
            }
            case 9: {
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-podcast-episode-additional-details";
                builder.version = "1.0.0";
                builder.platformVersion = "17.0.0";
                this.spec = builder.build();
                return;
            }
            case 12: {
                PathSegments pathSegments = PathSegments.INSTANCE;
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-select-episode";
                builder.version = "2.1.0";
                builder.platformVersion = "17.0.0";
                this.spec = builder.build();
                return;
            }
            case 13: {
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-settings-root";
                builder.version = "2.0.0";
                builder.platformVersion = "17.0.0";
                this.spec = builder.build();
                return;
            }
            case 14: {
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-setup-show-show-crop-cover-art";
                builder.version = "2.0.0";
                builder.platformVersion = "17.0.0";
                this.spec = builder.build();
                return;
            }
            case 15: {
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-setup-show-zero-state";
                builder.version = "1.0.0";
                builder.platformVersion = "17.0.0";
                this.spec = builder.build();
                return;
            }
            case 16: {
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-terms-of-service";
                builder.version = "1.0.0";
                builder.platformVersion = "17.0.0";
                this.spec = builder.build();
                return;
            }
            case 17: {
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-view-show-in-browser";
                builder.version = "1.0.0";
                builder.platformVersion = "17.0.0";
                this.spec = builder.build();
                return;
            }
            // Reached by kind 0 and by every kind without a case above. This includes 5, which
            // getPath groups with the kinds that add extra items.
            default: {
                PathSegments pathSegments = PathSegments.INSTANCE;
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-authentication-about-spotify-accounts";
                builder.version = "1.0.0";
                builder.platformVersion = "17.0.0";
                this.spec = builder.build();
                return;
            }
        }
    }

    /**
     * The text goes into summary for kind 10, and into details for kind 11 and for every other
     * kind. Every kind other than 10 and 11 shares the default page.
     */
    public EventBuilderHolder(String text, int kind) {
        this.kind = kind;
        switch (kind) {
            case 10: {
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-podcast-episode-rich-text-editor";
                builder.version = "2.0.0";
                builder.platformVersion = "17.0.0";
                // Only the kind-10 page places the text in summary; the other two branches use
                // details.
                builder.summary = text;
                this.spec = builder.build();
                return;
            }
            case 11: {
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-podcast-profile";
                builder.version = "2.0.0";
                builder.platformVersion = "17.0.0";
                builder.details = text;
                this.spec = builder.build();
                return;
            }
            // Any kind other than 10 or 11 lands here, and the stored kind keeps that value, so
            // getPath still branches on it.
            default: {
                PageSpec pageSpec = PageSpec.INSTANCE;
                EventBuilder builder = UiHelpers2.newEventBuilder();
                builder.source = "s4p";
                builder.name = "mobile-migration-podcast-verification";
                builder.version = "3.0.0";
                builder.platformVersion = "17.0.0";
                builder.details = text;
                this.spec = builder.build();
                return;
            }
        }
    }

    @Override
    public final PathSegments getPath() {
        // Supplies the items that the first branch copies into its list; the default branch does
        // not use it.
        xl4 emptyItems = xl4.a;
        PageSpec pageSpec = this.spec;
        // Kinds 0, 1, 2, 4, 5, 6, 8 and 12 copy the items of xl4.a into the list before building;
        // every other kind builds with an empty list. Both branches pass the stored spec twice,
        // the key "location" and the same list twice.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 8:
            case 12: {
                PathSegments segments = PathSegments.INSTANCE;
                ArrayList arrayList = new ArrayList();
                PathSegments extraSegments = PathSegments.INSTANCE;
                // The same list object fills both list positions of the call, so anything added
                // here appears in both.
                arrayList.addAll(emptyItems);
                return Strings2.buildPath(pageSpec, "location", arrayList, pageSpec, arrayList);
            }
            default: {
                PathSegments segments = PathSegments.INSTANCE;
                ArrayList arrayList = new ArrayList();
                return Strings2.buildPath(pageSpec, "location", arrayList, pageSpec, arrayList);
            }
        }
    }

    /**
     * Always stores kind 5, so getPath treats this page like the group that adds extra items. The
     * code must be 1, 2 or 3, which map to forced, maintenance and recommended. Any other value
     * reaches throw null, which raises a NullPointerException before the spec is built, so no
     * instance is produced.
     */
    public EventBuilderHolder(int upgradeKind) {
        this.kind = 5;
        PathSegments pathSegments = PathSegments.INSTANCE;
        PageSpec pageSpec = PageSpec.INSTANCE;
        EventBuilder builder = UiHelpers2.newEventBuilder();
        builder.source = "s4p";
        builder.name = "mobile-forced-upgrades";
        builder.version = "1.0.1";
        builder.platformVersion = "17.0.0";
        String type;
        if (upgradeKind == 1) {
            type = "forced";
        } else if (upgradeKind == 2) {
            type = "maintenance";
        } else if (upgradeKind == 3) {
            type = "recommended";
        } else {
            throw null;
        }
        // The type is set before build so that the built spec includes it.
        builder.type = type;
        this.spec = builder.build();
        Collections.singletonList("s4p/forced-upgrades");
    }
}
