package com.zalviro.app.activity

import androidx.appcompat.widget.SearchView
import com.zalviro.app.BaseActivity
import com.zalviro.app.c.NoteListener
import com.zalviro.app.d.Product
import com.zalviro.app.e.ApiService
import io.c.e.a_2
import io.c.e.e_2
import io.c.e.g_2
import io.c.n
import io.c.o
import kotlin.jvm.internal.Ref

@Suppress("DEPRECATION")
class ActOrderPPOB : BaseActivity() {

    object ApiProvider : () -> ApiService {
        override fun invoke(): ApiService {
            return ApiService.create()
        }
    }
    /**
     * Sends each submitted or changed query to the subscriber; null text is dropped. Returning
     * false keeps the SearchView's default handling.
     */
    class SearchObservable(private val searchView: SearchView) : o<String> {
        override fun a(subscriber: n<String>) {
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.let { subscriber.a(it) }
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let { subscriber.a(it) }
                    return false
                }
            })
        }
    }

    /**
     * Orders by lower-cased name, so "apple" and "Apple" compare equal; a null product or name
     * throws.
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

    // Keeps the latest changed note in the shared reference
    class NoteCapture(private val noteRef: Ref.ObjectRef<String>) : NoteListener {
        override fun onNoteChanged(note: String, position: Int) {
            noteRef.element = note
        }
    }

    /**
     * Passes text only when it is longer than one character, e.g. "ab" passes and "a" does not.
     */
    object MinLengthFilter : g_2<CharSequence> {
        override fun a(t: CharSequence): Boolean {
            return t.length > 1
        }
    }
    /**
     * Lower-cases, then trims, so " Pulsa " becomes "pulsa" and matches regardless of case or
     * padding.
     */
    object Normalizer : e_2<String, String> {
        override fun a(text: String): String {
            return text.toLowerCase().trim()
        }
    }
    /**
     * Empty action for callbacks that need one but have nothing to do.
     */
    object NoOpAction : a_2 {
        override fun a() {
        }

    }
}
