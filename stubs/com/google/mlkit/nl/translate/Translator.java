/*
 * Stand-in for ML Kit's com.google.mlkit.nl.translate.Translator (ML Kit is not served here).
 */
package com.google.mlkit.nl.translate;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

public interface Translator extends Closeable, LifecycleObserver {
    /** Completes once both languages' models are on the device. */
    Task<Void> downloadModelIfNeeded();

    /** Fails while a model is missing. */
    Task<String> translate(String text);

    @Override
    void close();
}
