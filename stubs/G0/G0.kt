// Stand-in for the app's minified name G0.K_2 (outside code that can't be had): TextStyle.
package G0

typealias K_2 = androidx.compose.ui.text.TextStyle
