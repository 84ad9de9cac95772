// Stand-in for the app's minified Kotlin name X1.m_2 (outside code that can't be had): Unit.
package X1

object m_2 {
    @JvmField val a: Unit = Unit
}
