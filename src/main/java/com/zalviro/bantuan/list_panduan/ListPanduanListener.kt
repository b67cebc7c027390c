/*
 * Both callbacks have empty defaults, so a screen that shows only one kind of guide overrides just
 * that one.
 */
package com.zalviro.bantuan.list_panduan

import com.zalviro.app.core.data.entities.GenericIconCaptionDestination
import com.zalviro.bantuan.data.PanduanTop

/** A guide picked: a main guide card or a usage guide icon. */
interface ListPanduanListener {
    fun panduanTopClick(panduanTop: PanduanTop) {}
    fun panduanBottomClick(genericIconCaptionDestination: GenericIconCaptionDestination) {}
}
