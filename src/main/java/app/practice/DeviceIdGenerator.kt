package app.practice

import android.content.Context
import androidx.core.content.edit
import java.util.Locale
import java.util.UUID

/**
 * Utility for generating and retrieving a unique device ID.
 *
 * A new device ID has the format:
 * `AAAAAAAA-AAAA-AAAA-AAAA-AAAAAAAAAAAA + checksum`
 *
 * Example usage:
 *
 * ```
 * val deviceId = DeviceIdGenerator.getDeviceId(context)
 * ```
 */
object DeviceIdGenerator {
    /** The generator itself, for callers that reach it as a singleton instance. */
    val instance: DeviceIdGenerator get() = this

    /**
     * Splits the UUID (32 characters) into the desired format:
     * `AAAAAAAA-AAAA-AAAA-AAAA-AAAAAAAAAAAA`.
     *
     * @param uuid The 32-character UUID without dashes.
     * @return The UUID in the desired split format.
     */
    private fun splitUuid(uuid: String): String {
        // Needs at least 20 characters, or substring throws. With the 32 hex characters of a
        // dashless UUID this gives the 8-4-4-4-12 grouping.
        val part1 = uuid.substring(0, 8)          // First 8 characters
        val part2 = uuid.substring(8, 12)         // Next 4 characters
        val part3 = uuid.substring(12, 16)        // Next 4 characters
        val part4 = uuid.substring(16, 20)        // Next 4 characters
        val part5 = uuid.substring(20)            // Last 12 characters
        return "$part1-$part2-$part3-$part4-$part5"
    }

    /**
     * Calculates a checksum for the entire UUID and returns it as a two-digit string.
     * Non-hex characters are skipped but still count for the position weighting.
     *
     * @param uuid The UUID to calculate the checksum for.
     * @return A two-digit numeric string.
     */
    private fun checksum(uuid: String): String {
        var checksum = 0
        for (i in uuid.indices) {
            val char = uuid[i]
            // A dash gives null here and counts as 0, but it still takes up an index. In the
            // 36-character form the dashes sit at 8, 13, 18 and 23.
            val value = char.digitToIntOrNull(16) ?: 0
            // Even positions have weight 1 and odd positions weight 2. Example: for "a1-", a=10 at
            // 0 gives 10, 1 at index 1 gives 2, and "-" gives 0, for a total of 12, which becomes
            // "12".
            checksum += if (i % 2 == 0) value else value * 2
        }
        // The remainder is always 0..99. "%02d" pads a value like 7 to "07", so the full ID is
        // always 36 + 2 = 38 characters.
        val finalChecksum = checksum % 100
        // A fixed English locale keeps ASCII digits whatever the device locale is.
        return String.format(Locale.ENGLISH, "%02d", finalChecksum)
    }

    /**
     * Generates a new device ID and stores it in SharedPreferences.
     *
     * @param context The application context.
     * @return The newly generated device ID.
     */
    private fun generateAndStoreDeviceId(context: Context): String {
        // Generate a random UUID and remove the dashes
        val rawUuid = UUID.randomUUID().toString().replace("-", "")

        // Format the UUID according to the desired structure
        val baseUuid = splitUuid(rawUuid)

        // Calculate the checksum based on the entire UUID
        val checksum = checksum(baseUuid)

        // Append the checksum to the base UUID
        val deviceId = baseUuid + checksum

        // Store the new device ID using the KTX extension
        val sharedPrefs = context.getSharedPreferences("DEVICE_ID_GENERATOR", Context.MODE_PRIVATE)
        // The KTX edit block applies asynchronously by default. The ID is returned before the
        // write reaches disk.
        sharedPrefs.edit { putString("DEVICE_ID", deviceId) }

        return deviceId
    }

    /**
     * Retrieves the stored device ID from SharedPreferences, or generates a new one if none exists.
     *
     * @param context The application context.
     * @return The device ID.
     */
    fun getDeviceId(context: Context): String {
        // The file name and key must match the ones in generateAndStoreDeviceId, or every call
        // creates a new ID.
        val sharedPrefs = context.getSharedPreferences("DEVICE_ID_GENERATOR", Context.MODE_PRIVATE)

        // Retrieve the device ID, defaulting to an empty string
        val storedDeviceId = sharedPrefs.getString("DEVICE_ID", "")

        // If the ID is empty or null, generate a new one
        return if (storedDeviceId.isNullOrEmpty()) {
            // A missing value and an empty string both lead to a fresh ID being generated and
            // stored.
            generateAndStoreDeviceId(context)
        } else {
            storedDeviceId
        }
    }
}
