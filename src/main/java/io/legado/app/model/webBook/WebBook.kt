/*
 * Downloads a book's page over HTTP and sets the book's name from its title tag. The same Book
 * object is returned through a Coroutine, so callers attach success and error handlers.
 */
package io.legado.app.model.webBook

import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookSource
import io.legado.app.help.coroutine.Coroutine
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope

class WebBook(val bookSource: BookSource) {
    /** Fetches the book's page and takes its name from the page title. */
    fun getBookInfo(scope: CoroutineScope, book: Book) = Coroutine(scope) {
        val connection = URL(book.bookUrl).openConnection() as HttpURLConnection
        val html = try {
            // Any status outside 2xx becomes an IOException naming the code and the URL, so a 500
            // reaches onError instead of being parsed.
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode}: ${book.bookUrl}")
            connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
        // The non-greedy match takes the first title even across lines; a page with no title gets
        // an empty name.
        val title = Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
        book.name = title.find(html)?.groupValues?.get(1)?.trim().orEmpty()
        book
    }
}
