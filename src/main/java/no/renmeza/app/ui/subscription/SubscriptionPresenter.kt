/*
 * Sends the purchase token and product id from a store transaction to the data manager to activate
 * a subscription, and reports the result to the view. The progress bar is shown on subscribe and
 * hidden on either outcome. Success calls onSubscriptionActivated, and failure shows a network
 * error. The Rx subscription is handed to addDisposable.
 */
package no.renmeza.app.ui.subscription

import javax.inject.Inject

import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

import pyxis.uzuki.live.richutilskt.module.iap.Transaction

class SubscriptionPresenter
// ------------------------------------< Constructor >-------------------------------------

@Inject
constructor() : BasePresenter<SubscriptionView>() {

    fun activateSubscription(transaction: Transaction?) {
        // A null transaction or a null purchase token throws NullPointerException before any
        // request is made.
        val token = transaction?.purchaseToken ?: throw NullPointerException()

        // doOnSubscribe comes after subscribeOn(io) so the progress bar is shown on the
        // subscribing (main) thread.
        val subscription = dataManager.activateSubscription(token, transaction.productId)
                .compose(RxUtil.applyDefaultSchedulers())
                .doOnSubscribe {
                    view.showProgressBar(true)
                }
                .subscribe({
                    view.showProgressBar(false)
                    view.onSubscriptionActivated()
                }, {
                    it.printStackTrace()
                    // The bar is hidden on the error path too, so a failed request does not leave
                    // it showing.
                    view.showProgressBar(false)
                    view.showNetworkError()
                })
        addDisposable(subscription)
    }
}
