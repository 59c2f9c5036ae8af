package consent

/** Whether the app runs the consent flow at all; the intro switches it on. */
object ConsentHelper {
    private var enabled = false

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
