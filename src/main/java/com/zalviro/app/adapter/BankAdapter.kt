/*
 * Spinner rows of bank accounts labelled by account name; a null name shows an empty row.
 */
package com.zalviro.app.adapter

import android.content.Context
import com.zalviro.app.model.BankAccount

class BankAdapter(context: Context, items: MutableList<BankAccount>, fontLevel: Int) :
    SpinnerRowAdapter<BankAccount>(context, items, fontLevel) {
    override fun label(item: BankAccount) = item.name ?: ""
}
