/*
 * Reference whose b returns h_2.e; equality and hash both follow h_2.e.
 */
package d0

class l_2 : kotlin.jvm.internal.f_2 {
    override fun b(): X1.c_2 = h_2.e

    override fun equals(other: Any?): Boolean = other is l_2 &&
        other is kotlin.jvm.internal.f_2 && h_2.e.equals(other.b())

    override fun hashCode(): Int = h_2.e.hashCode()
}
