package no.renmeza.app.ui.profile.tags

import android.text.TextUtils
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import no.renmeza.app.data.model.remote.response.AutocompleteValue
import no.renmeza.app.data.model.remote.response.TagsAutocompleteResponse
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class TagsPresenter @Inject constructor(): BasePresenter<TagsView>() {

    var tags: List<AutocompleteValue> = listOf()

    var currentTags: MutableList<String> = mutableListOf()

    fun setupSearchTags(editText: EditText, type: String) {
        // Searches 300 ms after the last change. switchMap drops older responses, so only the
        // latest query fills the list. An empty query clears the suggestions without a request,
        // and its empty answer in the switchMap drops a search still pending. A failed
        // search (its error goes to the screen through the error bus) shows no suggestions, so
        // the stream lives on for the next query.
        val d = TagsAutocompleteObservable.fromView(editText)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map { makeSearchStr(it, type) }
                .doOnNext { if (it.isEmpty()) view.showTags(listOf()) else view.showTagsLoader(true) }
                .switchMap { if (it.isEmpty()) Observable.just(TagsAutocompleteResponse(arrayListOf()))
                    else dataManager.getTags(it).subscribeOn(Schedulers.io()).onErrorReturnItem(TagsAutocompleteResponse(arrayListOf())) }
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe({
                    tags = it.values
                    view.showTags(it.values)
                    view.showTagsLoader(false)
                }, {
                    it.printStackTrace()
                    view.showTagsLoader(false)
                })
        addDisposable(d)
    }

    /**
     * Only the last space-separated word is searched. For other types the earlier words become
     * currentTags, e.g. "#a #b #c" searches "#c" and sets currentTags to ["#a", "#b"].
     */
    private fun makeSearchStr(text: String, type: String): String {
        val tagsEntered = text.split(" ").toMutableList()
        val lastTag = tagsEntered.last()
        if(type != "default_interests") {
            tagsEntered.removeAt(tagsEntered.lastIndex)
            currentTags = tagsEntered
        }
        if(lastTag == " ") {
            return ""
        } else return lastTag.trim()
    }

    fun joinedCurrentTags(): String = TextUtils.join(" ", currentTags)

    /**
     * Keeps at most one tag, always at index 0.
     */
    fun addSingleTag(tag: String) {
        if(currentTags.isEmpty()) {
            currentTags.add(tag)
        } else {
            currentTags[0] = tag
        }
    }

    fun buildTagsForResult(str: String): String {
        return str.replace("#", "")
    }

    /**
     * "a b" becomes "#a #b"; an empty string or a single space gives "".
     */
    fun buildTagsForEdit(str: String): String {
        if(str.isEmpty() || str == " ") return ""
        return str.split(" ").map { "#$it" }.joinToString(" ")
    }
}
