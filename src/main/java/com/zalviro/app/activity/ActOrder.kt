package com.zalviro.app.activity

import com.zalviro.app.BaseActivity
import com.zalviro.app.c.NoteListener
import com.zalviro.app.d.Product
import com.zalviro.app.e.ApiService
import io.c.e.g_2
import kotlin.jvm.internal.Ref

@Suppress("DEPRECATION")
class ActOrder : BaseActivity() {

    /**
     * Each call builds a new ApiService through ApiService.create().
     */
    object ApiProvider : () -> ApiService {
        override fun invoke(): ApiService {
            return ApiService.create()
        }
    }

    /**
     * Orders products by id ascending; a null product throws.
     */
    class IdComparator<T : Product?> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues(a!!.id, b!!.id)
        }

    }

    // Keeps the latest changed note in the shared reference
    class NoteCapture(private val noteRef: Ref.ObjectRef<String>) : NoteListener {
        override fun onNoteChanged(note: String, position: Int) {
            noteRef.element = note
        }
    }

    /**
     * Lets through only text of two or more characters, so one letter never starts a lookup.
     */
    object MinLengthFilter : g_2<CharSequence> {
        override fun a(t: CharSequence): Boolean {
            return t.length > 1
        }
    }
}
