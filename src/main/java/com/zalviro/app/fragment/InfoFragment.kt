package com.zalviro.app.fragment

import androidx.fragment.app.Fragment

/**
 * The older main screen's info tab; its arguments carry the page to show (0 info, 1 promo). Its contents are not in this tree; the current app's
 * equivalent lives in MainApp's navigation graph.
 */
class InfoFragment : Fragment()
