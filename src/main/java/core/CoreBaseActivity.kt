/*
 * Base for view-binding screens: onCreate shows the binding's root, then calls initView, so
 * initView can use every bound view.
 */
package core

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

abstract class CoreBaseActivity<VB : ViewBinding> : FragmentActivity() {
    abstract val binding: VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }
}
