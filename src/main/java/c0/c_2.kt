/*
 * Exposes r() and d() by asking d.d() on every call, so assigning a new d changes all later
 * conversions; the Float methods scale by d() and the Long ones pass this to g0_2.
 */
package c0

import A.g0_2
import A.n0_2
import S0.b_2
import kotlin.jvm.internal.l_2

/** Density whose values are read from the current [d] source. */
class c_2 : b_2 {

    @JvmField var e: n0_2? = null
    @JvmField var d: a_2 = g_2.d

    override fun r(): Float {
        return d.d().r()
    }

    override fun d(): Float {
        return d.d().d()
    }

    override fun b0(value: Int): Float {
        return (value / d())
    }

    override fun d0(value: Long) : Float{
        return g0_2.e(value, this@c_2)
    }

    /**
     * With d() = 2, H(3f) gives 6f and e0(6f) gives 3f, so the two undo each other.
     */
    override fun H(value: Float) : Float{
        return d() * value
    }

    override fun B(value: Long): Long {
        return g0_2.h(value, this@c_2)
    }

    override fun I(value: Long): Float {
        return g0_2.g(value, this@c_2)
    }

    override fun F(value: Long) : Long{
        return g0_2.f(value, this@c_2)
    }

    override fun e0(value: Float): Float {
        return (value / d())
    }

    override fun U(value: Float): Long {
        return g0_2.i(e0(value), this@c_2)
    }

    override fun j(value: Float) : Int {
        return g0_2.c(value, this@c_2)
    }

    /**
     * Replaces e on each call; a block that is not an l_2 throws ClassCastException at the cast.
     */
    fun a(block: j2.c_2): n0_2 {
        e = n0_2(18, false).apply {
            e = block as l_2
        }
        return e!!
    }

}
