package cu.apagones.habana

import java.text.Normalizer
import kotlin.math.abs

// Normaliza ids de circuito escritos a mano: letras cirílicas y griegas que
// se parecen a latinas, caracteres invisibles y ceros de relleno.
object Ids {
    // Letras cirílicas y griegas y la latina con la que se confunden.
    private val look = HashMap<Char, Char>().apply {
        // Characters pair by position. zip stops at the shorter string, so both strings must stay
        // the same length.
        for ((a, b) in "\u0410\u0412\u0421\u0415\u041d\u041a\u041c\u041e\u0420\u0422\u0425\u0406\u0405\u0408\u0430\u0435\u0441\u043e\u0440\u0445\u0456\u0455\u0458\u0391\u0392\u0395\u0396\u0397\u0399\u039a\u039c\u039d\u039f\u03a1\u03a4\u03a5\u03a7"
            .zip("ABCEHKMOPTXISJaecopxisjABEZHIKMNOPTYX")) put(a, b)
    }
    private val invisible = Regex("[\\u200B-\\u200F\\u2060\\uFEFF\\u00AD]")
    /**
     * Only zeros after a letter and before a digit are removed. A01 becomes A1, A00 becomes A0, A0
     * stays, and 100 keeps its zeros.
     */
    private val zeros = Regex("(?<=[A-Z])0+(?=[0-9])")

    /**
     * NFKC runs first, so full-width letters and digits survive the ASCII filter. Spaces, dashes
     * and everything else are dropped.
     */
    fun clean(raw: String) = fold(raw).uppercase().filter { it in 'A'..'Z' || it in '0'..'9' }

    fun fold(s: String) =
        Normalizer.normalize(s, Normalizer.Form.NFKC)
            .replace(invisible, "")
            .map { look[it] ?: it }
            .joinToString("")

    // Quita los ceros entre una letra y un dígito: `A01` y `A1` dan la misma clave.
    fun key(raw: String) = clean(raw).replace(zeros, "")

    // Claves distintas, de al menos tres caracteres, a una sola edición de
    // distancia (contando una trasposición de vecinos).
    fun similar(a: String, b: String): Boolean {
        val keyA = key(a)
        val keyB = key(b)
        // Equal keys count as not similar. The length check avoids building the table when keys
        // differ by two or more.
        if (keyA == keyB || keyA.length < 3 || keyB.length < 3 || abs(keyA.length - keyB.length) > 1) return false
        return osa(keyA, keyB) <= 1
    }

    // Distancia OSA: como Levenshtein, pero intercambiar dos caracteres
    // vecinos cuesta uno en vez de dos.
    private fun osa(s: String, t: String): Int {
        // For example, A12B and A21B have distance 1 through the transposition, where Levenshtein
        // gives 2.
        val d = Array(s.length + 1) { IntArray(t.length + 1) { 0 } }
        for (i in 0..s.length) d[i][0] = i
        for (j in 0..t.length) d[0][j] = j
        for (i in 1..s.length) for (j in 1..t.length) {
            val c = if (s[i - 1] == t[j - 1]) 0 else 1
            d[i][j] = minOf(d[i - 1][j] + 1, d[i][j - 1] + 1, d[i - 1][j - 1] + c)
            if (i > 1 && j > 1 && s[i - 1] == t[j - 2] && s[i - 2] == t[j - 1])
                d[i][j] = minOf(d[i][j], d[i - 2][j - 2] + 1)
        }
        return d[s.length][t.length]
    }
}
