/*
 * Holds one page of ranked books, with the current and total page counts and a key string.
 */
package io.legado.app.xnovel.work.fuckdata

import io.legado.app.xnovel.work.api.resp.NovelBook

class LibraryRankListModel {
    var page:Int=0
    var totalPage:Int=0
    var key:String=""
    var list: List<NovelBook> = emptyList()
}
