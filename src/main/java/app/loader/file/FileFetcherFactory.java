package app.loader.file;

import D4.h_2;
import D4.j_2;

import F4.v_2;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Accepts every File, whatever the size or options, and passes it through unchanged via
 * FileFetcher.
 */
public class FileFetcherFactory implements j_2<File, File> {
    @Override
    public v_2<File> a(@NonNull File model, int width, int height, @NonNull h_2 options) {
        return new FileFetcher(model);
    }

    @Override
    public boolean b(@NonNull File file, @NonNull h_2 options) {
        return true;
    }
}
