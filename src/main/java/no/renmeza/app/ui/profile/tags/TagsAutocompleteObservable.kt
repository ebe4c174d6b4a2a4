/*
 * Turns an EditText's text changes into an Observable of strings.
 */
package no.renmeza.app.ui.profile.tags

import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pers.victor.ext.addTextChangedListener

/**
 * Observable for simple Autocomplete managment
 */

class TagsAutocompleteObservable private constructor() {

    companion object {

        /**
         * Each change is pushed through a PublishSubject, so subscribers get only edits made after
         * they subscribe, with no initial value, and the listener is never removed.
         */
        fun fromView(editText: EditText): Observable<String> {
            val subject = PublishSubject.create<String>()
            editText.addTextChangedListener {
                on { text, start, before, count -> subject.onNext(text.toString()) }
            }
            return subject
        }
    }
}
