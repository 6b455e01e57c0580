/*
 * Converts a request made of a string episode URI and a nested body to and from a two-element
 * serialized structure. serialize writes element 0 as a string and element 1 through
 * EpisodeRevertBodySerializer. deserialize accepts the elements in whatever order the decoder
 * reports them, records each index it sees as a bit, and passes that mask with the values to the
 * request constructor. The descriptor built in the static block fixes the element names and the
 * indices both methods depend on, and INSTANCE is the shared serializer.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class EpisodeRevertUpdateRequestSerializer implements GeneratedSerializer {
   public static final EpisodeRevertUpdateRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] typeParametersSerializers() {
      return AudioUtils.emptyArray;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      EpisodeRevertUpdateRequest2 request = (EpisodeRevertUpdateRequest2)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeStringElement(desc, 0, request.episodeUri);
      composite.encodeSerializableElement(desc, 1, EpisodeRevertBodySerializer.INSTANCE, request.episodeDetails);
      composite.endStructure(desc);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder c = decoder.beginStructure(desc);
      // The result of decodeSequentially is ignored, so decoding always goes through the index
      // loop below.
      c.decodeSequentially();
      boolean cont = true;
      // Bit value 1 marks that the URI was read and bit value 2 marks the body, so a structure
      // containing both yields 3.
      int bits = 0;
      String episodeUri = null;
      EpisodeRevertBody2 episodeDetails = null;

      while (cont) {
         int i = c.decodeElementIndex(desc);
         switch (i) {
            // -1 is the decoder's end-of-structure signal and ends the loop.
            case -1:
               cont = false;
               break;
            case 0:
               episodeUri = c.decodeStringElement(desc, 0);
               bits |= 1;
               break;
            case 1:
               // The earlier episodeDetails is passed as the previous value, so a repeated element
               // is decoded with it available.
               episodeDetails = (EpisodeRevertBody2)c.decodeSerializableElement(desc, 1, EpisodeRevertBodySerializer.INSTANCE, episodeDetails);
               bits |= 2;
               break;
            default:
               // Any index other than -1, 0 or 1 aborts the whole decode.
               throw new UnknownFieldException(i);
         }
      }

      c.endStructure(desc);
      return new EpisodeRevertUpdateRequest2(bits, episodeUri, episodeDetails);
   }

   @Override
   public KSerializer[] childSerializers() {
      // The order matches the descriptor: the string serializer for index 0, then the body
      // serializer for index 1.
      return new KSerializer[] {StringSerializer.INSTANCE, EpisodeRevertBodySerializer.INSTANCE};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      EpisodeRevertUpdateRequestSerializer serializer = new EpisodeRevertUpdateRequestSerializer();
      INSTANCE = serializer;
      // The descriptor has two element slots, and the false argument on each addElement marks both
      // elements as not optional.
      PluginGeneratedSerialDescriptor layout = new PluginGeneratedSerialDescriptor("com.spotify.s4c_kmp.data.models.EpisodeRevertUpdateRequest", serializer, 2);
      // The order of addElement calls fixes indices 0 and 1 used above.
      layout.addElement("episode_uri", false);
      layout.addElement("update_episode_input", false);
      descriptor = layout;
   }
}
