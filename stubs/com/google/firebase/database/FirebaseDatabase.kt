// Stand-in for Firebase Realtime Database (com.google.firebase.database): values written under a
// path are kept in this process's memory; nothing is sent anywhere.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.concurrent.ConcurrentHashMap

class FirebaseDatabase private constructor() {
    internal val values = ConcurrentHashMap<String, Any>()

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, path.trim('/'))

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

/** A location in the database. */
class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: String) {
    fun child(pathString: String): DatabaseReference = DatabaseReference(database, "$path/${pathString.trim('/')}")

    /** Stores [value] at this location, replacing what was there; null removes it. */
    fun setValue(value: Any?): Task<Void?> {
        if (value == null) database.values.remove(path) else database.values[path] = value
        return Tasks.forResult(null)
    }
}

/** The default FirebaseDatabase, as in `Firebase.database`. */
val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
