/*
 * Stand-in for ML Kit's com.google.mlkit.common.model.RemoteModelManager (ML Kit is not served
 * here). It keeps the languages whose translation model was asked for, which count as downloaded.
 */
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.LinkedHashSet;
import java.util.Set;

public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();

    private final Set<String> downloadedLanguages = new LinkedHashSet<>();

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    /** The downloaded translation models; other model types have none. */
    @SuppressWarnings("unchecked")
    public synchronized <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> type) {
        Set<T> models = new LinkedHashSet<>();
        if (type == TranslateRemoteModel.class) {
            for (String language : downloadedLanguages) {
                models.add((T) new TranslateRemoteModel.Builder(language).build());
            }
        }
        return Tasks.forResult(models);
    }

    /** Records the language's model as on the device. */
    public synchronized void markDownloaded(String language) {
        downloadedLanguages.add(language);
    }

    public synchronized boolean isDownloaded(String language) {
        return downloadedLanguages.contains(language);
    }
}
