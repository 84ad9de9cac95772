// Stand-in for the app's minified name s2.h_2 (outside code that can't be had).
package s2

typealias h_2 = kotlin.text.Regex
