// Stand-in for the app's minified name u.d_2 (outside code that can't be had).
package u

typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
