package com.translator;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * An on-device translator between two languages.
 */
public interface ITranslator {
    /** Fetches the models of both languages if they are not on the device yet. */
    Task<Void> downloadDictionaries();

    /**
     * Makes sure the models are there, then translates text, reporting each step to listener
     * (which may be null). A cancellation requested through token before the models are ready
     * stops it with onPrepareCanceled.
     */
    void prepareTranslation(String text, TranslationListener listener, CancellationToken token);

    interface TranslationListener {
        void onPrepared();

        void onPrepareFailed();

        void onPrepareCanceled();

        /** The translations of the text, best first. */
        void onTranslated(List<String> translations);

        void onError(String message);
    }
}
