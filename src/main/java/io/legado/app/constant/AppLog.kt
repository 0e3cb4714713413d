/*
 * Records each error message and its throwable in a shared synchronized list, and also sends it to
 * logcat.
 */
package io.legado.app.constant

import android.util.Log

object AppLog {
    val logs: MutableList<Pair<String, Throwable?>> = java.util.Collections.synchronizedList(ArrayList())

    fun put(message: String, throwable: Throwable? = null) {
        logs.add(message to throwable)
        Log.e("AppLog", message, throwable)
    }
}
