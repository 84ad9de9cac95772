/*
 * Redraws the home-screen widgets when the system requests an update, doing the work on an IO
 * coroutine while goAsync keeps the broadcast open.
 */
package cu.apagones.habana

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Widget : AppWidgetProvider() {
    override fun onUpdate(ctx: Context, mgr: AppWidgetManager, ids: IntArray) {
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                WidgetUpdater.update(ctx)
            } finally {
                // finish sits in finally so the broadcast is released even when the update throws.
                pending.finish()
            }
        }
    }
}
