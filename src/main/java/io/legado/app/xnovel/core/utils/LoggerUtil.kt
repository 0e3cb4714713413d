/*
 * Writes a debug message to logcat under the LoggerUtil tag.
 */
package io.legado.app.xnovel.core.utils

import android.util.Log

object LoggerUtil {
    fun out(message: String) {
        Log.d("LoggerUtil", message)
    }
}
