/*
 * Stand-in for Media3's androidx.media3.extractor.ExtractorOutput (Media3 is not served by Maven
 * Central): where an extractor puts the tracks it finds.
 */
package androidx.media3.extractor;

public interface ExtractorOutput {
}
