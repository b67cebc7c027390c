/*
 * Each global action becomes an ActionOnlyNavDirections with no arguments; the private constructor
 * leaves only the companion functions.
 */
package com.zalviro.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** The main graph's global actions, in the form of the safe-args class the screens call. */
class MainGraphDirections private constructor() {
  companion object {
    fun actionLogout(): NavDirections = ActionOnlyNavDirections(R.id.action_logout)

    fun actionDownline(): NavDirections = ActionOnlyNavDirections(R.id.action_downline)
  }
}
