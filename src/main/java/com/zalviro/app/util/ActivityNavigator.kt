/*
 * Opens a screen through an explicit intent for its class; open and openActivity just forward to
 * navigate, and JvmStatic lets Java call them statically.
 */
package com.zalviro.app.util

import android.content.Context
import android.content.Intent

/** Starts one of the older screens by its class. */
object ActivityNavigator {
    @JvmStatic
    fun navigate(context: Context, target: Class<*>) = context.startActivity(Intent(context, target))

    @JvmStatic
    fun openActivity(context: Context, target: Class<*>) = navigate(context, target)

    @JvmStatic
    fun open(context: Context, target: Class<*>) = navigate(context, target)
}
