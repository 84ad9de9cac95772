// Stand-in for the app's minified name w.y_2 (outside code that can't be had).
package w

typealias y_2 = androidx.compose.foundation.pager.PagerScope
