/*
 * Defines a Realm-stored record keyed by id, with every field nullable and given a default value.
 */
package no.renmeza.app.data.model

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Test(
        @PrimaryKey
        var id: Long? = 1,
        var name: String? = "test",

        var email: String? = "test@gmail.com"

): RealmModel
{

}
