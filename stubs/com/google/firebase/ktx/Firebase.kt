// Stand-in for Firebase's Kotlin extensions (not served here): a small working replacement written
// from this project's calls. It never reaches a server.
package com.google.firebase.ktx

import android.content.Context
import com.google.firebase.FirebaseApp

/** Receiver for the Firebase extensions (Firebase.initialize, Firebase.remoteConfig). */
object Firebase

fun Firebase.initialize(context: Context): FirebaseApp? = FirebaseApp.initializeApp(context)
