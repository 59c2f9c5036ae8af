package app.loader.file;

import L4.j_2;

import java.io.File;

/**
 * Serves the file itself as the loaded data. All behaviour comes from the superclass.
 */
public class FileFetcher extends j_2<File> {
    public FileFetcher(File file) {
        super(file);
    }
}
