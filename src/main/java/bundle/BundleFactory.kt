package bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/** Builds the parameter bundle of an analytics event from name/value pairs. */
object BundleFactory {
    @JvmStatic
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
