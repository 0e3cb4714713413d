/*
 * Runs function at once on the main thread; otherwise posts it there.
 */
package io.legado.app.utils

import android.os.Handler
import android.os.Looper

fun runOnUI(function: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) function() else Handler(Looper.getMainLooper()).post(function)
}
