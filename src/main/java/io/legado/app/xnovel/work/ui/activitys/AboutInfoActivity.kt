/*
 * Shows the about screen. It sets the title bar, the app name from CompatUtil and the installed
 * version name, and wires two text views that open the privacy and user agreements. Each tap
 * builds a Bundle with a title and a URL and hands it to the router, which opens the shared
 * web-page screen.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.tamsiree.rxkit.RxAppTool
import core.CoreBaseActivity
import io.legado.app.databinding.NvActivityAboutinfoBinding
import io.legado.app.utils.viewbindingdelegate.viewBindingActivity
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.consts.RouterPath

/**
 * Registered under this path, so routing to this constant opens this screen.
 */
@Route(path = RouterPath.Activity_AboutInfoActivity)
class AboutInfoActivity :
    CoreBaseActivity<NvActivityAboutinfoBinding>() {

    override val binding by viewBindingActivity(NvActivityAboutinfoBinding::inflate)

    override fun initView() {
        binding.actionBarView.titleView.text = "关于我们"
        binding.tvAboutinfoAppname.text=CompatUtil.getAppName()
        binding.versionText.text =
            RxAppTool.getAppVersionName(this)
        binding.tvYsxy.setOnClickListener{
            val bd = Bundle()
            bd.putString("title", "隐私协议")
            bd.putString("url", CompatUtil.getPrivacyUrl())
            ARouterUtil.startActivity(RouterPath.Activity_CommonWebActivity, bd)
        }
        binding.tvYhxy.setOnClickListener{
            val bd = Bundle()
            bd.putString("title", "用户协议")
            bd.putString("url", CompatUtil.getUserUrl())
            ARouterUtil.startActivity(RouterPath.Activity_CommonWebActivity, bd)
        }
    }
}
