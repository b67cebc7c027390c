/*
 * A product category's id and name, as the categories list returns them.
 */
package com.zalviro.app.model

data class Kategori(val id: Int = 0, val name: String = "")
