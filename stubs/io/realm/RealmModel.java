// Stand-in for Realm's RealmModel (served, but Realm cannot run here): marks a class whose objects
// Realm would store.
package io.realm;

public interface RealmModel {
}
