/*
 * Holds one ad's display name, link, drawable resource id and a float ratio.
 */
package cu.apagones.habana

data class Ad(val name: String, val url: String, val img: Int, val ratio: Float)
