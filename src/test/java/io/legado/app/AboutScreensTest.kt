/*
 * Robolectric tests that click through from the launcher to the About and disclaimer screens and
 * check their bound texts, using AppStartTest's helpers to read the next started intent and build
 * its activity. The About test also clicks both agreement links and checks that each one opens the
 * web screen with the expected title and loaded URL.
 */
package io.legado.app

import android.webkit.WebView
import android.widget.Button
import io.legado.app.AppStartTest.Companion.nextStarted
import io.legado.app.AppStartTest.Companion.open
import io.legado.app.AppStartTest.Companion.startLauncher
import io.legado.app.xnovel.work.ui.activitys.AboutInfoActivity
import io.legado.app.xnovel.work.ui.activitys.AboutMianzeActivity
import io.legado.app.xnovel.work.ui.activitys.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutScreensTest {
    @Test
    fun aboutShowsNameAndVersionAndItsLinksOpenTheWebScreen() {
        (startLauncher().getChildAt(0) as Button).performClick()
        val about = open(AboutInfoActivity::class.java, nextStarted())
        assertEquals("关于我们", about.binding.actionBarView.titleView.text)
        assertEquals("笔趣阁小说", about.binding.tvAboutinfoAppname.text)
        assertEquals("1.0.0", about.binding.versionText.text)
        // The privacy link is expected to load an empty URL, and the user link a URL carrying the
        // app name as a query value.
        for ((link, title, url) in listOf(
            Triple(about.binding.tvYsxy, "隐私协议", ""),
            Triple(about.binding.tvYhxy, "用户协议", "https://example.com/user?app=笔趣阁小说"),
        )) {
            link.performClick()
            val intent = nextStarted()
            assertEquals(CommonWebActivity::class.java.name, intent.component!!.className)
            val web = open(CommonWebActivity::class.java, intent)
            assertEquals(title, web.title)
            // The web screen's content view holds only the WebView at index 0, and its shadow
            // reports the URL last passed to loadUrl.
            val webView = web.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
        }
    }

    @Test
    fun disclaimerNamesTheApp() {
        (startLauncher().getChildAt(1) as Button).performClick()
        val screen = open(AboutMianzeActivity::class.java, nextStarted())
        assertEquals("免责声明", screen.binding.actionBarView.titleView.text)
        // Only the opening of the text and one phrase naming the app are checked, so the rest of
        // the text may change.
        assertTrue(screen.binding.content.text.startsWith("鉴于本服务"))
        assertTrue(screen.binding.content.text.contains("由于笔趣阁小说无法控制"))
    }
}
