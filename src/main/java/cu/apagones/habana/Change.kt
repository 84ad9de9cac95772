/*
 * Records a circuit going down or up at a time, with a description; msgTime defaults to 0.
 */
package cu.apagones.habana

data class Change(val circuit: String, val down: Boolean, val at: Long, val desc: String, val msgTime: Long = 0L)
