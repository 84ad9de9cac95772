package cu.apagones.habana

import android.content.Context

val ADS = listOf(
    Ad("Costo Fácil", "https://apps.example/application/com.example.one", R.drawable.ad_costofacil, 1f),
    Ad("Contando los kilos", "https://apps.example/application/com.example.two", R.drawable.ad_contando, 1f),
    Ad("Gestor de gestores", "https://apps.example/application/com.example.three", R.drawable.ad_gestor, 1.28f),
    Ad("Valor Casa Cuba", "https://apps.example/application/com.example.four", R.drawable.ad_vrm, 1f),
    Ad("Barber Pro", "https://apps.example/application/com.example.five", R.drawable.ad_barberpro, 1f),
    Ad("Pa Que Cuadre", "https://apps.example/application/com.example.six", R.drawable.ad_pqcuadre, 1f),
)

/** Canal de Telegram de la EEH. */
const val CHANNEL = "EmpresaElectrica" + "DeLaHabana"
const val PHONE = "53" + "153" + "110"
/** Versión actual del programa. */
fun appVersion(ctx: Context): String = try { ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: "" } catch (_: Throwable) { "" }
/** Intervalo entre anuncios, en milisegundos. */
const val AD_EVERY_MS = 300_000L

fun openChannel(ctx: Context) {
    // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context, such as the application
    // context or a receiver's.
    val i = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("tg://resolve?domain=$CHANNEL")).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    try { ctx.startActivity(i) } catch (_: Throwable) { openUrl(ctx, "https://t.me/$CHANNEL") }
}

fun openUrl(ctx: Context, url: String) {
    try { ctx.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)) }
    catch (_: Throwable) {}
}
