/*
 * Navigates to a route path with optional extras, using the application as the starting context.
 */
package io.legado.app.xnovel.core.utils

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import io.legado.app.App

object ARouterUtil {
    fun startActivity(path: String, bundle: Bundle? = null) {
        ARouter.getInstance().build(path).with(bundle).navigation(App.application)
    }
}
