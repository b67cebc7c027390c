package com.zalviro.app.activity

import com.zalviro.app.BaseActivity
import com.zalviro.app.d.Product
import com.zalviro.app.e.ApiService
import io.c.e.a_2
import io.c.e.g_2

@Suppress("DEPRECATION")
class ActOrderPPOB2 : BaseActivity() {
    object ApiProvider : () -> ApiService {
        override fun invoke(): ApiService {
            return ApiService.create()
        }
    }

    /**
     * Sorts case-insensitively by name; throws if a product or its name is null.
     */
    class NameComparator<T : Product?> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues(a!!.name!!.toLowerCase(), b!!.name!!.toLowerCase())
        }

    }

    class IdComparator<T : Product?> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues(a!!.id, b!!.id)
        }

    }

    /**
     * Keeps only input of at least two characters.
     */
    object MinLengthFilter : g_2<CharSequence> {
        override fun a(t: CharSequence): Boolean {
            return t.length > 1
        }
    }


    /**
     * Both no-op actions do nothing; they fill callback slots where no reaction is wanted.
     */
    object NoOpAction : a_2 {
        override fun a() {
        }

    }
    object NoOpAction2 : a_2 {
        override fun a() {
        }

    }
}
