/*
 * Stand-in for Media3's androidx.media3.extractor.SingleSampleExtractor (Media3 is not served by
 * Maven Central; no served package extracts media): an extractor for files that hold one sample of
 * a container type. It keeps the output it is given and reports the input as read.
 */
package androidx.media3.extractor;

public final class SingleSampleExtractor implements Extractor {
    private ExtractorOutput output;

    public SingleSampleExtractor(int fileSignature, int fileSignatureLength, String containerMimeType) {
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        return RESULT_END_OF_INPUT;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
        output = null;
    }
}
