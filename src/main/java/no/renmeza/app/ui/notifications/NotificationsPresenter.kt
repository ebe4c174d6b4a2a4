/*
 * Runs the notification screen's requests through dataManager, applies RxUtil's default schedulers
 * to each, and hands every subscription to addDisposable. Only the paging and user-loading results
 * reach the view, along with progress-bar changes. Deleting and marking as read only log their
 * outcome, because the activity has already updated the list itself.
 */
package no.renmeza.app.ui.notifications

import javax.inject.Inject

import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

import timber.log.Timber

class NotificationsPresenter @Inject constructor() : BasePresenter<NotificationsView>() {

    /**
     * Page 1 goes to loadNotificationsSuccess and replaces the list; any other page goes to
     * loadMoreSuccess and appends. On error the progress bar is hidden, and a later page's loader
     * row is dropped.
     */
    fun loadNotification(page: Int, showProgress: Boolean) {
        // Later pages pass false, because their progress is shown by the loader row in the list
        // instead of the progress bar.
        view.showProgressBar(showProgress)
        val disposable = dataManager.getNotifications(page)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({
                    if (page == 1) {
                        view.loadNotificationsSuccess(it)

                    } else {
                        view.loadMoreSuccess(it)
                    }
                    view.showProgressBar(false)

                }) { _ ->
                    if (page != 1) {
                        view.loadMoreFailed()
                    }
                    view.showProgressBar(false)
                }
        addDisposable(disposable)
    }

    /**
     * The view is never told the outcome, so a row deleted by swipe stays gone even if this
     * request fails.
     */
    fun removeNotification(id: Int) {
        val disposable = dataManager.removeNotification(id)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({
                    Timber.d("Removing notification SUCCESS")
                }) {
                    Timber.d("Removing notification failed: %s", it.message)
                }
        addDisposable(disposable)
    }

    /**
     * The activity has already set isRead locally, so failure here is only logged and nothing is
     * reverted.
     */
    fun markAsRead(id: Int, uid: String) {
        val disposable = dataManager.markNotificationAsRead(id, uid)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({
                    Timber.d("Mark as read: SUCCESS")
                }) {
                    Timber.d("Mark as read: failed: %s", it.message)
                }
        addDisposable(disposable)
    }

    /**
     * The progress bar covers the profile fetch. On success the chat opens with the loaded user;
     * on error the stack trace is printed and nothing opens.
     */
    fun loadUser(userId: Int) {
        view.showProgressBar(true)
        val disposable = dataManager.getUserProfile(userId)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({
                    view.openChat(it)
                    view.showProgressBar(false)
                }) {
                    it.printStackTrace()
                    view.showProgressBar(false)
                }
        addDisposable(disposable)
    }


}
