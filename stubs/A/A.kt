// Stand-in for the app's minified name A.q0_2 (outside code that can't be had).
package A

typealias q0_2 = androidx.compose.runtime.Applier<*>
