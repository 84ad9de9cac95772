package cu.apagones.habana

/**
 * One channel post: id is the post's number in the channel, time its date in milliseconds.
 */
data class Msg(val id: Long, val time: Long, val text: String)
