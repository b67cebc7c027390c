/*
 * Stand-in for Anko's view property (org.jetbrains.anko), which is not served: a TextView's text
 * colour set as a property, as Anko's has no getter.
 */
@file:JvmName("Sdk15PropertiesKt")
package org.jetbrains.anko

import android.widget.TextView

/**
 * Reading this property compiles here and throws at run time; Anko marks the getter deprecated at
 * error level, so a read there does not compile.
 */
var TextView.textColor: Int
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setTextColor(v)
