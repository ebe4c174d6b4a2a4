/*
 * Shows another user's profile and lets the viewer chat, video call, like, ignore, report or block
 * that user. onCreate copies the user, the user id and the flags from the launch intent into the
 * presenter and this activity, wires every click handler and the photo pager, and then calls
 * presenter.onViewReady last. The presenter answers through the UserProfileView callbacks:
 * populateProfileInfo fills the screen, and the afterSuccess methods end a like, block or report.
 * Click handlers read presenter.user when they fire. Video chat can take a detour through
 * PermissionsActivity, whose result onActivityResult turns into a VideoChatActivity launch.
 */
package no.renmeza.app.ui.user_profile

import android.animation.ArgbEvaluator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.utils.DialogUtils
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.android.synthetic.main.activity_user_profile.*
import no.renmeza.app.R
import no.renmeza.app.data.Constants
import no.renmeza.app.data.Events
import no.renmeza.app.data.model.remote.response.BaseResponse
import no.renmeza.app.data.model.remote.response.Image
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.chat.ChatActivity
import no.renmeza.app.ui.custom.listener.AppBarStateChangeListener
import no.renmeza.app.ui.custom.listener.PlayButtonClickListener
import no.renmeza.app.ui.favorites.FavoritesActivity
import no.renmeza.app.ui.permission.PermissionsActivity
import no.renmeza.app.ui.search_people.SearchPeopleActivity
import no.renmeza.app.ui.subscription.SubscriptionActivity
import no.renmeza.app.ui.video_chat.VideoChatActivity
import no.renmeza.app.util.PermissionsChecker
import no.renmeza.app.util.format
import no.renmeza.app.util.formatImageUrl
import no.renmeza.app.util.notNull
import pers.victor.ext.click
import javax.inject.Inject

class UserProfileActivity : BaseActivity<UserProfilePresenter>(), UserProfileView {

    /**
     * Used only by the video chat button, which checks it against Constants.PERMISSIONS before
     * calling.
     */
    @Inject
    lateinit var permissionChecker: PermissionsChecker

    /**
     * Set as the pager's adapter in onCreate; its photos and videoContains are filled in
     * populateProfileInfo, and its play listener opens the user's video.
     */
    @Inject
    lateinit var adapter: UserProfilePhotosPagerAdapter

    private val mArgbEvaluator = ArgbEvaluator()
    private var mLastOffset: Int = 0

    /**
     * Starts true and is overwritten in onCreate; when false, the chat and video chat buttons open
     * SubscriptionActivity instead.
     */
    private var hasActiveSubscription = true

    /**
     * Assigned only in populateProfileInfo when the user is matched and has a qbUserId: first to a
     * locally built private dialog, then to the dialog the server returns.
     */
    lateinit var dialog: QBChatDialog

    companion object {

        /**
         * Extra keys written by getLaunchIntent and read back in onCreate and populateProfileInfo.
         */
        var IS_MATCHED = "is_matched"
        var FOR_VOTING = "for_voting"
        var USER_ID = "user_id"
        var ENABLE_CHAT_BUTTONS = "enable_chat_buttons"
        /**
         * Request code for VideoChatActivity; onActivityResult uses it to catch the missed-call
         * result.
         */
        var REQUEST_CODE_VIDEO_CHAT = 10

        /**
         * USER_ID is always put, so onCreate always sets the presenter's userId. If no id is
         * given, it receives -1. The User extra is added only when user is non-null.
         */
        fun getLaunchIntent(context: Context, isMatched: Boolean = false, forVoting: Boolean = false, enableChatButtons: Boolean = false, userId: Int = -1, user: User? = null): Intent {
            return Intent(context, UserProfileActivity::class.java).apply {
                putExtra(IS_MATCHED, isMatched)
                putExtra(FOR_VOTING, forVoting)
                putExtra(ENABLE_CHAT_BUTTONS, enableChatButtons)
                putExtra(USER_ID, userId)
                // The key is shared with SearchPeopleActivity, and onCreate reads the user back
                // under that same name.
                user.notNull {
                    putExtra(SearchPeopleActivity.BUNDLE_USER, user)
                }
            }
        }
    }

    /**
     * Extras are moved into the presenter before any handler is wired, and presenter.onViewReady
     * runs last, so anything it triggers finds the adapter, listeners and blur view already set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(toolbar_view)
        // The title stays hidden until the app bar collapses; populateProfileInfo later sets its
        // text to the user name.
        supportActionBar?.title = ""
        supportActionBar?.setDisplayShowTitleEnabled(false)

        if (intent.hasExtra(SearchPeopleActivity.BUNDLE_USER))
            presenter.user = intent.getParcelableExtra(SearchPeopleActivity.BUNDLE_USER)

        if (intent.hasExtra(USER_ID))
            presenter.userId = intent.getIntExtra(USER_ID, -1)

        // An explicit extra wins over the stored value. For example, an extra of false gives false
        // even if the current user's subscription is true.
        if (intent.hasExtra(Constants.EXTRA_HAS_ACTIVE_SUBSCRIPTION))
            hasActiveSubscription = intent.getBooleanExtra(Constants.EXTRA_HAS_ACTIVE_SUBSCRIPTION, false)
        else
            hasActiveSubscription = preferencesHelper.currentUser?.subscription!!

        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)
        // Only the fully COLLAPSED state shows the title; expanded and in-between states hide it.
        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {

            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state === State.COLLAPSED) {
                    supportActionBar?.setDisplayShowTitleEnabled(true)
                } else {
                    supportActionBar?.setDisplayShowTitleEnabled(false)
                }
            }
        })

        // Enabled only for matched users (see populateProfileInfo). It passes presenter.user as it
        // is when clicked.
        text_chat.click {

            if (hasActiveSubscription) {
                val intent = Intent(this, ChatActivity::class.java)
                intent.putExtra(ChatActivity.BUNDLE_USER, presenter.user)
                startActivity(intent)
            } else {
                val intent = Intent(this, SubscriptionActivity::class.java)
                intent.putExtra(Constants.EXTRA_HAS_ACTIVE_SUBSCRIPTION, hasActiveSubscription)
                startActivity(intent)
            }
        }

        btn_close.click {
            onBackPressed()
        }

        // Order of checks: subscription first, then permissions, and only then the call itself.
        text_videochat.click {

            if (!hasActiveSubscription) {
                val intent = Intent(this, SubscriptionActivity::class.java)
                intent.putExtra(Constants.EXTRA_HAS_ACTIVE_SUBSCRIPTION, hasActiveSubscription)
                startActivity(intent)
            } else {
                if (permissionChecker.lacksPermissions(*Constants.PERMISSIONS)) {
                    val bundle = Bundle()
                    bundle.putStringArray(PermissionsActivity.EXTRA_PERMISSIONS,
                            Constants.PERMISSIONS)
                    // The user travels through PermissionsActivity so that onActivityResult can
                    // read it back under EXTRA_USER when permission is granted.
                    bundle.putParcelable(Constants.EXTRA_USER, presenter.user)
                    val intent = Intent(this, PermissionsActivity::class.java)
                    intent.putExtras(bundle)
                    val requestCode = PermissionsActivity.REQUEST_CODE
                    if (requestCode != -1) startActivityForResult(intent, requestCode) else startActivity(intent)
                } else {
                    openVideoChat()
                }
            }
        }

        text_instagram.click {
            // The URL is the constant prefix plus the username; the button is enabled only when
            // that username is non-empty.
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.INSTAGRAM_BROWSER_URL + presenter.user!!.instagramUsername)))
        }

        button_ignore.click { finish() }

        // The presenter sends the like, and on success it calls afterSuccessLikeUser.
        button_like.click { presenter.likeUser() }

        text_more.click{ showMoreDialog()}

        pager.adapter = adapter
        adapter.listener = object : PlayButtonClickListener {
            // The video argument is ignored; the URL comes from presenter.user.video through
            // formatImageUrl, sent with the VIDEO_MP4_FORMAT MIME type.
            override fun onButtonClick(video: String?) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(presenter.user!!.video?.formatImageUrl()), Constants.VIDEO_MP4_FORMAT)
                startActivity(intent)
            }

        }
        viewpager_pager_indicator.attachToViewPager(pager)

        // Blurs layout_collapse_content with radius 10. The fixed transformation matrix tells the
        // blur view that its position relative to that content does not change.
        blur_view.setupWith(layout_collapse_content)
                .setBlurAlgorithm(RenderScriptBlur(this))
                .setBlurRadius(10f)
                .setHasFixedTransformationMatrix(true);

        presenter.onViewReady()
    }

    override fun getLayout(): Int {
        return R.layout.activity_user_profile
    }

    override fun showUserNotSubscribedError() {
        showSnackbarError(R.string.error_user_not_subscribed)
    }

    /**
     * Called from the video chat button when permissions are present, and as a UserProfileView
     * callback. With the code at 10, the result comes back to onActivityResult.
     */
    override fun openVideoChat() {
        val intent = Intent(this, VideoChatActivity::class.java)
        intent.putExtra(VideoChatActivity.BUNDLE_USER, presenter.user)
        if (REQUEST_CODE_VIDEO_CHAT != -1) startActivityForResult(intent, REQUEST_CODE_VIDEO_CHAT) else startActivity(intent)
    }

    /**
     * Routes the two request codes this activity uses; any other code goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Here too VideoChatActivity is started for REQUEST_CODE_VIDEO_CHAT, so a missed call
            // is reported on this path as well.
            PermissionsActivity.REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                val intent = Intent(this, VideoChatActivity::class.java)
                // The user comes from the result data, not from presenter.user, under the same
                // EXTRA_USER key put into the bundle in onCreate.
                val user: User = data?.getParcelableExtra<User>(Constants.EXTRA_USER) as User
                intent.putExtra(VideoChatActivity.BUNDLE_USER, user)
                startActivityForResult(intent, REQUEST_CODE_VIDEO_CHAT)
            } else
                super.onActivityResult(requestCode, resultCode, data)
            REQUEST_CODE_VIDEO_CHAT-> {
                // Only RESULT_CODE_MARK_MISSED_CALL acts. Any other video chat result is dropped
                // without calling super.
                when(resultCode) {
                    VideoChatActivity.RESULT_CODE_MARK_MISSED_CALL-> {
                        presenter.markMissedCall()
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The close button also lands here; both finish with no exit animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Fills every part of the profile from the given user. The matched state, the voting bar, the
     * chat badge, the chat dialog and the field visibilities all depend on it.
     */
    override fun populateProfileInfo(user: User) {

        supportActionBar?.title = user.userName

        // Matched if either source says so. For example, user.isMatched false with IS_MATCHED true
        // still enables chat and video chat.
        val isMatched = user.isMatched or intent.getBooleanExtra(IS_MATCHED, false)
        val forVoting = intent.getBooleanExtra(FOR_VOTING, false)

        // ENABLE_CHAT_BUTTONS only adds the chat badge; whether chat is enabled still depends on
        // isMatched.
        if(intent.getBooleanExtra(ENABLE_CHAT_BUTTONS, false)) {
            text_chat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.image_chat_badge, 0, 0)
        }

        if (forVoting) {
            layout_voting.visibility = View.VISIBLE
        } else layout_voting.visibility = View.GONE

        text_chat.isEnabled = isMatched
        text_videochat.isEnabled = isMatched
        text_instagram.isEnabled = !(user.instagramUsername == null || user.instagramUsername!!.isEmpty())

        // Builds a private QuickBlox dialog for the other user, creates it on the server and then
        // fetches it by the returned id. Only a successful fetch adds the chat badge. Both onError
        // handlers are empty, so a failure leaves the badge as it was.
        if (isMatched && presenter.user?.qbUserId != null) {
            dialog = DialogUtils.buildPrivateDialog(presenter.user?.qbUserId!!.toInt())

            QBRestChatService.createChatDialog(dialog).performAsync(object : QBEntityCallback<QBChatDialog> {
                override fun onSuccess(result: QBChatDialog, params: Bundle) {
                    dialog = result
                    QBRestChatService.getChatDialogById(dialog.dialogId).performAsync(object : QBEntityCallback<QBChatDialog> {
                        override fun onSuccess(chatDialog: QBChatDialog?, p1: Bundle?) {
                            text_chat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.image_chat_badge, 0, 0)
                        }

                        override fun onError(responseException: QBResponseException) {
                        }

                    })
                }

                override fun onError(responseException: QBResponseException) {
                }
            })
        }

        // Shown as name, a pipe, then age, for example "Anna | 28".
        item_user_name_and_age.text = user.userName + " | " + user.age

        // All three of latitude, longitude and distance must be present. On the viewer's own
        // profile the country is shown; otherwise the distance, formatted with format(0), goes
        // into the km-away string.
        if (user.latitude != null && user.longitude != null && user.distance != null) {
            val userId = user.id // User profile id
            val currentUserId = preferencesHelper.currentUser?.id // Current user profile id
            val location = if (currentUserId != null && userId == currentUserId) user.country else {
                String.format(getString(R.string.search_people_km_away), user.distance?.format(0))
            }
            item_user_city.text = location
        } else item_user_city.text = ""



        // Each block below changes visibility in one direction only: education, job and country
        // views are hidden when their field is null or empty, and the about text is shown when
        // aboutMe is present. A later call with other data does not reverse these changes.
        if (text_education.visibility != View.GONE) {
            if (user.education.isNullOrEmpty()) text_education.visibility = View.GONE
        }

        if (text_education_label.visibility != View.GONE) {
            if (user.education.isNullOrEmpty()) text_education_label.visibility = View.GONE
        }

        if (view_divider_two.visibility != View.GONE) {
            if (user.education.isNullOrEmpty()) view_divider_two.visibility = View.GONE
        }

        // The about text is the one block that is switched on rather than off, so it is visible
        // only when aboutMe has text.
        if (text_about.visibility != View.VISIBLE) {
            if (!user.aboutMe.isNullOrEmpty()) text_about.visibility = View.VISIBLE
        }

        if (text_job.visibility != View.GONE) {
            if (user.jobTitle.isNullOrEmpty()) text_job.visibility = View.GONE
        }

        if (text_job_label.visibility != View.GONE) {
            if (user.jobTitle.isNullOrEmpty()) text_job_label.visibility = View.GONE
        }

        if (view_divider_one.visibility != View.GONE) {
            if (user.jobTitle.isNullOrEmpty()) view_divider_one.visibility = View.GONE
        }

        if (text_living.visibility != View.GONE) {
            if (user.country.isNullOrEmpty()) text_living.visibility = View.GONE
        }

        if (text_living_label.visibility != View.GONE) {
            if (user.country.isNullOrEmpty()) text_living_label.visibility = View.GONE
        }

        if (view_divider_three.visibility != View.GONE) {
            if (user.country.isNullOrEmpty()) view_divider_three.visibility = View.GONE
        }

        text_about.text = user.aboutMe
        text_education.text = user.education
        text_job.text = user.jobTitle
        text_living.text = user.country

        // The More menu, with report and block, is disabled on the viewer's own profile.
        text_more.isEnabled = user.id != preferencesHelper.currentUser?.id

        // Set only to true here, so it stays true once any profile with a video has been shown.
        if (!user.video.isNullOrEmpty()) adapter.videoContains = true

        adapter.photos = ArrayList<Image>()
		// When the user has no images, the pager shows a single Image with id 0 built from
		// user.photo.
		if(user.images == null || user.images!!.isEmpty())
			adapter.photos = arrayListOf(Image(0, user.photo))
		else {
			user.images.notNull {
				adapter.photos = it
			}
		}

        // The photos are replaced above, so the pager must be told to redraw.
        adapter.notifyDataSetChanged();
    }

    /**
     * A successful like always ends in the match dialog, which leads on to Favorites.
     */
    override fun afterSuccessLikeUser() {
        showMatchDialog()
    }

    /**
     * Posts a DislikeProfileEvent on the event bus before finishing, so other screens can react to
     * the block.
     */
    override fun afterSuccessBlockUser(response: BaseResponse) {
        showProgressBar(false)
        mRxEventBus.post(Events.DislikeProfileEvent())
        finish()
    }

    /**
     * The server's message is shown through the error snackbar even on success.
     */
    override fun afterSuccessReportUser(response: BaseResponse) {
        showProgressBar(false)
        showSnackbarError(response.message!!)
    }

    /**
     * Builds a bottom sheet with report, block and cancel entries. The local dialog hides the
     * class's QuickBlox dialog property inside this method.
     */
    private fun showMoreDialog() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = layoutInflater.inflate(R.layout.layout_more, null)

        view.findViewById<View>(R.id.text_report).click {

            AlertDialog.Builder(this)
                    .setTitle(R.string.detailed_profile_report_alert_title)
                    .setMessage(R.string.detailed_profile_report_alert_description)
                    .setView(getReportView())
                    .setPositiveButton(R.string.detailed_profile_report_alert_yes, DialogInterface.OnClickListener { dialogInterface, _ ->
                        val alertDialog = dialogInterface as AlertDialog
                        // The reason is the tag of the checked radio button. With no option
                        // checked, the lookup gives null and no reason is sent, which the backend
                        // refuses.
                        presenter.request.reason = alertDialog.findViewById<RadioButton>(alertDialog.findViewById<RadioGroup>(R.id.radioGroup)!!.checkedRadioButtonId)?.getTag()?.toString()
                        // Gives an empty string, not null, when nothing was typed.
                        presenter.request.comment = alertDialog.findViewById<EditText>(R.id.input_why)!!.text.toString()
                        dialogInterface.dismiss()
                        // The progress bar stays up until afterSuccessReportUser, or the error shown
                        // for a refused report, hides it.
                        showProgressBar(true)
                        presenter.reportUser()
                    })
                    .setNegativeButton(R.string.detailed_profile_report_alert_cancel, DialogInterface.OnClickListener { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    })
                    .show()
        }

        view.findViewById<View>(R.id.text_block).click {

            AlertDialog.Builder(this)
                    .setTitle(R.string.detailed_profile_block_alert_title)
                    .setMessage(R.string.detailed_profile_block_alert_description)
                    .setPositiveButton(R.string.detailed_profile_block_alert_yes, DialogInterface.OnClickListener { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        // The progress bar is turned off again in afterSuccessBlockUser.
                        showProgressBar(true)
                        presenter.blockUser()
                    })
                    .setNegativeButton(R.string.detailed_profile_block_alert_cancel, DialogInterface.OnClickListener { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    })
                    .show()

        }

        view.findViewById<View>(R.id.text_cancel).click{
            // Only hides the sheet; the same sheet object is not shown again, because each call to
            // showMoreDialog builds a new one.
            dialog.hide()
        }

        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Inflates a new view with no parent on every call. The positive handler finds radioGroup and
     * input_why in it through the alert dialog.
     */
    fun getReportView(): View {
        return LayoutInflater.from(this).inflate(R.layout.alert_report_user, null)
    }

    /**
     * Has only a positive button. It opens FavoritesActivity on the matches tab and finishes this
     * profile.
     */
    private fun showMatchDialog() {
        AlertDialog.Builder(this)
                .setTitle(R.string.detailed_profile_match_dialog_title)
                .setMessage(R.string.detailed_profile_match_dialog_description)
                .setPositiveButton(R.string.detailed_profile_match_dialog_button_ok, DialogInterface.OnClickListener { _, _ ->
                    val intent = Intent(this, FavoritesActivity::class.java)
                    intent.putExtra(FavoritesActivity.BUNDLE_CURRENT_TAB,
                                    FavoritesActivity.BUNDLE_CURRENT_TAB_MATCHES)
                    startActivity(intent)
                    this@UserProfileActivity.finish()
                })
                .show()
    }
}
