/*
 * When the subscription starts, turns loading on only for non-refresh fetches; a refresh leaves
 * loading as it was.
 */
package jp.garlanor.presentation.viewmodel

import io.reactivex.disposables.Disposable

private class FetchMessageListStart(private val isRefresh: Boolean,
                                    private val viewModel: MessageDetailViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        if (!isRefresh) {
            viewModel.loading.value = true
        }
    }
}
