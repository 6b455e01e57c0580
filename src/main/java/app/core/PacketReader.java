/*
 * Reassembles packets from a paged stream. Each page header lists segment sizes, and a size of 255
 * means the packet continues into the next segment. readPacket reads pages through PageHeader,
 * skips each header and appends segments to packetArray until a segment shorter than 255 closes
 * the packet, then sets populated. currentSegmentIndex holds where in the current page the next
 * packet starts, with -1 meaning a new page must be read first. segmentsRead is set by
 * calculatePacketSize, and readPacket reads it right after each call.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import androidx.media3.common.ParserException;

import java.io.EOFException;

public final class PacketReader {

    public final PageHeader header;

    public final ParsableByteArray packetArray;

    public boolean populated;

    public int currentSegmentIndex;

    public int segmentsRead;

    public PacketReader() {
        PageHeader pageHeader = new PageHeader();
        this.header = pageHeader;
        // The buffer starts with 65025 bytes and limit 0; ensureCapacity grows it when a packet
        // needs more room.
        this.packetArray = new ParsableByteArray(new byte[65025], 0);
        this.currentSegmentIndex = -1;
    }

    /**
     * Sums consecutive segment sizes from index i until a size other than 255 or the page end, and
     * counts the segments taken in segmentsRead. Sizes [255, 255, 10] from i=0 give 520 with
     * segmentsRead 3; a lone [255] gives 255 with segmentsRead 1, which leaves the packet open.
     */
    public final int calculatePacketSize(int i) {
        int size = 0;
        this.segmentsRead = 0;
        int segmentLength;
        do {
            int i2 = this.segmentsRead;
            int i3 = this.header.pageSegmentCount;
            // Running out of page segments stops the sum without a closing segment; readPacket
            // detects this from the last size being 255.
            if (i + i2 >= i3) {
                return size;
            }
            int[] iArr = this.header.segmentSizes;
            this.segmentsRead = i2 + 1;
            segmentLength = iArr[i2 + i];
            size += segmentLength;
        } while (segmentLength == 255);
        return size;
    }

    public final boolean readPacket(BufferedExtractorInput bufferedExtractorInput) throws ParserException {
        boolean pageFound;
        Assertions.checkArgument(bufferedExtractorInput != null);
        // The previous call's packet is dropped here, so the caller must finish with packetArray
        // before reading again.
        if (this.populated) {
            this.populated = false;
            this.packetArray.setPosition(0);
            this.packetArray.setLimit(0);
        }
        while (!this.populated) {
            int i = this.currentSegmentIndex;
            PageHeader pageHeader = this.header;
            if (i < 0) {
                // If no further page can be found or populated, readPacket returns false.
                if (pageHeader.skipToNextPage(bufferedExtractorInput, -1L)) {
                    pageFound = pageHeader.populate(bufferedExtractorInput, true);
                } else {
                    pageFound = false;
                }
                if (!pageFound) {
                    return false;
                }
                int i2 = pageHeader.headerSize;
                int i3 = 0;
                // With flag bit 0 set and nothing buffered, the leading segments up to the first
                // size below 255 are added to the skip. A header of 20 bytes followed by sizes
                // [255, 40] therefore skips 315 bytes, and reading starts at segment 2.
                if ((pageHeader.flags & 1) == 1) {
                    ParsableByteArray parsableByteArray = this.packetArray;
                    if (parsableByteArray.limit == 0) {
                        i2 += calculatePacketSize(0);
                        i3 = this.segmentsRead + 0;
                    }
                }
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    bufferedExtractorInput.skipFully(i2, false);
                    this.currentSegmentIndex = i3;
                } catch (EOFException unused) {
                    return false;
                }
            }
            int segmentLength = calculatePacketSize(this.currentSegmentIndex);
            // i4 is the index just past the measured segments; a start of 2 with segmentsRead 3
            // gives 5.
            int i4 = this.currentSegmentIndex + this.segmentsRead;
            // When the measured segments total zero bytes, nothing is read and populated stays
            // false, so the loop moves on to the next segment or page.
            if (segmentLength > 0) {
                ParsableByteArray parsableByteArray2 = this.packetArray;
                parsableByteArray2.ensureCapacity(parsableByteArray2.limit + segmentLength);
                byte[] bArr = parsableByteArray2.data;
                int i5 = parsableByteArray2.limit;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    bufferedExtractorInput.readFully(bArr, i5, segmentLength, false);
                } catch (EOFException unused2) {
                    // An EOF here returns before the limit advances, so the buffer keeps only the
                    // bytes that were complete.
                    return false;
                }
                parsableByteArray2.setLimit(parsableByteArray2.limit + segmentLength);
                // The packet closes only when its last segment is shorter than 255. A page that
                // ends on 255 leaves it open, and the next page's segments are appended.
                this.populated = pageHeader.segmentSizes[i4 + (-1)] != 255;
            }
            // Using up the page's last segment resets the index to -1, so the next loop iteration
            // reads a new page header.
            if (i4 == pageHeader.pageSegmentCount) {
                i4 = -1;
            }
            this.currentSegmentIndex = i4;
        }
        return true;
    }
}
