/*
 * Groups app-wide helpers behind static calls: unit and resource access through the App
 * application, toasts and a development dialog, bookshelf lookups and deletes by book id, and
 * channel-based branding. The channel checks compare the UMENG_CHANNEL metadata value against
 * fixed lists by exact match. getAppName and getPrivacyUrl combine these checks in a fixed order,
 * and getUserUrl builds on getAppName.
 */
package io.legado.app.xnovel

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.legado.app.App
import io.legado.app.R
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.utils.runOnUI
import io.legado.app.xnovel.core.CoreAppConfig
import io.legado.app.xnovel.core.CoreInitUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.ui.dialogs.DialogUtils
import splitties.init.appCtx

object CompatUtil {


    @JvmStatic
    val application: Application
        get() = App.application

    @JvmStatic
    fun dip2px(dpValue: Float): Float {
        val scale = application.resources.displayMetrics.density
        // The 0.5 is added before any rounding, so 3dp at density 1.5 gives 5.0, and truncating
        // that to Int yields the rounded value 5.
        return dpValue * scale + 0.5f
    }

    @JvmStatic
    fun getColor(color: Int): Int {
        return ContextCompat.getColor(application, color)
    }

    @JvmStatic
    val divider: Drawable
        get() = ContextCompat.getDrawable(application, R.drawable.novel_divider_hor)!!

    @JvmStatic
    fun getLayout(res: Int, root: ViewGroup?, attachRoot: Boolean = false): View {
        return LayoutInflater.from(application).inflate(res, root, attachRoot)
    }


    @JvmStatic
    fun toastDeveloper(context: Context) {
        // Any context other than a FragmentActivity is ignored, since the dialog needs a fragment
        // manager.
        if (context is FragmentActivity) {
            DialogUtils.showInDevelopDialog(context.supportFragmentManager)
        }
    }


    @JvmStatic
    fun toastApiDelay() {
        showToastNative("后台接口API还没，开发中...，模拟数据...")
    }


    @JvmStatic
    fun showToast(content: String) {
        showToastNative(content)
    }


    @JvmStatic
    fun showToastNative(content: String) {
        // The single shared App.toast is updated on the UI thread, so a newer message replaces an
        // older one. The log line runs at once on the calling thread and may come before the
        // toast.
        runOnUI {
            App.toast.apply {
                setText(content)
                show()
            }
        }
        LoggerUtil.out("showToastNative:$content")
    }

    fun showDebugToast(content: String) {
        // Only the test-channel lookup is made; no toast is shown
        "Test" == CoreInitUtil.getAppMetaData(application, "UMENG_CHANNEL")
    }

    fun delBook(bookId: Any?) {
        if (bookId == null) {
            return
        }
        // The id is matched by its string form, the same key used when adding books by URL; an id
        // with no stored book is ignored.
        val book = appDb.bookDao.getBook(bookId.toString())
        if (book != null) {
            appDb.bookDao.delete(book)
        }
    }

    fun bookIsExistsInDb(bookId: Any?): Boolean {
        if (bookId == null) {
            return false
        }
        val book = appDb.bookDao.getBook(bookId.toString())
        return book != null
    }

    fun toastLocalBookFeatureBlock(context: Context) {
        Toast.makeText(context, "本地TXT不支持该功能", Toast.LENGTH_SHORT).show()
    }

    /**
     * Membership is an exact, case-sensitive match, and some names here also appear in the default
     * and 9x lists.
     */
    fun isNeedCheckPrivacyAgree(channel: String): Boolean {
        val channels = listOf(
                "vivo1",
                "baidu_1",
                "baidu3_1",
                "baidu3_2",
                "sm1",
        )

        for (c in channels) {
            if (channel == c) {
                return true
            }
        }

        return false
    }

    /**
     * Returns true only for an exact match with one of these names, with no prefix or case
     * folding.
     */
    fun isDefaultChannel(channel: String): Boolean {
        val channels = listOf(
                "qihu",
                "meizu",
                "lenovo",
                "samsung",
                "baidu",
                "h5",
                "xianyu",
                "sogou_1",
                "baidu_1",
                "toutiao_1",
                "Two",
        )

        for (c in channels) {
            if (channel == c) {
                return true
            }
        }

        return false
    }


    fun isPureChannel(channel: String): Boolean {
        val channels = listOf(
                "qihu1",
                "meizu1",
                "lenovo1",
                "samsung1",
                "baidu1",
        )

        for (c in channels) {
            if (channel == c) {
                return true
            }
        }

        return false
    }

    fun isFreeChannel(channel: String): Boolean {
        val channels = listOf(
                "qihu2",
                "meizu2",
                "lenovo2",
                "samsung2",
                "baidu2",
        )

        for (c in channels) {
            if (channel == c) {
                return true
            }
        }

        return false
    }


    fun is9xChannel(channel: String): Boolean {
        val channels = listOf(
                "_9x",
                "sogo3_1",
                "baidu3_1",
                "baidu3_2",
                "zhihu3_1",
                "toutiao3_1",
                "sm1",
        )

        for (c in channels) {
            if (channel == c) {
                return true
            }
        }

        return false
    }

    fun isTestChannel(): Boolean {
        return "Test" == CoreInitUtil.getAppMetaData(application, "UMENG_CHANNEL")
    }

    fun getAppName(): String {
        val channel = CoreInitUtil.getAppMetaData(application, "UMENG_CHANNEL")
        // Order decides overlaps: a channel in the default list wins first, so "baidu_1" gets the
        // default name while "baidu3_1" reaches the 9x branch. Unmatched channels also get the
        // default name.
        return if (isDefaultChannel(channel)) {
            "笔趣阁小说"
        } else if (isPureChannel(channel)) {
            "笔趣阁净版阅读器"
        } else if (isFreeChannel(channel)) {
            "笔趣阁净版免费小说"
        } else if (is9xChannel(channel)) {
            "9x阅读器"
        } else {
            "笔趣阁小说"
        }
    }

    fun getPrivacyUrl(): String {
        val channel = CoreInitUtil.getAppMetaData(application, "UMENG_CHANNEL")
        // Pure is checked before 9x. Every other channel uses the privacy URL from the remote
        // config model, or an empty string when that model or field is null.
        return if (isPureChannel(channel)) {
            appCtx.getString(R.string.privacy_url_pure)
        } else if (is9xChannel(channel)) {
            appCtx.getString(R.string.privacy_url_9x)
        } else {
            CoreAppConfig.configSomeModel?.privacy_xy_url ?: ""
        }
    }

    fun getUserUrl(): String {
        val appName = getAppName()
        // The user URL is the resource prefix with the channel's app name appended as is.
        return appCtx.getString(R.string.user_url) + appName
    }

    @JvmStatic
    fun isNovelApp(): Boolean {
        // Always returns true, so callers' novel-only branches always run.
        return true //可以魔改这里,判断是小说版本
    }

}
