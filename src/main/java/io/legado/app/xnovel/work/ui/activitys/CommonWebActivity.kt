/*
 * Routed screen that fills itself with a WebView loading the intent's url extra and takes its
 * title from the title extra; a missing url becomes an empty string.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import io.legado.app.xnovel.work.consts.RouterPath

@Route(path = RouterPath.Activity_CommonWebActivity)
class CommonWebActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("url").orEmpty()) })
    }
}
