/*
 * Animates the pager one page forward and suspends until the animation ends.
 */
package cu.apagones.habana

import androidx.compose.foundation.pager.PagerState

suspend fun tutorialPagerAdvance(pager: PagerState) {
    pager.animateScrollToPage(pager.currentPage + 1)
}
