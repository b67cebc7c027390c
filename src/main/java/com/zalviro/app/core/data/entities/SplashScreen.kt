/*
 * Plain record holding an image string and an integer status, both non-null.
 */
package com.zalviro.app.core.data.entities

data class SplashScreen (
    val image: String,
    val status: Int
)
