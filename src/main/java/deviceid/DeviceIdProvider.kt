package deviceid

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/** An id for this install, made once and kept in the app's preferences. */
object DeviceIdProvider {
    suspend fun getDeviceId(context: Context): String? = withContext(Dispatchers.IO) {
        val prefs = context.applicationContext.getSharedPreferences("device_id", Context.MODE_PRIVATE)
        prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
    }
}
