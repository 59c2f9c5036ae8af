package database

import com.google.firebase.Firebase
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.database
import config.AnalyticsConfig

/**
 * Entry to the Firebase Realtime Database that chat reports are written to.
 */
object ChatDatabase {
    @JvmStatic
    fun getDatabase(config: AnalyticsConfig): FirebaseDatabase = Firebase.database
}
