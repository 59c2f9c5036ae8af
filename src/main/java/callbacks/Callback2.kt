package callbacks

import androidx.core.util.Consumer

/** Receives one result, such as whether a rewarded step finished. */
fun interface Callback2<T> : Consumer<T>
