/*
 * One circuit state change, which Data saves to events.json as i, d, a.
 */
package cu.apagones.habana

data class Event(val id: String, val down: Boolean, val at: Long)
