// Stand-in for the app's minified Kotlin function types in package j2 (outside code that can't be
// had): interfaces, so that Java (SettingsLambda) can name them too.
package j2

interface a_2 : () -> Any?
interface c_2 : (Any?) -> Any?
interface f_2 : (Any?, Any?, Any?) -> Any?
