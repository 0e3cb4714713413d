/*
 * Declares an empty class with no fields or methods.
 */
package io.legado.app.xnovel.work.api.resp

class NovelBook
