package com.zalviro.app.core.data.entities

/** The home screen's banner: the picture the server gives. */
data class Banner(val img: String?)
