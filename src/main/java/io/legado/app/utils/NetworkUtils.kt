package io.legado.app.utils

import java.net.URI

object NetworkUtils {
    /** Scheme, host and port of an http(s) URL; null for anything else. */
    fun getBaseUrl(url: String): String? {
        val uri = runCatching { URI(url) }.getOrNull() ?: return null
        if (uri.scheme?.lowercase() !in listOf("http", "https") || uri.host == null) return null
        return "${uri.scheme}://${uri.host}" + if (uri.port == -1) "" else ":${uri.port}"
    }
}
