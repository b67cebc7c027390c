/*
 * Holds one transaction's ids, amount and description; only image is mutable and it defaults to
 * empty.
 */
package com.zalviro.app.core.data.entities

data class Transaction(val id_transaction:Int?,
                        val id_transaction_receive:Int?,
                        val amount:String?,
                        var image:String? = "",
                        val description:String?)
