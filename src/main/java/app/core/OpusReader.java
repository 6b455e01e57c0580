/*
 * Parses the header packets of an Opus stream in an audio/ogg container and builds a Format stored
 * in setup.primary. readHeaders is called packet by packet. The OPUS_HEAD packet creates the
 * format once, the OPUS_TAGS packet adds comment metadata once, and any other packet returns
 * false. tagsRead records that tags were handled, and flush clears it when the header changes.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import androidx.media3.common.ParserException;

import app.core.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusReader extends PayloadReader {
  public static final byte[] OPUS_HEAD = {79, 112, 117, 115, 72, 101, 97, 100};
  public static final byte[] OPUS_TAGS = {79, 112, 117, 115, 84, 97, 103, 115};
  public boolean tagsRead;

  public static boolean matchesHeader(
      ParsableByteArray data, byte[] header) {
    if (data.bytesLeft() < header.length) {
      return false;
    }
    int startPosition = data.position;
    byte[] readHeader = new byte[header.length];
    data.readBytes(readHeader, /* offset= */ 0, readHeader.length);
    data.setPosition(startPosition);
    return Arrays.equals(readHeader, header);
  }

  @Override
  public final boolean readHeaders(
      ParsableByteArray packet, long position, DelegatingHandler2 setup)
      throws ParserException {
    if (matchesHeader(packet, OPUS_HEAD)) {
      // Copies only up to limit, so the initialization data holds just the packet's valid bytes.
      byte[] headerData = Arrays.copyOf(packet.data, packet.limit);
      // Masking reads byte 9 as unsigned, so a stored -1 becomes 255.
      int channelCount = headerData[9] & 0xFF;
      ArrayList initializationData = UiComponents.toOpusPackets(headerData);

      // A format from an earlier head packet is kept, so a repeated head packet does not replace
      // it.
      if ((Format2) setup.primary == null) {
        FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = MediaUtil.mimeTypeOf("audio/ogg");
        builder.sampleMimeType = MediaUtil.mimeTypeOf("audio/opus");
        builder.channelCount = channelCount;
        builder.sampleRate = 48000;
        builder.initializationData = initializationData;
        setup.primary = new Format2(builder);
      }
      return true;
    } else if (matchesHeader(packet, OPUS_TAGS)) {
      // Tags are valid only after a head packet has built the format; otherwise this throws.
      Assertions.checkStateNotNull(setup.primary);
      if (!tagsRead) {
        tagsRead = true;
        // Skips the 8 signature bytes that matchesHeader left in place.
        packet.skipBytes(8);
        VorbisComments receivedComments =
            AppHelpers3Rest.parseVorbisComments(
                ImmutableList.copyOf(
                    (String[]) AppHelpers3Rest.readCommentHeader(packet, false, false).comments));
        if (receivedComments != null) {
          FormatBuilder builder = ((Format2) setup.primary).toBuilder();
          builder.metadata = receivedComments.getMetadata(((Format2) setup.primary).containerMimeType);
          setup.primary = new Format2(builder);
          return true;
        }
      }
      // A repeated tags packet, or one that yields no comments, still counts as a header packet.
      return true;
    } else {
      // A non-header packet that arrives before any format exists is an error.
      Assertions.checkStateNotNull(setup.primary);
      return false;
    }
  }

  @Override
  public final long granuleToUs(ParsableByteArray packet) {
    byte[] packetBuffer = packet.data;
    byte toc = packetBuffer[0];
    byte frameCount = packetBuffer.length > 1 ? packetBuffer[1] : 0;
    long packetDurationUs = UiComponents.opusPacketDuration(toc, frameCount);
    // Scales the duration by the inherited sampleRate. For example, 20000 us at 48000 gives 20000
    // * 48000 / 1000000 = 960.
    return packetDurationUs * sampleRate / 1000000L;
  }

  @Override
  public final void flush(boolean headerChanged) {
    super.flush(headerChanged);
    // Only a header change makes the next tags packet get parsed again.
    if (headerChanged) {
      tagsRead = false;
    }
  }
}
