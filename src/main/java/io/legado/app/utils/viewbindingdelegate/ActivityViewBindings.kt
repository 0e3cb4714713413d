/*
 * Inflates an activity's binding lazily on first access; NONE means there is no locking, so access
 * it from one thread.
 */
package io.legado.app.utils.viewbindingdelegate

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Activity.viewBindingActivity(inflate: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }
