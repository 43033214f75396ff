// Stand-in for the shrunk SuspendLambda base (kotlin.coroutines.jvm.internal): i = create, m = invokeSuspend, h = context.
package u1

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
abstract class i_2(arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    abstract fun i(value: Any?, completion: Continuation<*>): Continuation<*>

    abstract fun m(result: Any?): Any?

    fun h(): CoroutineContext = completion!!.context

    override val context: CoroutineContext get() = h()

    // A resume goes through the context's dispatcher, as a real suspend lambda's does.
    override fun resumeWith(result: Result<Any?>) {
        val interceptor = context[ContinuationInterceptor]
        if (interceptor == null) step(result) else interceptor.interceptContinuation(Continuation(context, ::step)).resumeWith(result)
    }

    // Runs m with the value (or a Failure); once m no longer suspends, resumes the completion.
    private fun step(result: Result<Any?>) {
        val outcome = try {
            val value = m(result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        (completion as Continuation<Any?>).resumeWith(outcome)
    }

    /** What m gets on a failed resume; D1.a_2.X throws its exception. */
    class Failure(@JvmField val exception: Throwable)
}
