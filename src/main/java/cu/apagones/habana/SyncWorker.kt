package cu.apagones.habana

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/** Runs in background via WorkManager. Starts the fast alarm schedule, then syncs;
 *  a failed sync asks WorkManager to retry. */
class SyncWorker(ctx: Context, p: WorkerParameters) : CoroutineWorker(ctx, p) {
    override suspend fun doWork(): Result {
        // Called before syncing, so the fast schedule starts even when the sync fails.
        Scheduler.startFast(applicationContext)
        // Retry makes WorkManager rerun this worker later under its backoff policy.
        return if (Repo.sync(applicationContext).isSuccess) Result.success() else Result.retry()
    }
}
