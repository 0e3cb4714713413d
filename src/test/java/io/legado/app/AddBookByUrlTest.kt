/*
 * Adds books end to end from the launcher against a local HTTP server. It seeds sources and one
 * existing book, pastes eight lines, clicks add, waits for the toast, and then checks what was
 * stored and the compat helpers for checking and deleting a book.
 */
package io.legado.app

import android.content.ContentValues
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.sun.net.httpserver.HttpServer
import io.legado.app.AppStartTest.Companion.startLauncher
import io.legado.app.constant.AppLog
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.xnovel.CompatUtil
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddBookByUrlTest {
    /**
     * Port 0 lets the system pick a free port; each page is titled from its path, /blank has a
     * title of only a space, and /fail answers 500.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body = "<html><head><title>${if (path == "/blank") " " else "Title of $path"}</title></head></html>".toByteArray()
            exchange.sendResponseHeaders(if (path == "/fail") 500 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * The same server under two host names: ip URLs match a source by base URL, while local URLs
     * can match only through a pattern.
     */
    private val ip = "http://127.0.0.1:${server.address.port}"
    private val local = "http://localhost:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    private fun source(url: String, name: String, pattern: String?) {
        appDb.writableDatabase.insert("book_sources", null, ContentValues().apply {
            put("bookSourceUrl", url); put("bookSourceName", name); put("bookUrlPattern", pattern)
        })
    }

    @Test
    fun launcherAddsBooksByBaseUrlAndByTheLastMatchingPattern() {
        // The ip source has no pattern, two patterns both match local /p/ URLs, and a pattern made
        // only of a space must be ignored.
        source(ip, "IP", null)
        source("http://a.example", "First", ".*/p/.*")
        source("http://b.example", "Last", "$local/p/.*")
        source("http://c.example", "Blank", " ")
        Book("$ip/old", ip, "IP", "Old", "toc").save()
        val root = startLauncher()
        // Only book/1 and the trimmed local p/2 should be added. The empty line, local/none, the
        // ftp URL, the already-stored old, blank with its empty title, and fail with its 500 each
        // add nothing.
        val urls = listOf("$ip/book/1", "", "  $local/p/2  ", "$local/none", "ftp://x/y", "$ip/old", "$ip/blank", "$ip/fail")
        (root.getChildAt(2) as EditText).setText(urls.joinToString("\n"))
        (root.getChildAt(3) as Button).performClick()
        // The add runs on an IO thread, so the loop polls for up to 20 seconds, draining the main
        // looper so the posted toast appears.
        val end = System.currentTimeMillis() + 20_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("成功添加2本", ShadowToast.getTextOfLatestToast())
        assertEquals(Book("$ip/book/1", ip, "IP", "Title of /book/1", "$ip/book/1"), appDb.bookDao.getBook("$ip/book/1"))
        // Both patterns match this URL, and the source inserted later is expected to win.
        assertEquals("Last", appDb.bookDao.getBook("$local/p/2")!!.originName)
        assertEquals("Old", appDb.bookDao.getBook("$ip/old")!!.name)
        listOf("$local/none", "ftp://x/y", "$ip/blank", "$ip/fail").forEach { assertNull(appDb.bookDao.getBook(it)) }
        // The 500 should be logged under the error-adding prefix, with an exception whose message
        // names the status.
        assertTrue(AppLog.logs.any { it.first.startsWith("添加网址出错") && it.second!!.message!!.contains("500") })

        assertTrue(CompatUtil.bookIsExistsInDb("$ip/book/1"))
        CompatUtil.delBook("$ip/book/1")
        assertFalse(CompatUtil.bookIsExistsInDb("$ip/book/1"))
        assertTrue(CompatUtil.bookIsExistsInDb("$local/p/2"))
        assertFalse(CompatUtil.bookIsExistsInDb(null))
    }
}
