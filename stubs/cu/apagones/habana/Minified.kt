// Stand-in for the minified members that the app's compiled-form files call on Compose types
// (outside code that can't be had): extension members in the callers' package, each handing on
// to the served Composer and Typography API.
@file:OptIn(InternalComposeApi::class)

package cu.apagones.habana

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

internal fun Composer.z(): Boolean = skipping
internal fun Composer.N() = skipToGroupEnd()
internal val Composer.P: Int get() = compoundKeyHash
internal fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
internal fun Composer.W() = startReusableNode()
internal val Composer.O: Boolean get() = inserting
internal fun Composer.l(factory: () -> Any?) = createNode(factory)
internal fun Composer.f0() = useNode()
internal fun Composer.I(): Any? = rememberedValue()
internal fun Composer.c0(value: Any?) = updateRememberedValue(value)
internal fun Composer.S(key: Int) = startReplaceGroup(key)
/** Ends a node (true) or a replace group (false). */
internal fun Composer.q(node: Boolean) = if (node) endNode() else endReplaceGroup()
internal fun Composer.h(value: Any?): Boolean = changedInstance(value)
internal fun Composer.f(value: Any?): Boolean = changed(value)
internal fun Composer.d(value: Int): Boolean = changed(value)
internal fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

internal val Typography.d get() = headlineLarge
internal val Typography.g get() = titleLarge
internal val Typography.h get() = titleMedium
internal val Typography.l get() = bodySmall
internal val Typography.n get() = labelMedium
internal val Typography.o get() = labelSmall
