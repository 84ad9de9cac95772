/*
 * A foreground service whose one coroutine loop calls Repo.sync and then chooses the next delay
 * from Repo.historyPending. Every start command posts the notification again, but the loop starts
 * only once per instance, and onDestroy ends it by cancelling the scope.
 */
package cu.apagones.habana

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Servicio en primer plano que sincroniza cada minuto, o cada cinco segundos
// mientras quede historial pendiente.
class FastService : Service() {
    /**
     * SupervisorJob stops a failing child from cancelling the scope, and Default keeps the loop
     * off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var job: Job? = null
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() { scope.cancel(); super.onDestroy() }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Notifier.channels(this)
        val n = NotificationCompat.Builder(this, Notifier.SERVICE)
            .setSmallIcon(R.drawable.ic_bolt).setContentTitle("Apagones Habana").setContentText("Actualizando cada minuto")
            .setOngoing(true).setContentIntent(Notifier.openApp(this)).build()
        // From API 34 on, the foreground service type is passed explicitly.
        if (Build.VERSION.SDK_INT >= 34) startForeground(1, n, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        else startForeground(1, n)
        // A repeated start reuses the running loop instead of launching a second one.
        if (job == null) job = scope.launch {
            while (isActive) {
                Repo.sync(applicationContext)
                // Si la consulta falla se usa el intervalo normal.
                val catchingUp = runCatching { Repo.historyPending(applicationContext) }.getOrDefault(false)
                delay(if (catchingUp) 5_000L else 60_000L)
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed; this method
        // never reads the intent.
        return START_STICKY
    }
}
