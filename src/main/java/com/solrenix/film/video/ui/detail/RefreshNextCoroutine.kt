/*
 * Delegates to loadVodState on the given view model with false.
 */
package com.solrenix.film.video.ui.detail

suspend fun refreshNextCoroutine(vm: VodDetailViewModel2) {
    vm.loadVodState(false)
}
