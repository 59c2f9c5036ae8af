/*
 * Media3 extractor for AVIF images. sniff checks the file header, and all reading, seeking and
 * output wiring is handed to one SingleSampleExtractor created with the image/avif MIME type.
 * Media3 calls sniff first, then init with an output, then read and seek as extraction proceeds.
 */
package app.media.avif;

import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

import java.io.IOException;
import java.util.List;

import androidx.media3.common.util.ParsableByteArray;

public final class AvifExtractor implements Extractor {
    /**
     * Four-byte scratch buffer reused by every checkBrand call.
     */
    private final ParsableByteArray headerBuffer = new ParsableByteArray(4);
    private final SingleSampleExtractor mp4Extractor = new SingleSampleExtractor(-1, -1, "image/avif");

    private boolean checkBrand(ExtractorInput input, int brand) throws IOException {
        headerBuffer.reset(4);
        // peekFully reads from the current peek position and moves it forward, so consecutive
        // checkBrand calls inspect consecutive four-byte words. readUnsignedInt reads each word
        // big-endian.
        input.peekFully(headerBuffer.getData(), 0, 4);
        return headerBuffer.readUnsignedInt() == brand;
    }

    @Override
    public List getSniffFailureDetails() {
        return Extractor.super.getSniffFailureDetails();
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        return Extractor.super.getUnderlyingImplementation();
    }

    @Override
    public void init(ExtractorOutput output) {
        mp4Extractor.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return mp4Extractor.read(input, seekPosition);
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
        mp4Extractor.seek(position, timeUs);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // Skips the leading four bytes, so the first checkBrand reads bytes 4 to 7 and the second
        // reads bytes 8 to 11. The second word is peeked only if the first one matches.
        input.advancePeekPosition(4);
        // Expects the "ftyp" box type followed by the "avif" brand.
        return checkBrand(input, 1718909296) && checkBrand(input, 1635150182);
    }
}
