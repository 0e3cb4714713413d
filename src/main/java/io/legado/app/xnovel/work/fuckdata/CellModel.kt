/*
 * Abstract base for list rows: it adds rank name and channel strings to MultiItemEntity's item
 * type.
 */
package io.legado.app.xnovel.work.fuckdata

import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class CellModel : MultiItemEntity {
    var rank_name: String? = ""
    var channel: String = ""
}
