// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package contexts

interface ExecutionContext {
    fun minusKey(key: Any?): ExecutionContext

    fun get(key: Any?): Any?
}

interface ContextElement : ExecutionContext {
    fun getKey(): Any?
}

interface Interceptor

object InterceptorKey

object EmptyContext : ExecutionContext {
    override fun minusKey(key: Any?): ExecutionContext = throw UnsupportedOperationException()

    override fun get(key: Any?): Any? = throw UnsupportedOperationException()
}

class CombinedElements(first: Any?, second: Any?) : ExecutionContext {
    override fun minusKey(key: Any?): ExecutionContext = throw UnsupportedOperationException()

    override fun get(key: Any?): Any? = throw UnsupportedOperationException()
}
