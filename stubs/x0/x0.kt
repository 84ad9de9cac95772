// Stand-in for the app's minified node types in package x0 (outside code that can't be had).
package x0

/** A node setter: ComposeUiNode.(value) -> Unit. */
typealias h_2 = Function2<Any?, Any?, Unit>
/** A node factory: () -> ComposeUiNode. */
typealias n_2 = () -> Any?
