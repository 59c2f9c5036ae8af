package setup

import android.content.Context
import com.google.firebase.FirebaseApp

/** Start-up step run before remote config is read: sets up Firebase for this process. */
object AppSetup {
    @JvmStatic
    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
