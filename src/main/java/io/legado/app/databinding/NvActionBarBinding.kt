/*
 * Binds the action bar layout, looking up its title view once at construction; requireViewById
 * throws if the id is absent.
 */
package io.legado.app.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import io.legado.app.R

class NvActionBarBinding(private val rootView: View) : ViewBinding {
    @JvmField val titleView: TextView = rootView.requireViewById(R.id.title_view)

    override fun getRoot(): View = rootView
}
