package io.legado.app.xnovel.core

import android.content.Context
import android.content.pm.PackageManager

object CoreInitUtil {
    /** The application's meta-data value for the key, empty when absent. */
    fun getAppMetaData(context: Context, key: String): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: ""
}
