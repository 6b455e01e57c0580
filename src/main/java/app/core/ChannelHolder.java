/*
 * Exposes a fixed ChannelHandle through ChannelProvider; isActive reports false whatever the
 * channel's state.
 */
package app.core;

public final class ChannelHolder implements ChannelProvider {
   public final ChannelHandle channel;

   public ChannelHolder(ChannelHandle channel) {
      this.channel = channel;
   }

   @Override
   public final ChannelHandle getChannel() {
      return this.channel;
   }

   @Override
   public final boolean isActive() {
      return false;
   }
}
