/*
 * Stand-in for Media3's androidx.media3.extractor.PositionHolder (Media3 is not served by Maven
 * Central): the input position an extractor asks to continue from.
 */
package androidx.media3.extractor;

public final class PositionHolder {
    public long position;
}
