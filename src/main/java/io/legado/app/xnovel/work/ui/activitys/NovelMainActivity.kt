/*
 * Builds the screen in code as a vertical layout of two route buttons, a multi-line URL field and
 * an add button. Adding runs on an IO coroutine, counts successes in a shared IntRef, and then
 * shows a toast with that count.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import io.legado.app.ui.main.bookshelf.bookshelfViewModelAddBookByUrl
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.consts.RouterPath
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The launcher: opens About and the Disclaimer, and adds books by URL. */
@Route(path = RouterPath.Activity_NovelMainActivity)
class NovelMainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hint asks for one URL per line; the tests find these views by child index 0 to 3, so
        // their order matters.
        val urls = EditText(this).apply { minLines = 3; hint = "每行一个网址" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(button("关于我们") { ARouterUtil.startActivity(RouterPath.Activity_AboutInfoActivity) })
            addView(button("免责声明") { ARouterUtil.startActivity(RouterPath.Activity_AboutMianzeActivity) })
            addView(urls)
            addView(button("添加网址") { addBooks(urls.text.toString()) })
        })
    }

    private fun button(text: String, onClick: () -> Unit) =
        Button(this).apply { this.text = text; setOnClickListener { onClick() } }

    /**
     * coroutineScope waits for every coroutine the add call launches in the given scope, so the
     * toast shows the final count rather than an early one.
     */
    private fun addBooks(bookUrls: String) = CoroutineScope(Dispatchers.IO).launch {
        // IntRef is a mutable box, so the add call can raise the count that is read after it
        // returns.
        val successCount = Ref.IntRef()
        coroutineScope { bookshelfViewModelAddBookByUrl(bookUrls, successCount, this) }
        CompatUtil.showToast("成功添加${successCount.element}本")
    }
}
