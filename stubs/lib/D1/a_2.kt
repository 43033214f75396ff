// Stand-in for the shrunk throwOnFailure (kotlin.ResultKt): throws the exception of u1.i_2's Failure.
package D1

object a_2 {
    @JvmStatic
    fun X(result: Any?) {
        if (result is u1.i_2.Failure) throw result.exception
    }
}
