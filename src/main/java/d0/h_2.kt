/*
 * One-argument functions chosen by d: 0 calls b(false) on a j_2 and returns Unit, 1 and 2 read a
 * from a b_2 and return o_2.b, others pass an s_2 to d_2.B.
 */
package d0

import kotlin.jvm.internal.Lambda

class h_2(arity: Int, @JvmField val d: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (d) {
        0 -> {
            (value as j_2).b(false)
            Unit
        }
        1, 2 -> {
            (value as b_2).a
            o_2.b
        }
        3 -> d_2.B(value as s_2)
        else -> d_2.B(value as s_2)
    }

    companion object {
        @JvmField val e = h_2(1, 0)
        @JvmField val f = h_2(1, 1)
        @JvmField val g = h_2(1, 2)
        @JvmField val h = h_2(1, 3)
        @JvmField val i = h_2(1, 4)
    }
}
