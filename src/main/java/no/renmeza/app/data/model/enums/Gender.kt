/*
 * Three gender choices, each carrying a string resource identifier.
 */
package no.renmeza.app.data.model.enums

import no.renmeza.app.R

enum class Gender(val stringRes: Int) {
    MALE(R.string.menu_gender_male),
    FEMALE(R.string.menu_gender_female),
    OTHER(R.string.menu_gender_other)

}
