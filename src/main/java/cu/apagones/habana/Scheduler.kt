package cu.apagones.habana

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

// Trabajo en segundo plano: WorkManager cada 15 minutos con red, y el servicio rápido.
object Scheduler {
    const val WORK = "sync"

    fun schedule(ctx: Context) {
        val req = PeriodicWorkRequestBuilder<SyncWorker>(15, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(ctx).enqueueUniquePeriodicWork(WORK, ExistingPeriodicWorkPolicy.KEEP, req)
    }

    fun startFast(ctx: Context) {
        // Android may refuse a foreground start from the background; the periodic work goes on.
        try { ContextCompat.startForegroundService(ctx, Intent(ctx, FastService::class.java)) } catch (_: Exception) {}
    }
}
