/*
 * Hosts SettingFragment below the toolbar layout, with an up arrow in the action bar.
 */
package com.zalviro.app.activity

import android.os.Bundle
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.fragment.SettingFragment

/** The account settings the older screens send the user to (PIN, profile): the settings tab on its own. */
class ActSetting : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_bar_main)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // replace rather than add, so even when onCreate runs again on recreation the container
        // holds one SettingFragment, tagged "Setting".
        supportFragmentManager.beginTransaction().replace(R.id.container, SettingFragment(), "Setting").commit()
    }
}
