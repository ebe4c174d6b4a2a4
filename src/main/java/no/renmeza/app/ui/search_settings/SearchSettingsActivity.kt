/*
 * Lets the user edit the stored default search (age range, radius, gender, global search and one
 * interest tag) and sends it to the presenter to save. The listeners attached in onCreate write
 * each control's value into the presenter's changeDefaultSettingsRequest as it changes.
 * populateWithInfo then fills the controls from the cached current user. Saving fills in the age
 * and radius, then waits for the presenter to call afterSuccessUpdateSettings, which posts an
 * event and closes the screen. Leaving without saving asks for confirmation whenever the controls
 * differ from the stored search.
 */
package no.renmeza.app.ui.search_settings

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import com.google.android.material.chip.Chip
import kotlinx.android.synthetic.main.activity_search_settings_grouped.*
import no.renmeza.app.R
import no.renmeza.app.data.Constants
import no.renmeza.app.data.Events
import no.renmeza.app.data.model.remote.response.Tag
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.ui.profile.tags.TagsActivity
import no.renmeza.app.util.notNull
import pers.victor.ext.click

class SearchSettingsActivity : BaseActivity<SearchSettingsPresenter>(), SearchSettingsView {

    // region Inheritance
    override fun getLayout(): Int = R.layout.activity_search_settings_grouped

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_view)
        setupToolbar(toolbar, View.OnClickListener { onBackPressed() }, true, R.string.search_settings_toolbar_title,
            closeButtonResId = R.drawable.ic_close)

        // The upper thumb at its max shows "65+", for example "25-65+". updateSettings and
        // onBackPressed treat that position as age 99.
        range_birthday.setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, birthdayValRange ->
            if (thumbIndex == 0) {
                text_birthday_value.text = "$birthdayValRange-${range_birthday.getThumb(1).value}"
            } else {
                if (birthdayValRange == range_birthday.getThumb(1).max) {
                    text_birthday_value.text = "${range_birthday.getThumb(0).value}-65+"
                } else {
                    text_birthday_value.text = "${range_birthday.getThumb(0).value}-$birthdayValRange "
                }
            }
        }

        findViewById<SeekBar>(R.id.seek_bar_radius).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is offset by 2, so progress 0 gives a radius of 2 and progress 8 gives
                // 10. The value goes into the request at once.
                text_radius_value.text = "${progress + 2}"
                presenter.changeDefaultSettingsRequest.radius = progress + 2
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        findViewById<RadioGroup>(R.id.radio_group_gender).setOnCheckedChangeListener { radioGroup, checkedId ->
            val checkRadioButton = radioGroup.findViewById<RadioButton>(checkedId)
            // The radio button's checked state is checked again, and the request is only changed
            // when it is actually checked.
            if (!checkRadioButton.isChecked) return@setOnCheckedChangeListener
            // Any button other than male or female maps to "other", matching isGenderChanged and
            // populateWithInfo.
            val gender = when (checkedId) {
                radio_btn_male.id -> "male"
                radio_btn_female.id -> "female"
                else -> "other"
            }
            presenter.changeDefaultSettingsRequest.gender = gender.toLowerCase()
        }

        text_add_tags.click {
            val intent = Intent(this, TagsActivity::class.java)
            // The type is read back in onActivityResult, where only results of this type are
            // handled.
            intent.putExtra(Constants.TAGS_TYPE, "default_interests")
            intent.putExtra(Constants.TAGS, presenter.interests_tag.value)
            startActivityForResult(intent, TagsActivity.REQUEST_TAGS)
        }

        // Global search hides the location section, since a radius around the town does not apply
        // then.
        switch_location.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                layout_location.visibility = View.GONE
                presenter.changeDefaultSettingsRequest.globalSearch = true
            } else {
                layout_location.visibility = View.VISIBLE
                presenter.changeDefaultSettingsRequest.globalSearch = false
            }
        }
        // Runs after the listeners are attached, so values it sets on the controls can pass
        // through those listeners into the presenter's request.
        populateWithInfo()
    }
    // endregion

    // region Menu
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Done saves without a confirmation dialog. The screen closes only after the presenter
            // reports success.
            R.id.action_done -> {
                updateSettings()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    // endregion

    // region Callbacks
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TagsActivity.REQUEST_TAGS && resultCode == Activity.RESULT_OK) {
            // The returned tags come as one space-separated string. Only the first token is passed
            // on, so one default interest is kept.
            if (data!!.hasExtra(Constants.TAGS)) {
                val tagString = data.getStringExtra(Constants.TAGS)
                val tagList = tagString!!.trim().split(" ")
                val type = data.getStringExtra(Constants.TAGS_TYPE)
                if (type == "default_interests") {
                    presenter.checkInterestsTag(tagList.first())
                }
            }
        }
    }

    override fun onBackPressed() {
        val presentUser = preferencesHelper.currentUser
        val fromAge = range_birthday.getThumb(0).value
        // Uses the same 99 mapping as updateSettings, so an upper thumb at max matches a stored
        // toAge of 99.
        val toAge = if (range_birthday.getThumb(1).value == range_birthday.getThumb(1).max) 99 else range_birthday.getThumb(1).value
        val defaultSearch = presentUser?.defaultSearch

        // Any difference from the stored search triggers the dialog. A missing radius always
        // counts as changed; a missing gender or global flag is compared as populateWithInfo
        // shows it (other, off).
        if (defaultSearch?.fromAge == fromAge && defaultSearch.toAge == toAge
            && !isGenderChanged(defaultSearch.gender)
            && (defaultSearch.globalSearch ?: false) == switch_location.isChecked
            && defaultSearch.radius != null && defaultSearch.radius!! - 2 == seek_bar_radius.progress) {
            super.onBackPressed()
            overridePendingTransition(R.anim.null_animation, R.anim.slide_out_down)
        } else {
            // The positive button saves, and the screen closes through afterSuccessUpdateSettings.
            // The negative button drops the edits and finishes right away.
            AlertDialog.Builder(this)
                .setTitle(R.string.edit_profile_back_alert_title)
                .setMessage(R.string.edit_profile_back_alert_description)
                .setPositiveButton(R.string.edit_profile_back_alert_yes) { _, _ ->
                    updateSettings()
                }
                .setNegativeButton(R.string.edit_profile_back_alert_cancel) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .show()
        }
    }
    // endregion

    // region Methods
    private fun isGenderChanged(gender: String?): Boolean {
        // Uses the same mapping as populateWithInfo, so a null or unknown stored gender matches
        // the "other" button and does not count as a change.
        val radioId = when (gender) {
            "male" -> radio_btn_male.id
            "female" -> radio_btn_female.id
            else -> radio_btn_other.id
        }
        return radioId != radio_group_gender.checkedRadioButtonId
    }

    private fun updateSettings() {
        val birthdayMinVal = range_birthday.getThumb(0).value
        // Example: thumbs at 20 and 66 give fromAge 20 and toAge 99, while thumbs at 20 and 40
        // give 20 and 40.
        val birthdayMaxVal = if (range_birthday.getThumb(1).value == range_birthday.getThumb(1).max) 99 else range_birthday.getThumb(
            1
        ).value
        presenter.changeDefaultSettingsRequest.fromAge = birthdayMinVal
        presenter.changeDefaultSettingsRequest.toAge = birthdayMaxVal
        // The seek bar starts at a radius of 2
        presenter.changeDefaultSettingsRequest.radius = seek_bar_radius.progress + 2
        // The progress bar stays visible until afterSuccessUpdateSettings hides it.
        showProgressBar(true)
        presenter.updateSettings()
    }

    private fun populateWithInfo() {
        val presentUser = preferencesHelper.currentUser
        val defaultSearch = presentUser?.defaultSearch
        val defaultInterests = presentUser?.defaultSearch?.defaultInterests
        val globalSearch = defaultSearch?.globalSearch
        // With no stored flag, the switch and the location layout keep their layout defaults.
        if (globalSearch != null) {
            if (globalSearch) {
                switch_location.isChecked =true
                layout_location.visibility = View.GONE
            } else {
                switch_location.isChecked = false
                layout_location.visibility = View.VISIBLE
            }
        }
        // The range must be set before the thumbs are positioned below. Otherwise a stored age
        // could fall outside the old bounds and the 99 clamp would compare against the wrong
        // maximum. MultiSlider 1.2 has no getMax(): setMax also sets each thumb's max, which the
        // reads elsewhere use.
        range_birthday.setMax(66)
        range_birthday.setMin(18)
        val radius = defaultSearch?.radius
        if (radius != null) {
            text_radius_value.text = "${defaultSearch?.radius}"
            seek_bar_radius.progress = radius - 2
        } else {
            // With no stored radius, the screen shows 2000 and sets progress to 1998, which keeps
            // the display consistent with the +2 offset.
            text_radius_value.text = "2000"
            seek_bar_radius.progress = 1998
        }
        when (defaultSearch?.gender) {
            "male" -> radio_btn_male.isChecked = true
            "female" -> radio_btn_female.isChecked = true
            else -> radio_btn_other.isChecked = true
        }
        input_your_current_location.setText(presentUser?.town)

        // The label shows the stored numbers as they are, for example "25-99", until a thumb moves
        // and the listener rewrites it.
        text_birthday_value.text = "${defaultSearch?.fromAge}-${defaultSearch?.toAge}"
        defaultSearch?.fromAge.notNull {
            range_birthday.getThumb(0).value = it
        }
        defaultSearch?.toAge.notNull {
            // A stored toAge above the thumb's max is clamped. For example, 99 places the thumb at
            // 66, and updateSettings turns that back into 99.
            range_birthday.getThumb(1).value = if (it >= range_birthday.getThumb(1).max) range_birthday.getThumb(1).max else it
        }
        if (!defaultInterests.isNullOrEmpty()) {
            // Only the first stored interest is loaded. The presenter answers through
            // afterSuccessLoadTagsInterests.
            presenter.setupCurrentInterest(defaultInterests.first())
        }
    }

    override fun afterSuccessUpdateSettings() {
        // Posts the event so other screens can pick up the new settings before this one closes.
        mRxEventBus.post(Events.SuccessfullyUpdateSettingsEvent())
        showProgressBar(false)
        finish()
    }

    override fun afterSuccessUpdateTags() {
        // Posts the same event as a full save but keeps the screen open, because only the tags
        // changed.
        mRxEventBus.post(Events.SuccessfullyUpdateSettingsEvent())
    }

    override fun afterSuccessLoadTagsInterests(tag: Tag) {
        // The group is cleared first, so it holds at most one chip, and an empty tag value leaves
        // it empty.
        chip_group.removeAllViews()
        if (tag.value.isEmpty()) return
        val chip = layoutInflater.inflate(R.layout.item_chip, null) as Chip
        chip.text = tag.value
        chip.isCheckable = false
        // Closing the chip clears it from the view at once and asks the presenter to delete the
        // tag by its id.
        chip.setOnCloseIconClickListener {
            chip_group.removeAllViews()
            presenter.deleteTag(tag.id)
        }
        chip_group.addView(chip)
    }
    // endregion
}
