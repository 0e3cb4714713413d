/*
 * Tests CompatUtil's channel-dependent helpers (channel lists, app name, privacy and user URLs),
 * along with toasts, the in-development dialog and dip-to-px. The channel helper writes the
 * channel meta-data into the shadowed package info, and clearConfig resets the remote config after
 * each test so that a model cannot leak into the next test.
 */
package io.legado.app

import android.os.Looper
import io.legado.app.AppStartTest.Companion.app
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.ConfigSomeModel
import io.legado.app.xnovel.core.CoreAppConfig
import io.legado.app.xnovel.work.ui.activitys.AboutMianzeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CompatUtilTest {
    /**
     * Overwrites the channel value in place, so later reads within the same test see the new
     * value.
     */
    private fun channel(name: String) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", name)
    }

    @After
    fun clearConfig() {
        CoreAppConfig.configSomeModel = null
    }

    @Test
    fun channelListsMatchExactly() {
        // Each pair checks exact, case-sensitive matching: a listed name passes, while a
        // differently cased or extended one fails; the test channel is false until it is set.
        assertTrue(CompatUtil.isDefaultChannel("Two"))
        assertFalse(CompatUtil.isDefaultChannel("two"))
        assertTrue(CompatUtil.isPureChannel("qihu1"))
        assertFalse(CompatUtil.isPureChannel("qihu"))
        assertTrue(CompatUtil.isFreeChannel("baidu2"))
        assertFalse(CompatUtil.isFreeChannel("baidu22"))
        assertTrue(CompatUtil.is9xChannel("_9x"))
        assertFalse(CompatUtil.is9xChannel("9x"))
        assertTrue(CompatUtil.isNeedCheckPrivacyAgree("sm1"))
        assertFalse(CompatUtil.isNeedCheckPrivacyAgree("SM1"))
        assertFalse(CompatUtil.isTestChannel())
        channel("Test")
        assertTrue(CompatUtil.isTestChannel())
    }

    @Test
    fun appNameFollowsTheChannelOrder() {
        // Case and suffix changes are expected to change the chosen name, so the channel lists are
        // matched exactly and checked in order.
        mapOf(
            "baidu" to "笔趣阁小说", "baidu_1" to "笔趣阁小说", "qihu1" to "笔趣阁净版阅读器",
            "meizu2" to "笔趣阁净版免费小说", "baidu3_1" to "9x阅读器", "Qihu1" to "笔趣阁小说",
        ).forEach { (name, appName) ->
            channel(name)
            assertEquals(name, appName, CompatUtil.getAppName())
        }
        channel("sm1")
        // The user URL embeds the current channel's app name as the app query value.
        assertEquals("https://example.com/user?app=9x阅读器", CompatUtil.getUserUrl())
    }

    @Test
    fun privacyUrlByChannelAndConfig() {
        channel("lenovo1")
        assertEquals("https://example.com/privacy/pure", CompatUtil.getPrivacyUrl())
        channel("sm1")
        assertEquals("https://example.com/privacy/9x", CompatUtil.getPrivacyUrl())
        // For this channel the privacy URL stays empty until a config model carries a non-null
        // URL, which is then returned.
        channel("baidu")
        assertEquals("", CompatUtil.getPrivacyUrl())
        CoreAppConfig.configSomeModel = ConfigSomeModel()
        assertEquals("", CompatUtil.getPrivacyUrl())
        CoreAppConfig.configSomeModel = ConfigSomeModel("https://example.com/remote")
        assertEquals("https://example.com/remote", CompatUtil.getPrivacyUrl())
    }

    @Test
    fun toastsAndTheInDevelopmentDialog() {
        // The second toast comes from a background thread and is posted to the main looper, so
        // idling must show it, in the same shared Toast object.
        CompatUtil.showToast("first")
        Thread { CompatUtil.showToast("second") }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("second", ShadowToast.getTextOfLatestToast())
        assertTrue(App.toast === ShadowToast.getLatestToast())

        val screen = Robolectric.buildActivity(AboutMianzeActivity::class.java).setup().get()
        // Given an activity, the dialog appears under its tag; given the application context, the
        // call is only required not to throw.
        CompatUtil.toastDeveloper(screen)
        screen.supportFragmentManager.executePendingTransactions()
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("InDevelopDialog"))
        CompatUtil.toastDeveloper(app)
    }

    @Test
    @Config(qualifiers = "hdpi")
    fun dip2pxAddsAHalfBeforeTruncation() {
        // At hdpi the density is 1.5, so 3 dp gives 4.5; adding 0.5 gives 5.0, which truncates to
        // 5.
        assertEquals(5, CompatUtil.dip2px(3f).toInt())
        assertNotNull(CompatUtil.divider)
    }
}
