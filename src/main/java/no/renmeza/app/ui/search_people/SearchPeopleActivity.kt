/*
 * Shows a swipeable stack of nearby user profiles with native ads mixed in, and turns swipes into
 * likes and paged requests. On creation it builds the ad loader and asks for location permission
 * and settings. Once a single location fix arrives, it writes coordinates, town, country and
 * radius into the presenter's shared request object and asks for the first page. The presenter
 * answers through the view callbacks, which fill the adapter and request as many ads as the
 * response names. Button taps, event-bus events and ad opens all end in the same programmatic
 * swipe, so the like and paging logic in onCardSwiped runs for each of them.
 */
package no.renmeza.app.ui.search_people

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.location.LocationRequest
import com.google.firebase.iid.FirebaseInstanceId
import com.patloew.rxlocation.RxLocation
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import kotlinx.android.synthetic.main.activity_search_people.*
import no.renmeza.app.R
import no.renmeza.app.data.Constants
import no.renmeza.app.data.Events
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.data.model.remote.response.UsersResponse
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.favorites.FavoritesActivity
import no.renmeza.app.ui.no_location_permission.NoLocationPermissionActivity
import no.renmeza.app.ui.profile.ProfileActivity
import no.renmeza.app.ui.search_people.adapter.SearchPeopleAdapter
import no.renmeza.app.ui.search_people.adapter.pojo.AdCard
import no.renmeza.app.ui.search_settings.SearchSettingsActivity
import no.renmeza.app.ui.subscription.SubscriptionActivity
import no.renmeza.app.ui.user_profile.UserProfileActivity
import no.renmeza.app.util.address
import no.renmeza.app.util.launchActivity
import pers.victor.ext.click
import pers.victor.ext.gone
import pers.victor.ext.visiable
import pyxis.uzuki.live.richutilskt.utils.RichUtils

/**
 * Acts as the presenter's view and as the card stack's listener; swipe results come back through
 * the CardStackListener callbacks below.
 */
class SearchPeopleActivity : BaseActivity<SearchPeoplePresenter>(), SearchPeopleView, CardStackListener {
    private lateinit var rxLocation: RxLocation
    /**
     * Created with this activity as both context and listener, so completed swipes reach
     * onCardSwiped; swipeLeft and swipeRight replace its animation setting before each
     * programmatic swipe.
     */
    private val cardLayoutManager = CardStackLayoutManager(this, this)

    /**
     * The adapter hands back the tapped card's position, which openDetailedInfo turns into a user.
     */
    val adapter = SearchPeopleAdapter {
        openDetailedInfo(it)
    }

    private lateinit var locationRequest: LocationRequest
    private lateinit var adLoader: AdLoader

    /**
     * Request codes matched against the requestCode in onActivityResult.
     */
    companion object {
        var BUNDLE_USER = "user"
        var REQUEST_NO_LOCATION_PERMISSION = 555
        var REQUEST_CHECK_SETTINGS = 444
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(toolbar_view, View.OnClickListener { onBackPressed() }, backButtonEnable = false, toolbarTitle = R.string.register_toolbar_title)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // setupAd must run before any user page arrives, because afterSuccessGetUsers calls loadAd
        // on the lateinit adLoader; setupLocation likewise sets rxLocation and locationRequest
        // before getLocation can use them.
        setupAd()
        setupLocation()
        subscribeToEventBus()
        setupClicks()
        setupCardStackView()

        // The push token is passed to the presenter when the instance ID lookup succeeds; no
        // failure listener is attached.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
            presenter.setToken(instanceIdResult.token)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        presenter.loadUnreadNotificationsCount()
    }

    /**
     * Stops the presenter's timer while the screen is not in the foreground; onResume only
     * refreshes the unread count.
     */
    override fun onPause() {
        super.onPause()

        presenter.stopTimer()
    }

    override fun showSubscription() {
        val intentSubscribe = Intent(this, SubscriptionActivity::class.java)
        // Clearing the task makes the subscription screen the only activity left, so Back cannot
        // return here.
        intentSubscribe.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intentSubscribe.putExtra(Constants.EXTRA_HAS_ACTIVE_SUBSCRIPTION, false)

        startActivity(intentSubscribe)
    }

    override fun afterSuccessUpdateProfile() {
    }

    override fun loadUnreadCountSuccess(unreadCount: Int) {
        // Only visibility changes: the badge is hidden at zero and shown for any other count,
        // without displaying the number.
        badge_unread_matches.visibility = if (unreadCount == 0) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only the no-permission screen's result is handled; RESULT_OK goes straight to
            // getLocation without repeating the permission and settings checks from setupLocation.
            REQUEST_NO_LOCATION_PERMISSION -> {
                if (resultCode == Activity.RESULT_OK) {
                    getLocation()
                }
            }
        }
    }

    override fun afterSuccessGetUsers(usersResponse: UsersResponse, isContinued: Boolean) {
        // With one user or none in the response the empty view is shown, even when the page is
        // appended to cards already in the stack.
        if (usersResponse.users.size <= 1) {
            frame_empty_view.visiable()
        }

        // isContinued true appends a following page to the stack; false replaces the stack, as
        // after a new location or new settings.
        if (isContinued) {
            adapter.addData(usersResponse.users)
        } else {
            adapter.setNewData(usersResponse.users)
        }

        // Requests as many native ads as the response names; each ad that loads arrives separately
        // in loadAdSuccess.
        loadAd(usersResponse.adsCountToLoad)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            cards_progress_bar.visiable()
        } else {
            cards_progress_bar.gone()
        }
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        Log.d("test_card", "onCardDisappeared: position = $position")
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {
    }

    /**
     * Runs after every completed swipe, whether dragged by hand or started by swipeLeft or
     * swipeRight, so likes are sent only from here.
     */
    override fun onCardSwiped(direction: Direction?) {
        Log.d("test_card", "onCardSwiped: direction = $direction" + ", top position = " + cardLayoutManager.topPosition.toString())

        // The like and dislike buttons stay blocked for 600 ms, so a tap cannot start a second
        // swipe during the animation.
        setButtonsEnable(false)

        try {
            // The top position has already moved past the swiped card, so that card sits at top
            // position minus one; after the first swipe the top position is 1 and item 0 is read.
            val user = adapter.getItem(cardLayoutManager.topPosition - 1)

            // Ad cards are not User items, so right swipes on them send no like; left swipes never
            // send anything.
            if (user is User) {
                if (direction == Direction.Right) {
                    presenter.likeUser(user.id)
                }
            }

            // Load the next page when only a few user cards are left
            if (cardLayoutManager.topPosition == (adapter.usersCount - 7)) {
                // For example, with 20 user cards the next page is requested when the top position
                // reaches 13, and true makes the response append rather than replace.
                presenter.getUsers(true, adapter.usersCount)
            }

            // With 10 items this shows the empty view once the top position is 9, while the last
            // card is still on top.
            if (cardLayoutManager.topPosition == (adapter.itemCount - 1)) {
                frame_empty_view.visiable()
            }
        } catch (t: Throwable) {
        }

        RichUtils.runDelayed(600) {
            setButtonsEnable(true)
        }
    }

    override fun onCardCanceled() {
        Log.d("test_card", "onCardCanceled")
    }

    override fun onCardAppeared(view: View?, position: Int) {
        Log.d("test_card", "onCardAppeared: position = $position")
    }

    override fun onCardRewound() {
        Log.d("test_card", "onCardRewound")
    }

    /**
     * Requests a location update and fills the presenter's shared userRequest before asking for
     * users, so the request carries the new place and the saved search radius.
     */
    @SuppressLint("MissingPermission")
    fun getLocation() {
        compositeDisposables.add(rxLocation.location().updates(locationRequest)
                .subscribe({ location: Location? ->
                    location?.let {
                        // The address helper returns a pair whose first value is stored as the
                        // town and whose second is stored as the country.
                        val locationAddress = address(it, this)

                        presenter.userRequest.latitude = it.latitude
                        presenter.userRequest.longitude = it.longitude
                        presenter.userRequest.town = locationAddress.first
                        presenter.userRequest.country = locationAddress.second
                        presenter.userRequest.radius = preferencesHelper.currentUser?.defaultSearch?.radius
                        presenter.setNewLocation(it, address(it, this))
                        // Passing false replaces any cards in the stack with the first page for
                        // this location.
                        presenter.getUsers(false, adapter.usersCount)
                    }
                }, { it.printStackTrace() }))
    }

    /**
     * Opens the full profile of the tapped user, marked as not matched.
     */
    private fun openDetailedInfo(position: Int) {
        val user = adapter.getUserByPosition(position)
        startActivity(UserProfileActivity.getLaunchIntent(this, isMatched = false, user = user))
    }

    /**
     * Swipes the top card left with an animation; the result then arrives in onCardSwiped just
     * like a hand swipe.
     */
    fun swipeLeft() {
        setButtonsEnable(false)

        RichUtils.runDelayed(600) {
            setButtonsEnable(true)
        }

        val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
        (card_stack_view.layoutManager as CardStackLayoutManager).setSwipeAnimationSetting(setting)
        // Animates the top card off the stack using the setting just installed on the layout
        // manager.
        card_stack_view.swipe()
    }

    /**
     * Same as swipeLeft but to the right, which onCardSwiped turns into a like when the top card
     * is a user.
     */
    fun swipeRight() {
        setButtonsEnable(false)

        RichUtils.runDelayed(600) {
            setButtonsEnable(true)
        }

        val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()

        (card_stack_view.layoutManager as CardStackLayoutManager).setSwipeAnimationSetting(setting)
        card_stack_view.swipe()
    }

    /**
     * Only the two buttons are blocked; dragging a card by hand still works while they are
     * disabled.
     */
    private fun setButtonsEnable(enable: Boolean) {
        image_like.isClickable = enable
        image_dislike.isClickable = enable
    }

    /**
     * Asks for coarse and fine location. When granted, it checks the device location settings,
     * letting RxLocation show its resolution dialog, and fetches a location on success.
     */
    private fun setupLocation() {
        val rxPermissions = RxPermissions(this)
        rxLocation = RxLocation(this)
        locationRequest = LocationRequest()
        // With numUpdates set to 1, getLocation receives at most one fix per call.
        locationRequest.numUpdates = 1
        locationRequest.fastestInterval = 500
        locationRequest.interval = 5000

        compositeDisposables.add(rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe { granted ->
                    if (granted) {
                        // The settings check uses a new default request, not the single-update
                        // field configured above.
                        val locationRequest = LocationRequest()
                        rxLocation.settings().checkAndHandleResolution(locationRequest)
                                .subscribe { success, throwable ->
                                    if (success == true) {
                                        getLocation()
                                    } else {
                                        // Location settings that are not satisfied, a declined
                                        // resolution, or a check that failed (no success value) go
                                        // to the same screen as a denied permission.
                                        launchActivity<NoLocationPermissionActivity>(REQUEST_NO_LOCATION_PERMISSION)
                                    }
                                }
                    } else {
                        // A denied permission opens the same screen; its OK result restarts
                        // getLocation through onActivityResult.
                        launchActivity<NoLocationPermissionActivity>(REQUEST_NO_LOCATION_PERMISSION)
                    }
                })
    }

    /**
     * Each icon opens its screen with its own slide-in animation; like and dislike go through the
     * programmatic swipes instead.
     */
    private fun setupClicks() {
        image_profile.click {
            launchActivity<ProfileActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.null_animation)
        }

        image_like.click {
            swipeRight()
        }

        image_dislike.click {
            swipeLeft()
        }

        image_heard.click {
            launchActivity<FavoritesActivity>()
            overridePendingTransition(R.anim.slide_in_right, R.anim.null_animation)
        }

        image_search.click {
            launchActivity<SearchSettingsActivity>()
            overridePendingTransition(R.anim.slide_in_up, R.anim.null_animation)
        }
    }

    /**
     * Cards are laid out without a visible stack offset and tilt at most 20 degrees while dragged.
     * They move only left or right and count as swiped past a 0.3 threshold.
     */
    private fun setupCardStackView() {
        val cardStackView = card_stack_view
        cardStackView.layoutManager = cardLayoutManager
        cardStackView.adapter = adapter
        (cardStackView.layoutManager as CardStackLayoutManager).setOverlayInterpolator(LinearInterpolator())
        (cardStackView.layoutManager as CardStackLayoutManager).setStackFrom(StackFrom.None)
        (cardStackView.layoutManager as CardStackLayoutManager).setMaxDegree(20.0f)
        (cardStackView.layoutManager as CardStackLayoutManager).setDirections(Direction.HORIZONTAL)
        (cardStackView.layoutManager as CardStackLayoutManager).setSwipeThreshold(0.3f)
    }

    /**
     * Builds a loader for native ads only; loading starts later in loadAd, once a page of users
     * has arrived.
     */
    private fun setupAd() {
        adLoader = AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forUnifiedNativeAd { unifiedNativeAd ->
                    loadAdSuccess(unifiedNativeAd)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: Int) {
                        Log.d("SearchPeopleActivity", "Loading ad is failed")
                    }

                    // Opening an ad swipes the top card away to the left, which sends no like.
                    override fun onAdOpened() {
                        swipeLeft()
                    }
                })
                .build()
    }

    /**
     * Makes one request for adsToLoad ads; the results come back through the callbacks set in
     * setupAd.
     */
    private fun loadAd(adsToLoad: Int) = adLoader.loadAds(AdRequest.Builder().build(), adsToLoad)

    /**
     * Like and dislike events wait 500 ms before swiping; a settings update reloads the stack from
     * the first page.
     */
    private fun subscribeToEventBus() {
        compositeDisposables.add(mRxEventBus.filteredObservable(Events.LikeProfileEvent::class.java)
                .subscribe {
                    RichUtils.runDelayed(500) {
                        swipeRight()
                    }
                })

        compositeDisposables.add(mRxEventBus.filteredObservable(Events.DislikeProfileEvent::class.java)
                .subscribe {
                    RichUtils.runDelayed(500) {
                        swipeLeft()
                    }
                })

        compositeDisposables.add(mRxEventBus.filteredObservable(Events.SuccessfullyUpdateSettingsEvent::class.java)
                .subscribe {
                    adapter.clearData()
                    adapter.notifyDataSetChanged()

                    // The page resets to 1 so the reload starts from the beginning of the results.
                    presenter.userRequest.page = 1
                    // The radius sent with each page is the saved one, so a new radius applies now.
                    presenter.userRequest.radius = preferencesHelper.currentUser?.defaultSearch?.radius
                    presenter.getUsers(isContinued = false, currentPosition = adapter.usersCount)
                })
    }

    /**
     * Wraps the loaded ad in an AdCard so the adapter can hold it beside user cards.
     */
    private fun loadAdSuccess(unifiedNativeAd: UnifiedNativeAd) {
        adapter.addGoogleAd(AdCard(unifiedNativeAd))
    }

    /**
     * Layout whose views are reached through the synthetic import above.
     */
    override fun getLayout(): Int = R.layout.activity_search_people
}
