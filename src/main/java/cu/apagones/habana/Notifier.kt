package cu.apagones.habana

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

// Canales y avisos: el del servicio en primer plano y el de los cambios de luz.
object Notifier {
    const val SERVICE = "servicio"
    private const val CHANGES = "cambios"

    fun channels(ctx: Context) {
        if (Build.VERSION.SDK_INT < 26) return
        val nm = ctx.getSystemService(NotificationManager::class.java) ?: return
        nm.createNotificationChannel(NotificationChannel(SERVICE, "Servicio de actualización", NotificationManager.IMPORTANCE_MIN))
        // The change notifications play their own sound (playSound), so the channel stays silent.
        nm.createNotificationChannel(NotificationChannel(CHANGES, "Se fue o volvió la luz", NotificationManager.IMPORTANCE_HIGH).apply { setSound(null, null) })
    }

    /** Abre la app desde una notificación o el widget. */
    fun openApp(ctx: Context): PendingIntent {
        val launch = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName) ?: Intent()
        return PendingIntent.getActivity(
            ctx, 0, launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /** Suena el tono de "sin luz" (down) o el de "con luz". */
    fun playSound(ctx: Context, down: Boolean) {
        val player = MediaPlayer.create(ctx, if (down) R.raw.sin_luz else R.raw.con_luz) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }

    /** Aviso de que un circuito seguido se quedó sin luz o la recuperó. */
    fun change(ctx: Context, id: String, down: Boolean, at: Long) {
        post(ctx, "$id$down$at".hashCode(), "Circuito $id", (if (down) "Se fue la luz" else "Volvió la luz") + " a las " + fmtTime(at))
        playSound(ctx, down)
    }

    /** Aviso de un id del canal que se parece al circuito que el usuario sigue. */
    fun lookAlike(ctx: Context, found: String, mine: String) {
        post(ctx, "$found>$mine".hashCode(), "¿Es tu circuito?", "El canal reportó «$found», que se parece a tu circuito «$mine».")
    }

    private fun post(ctx: Context, tag: Int, title: String, text: String) {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        val n = NotificationCompat.Builder(ctx, CHANGES)
            .setSmallIcon(R.drawable.ic_bolt).setContentTitle(title).setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setAutoCancel(true).setContentIntent(openApp(ctx)).build()
        NotificationManagerCompat.from(ctx).notify(tag, n)
    }
}
