/*
 * d tracks the step: a first resume sets it to 1 and returns e(f, this), a second sets it to 2 and
 * returns result unchanged, and any later resume throws.
 */
package c2

import a.a_2
import b2.d_2
import b2.i_2

/** Like [b_2], but bound to the given context. */
class c_2(completion: d_2, context: i_2, block: Function2<Any?, Any?, Any?>, receiver: d_2) :
    d2.c_2(completion, context) {
    @JvmField
    var d = 0
    @JvmField
    val e = block
    @JvmField
    val f = receiver

    public override fun invokeSuspend(result: Any?): Any? {
        val state = d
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
