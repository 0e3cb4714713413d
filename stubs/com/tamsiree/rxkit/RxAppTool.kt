/*
 * Stand-in for RxKit's RxAppTool, which no registry here serves: only the member that the app
 * calls, reading the installed version name from the package manager.
 */
package com.tamsiree.rxkit

import android.content.Context

object RxAppTool {
    @JvmStatic
    fun getAppVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
