/*
 * Handout record with image, texts, share link and period; all fields nullable, total stored as a
 * String.
 */
package com.zalviro.app.core.data.entities

data class Handout (
        val id_handout:Int?,
        val img:String?,
        val title:String?,
        val description:String?,
        val link_share:String?,
        val total:String?,
        val periode:String?)
