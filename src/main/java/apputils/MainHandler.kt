package apputils

import android.content.Context
import android.os.Handler

/** The handler of the main thread. */
object MainHandler {
    @JvmStatic
    fun get(context: Context): Handler = Handler(context.mainLooper)
}
