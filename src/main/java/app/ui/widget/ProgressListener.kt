/*
 * Callback that receives a progress reading as a Float.
 */
package app.ui.widget

interface ProgressListener {
    fun onProgress(progress: Float)
}
