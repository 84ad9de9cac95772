/*
 * Catalog entry: circuit id, the municipios it appears in, and newline-joined addresses.
 */
package cu.apagones.habana

data class Circuit(val id: String, val municipios: List<String>, val direccion: String)
