// Stand-in for the Firebase SDK's entry object (com.google.firebase.Firebase): the receiver of the
// `Firebase.analytics`, `Firebase.remoteConfig` and `Firebase.auth` extensions. No Firebase project
// or Play services are needed.
package com.google.firebase

object Firebase
