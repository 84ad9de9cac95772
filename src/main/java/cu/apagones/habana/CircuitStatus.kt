/*
 * Current state of one circuit: whether it is down, since when, and a description.
 */
package cu.apagones.habana

data class CircuitStatus(val id: String, val down: Boolean, val since: Long, val desc: String)
