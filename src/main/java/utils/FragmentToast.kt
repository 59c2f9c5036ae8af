package utils

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toast from a fragment; nothing shows once the fragment has left its activity.
 */
fun Fragment.showToast(message: String) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}
