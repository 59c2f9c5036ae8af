/*
 * Stand-in for Media3's androidx.media3.extractor.Extractor (Media3 is not served by Maven
 * Central): reads a container format from an input and hands its tracks to an output.
 */
package androidx.media3.extractor;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public interface Extractor {
    int RESULT_CONTINUE = 0;
    int RESULT_SEEK = 1;
    int RESULT_END_OF_INPUT = -1;

    boolean sniff(ExtractorInput input) throws IOException;

    void init(ExtractorOutput output);

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();

    /** Why the last sniff failed; none are recorded here. */
    default List getSniffFailureDetails() {
        return Collections.emptyList();
    }

    default Extractor getUnderlyingImplementation() {
        return this;
    }
}
