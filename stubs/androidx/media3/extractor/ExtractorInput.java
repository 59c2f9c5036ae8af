/*
 * Stand-in for Media3's androidx.media3.extractor.ExtractorInput (Media3 is not served by Maven
 * Central): the data an extractor reads, with a peek position ahead of the read position.
 */
package androidx.media3.extractor;

import java.io.IOException;

public interface ExtractorInput {
    /** Copies the next length bytes after the peek position into target and moves past them. */
    void peekFully(byte[] target, int offset, int length) throws IOException;

    void advancePeekPosition(int length) throws IOException;
}
