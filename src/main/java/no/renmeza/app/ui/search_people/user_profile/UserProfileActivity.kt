/*
 * Shows another user's profile and sends the actions taken on it to the presenter or to other
 * screens. onCreate copies the user, user id and subscription flag from the intent into the
 * presenter and this activity. It wires every button, and only then calls presenter.onViewReady.
 * The presenter answers through the UserProfileView callbacks: populateProfileInfo draws the
 * profile, and the afterSuccess methods close each like, block or report. Chat and video chat need
 * an active subscription; without one they open the subscription screen instead.
 */
package no.renmeza.app.ui.search_people.user_profile

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.app.Activity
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

import javax.inject.Inject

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

class UserProfileActivity : BaseActivity<UserProfilePresenter>(), UserProfileView {
    override fun getLayout(): Int = R.layout.activity_user_profile

    /**
     * Feeds the photo pager; populateProfileInfo replaces its photo list and notifies it each time
     * a profile is drawn.
     */
    @Inject lateinit var adapter: UserProfilePhotosPagerAdapter
    /**
     * Assigned only on the matches path of populateProfileInfo, when the user has a qbUserId; it
     * is never read outside those QuickBlox callbacks.
     */
    lateinit var dialog: QBChatDialog

    private var mLastOffset: Int = 0
    @Inject
    lateinit var permissionChecker: PermissionsChecker

    private val mArgbEvaluator: ArgbEvaluator = ArgbEvaluator()


    /**
     * Gates the chat and video chat buttons, and onCreate overwrites it before any click can
     * happen.
     */
    internal var hasActiveSubscription = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbar_view)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Both values reach the presenter before onViewReady runs at the end of onCreate, so they
        // are in place when profile loading starts.
        if (intent.hasExtra(SearchPeopleActivity.BUNDLE_USER)) {
            presenter.user = intent.getParcelableExtra(SearchPeopleActivity.BUNDLE_USER)
        }

        if (intent.hasExtra(USER_ID)) {
            presenter.userId = intent.getIntExtra(USER_ID, -1)
        }
        // An explicit extra wins over the stored current user; if the extra exists but is not a
        // boolean, getBooleanExtra yields false.
        if (intent.hasExtra(Constants.EXTRA_HAS_ACTIVE_SUBSCRIPTION)) {
            hasActiveSubscription = intent.getBooleanExtra(Constants.EXTRA_HAS_ACTIVE_SUBSCRIPTION, false)
        } else {
            val user = preferencesHelper.currentUser
            hasActiveSubscription = user?.subscription!!
        }
        // populateProfileInfo sets the toolbar title to the user name, but it only shows once the
        // header has collapsed, so it never sits over the expanded header.
        app_bar_layout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    supportActionBar?.setDisplayShowTitleEnabled(true)
                } else {
                    supportActionBar?.setDisplayShowTitleEnabled(false)
                }
            }
        })

        // Without a subscription the click leads to the subscription screen with the flag, which
        // is false there, rather than to the chat.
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

        // Video chat has three outcomes: the subscription screen, the permissions screen when any
        // of Constants.PERMISSIONS is missing, or the presenter's subscription check. The user
        // goes into the permissions bundle so that onActivityResult can read a user back from the
        // result.
        text_videochat.click {
            if (!hasActiveSubscription) {

                val intent = Intent(this, SubscriptionActivity::class.java)
                intent.putExtra(Constants.EXTRA_HAS_ACTIVE_SUBSCRIPTION, hasActiveSubscription)
                startActivity(intent)

            } else {
                if (permissionChecker.lacksPermissions(*Constants.PERMISSIONS)) {
                    val bundle = Bundle()
                    bundle.putStringArray(PermissionsActivity.EXTRA_PERMISSIONS, Constants.PERMISSIONS)
                    bundle.putParcelable(Constants.EXTRA_USER,presenter.user)

                    val requestCode = PermissionsActivity.REQUEST_CODE
                    val intent = Intent(this, PermissionsActivity::class.java)
                    intent.putExtras(bundle)
                    // A request code of -1 means no result is expected
                    if (requestCode != -1) {
                        startActivityForResult(intent, requestCode)
                    } else {
                        startActivity(intent)
                    }
                } else {
                    presenter.checkUserSubscribed()
                }
            }
        }
        // The link is the Instagram base URL with the username appended; populateProfileInfo
        // enables this button only when the username is not empty.
        text_instagram.click {
            val uri = Uri.parse(Constants.INSTAGRAM_BROWSER_URL + presenter.user!!.instagramUsername)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        button_ignore.click {
            finish()
        }

        // On success the presenter's answer arrives in afterSuccessLikeUser, which shows the match
        // dialog.
        button_like.click {
            presenter.likeUser()
        }

        text_more.click {
            showMoreDialog()
        }

        pager.adapter = adapter
        // The video argument is ignored; the URL always comes from presenter.user.video, and the
        // intent opens it in an external player with the MP4 MIME type.
        adapter.listener = object : PlayButtonClickListener {
            override fun onButtonClick(video: String?) {
                val callVideoIntent = Intent(Intent.ACTION_VIEW)
                callVideoIntent.setDataAndType(Uri.parse(presenter.user!!.video?.formatImageUrl()), Constants.VIDEO_MP4_FORMAT)
                startActivity(callVideoIntent)

            }
        }
        // The blur view is set up to draw a radius 10 blur of layout_collapse_content.
        viewpager_pager_indicator.attachToViewPager(pager)
        blur_view.setupWith(layout_collapse_content)
                .setBlurAlgorithm(RenderScriptBlur(this))
                .setBlurRadius(10f)
                .setHasFixedTransformationMatrix(true)
        // Called last so the listeners, adapter and pager already exist when the presenter
        // delivers data.
        presenter.onViewReady()
    }

    /**
     * Builds a bottom sheet with report, block and cancel entries; each report or block choice
     * asks for confirmation in its own AlertDialog.
     */
    private fun showMoreDialog() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = layoutInflater.inflate(R.layout.layout_more, null)
        // Each click inflates a new report view through getReportView, so no choice or text
        // carries over from an earlier report.
        view.findViewById<View>(R.id.text_report).click {
            AlertDialog.Builder(this)
                    .setTitle(R.string.detailed_profile_report_alert_title)
                    .setMessage(R.string.detailed_profile_report_alert_description)
                    .setView(getReportView())
                    .setPositiveButton(R.string.detailed_profile_report_alert_yes) { dialog, _ ->
                        val alertDialog = dialog as AlertDialog
                        // The reason is the tag of the checked radio button. With nothing checked,
                        // the id is -1, the lookup is null, and no reason is sent, which the
                        // backend refuses.
                        presenter.request.reason =
                                alertDialog.findViewById<RadioButton>(alertDialog.findViewById<RadioGroup>(R.id.radioGroup)!!.checkedRadioButtonId)?.tag?.toString()
                        // An untouched field yields an empty string, not null; both values are
                        // stored on presenter.request before reportUser reads them.
                        presenter.request.comment = alertDialog.findViewById<EditText>(R.id.input_why)!!.text.toString()
                        dialog.dismiss()
                        // The progress bar stays up until afterSuccessReportUser hides it.
                        showProgressBar(true)
                        presenter.reportUser()
                    }
                    .setNegativeButton(R.string.detailed_profile_report_alert_cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
        }
        // Blocking has no reason form; a confirmed block shows progress and leaves the rest to
        // afterSuccessBlockUser.
        view.findViewById<View>(R.id.text_block).click {
            AlertDialog.Builder(this)
                    .setTitle(R.string.detailed_profile_block_alert_title)
                    .setMessage(R.string.detailed_profile_block_alert_description)
                    .setPositiveButton(R.string.detailed_profile_block_alert_yes) { dialog, _ ->
                        dialog.dismiss()
                        showProgressBar(true)
                        presenter.blockUser()
                    }
                    .setNegativeButton(R.string.detailed_profile_block_alert_cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
        }
        // Only this entry hides the sheet; the report and block entries open their dialogs on top
        // of it.
        view.findViewById<View>(R.id.text_cancel).click { dialog.hide() }
        dialog.setContentView(view)
        dialog.show()
    }

    override fun showUserNotSubscribedError() {
        showSnackbarError(R.string.error_user_not_subscribed)
    }

    /**
     * The dialog has only a positive button. OK opens favorites on the matches tab and closes this
     * profile, so back does not return here.
     */
    private fun showMatchDialog() {
        AlertDialog.Builder(this)
                .setTitle(R.string.detailed_profile_match_dialog_title)
                .setMessage(R.string.detailed_profile_match_dialog_description)
                .setPositiveButton(R.string.detailed_profile_match_dialog_button_ok) { _, _ ->
                    val intent = Intent(this, FavoritesActivity::class.java)
                    intent.putExtra(FavoritesActivity.BUNDLE_CURRENT_TAB, FavoritesActivity.BUNDLE_CURRENT_TAB_MATCHES)
                    startActivity(intent)
                    finish()
                }
                .show()
    }

    /**
     * Passes the presenter's user to the video chat screen.
     */
    override fun startVideoCall(){
        val intent = Intent(this, VideoChatActivity::class.java)
        intent.putExtra(VideoChatActivity.BUNDLE_USER, presenter.user)
        startActivity(intent)
    }

    override
    /**
     * Only a RESULT_OK for the permissions request code starts the video chat, using the user read
     * from the result's EXTRA_USER; every other result goes to super.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PermissionsActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent(this, VideoChatActivity::class.java)
                intent.putExtra(VideoChatActivity.BUNDLE_USER, data?.getParcelableExtra<User>(Constants.EXTRA_USER) as User)
                startActivity(intent)
            }else{
                super.onActivityResult(requestCode, resultCode, data)
            }
        }else{
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Skips the exit animation; the close button also finishes through this method.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Inflated with no parent, so the AlertDialog that receives it through setView supplies the
     * layout.
     */
    internal fun getReportView(): View {
        return LayoutInflater.from(this).inflate(R.layout.alert_report_user, null)
    }

    @SuppressLint("SetTextI18n")
    override fun populateProfileInfo(user: User) {
        supportActionBar?.title = user.userName

        intent.getStringExtra(FROM_SCREEN)
        val fromMatches = intent.getBooleanExtra(FROM_MATCHES, false)
        val forVoting = intent.getBooleanExtra(FOR_VOTING, false)
        val isEnableChatBadge = intent.getBooleanExtra(ENABLE_CHAT_BUTTONS, false)

        if (isEnableChatBadge) {
            text_chat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.image_chat_badge, 0, 0)
        }

        if (forVoting) {
            layout_voting.visibility = View.VISIBLE
        } else {
            layout_voting.visibility = View.GONE
        }

        text_chat.isEnabled = fromMatches
        text_videochat.isEnabled = fromMatches
        text_instagram.isEnabled = !user.instagramUsername.isNullOrEmpty()
        // For a match, a private QuickBlox dialog is built from qbUserId and created on the
        // server. Once created it is fetched by id, and a successful fetch adds the chat badge.
        // Both error callbacks do nothing, so the button keeps whatever drawable it had.
        if (fromMatches) {
            presenter.user?.qbUserId?.let {
                dialog = DialogUtils.buildPrivateDialog(it.toInt())
                QBRestChatService.createChatDialog(dialog).performAsync(object : QBEntityCallback<QBChatDialog> {
                    override fun onSuccess(result: QBChatDialog, params: Bundle) {
                        dialog = result
                        QBRestChatService.getChatDialogById(dialog.dialogId)
                                .performAsync(object : QBEntityCallback<QBChatDialog> {
                                    override fun onSuccess(p0: QBChatDialog?, p1: Bundle?) {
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
        }
        // Renders as name, a bar, then age, for example "name | 25".
        item_user_name_and_age.text = "${user.userName} | ${user.age}"
        // A distance is shown only when latitude, longitude and distance are all set. The viewer's
        // own profile shows the country instead, and any other user's distance goes through
        // format(0) into the "km away" string.
        if (user.latitude != null && user.longitude != null && user.distance != null) {
            if (user.id == preferencesHelper.currentUser?.id)
                item_user_city.text = user.country
            else
                item_user_city.text =
                        String.format(getString(R.string.search_people_km_away), user.distance?.format(0))
        } else {
            item_user_city.text = ""
        }

        // Each profile section is hidden together with its label and divider when its field is
        // null or empty. These checks only ever move views to GONE, so a section hidden on one
        // call stays hidden on later calls.
        if (text_education.visibility != View.GONE)
            if (user.education.isNullOrEmpty())
                text_education.visibility = View.GONE
        if (text_education_label.visibility != View.GONE)
            if (user.education.isNullOrEmpty())
                text_education_label.visibility = View.GONE
        if (view_divider_two.visibility != View.GONE)
            if (user.education.isNullOrEmpty())
                view_divider_two.visibility = View.GONE

        // About works the other way round: it is only ever made visible, when aboutMe has text.
        if (text_about.visibility != View.VISIBLE)
            if (!user.aboutMe.isNullOrEmpty())
                text_about.visibility = View.VISIBLE

        if (text_job.visibility != View.GONE)
            if (user.jobTitle.isNullOrEmpty())
                text_job.visibility = View.GONE
        if (text_job_label.visibility != View.GONE)
            if (user.jobTitle.isNullOrEmpty())
                text_job_label.visibility = View.GONE
        if (view_divider_one.visibility != View.GONE)
            if (user.jobTitle.isNullOrEmpty())
                view_divider_one.visibility = View.GONE

        if (text_living.visibility != View.GONE)
            if (user.country.isNullOrEmpty())
                text_living.visibility = View.GONE
        if (text_living_label.visibility != View.GONE)
            if (user.country.isNullOrEmpty())
                text_living_label.visibility = View.GONE
        if (view_divider_three.visibility != View.GONE)
            if (user.country.isNullOrEmpty())
                view_divider_three.visibility = View.GONE

        text_about.text = user.aboutMe
        text_education.text = user.education
        text_job.text = user.jobTitle
        text_living.text = user.country
        // The more menu (report or block) is disabled when the viewer is looking at their own
        // profile.
        text_more.isEnabled = user.id != preferencesHelper.currentUser?.id
        // Only set to true, never reset, so a later profile without a video keeps the flag from an
        // earlier one.
        if (!user.video.isNullOrEmpty()) {
            adapter.videoContains = true
        }
        adapter.photos = ArrayList()
        // With no images, the pager shows a single Image with id 0 built from user.photo;
        // otherwise the images list replaces the photos.
        if (user.images == null || user.images!!.isEmpty()) {
            adapter.photos = arrayListOf(Image(0, user.photo))
        } else {
            notNull(user.images) {
                adapter.photos = it
            }
        }
        // Needed because the photos list is replaced outright and the pager has to rebind to it.
        adapter.notifyDataSetChanged()
    }

    override fun afterSuccessLikeUser() {
        showMatchDialog()
    }

    /**
     * Posting DislikeProfileEvent on the event bus lets other screens react to the block before
     * this profile closes.
     */
    override fun afterSuccessBlockUser(response: BaseResponse?) {
        showProgressBar(false)
        mRxEventBus.post(Events.DislikeProfileEvent())
        finish()
    }

    /**
     * The server's message is shown through the error snackbar even though the report succeeded.
     */
    override fun afterSuccessReportUser(response: BaseResponse) {
        showProgressBar(false)
        showSnackbarError(response.message!!)
    }

    /**
     * Intent extra keys read in onCreate and populateProfileInfo; FROM_SCREEN is read once and its
     * value dropped, and FROM_SEARCH is not read in this class.
     */
    companion object {
        var FOR_VOTING         = "for_voting"
        var FROM_SCREEN        = "from_screen"
        var FROM_MATCHES       = "from_matches"
        var FROM_SEARCH        = "from_search"
        var USER_ID            = "user_id"
        var ENABLE_CHAT_BUTTONS = "enable_chat_buttons"
    }
}
