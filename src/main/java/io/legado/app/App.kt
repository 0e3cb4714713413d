package io.legado.app

import android.app.Application
import android.widget.Toast
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import io.legado.app.data.AppDatabase
import io.legado.app.data.appDb
import splitties.init.injectAsAppCtx

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        injectAsAppCtx()
        toast = Toast.makeText(this, "", Toast.LENGTH_SHORT)
        appDb = AppDatabase(this)
        // No build plugin registers the generated route tables and no dex is scanned here, so they
        // are handed to the router by name before it starts.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("Root\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi").forEach {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it")
        }
        ARouter.init(this)
    }

    companion object {
        lateinit var application: App
        lateinit var toast: Toast
    }
}
