// Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx.Firebase), not usable here.
package com.google.firebase.ktx

object Firebase
