/*
 * Adds books to the shelf from a newline-separated list of URLs. Each trimmed, non-empty URL that
 * is not already stored gets a book source, first by an exact match on its base URL and otherwise
 * by the sources' book URL patterns. Its details are then fetched asynchronously in the given
 * scope, and successful results are saved and counted in the shared successCount, which grows only
 * as those callbacks complete.
 */
package io.legado.app.ui.main.bookshelf

import io.legado.app.constant.AppLog
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookSource
import io.legado.app.model.webBook.WebBook
import io.legado.app.utils.NetworkUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO

internal fun bookshelfViewModelAddBookByUrl(
    bookUrls: String,
    successCount: Ref.IntRef,
    scope: CoroutineScope,
) {
    // Pattern sources are read from the database at most once per call, on the first URL that has
    // no exact source match.
    var hasBookUrlPattern: List<BookSource>? = null
    bookUrls.split("\n").forEach { bookUrl ->
        val url = bookUrl.trim()
        if (url.isEmpty()) {
            return@forEach
        }
        if (appDb.bookDao.getBook(url) != null) {
            return@forEach
        }
        // URLs whose base URL cannot be derived are skipped.
        val clearUrl = NetworkUtils.getBaseUrl(url) ?: return@forEach
        var source = appDb.bookSourceDao.getBookSource(clearUrl)
        if (source == null) {
            // Fall back to sources with a book url pattern; the last matching one is used
            val patternSources = hasBookUrlPattern ?: appDb.bookSourceDao.hasBookUrlPattern.also {
                hasBookUrlPattern = it
            }
            patternSources.forEach { bookSource ->
                if (url.matches(bookSource.bookUrlPattern!!.toRegex())) {
                    source = bookSource
                }
            }
        }
        source?.let { bookSource ->
            val book = Book(
                bookUrl = url,
                origin = bookSource.bookSourceUrl,
                originName = bookSource.bookSourceName
            )
            WebBook(bookSource)
                .getBookInfo(scope, book)
                .onSuccess(IO) {
                    // A result with a blank name is neither saved nor counted, and a blank tocUrl
                    // falls back to the book URL.
                    if (it.name.isNotBlank()) {
                        it.tocUrl = it.tocUrl.ifBlank {
                            it.bookUrl
                        }
                        it.save()
                        synchronized(successCount) { successCount.element++ }
                    }
                }
                .onError {
                    AppLog.put("添加网址出错\n${it.localizedMessage}", it)
                }
        }
    }
}
