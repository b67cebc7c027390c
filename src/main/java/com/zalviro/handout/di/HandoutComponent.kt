/*
 * Declares the handout injection graph on top of the CoreComponent. Each inject method fills one
 * screen, and the detail fragment and the history dialog each get their own
 * HandoutDetailViewModel.
 */
package com.zalviro.handout.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.handout.detail_handout.DialogHandoutHistory
import com.zalviro.handout.detail_handout.FragHandoutDetail
import com.zalviro.handout.handout.FragHandout
import com.zalviro.handout.list_handout.FragHandoutList
import dagger.Component

@Component(dependencies = [CoreComponent::class])
interface HandoutComponent {
    fun inject(frag: FragHandout)
    fun inject(frag: FragHandoutList)
    fun inject(frag: FragHandoutDetail)
    fun inject(dialog: DialogHandoutHistory)
}
