package com.zalviro.app.model

/** An operator and its number prefixes, comma-separated. */
data class PrefixItem(val name: String = "", val prefix: String = "")
