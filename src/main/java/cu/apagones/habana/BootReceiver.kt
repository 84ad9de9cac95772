/*
 * Calls Scheduler.schedule and then Scheduler.startFast for every broadcast received, without
 * checking the intent's action.
 */
package cu.apagones.habana

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(c: Context, i: Intent) {
        Scheduler.schedule(c)
        Scheduler.startFast(c)
    }
}
