/*
 * Flow whose collect behavior is picked by an integer variant fixed at construction. Variants 0 to
 * 8 wrap the downstream collector in a MappingCollector or a SwitchingFlowCollector built from the
 * stored extra and arg values, then collect the upstream flow through it. Any other variant
 * combines upstream with a second flow using a transform. Both extra and arg are untyped, so each
 * variant depends on the constructor having stored the matching types.
 */
package app.core;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SwitchableFlow implements Flow {
   public final Flow upstream;
   public final Object extra;
   public final Object arg;
   public final int variant;

   public SwitchableFlow(FlowSource upstream, Object extra, Object arg, int variant) {
      this.variant = variant;
      this.upstream = upstream;
      this.extra = extra;
      this.arg = arg;
   }

   /**
    * Same as the first constructor except that extra must be a String, the type that variants 0, 4
    * and 5 cast it to.
    */
   public SwitchableFlow(Flow upstream, Object arg, String extra, int variant) {
      this.variant = variant;
      this.upstream = upstream;
      this.arg = arg;
      this.extra = extra;
   }

   /**
    * Sets variant 9, which reaches the default branch, storing the second flow in extra and the
    * transform in arg.
    */
   public SwitchableFlow(Flow upstream, Flow other, Function3 transform) {
      this.variant = 9;
      this.upstream = upstream;
      this.extra = other;
      this.arg = (SuspendingLambda) transform;
   }

   @Override
   public final Object collect(ValueCollector collector, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      Object arg = this.arg;
      Object extra = this.extra;
      Flow upstream = this.upstream;
      Object result;
      // A variant that does not match the stored types fails with ClassCastException at its cast,
      // when collect is called rather than at construction.
      switch (this.variant) {
         case 0: {
            ExistingClipLoader loader = (ExistingClipLoader) arg;
            String key = (String) extra;
            MappingCollector mapping = new MappingCollector(collector, key, loader, 2);
            result = upstream.collect(mapping, continuation);
            break;
         }
         case 1: {
            TaggedWrapper2 wrapper = (TaggedWrapper2) extra;
            TaggedSelector selector = (TaggedSelector) arg;
            SwitchingFlowCollector switching = new SwitchingFlowCollector(collector, wrapper, selector, 0);
            result = upstream.collect(switching, continuation);
            break;
         }
         case 2: {
            TaggedWrapper2 wrapper = (TaggedWrapper2) extra;
            TaggedMapper mapper = (TaggedMapper) arg;
            MappingCollector mapping = new MappingCollector(collector, wrapper, mapper, 3);
            result = upstream.collect(mapping, continuation);
            break;
         }
         case 3: {
            TaggedWrapper wrapper = (TaggedWrapper) extra;
            EpisodeFilter filter = (EpisodeFilter) arg;
            MappingCollector mapping = new MappingCollector(collector, wrapper, filter, 5);
            result = upstream.collect(mapping, continuation);
            break;
         }
         case 4: {
            EpisodeUploader uploader = (EpisodeUploader) arg;
            String key = (String) extra;
            SwitchingFlowCollector switching = new SwitchingFlowCollector(collector, uploader, key, 3);
            result = upstream.collect(switching, continuation);
            break;
         }
         case 5: {
            EpisodesApiClient client = (EpisodesApiClient) arg;
            String key = (String) extra;
            MappingCollector mapping = new MappingCollector(collector, client, key, 6);
            result = upstream.collect(mapping, continuation);
            break;
         }
         case 6: {
            PushActionHandler handler = (PushActionHandler) extra;
            PushRequest request = (PushRequest) arg;
            SwitchingFlowCollector switching = new SwitchingFlowCollector(collector, handler, request, 4);
            result = upstream.collect(switching, continuation);
            break;
         }
         case 7: {
            PushActionHandler handler = (PushActionHandler) extra;
            PushResult pushResult = (PushResult) arg;
            SwitchingFlowCollector switching = new SwitchingFlowCollector(collector, handler, pushResult, 5);
            result = upstream.collect(switching, continuation);
            break;
         }
         case 8: {
            PushActionHandler handler = (PushActionHandler) extra;
            PushStatus status = (PushStatus) arg;
            SwitchingFlowCollector switching = new SwitchingFlowCollector(collector, handler, status, 6);
            result = upstream.collect(switching, continuation);
            break;
         }
         default: {
            // Combines exactly two flows, upstream first, handing the transform wrapped in a
            // CombineStep to BaseDrawer.combineFlows.
            Flow[] flows = new Flow[]{upstream, (Flow) extra};
            ProviderFactory5 factory = ProviderFactory5.DEFAULT;
            SuspendingLambda transform = (SuspendingLambda) arg;
            result = BaseDrawer.combineFlows(continuation, collector, factory, new CombineStep((Function3) transform, null), flows);
            break;
         }
      }

      // Passes the suspension marker through when the inner collect suspended; any other result is
      // replaced with Unit.
      return result == suspended ? result : unit;
   }
}
