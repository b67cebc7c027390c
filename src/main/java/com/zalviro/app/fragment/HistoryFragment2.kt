package com.zalviro.app.fragment

import androidx.fragment.app.Fragment

/**
 * The older main screen's history tab. Its contents are not in this tree; the current app's
 * equivalent lives in MainApp's navigation graph.
 */
class HistoryFragment2 : Fragment()
