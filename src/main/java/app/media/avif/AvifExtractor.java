package app.media.avif;

import M2.L_2;
import M2.O_2;
import M2.q_2;
import M2.r_2;
import M2.s_2;
import M2.t;

import java.io.IOException;
import java.util.List;

import q2.B_2;

/**
 * Recognises AVIF by its leading file-type box. Reading, seeking and output are all handed to
 * mp4Extractor, which is built with the "image/avif" type.
 */
public final class AvifExtractor implements r_2 {
    private final B_2 headerBuffer = new B_2(4);
    private final O_2 mp4Extractor = new O_2(-1, -1, "image/avif");

    private boolean checkBrand(s_2 input, int brand) throws IOException {
        // Resized to 4 bytes before every peek so each check compares exactly one 4-byte word
        // against brand.
        headerBuffer.Q(4);
        input.peekFully(headerBuffer.e(), 0, 4);
        return headerBuffer.J() == brand;
    }

    @Override
    public List f() {
        return q_2.a(this);
    }

    @Override
    public r_2 d() {
        return q_2.b(this);
    }

    @Override
    public void b(t output) {
        mp4Extractor.b(output);
    }

    @Override
    public int e(s_2 input, L_2 seekPosition) throws IOException {
        return mp4Extractor.e(input, seekPosition);
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
        mp4Extractor.seek(position, timeUs);
    }

    @Override
    public boolean c(s_2 input) throws IOException {
        // Skips the 4-byte box size that precedes the box type, so the first check lands on
        // "ftyp".
        input.advancePeekPosition(4);
        // Expects the "ftyp" box type followed by the "avif" brand.
        return checkBrand(input, 1718909296) && checkBrand(input, 1635150182);
    }
}
