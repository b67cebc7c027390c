/*
 * Holds one product as the API lists it.
 */
package com.zalviro.app.model

/** A product of an operator or bill category; [isSelected] is the user's pick on the order screens. */
data class Product(
    val id: Int = 0,
    val name: String = "",
    val code: String = "",
    val price: Int = 0,
    val profit: Int = 0,
    val status: Int = 1,
    val urutan: Int = 0,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * unselected.
     */
    var isSelected: Boolean = false
}
