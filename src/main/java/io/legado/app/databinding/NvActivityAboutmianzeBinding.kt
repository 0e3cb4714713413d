/*
 * View binding for the nv_activity_aboutmianze layout: inflate builds it with no parent, and the
 * constructor looks up the nested action bar and the content text view, throwing if either id is
 * absent.
 */
package io.legado.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import io.legado.app.R

class NvActivityAboutmianzeBinding(private val rootView: View) : ViewBinding {
    @JvmField val actionBarView = NvActionBarBinding(rootView.requireViewById(R.id.action_bar_view))
    @JvmField val content: TextView = rootView.requireViewById(R.id.content)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            NvActivityAboutmianzeBinding(inflater.inflate(R.layout.nv_activity_aboutmianze, null, false))
    }
}
