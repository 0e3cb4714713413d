package io.legado.app.xnovel.core

class ConfigSomeModel(var privacy_xy_url: String? = null)

object CoreAppConfig {
    /** The remote config model; null until something sets it. */
    var configSomeModel: ConfigSomeModel? = null
}
