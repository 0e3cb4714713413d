package io.legado.app.data.entities

import io.legado.app.data.appDb

data class Book(
    var bookUrl: String = "",
    var origin: String = "",
    var originName: String = "",
    var name: String = "",
    var tocUrl: String = "",
) {
    /** Stores the book, replacing one with the same bookUrl. */
    fun save() = appDb.bookDao.insert(this)
}
