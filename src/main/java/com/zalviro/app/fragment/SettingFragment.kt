package com.zalviro.app.fragment

import androidx.fragment.app.Fragment

/**
 * The older main screen's settings tab, also shown on its own by ActSetting. Its contents are not in this tree; the current app's
 * equivalent lives in MainApp's navigation graph.
 */
class SettingFragment : Fragment()
