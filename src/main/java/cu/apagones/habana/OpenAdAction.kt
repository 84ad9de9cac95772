/*
 * Click handler object that opens the ad's url through openUrl.
 */
package cu.apagones.habana

import android.content.Context

class OpenAdAction(private val context: Context, private val ad: Ad) : () -> Unit {
    override fun invoke() {
        openUrl(context, ad.url)
    }
}
