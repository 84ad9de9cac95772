package c2

import a.a_2
import b2.d_2
import d2.g_2

/** On its first resume runs [e] with [f] and this continuation; a later resume passes the result through. */
class b_2(completion: d_2, receiver: d_2, block: Function2<Any?, Any?, Any?>) : g_2(completion) {
    @JvmField
    var d = 0
    @JvmField
    val e = block
    @JvmField
    val f = receiver

    public override fun invokeSuspend(result: Any?): Any? {
        val state = d
        // State runs 0, 1, 2: the first resume invokes e, the second returns result, any later
        // resume throws.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            d = 2
            a_2.K(result)
            return result
        }
        d = 1
        a_2.K(result)
        return e.invoke(f, this)
    }
}
