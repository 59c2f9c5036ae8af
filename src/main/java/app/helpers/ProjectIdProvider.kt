package app.helpers

import android.content.Context
import app.resources2.StringResources

/**
 * The id this app sends to the content API in the projectId header, kept as a string resource.
 */
object ProjectIdProvider {
    fun getProjectId(context: Context): String = context.getString(StringResources.project_id)
}
