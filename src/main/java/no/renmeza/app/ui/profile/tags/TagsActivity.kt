/*
 * Lets the user edit space-separated hashtags in one text field while suggestions for the last
 * word load into a list below it. TagsPresenter watches the field and keeps the parsed tags in
 * currentTags, a list this screen also uses: tapping a suggestion writes into it, and then the
 * field is rewritten from it. The confirm button returns the tags with '#' stripped, plus the tag
 * type, as an OK result and closes the screen.
 */
package no.renmeza.app.ui.profile.tags

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import no.renmeza.app.R
import no.renmeza.app.data.Constants
import no.renmeza.app.data.model.remote.response.AutocompleteValue
import no.renmeza.app.ui.base.view.BaseActivity
import pers.victor.ext.click

class TagsActivity : BaseActivity<TagsPresenter>(), TagsView {

    companion object {
        var REQUEST_TAGS = 333
    }

    lateinit var adapter: TagsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.slide_in_right, R.anim.null_animation)

        setupToolbar(findViewById(R.id.toolbar_tags), View.OnClickListener { onBackPressed() }, true, R.string.profile_toolbar_title)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        findViewById<RecyclerView>(R.id.recycler_tags).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Falls back to "interests" when no type extra is given; in that case no search is set up,
        // so the list stays empty.
        var type = "interests"

        adapter = TagsAdapter()

        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        getDrawable(R.drawable.tags_autocomplete_divider)?.let { divider.setDrawable(it) }
        findViewById<RecyclerView>(R.id.recycler_tags).addItemDecoration(divider)

        findViewById<RecyclerView>(R.id.recycler_tags).adapter = adapter

        if(intent.hasExtra(Constants.TAGS_TYPE)) {
            // Runs before the prefill below, so the text watcher already sees that text and the
            // presenter parses it into currentTags.
            presenter.setupSearchTags(findViewById(R.id.tags_edit), intent.getStringExtra(Constants.TAGS_TYPE))
            type = intent.getStringExtra(Constants.TAGS_TYPE)
        }

        if(intent.hasExtra(Constants.TAGS))  {
            // Each space-separated word gets a '#', so "cats dogs" becomes "#cats #dogs"; the
            // cursor then moves to the end.
            findViewById<EditText>(R.id.tags_edit).setText(presenter.buildTagsForEdit(intent.getStringExtra(Constants.TAGS).toString()))
            findViewById<EditText>(R.id.tags_edit).setSelection(findViewById<EditText>(R.id.tags_edit).text.length)
        }

        // In "default_interests" mode only one tag is kept, replacing index 0; otherwise the value
        // is appended. The trailing space leaves an empty last word, so the next search clears the
        // suggestions; for example ["a","b"] gives "a b ".
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AutocompleteValue
            if(type == "default_interests") {
                presenter.addSingleTag(item.value)
            } else {
                presenter.currentTags.add(item.value)
            }
            findViewById<EditText>(R.id.tags_edit).setText("${presenter.joinedCurrentTags()} ")
            findViewById<EditText>(R.id.tags_edit).setSelection(findViewById<EditText>(R.id.tags_edit).text.length)
        }



        // In "default_interests" mode only the first tag is returned; otherwise the whole field
        // text is. With nothing entered the TAGS extra is left out, yet the result is still OK.
        findViewById<ImageButton>(R.id.tags_button).click {
            val intent = Intent()
            intent.putExtra(Constants.TAGS_TYPE, this@TagsActivity.intent.getStringExtra(Constants.TAGS_TYPE))
            if(this@TagsActivity.intent.getStringExtra(Constants.TAGS_TYPE) == "default_interests") {
                if (presenter.currentTags.isNotEmpty()) {
                    intent.putExtra(Constants.TAGS, presenter.buildTagsForResult(presenter.currentTags.first()))
                }
            } else {
                if (findViewById<EditText>(R.id.tags_edit).text.toString().trim().isNotEmpty()) {
                    intent.putExtra(Constants.TAGS, presenter.buildTagsForResult(findViewById<EditText>(R.id.tags_edit).text.toString()))
                }
            }
            setResult(RESULT_OK, intent)
            // Clearing the field fires the watcher with empty text, which clears the suggestions
            // without a request.
            findViewById<EditText>(R.id.tags_edit).setText("")
            finish()
        }

    }

    override fun showTags(tags: List<AutocompleteValue>) {
        adapter.setNewData(tags)
    }

    override fun showTagsLoader(state: Boolean) {
        findViewById<RecyclerView>(R.id.recycler_tags).visibility = if (state) View.GONE else View.VISIBLE
        findViewById<ProgressBar>(R.id.progress_tags).visibility = if (state) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.null_animation, R.anim.slide_out_right)
    }

    override fun getLayout(): Int = R.layout.activity_tags


}
