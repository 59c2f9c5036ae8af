package forms

import io.ktor.client.request.forms.FormPart as FormItem
import io.ktor.http.Headers

/**
 * Collects form parts, each with a key, a value and headers.
 */
class FormBuilder {
    
    /**
     * Parts keep their insertion order. A repeated key is added as another part.
     */
    val parts = mutableListOf<FormItem<*>>()

    /**
     * Adds the given [part].
     */
    fun <T: Any> append(part: FormItem<T>) {
        parts += part
    }

    /**
     * Adds a number part with the given [key], [value] and [headers].
     */
    fun appendNumber(key: String, value: Number, headers: Headers = Headers.Empty) {
        parts += FormItem(key, value, headers)
    }

    /**
     * Adds a string part with the given [key], [value] and [headers].
     */
    fun appendText(key: String, value: String, headers: Headers = Headers.Empty) {
        parts += FormItem(key, value, headers)
    }

}
