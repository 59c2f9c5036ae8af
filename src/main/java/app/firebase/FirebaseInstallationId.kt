/*
 * Holds an fid and an auth token string, either of which may be null.
 */
package app.firebase

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
)
