/*
 * Glide decoder from File to File. decode ignores the requested size and options and wraps the
 * input, unchanged, in FileFetcher.
 */
package app.loader.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import java.io.File;

public class FileFetcherFactory implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {
        return new FileFetcher(model);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        // Accepts every file, so this decoder never declines input.
        return true;
    }
}
