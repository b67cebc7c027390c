package com.zalviro.app.model

/** An operator (provider) of a product type, with the note shown when it is chosen. */
data class Operator(val id: Int = 0, val name: String = "", val note: String = "", val status: Int = 1)
