/*
 * kotlinx.serialization serializer for ThumbnailData, with four fields in fixed order: images,
 * source, ingestionStatus and thumbnailType. serialize writes each field by index inside one
 * structure. deserialize reads indexes until DECODE_DONE and records which fields arrived in a bit
 * mask passed to the ThumbnailData constructor. images and ingestionStatus use child serializers
 * kept on ThumbnailData, while source and thumbnailType are plain strings. The static descriptor
 * ties names to indexes for both directions.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class ThumbnailDataSerializer implements GeneratedSerializer {
   public static final ThumbnailDataSerializer INSTANCE = new ThumbnailDataSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // ThumbnailData takes no type parameters, so a shared empty serializer array is returned.
      return AudioUtils.emptyArray;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ThumbnailData data = (ThumbnailData) value;
      SerialDescriptor descriptor = ThumbnailDataSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      KSerializer[] serializers = ThumbnailData.childSerializers;
      // Element indexes must match the descriptor order: 0 images, 1 source, 2 ingestionStatus, 3
      // thumbnailType.
      structure.encodeSerializableElement(descriptor, 0, serializers[0], data.images);
      structure.encodeStringElement(descriptor, 1, data.source);
      structure.encodeSerializableElement(descriptor, 2, serializers[2], data.ingestionStatus);
      structure.encodeStringElement(descriptor, 3, data.thumbnailType);
      structure.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ThumbnailDataSerializer.descriptor;
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      KSerializer[] serializers = ThumbnailData.childSerializers;
      // Decoding always goes through the index loop below, whatever decodeSequentially reports.
      structure.decodeSequentially();
      // Bit i is set once field i has been read. All four fields give 15, and images plus source
      // alone give 3.
      int mask = 0;
      List images = null;
      String source = null;
      LoadStatus ingestionStatus = null;
      String thumbnailType = null;
      boolean reading = true;

      while (reading) {
         int index = structure.decodeElementIndex(descriptor);
         switch (index) {
            case CompositeDecoder.DECODE_DONE:
               reading = false;
               break;
            case 0:
               // The current images value is passed as the previous value for the element
               // serializer, so a repeated index is decoded against what was read before.
               images = structure.decodeSerializableElement(descriptor, 0, serializers[0], images);
               mask |= 1;
               break;
            case 1:
               source = structure.decodeStringElement(descriptor, 1);
               mask |= 2;
               break;
            case 2:
               ingestionStatus = structure.decodeSerializableElement(descriptor, 2, serializers[2], ingestionStatus);
               mask |= 4;
               break;
            case 3:
               thumbnailType = structure.decodeStringElement(descriptor, 3);
               mask |= 8;
               break;
            default:
               // Any index other than 0 to 3 or DECODE_DONE throws UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      structure.endStructure(descriptor);
      // The mask goes to the constructor with the values; any field that was never decoded is
      // still null here.
      return new ThumbnailData(mask, images, source, ingestionStatus, thumbnailType);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Follows the descriptor order; slots 1 and 3 share StringSerializer.INSTANCE.
      KSerializer[] serializers = ThumbnailData.childSerializers;
      KSerializer imagesSerializer = serializers[0];
      KSerializer statusSerializer = serializers[2];
      KSerializer[] result = new KSerializer[4];
      result[0] = imagesSerializer;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      result[1] = stringSerializer;
      result[2] = statusSerializer;
      result[3] = stringSerializer;
      return result;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The order of addElement calls fixes each field's index.
      PluginGeneratedSerialDescriptor layout = new PluginGeneratedSerialDescriptor("com.spotify.s4c_kmp.episodelist.domain.ThumbnailData", INSTANCE, 4);
      // The false argument declares each element as not optional.
      layout.addElement("images", false);
      layout.addElement("source", false);
      layout.addElement("ingestionStatus", false);
      layout.addElement("thumbnailType", false);
      descriptor = layout;
   }
}
