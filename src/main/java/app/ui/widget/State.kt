package app.ui.widget

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Something whose look depends on its state properties and is told when one of them changes.
 */
interface StateOwner {
    fun onStateChanged()
}

/**
 * A property delegate that keeps a value and runs onChange each time a different value is set.
 */
class State(private var value: Any?, private val onChange: () -> Unit) : ReadWriteProperty<Any?, Any?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (this.value != value) {
            this.value = value
            onChange()
        }
    }
}
