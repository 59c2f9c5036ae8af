package consent

/** Whether ad loads wait for the user's consent; the intro switches it on. */
object ConsentHelper {
    private var enabled = false

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
