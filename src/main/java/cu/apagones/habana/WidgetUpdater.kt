/*
 * Fills the widget from the circuits chosen in stored preferences and their current statuses, then
 * pushes one shared RemoteViews to every placed widget. update looks up the widget ids first,
 * initializes Data, reads Store, and renders each chosen circuit through line, which colors the
 * entry by down, up or unreported.
 */
package cu.apagones.habana

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.RemoteViews

object WidgetUpdater {
    /** Una línea por circuito: punto y estado a color, nombre en negrita. */
    private fun line(name: String, st: CircuitStatus?): CharSequence {
        // The same color goes on the dot and the state text: grey with no status, red when down,
        // green otherwise.
        val color = when {
            st == null -> 0xFF8D96B5.toInt()
            st.down    -> 0xFFFF5C6C.toInt()
            else       -> 0xFF3DDC97.toInt()
        }
        val state = when {
            st == null -> "sin reportes"
            st.down    -> "SIN LUZ desde ${fmtTime(st.since)}"
            else       -> "con luz desde ${fmtTime(st.since)}"
        }
        return SpannableStringBuilder().apply {
            // The span 0..1 covers only the dot, so the following space stays uncolored.
            append("● "); setSpan(ForegroundColorSpan(color), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
            // s and t record where the name and state start, so each span covers exactly the text
            // just appended.
            val s = length
            append(name); setSpan(StyleSpan(Typeface.BOLD), s, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            append("  ")
            val t = length
            append(state); setSpan(ForegroundColorSpan(color), t, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Rellena hasta 3 circuitos elegidos (del Store) con su estado actual. */
    suspend fun update(context: Context) {
        val mgr = AppWidgetManager.getInstance(context)
        val ids = mgr.getAppWidgetIds(ComponentName(context, Widget::class.java))
        // Returning early skips loading data when no widget is placed.
        if (ids.isEmpty()) return

        Data.init(context)
        val prefs = Store(context).read()
        val all = Data.statuses.value
        // Sorting fixes the row order: selections {c, a, d, b} show a, b and c, and d is dropped.
        val picks = prefs.selected.sorted().take(3)

        val views = RemoteViews(context.packageName, R.layout.widget)
        // The label stays empty while lastSync is zero or negative.
        views.setTextViewText(
            R.id.updated,
            if (prefs.lastSync > 0) fmtTime(prefs.lastSync) else "",
        )

        val rows = intArrayOf(R.id.r1, R.id.r2, R.id.r3)
        for (i in rows.indices) {
            val c = picks.getOrNull(i)
            when {
                c != null -> {
                    views.setViewVisibility(rows[i], View.VISIBLE)
                    views.setTextViewText(rows[i], line(c, all[c]))
                }
                // With no picks, the first row shows a hint and the other two rows are hidden;
                // with picks, rows past the last pick are hidden.
                i == 0 -> {
                    views.setViewVisibility(rows[i], View.VISIBLE)
                    views.setTextViewText(rows[i], "Abre la app y elige tu circuito")
                }
                else -> views.setViewVisibility(rows[i], View.GONE)
            }
        }

        // Tocar el widget abre la app.
        views.setOnClickPendingIntent(R.id.root, Notifier.openApp(context))

        // One views object is applied to each id, so all instances show identical content.
        ids.forEach { mgr.updateAppWidget(it, views) }
    }
}
