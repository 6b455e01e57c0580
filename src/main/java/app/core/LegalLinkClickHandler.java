/*
 * A one-argument callback for clicks on the two legal links, chosen by the index set at
 * construction: 0 means terms of service and any other value means privacy policy. Each branch
 * first logs an analytics hit that describes navigation to a fixed web page, then sends the
 * owner's navigator to the URI string given as the argument. The two branches differ only in the
 * button component name and the recorded destination. The page that actually opens is the
 * argument, not the recorded constant.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;


import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class LegalLinkClickHandler extends Lambda implements Function1 {
   public final int index;
   public final NavigationTarget owner;

   public LegalLinkClickHandler(final NavigationTarget owner, final int index) {
      super(1);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1) {
      Unit unit = Unit.INSTANCE;
      NavigationTarget owner = this.owner;
      // Index 0 selects the terms branch, and every other index, including negative ones, goes to
      // the privacy-policy default.
      switch (this.index) {
         case 0:
            {
               // The argument is cast from Object, so a non-String value throws ClassCastException
               // before anything is logged.
               String uri = (String) p1;
               AnalyticsContext analytics = owner.analytics;
               // The builder comes from the secondary analytics spec, and the appended entry names
               // which button was tapped.
               EventBuilder builder = ((EventBuilderHolder) analytics.secondary).spec.newBuilder();
               EventEntry entry = new EventEntry(
                     "terms_of_service_button", null, null, null, null);
               ((ArrayList) builder.components).add(entry);
               builder.open = false;
               // The built spec becomes the payload of the step, with empty path segments.
               EventSpec spec = builder.build();
               ActionOverlayStep step = new ActionOverlayStep();
               step.payload = spec;
               step.segments = PathSegments.EMPTY;
               // The timestamp is taken at click time, in epoch milliseconds.
               step.timestamp = System.currentTimeMillis();
               EventVersion version = EventVersion.CURRENT;
               // The pending action is a hit named navigate_to_webview_uri, version 1, that
               // carries the destination page as its one parameter.
               UiEventBuilder action = EventFactory.newBuilder();
               action.name = "navigate_to_webview_uri";
               action.type = "hit";
               action.version = 1;
               UiEventBuilder.addParam(action, "destination",
                     "https://www.app.example/legal/terms/plain/");
               step.pendingAction = action.build();
               // The event goes out through the primary sink, with false as the second argument,
               // before navigation starts.
               TrackedEvent event = (TrackedEvent) step.build();
               ((AnalyticsSink) analytics.primary).send(event, false);
               ExternalUriNavigation navigation = new ExternalUriNavigation(uri);
               owner.navigator.navigate(navigation);
               return unit;
            }
         default:
            {
               String uri = (String) p1;
               AnalyticsContext analytics = owner.analytics;
               EventBuilder builder = ((EventBuilderHolder) analytics.secondary).spec.newBuilder();
               // This follows the same sequence as case 0 and differs only in the component name
               // and the destination parameter.
               EventEntry entry = new EventEntry(
                     "privacy_policy_button", null, null, null, null);
               ((ArrayList) builder.components).add(entry);
               builder.open = false;
               EventSpec spec = builder.build();
               ActionOverlayStep step = new ActionOverlayStep();
               step.payload = spec;
               step.segments = PathSegments.EMPTY;
               step.timestamp = System.currentTimeMillis();
               EventVersion version = EventVersion.CURRENT;
               UiEventBuilder action = EventFactory.newBuilder();
               action.name = "navigate_to_webview_uri";
               action.type = "hit";
               action.version = 1;
               UiEventBuilder.addParam(action, "destination",
                     "https://www.app.example/legal/privacy-policy/");
               step.pendingAction = action.build();
               TrackedEvent event = (TrackedEvent) step.build();
               ((AnalyticsSink) analytics.primary).send(event, false);
               ExternalUriNavigation navigation = new ExternalUriNavigation(uri);
               owner.navigator.navigate(navigation);
               return unit;
            }
      }
   }
}
