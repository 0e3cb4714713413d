/*
 * View binding for the About layout: inflate builds the layout with no parent, then the
 * constructor looks up each view by id once and throws if one is absent. The action bar gets its
 * own binding class, built on its container view.
 */
package io.legado.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import io.legado.app.R

class NvActivityAboutinfoBinding(private val rootView: View) : ViewBinding {
    @JvmField val actionBarView = NvActionBarBinding(rootView.requireViewById(R.id.action_bar_view))
    @JvmField val tvAboutinfoAppname: TextView = rootView.requireViewById(R.id.tv_aboutinfo_appname)
    @JvmField val versionText: TextView = rootView.requireViewById(R.id.version_text)
    @JvmField val tvYsxy: TextView = rootView.requireViewById(R.id.tv_ysxy)
    @JvmField val tvYhxy: TextView = rootView.requireViewById(R.id.tv_yhxy)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            NvActivityAboutinfoBinding(inflater.inflate(R.layout.nv_activity_aboutinfo, null, false))
    }
}
