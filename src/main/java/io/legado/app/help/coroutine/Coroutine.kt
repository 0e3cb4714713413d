package io.legado.app.help.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs a block in a scope; each handler waits for its result, so none is missed. */
class Coroutine<T>(private val scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
    private val result = scope.async { runCatching { block() } }

    fun onSuccess(context: CoroutineContext, block: suspend CoroutineScope.(T) -> Unit) = apply {
        scope.launch { result.await().onSuccess { withContext(context) { block(it) } } }
    }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit) = apply {
        scope.launch { result.await().onFailure { block(it) } }
    }
}
