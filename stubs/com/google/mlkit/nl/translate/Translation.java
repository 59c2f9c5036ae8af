/*
 * Stand-in for ML Kit's com.google.mlkit.nl.translate.Translation (ML Kit is not served here, and
 * no served package translates). A model counts as downloaded once asked for; a translation is the
 * input marked with both language codes, e.g. "[en>fr] good morning".
 */
package com.google.mlkit.nl.translate;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.RemoteModelManager;

public class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new OnDeviceTranslator(options.getSourceLanguage(), options.getTargetLanguage());
    }

    /** Closed with the lifecycle it observes, as ML Kit's translators are. */
    private static class OnDeviceTranslator implements Translator, DefaultLifecycleObserver {
        private final String source;
        private final String target;
        private boolean closed;

        OnDeviceTranslator(String source, String target) {
            this.source = source;
            this.target = target;
        }

        @Override
        public Task<Void> downloadModelIfNeeded() {
            if (closed) {
                return Tasks.forException(new IllegalStateException("Translator is closed"));
            }
            RemoteModelManager.getInstance().markDownloaded(source);
            RemoteModelManager.getInstance().markDownloaded(target);
            return Tasks.forResult(null);
        }

        @Override
        public Task<String> translate(String text) {
            RemoteModelManager models = RemoteModelManager.getInstance();
            if (closed) {
                return Tasks.forException(new IllegalStateException("Translator is closed"));
            }
            if (!models.isDownloaded(source) || !models.isDownloaded(target)) {
                return Tasks.forException(new IllegalStateException("Translation model not downloaded"));
            }
            return Tasks.forResult("[" + source + ">" + target + "] " + text);
        }

        @Override
        public void close() {
            closed = true;
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            close();
        }
    }
}
