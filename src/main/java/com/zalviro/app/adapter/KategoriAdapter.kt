/*
 * Spinner rows of categories, each labelled with its name at the screen's text-size level.
 */
package com.zalviro.app.adapter

import android.content.Context
import com.zalviro.app.model.Kategori

class KategoriAdapter(context: Context, items: MutableList<Kategori>, fontLevel: Int) :
    SpinnerRowAdapter<Kategori>(context, items, fontLevel) {
    override fun label(item: Kategori) = item.name
}
