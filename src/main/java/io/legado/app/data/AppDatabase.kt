/*
 * Creates two SQLite tables, books keyed by bookUrl and book_sources keyed by bookSourceUrl, and
 * reads and writes them through two DAOs that share this helper. Every query goes through the
 * Cursor.toList extension, which maps each row with a lambda and closes the cursor afterwards.
 */
package io.legado.app.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookSource

/** The app's database, opened by App at start. */
lateinit var appDb: AppDatabase

class AppDatabase(context: Context) : SQLiteOpenHelper(context, "legado.db", null, 1) {
    val bookDao = BookDao(this)
    val bookSourceDao = BookSourceDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE books (bookUrl TEXT PRIMARY KEY NOT NULL, origin TEXT NOT NULL, originName TEXT NOT NULL, name TEXT NOT NULL, tocUrl TEXT NOT NULL)")
        db.execSQL("CREATE TABLE book_sources (bookSourceUrl TEXT PRIMARY KEY NOT NULL, bookSourceName TEXT NOT NULL, bookUrlPattern TEXT)")
    }

    /**
     * The schema is version 1 and the upgrade does nothing, so raising the version alone leaves
     * existing tables unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}

/**
 * Walks the cursor from before its first row, mapping rows until moveToNext returns false; use
 * closes the cursor even if row throws, and an empty result gives an empty list.
 */
private fun <T> Cursor.toList(row: Cursor.() -> T) = use { generateSequence { if (moveToNext()) row() else null }.toList() }

class BookDao(private val db: SQLiteOpenHelper) {
    fun getBook(bookUrl: String): Book? =
        db.readableDatabase.rawQuery("SELECT bookUrl, origin, originName, name, tocUrl FROM books WHERE bookUrl = ?", arrayOf(bookUrl))
            .toList { Book(getString(0), getString(1), getString(2), getString(3), getString(4)) }.firstOrNull()

    fun insert(book: Book) {
        val values = ContentValues().apply {
            put("bookUrl", book.bookUrl)
            put("origin", book.origin)
            put("originName", book.originName)
            put("name", book.name)
            put("tocUrl", book.tocUrl)
        }
        // CONFLICT_REPLACE removes a row with the same bookUrl before inserting, so saving a known
        // book overwrites all five columns.
        db.writableDatabase.insertWithOnConflict("books", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun delete(book: Book) {
        db.writableDatabase.delete("books", "bookUrl = ?", arrayOf(book.bookUrl))
    }
}

class BookSourceDao(private val db: SQLiteOpenHelper) {
    fun getBookSource(bookSourceUrl: String): BookSource? = query("WHERE bookSourceUrl = ?", bookSourceUrl).firstOrNull()

    val hasBookUrlPattern: List<BookSource>
        get() = query("WHERE trim(ifnull(bookUrlPattern, '')) <> '' ORDER BY rowid")

    /**
     * where is pasted into the SQL text as is, so callers pass fixed clauses and supply values
     * through args.
     */
    private fun query(where: String, vararg args: String) =
        db.readableDatabase.rawQuery("SELECT bookSourceUrl, bookSourceName, bookUrlPattern FROM book_sources $where", args)
            .toList { BookSource(getString(0), getString(1), getString(2)) }
}
