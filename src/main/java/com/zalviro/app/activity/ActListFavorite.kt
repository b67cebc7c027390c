/*
 * Builds a searchable list of the favourite numbers stored in Realm and acts on taps inside each
 * row. onCreate opens the default Realm, loads every RealmFavorite ordered by id and binds them to
 * a FavoriteAdapter, which reports row taps back to onItemClick. Each pause in typing in the
 * search field runs a new Realm query and swaps in a new adapter. A tap on the text copies the
 * number, the add icon opens the system new-contact form, and the close icon deletes the row in a
 * Realm transaction. The fields realm, listFav and adapterFavorit are shared by onCreate, the
 * search callback and onItemClick, so row actions rely on onCreate having reached the list branch.
 */
package com.zalviro.app.activity

import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.provider.ContactsContract
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.freshchat.consumer.sdk.Freshchat
import com.app.kioser.RealmFavorite
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.adapter.FavoriteAdapter
import com.zalviro.app.listener.NoteListener

import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import java.util.concurrent.TimeUnit

class ActListFavorite : BaseActivity(), NoteListener {
    /**
     * Opened in onCreate and then used by the search callback and by onItemClick. As a lateinit it
     * stays unassigned if Realm.getDefaultInstance throws; in that case the catch only shows the
     * empty state.
     */
    lateinit var realm: Realm
    /**
     * Always the result set the current adapter was built from. Each search replaces it, so the
     * position passed to onItemClick indexes the filtered rows, not the whole table.
     */
    private lateinit var listFav: RealmResults<RealmFavorite>
    private lateinit var adapterFavorit: FavoriteAdapter

    /**
     * Row callback from FavoriteAdapter, where the kind of view tapped picks the action. A
     * TextView copies the number, the ImageView with id ivAdd opens the contact form and the
     * ImageView with id ivClose deletes the row. Any other view does nothing.
     */
    override fun onItemClick(data: RealmFavorite, view: View, position: Int) {
        if (view is TextView) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip carries only data.phone; "label" is just the clip's description text.
            val clip = ClipData.newPlainText("label", data.phone)
            clipboard.setPrimaryClip(clip)
            showSnackbar("Berhasil disalin")
        } else if (view is ImageView) {
            if (view.id == R.id.ivAdd) {
                // ACTION_INSERT with the RawContacts content type asks the contacts app for a
                // new-contact form. The extras prefill data.note as the name and data.phone as the
                // number.
                val intent = Intent(Intent.ACTION_INSERT)
                intent.type = ContactsContract.RawContacts.CONTENT_TYPE
                intent.putExtra(ContactsContract.Intents.Insert.NAME, data.note)
                    .putExtra(ContactsContract.Intents.Insert.PHONE, data.phone)
                startActivityForResult(intent, requestCodeInsert)
            } else if (view.id == R.id.ivClose) {
                // Realm writes must run inside a transaction. deleteFromRealm(position) removes
                // the object at that index of listFav, a live result set, so the list has one row
                // fewer when notifyDataSetChanged redraws it.
                realm.beginTransaction()
                listFav.deleteFromRealm(position)
                listFav.sort("id", Sort.ASCENDING)
                realm.commitTransaction()
                adapterFavorit.notifyDataSetChanged()
            }
        }
    }


    companion object {
        /**
         * Request code passed to startActivityForResult for the new-contact form.
         */
        private var requestCodeInsert = 100
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_favorite)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = "Nomor Favorite"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<ImageView>(R.id.progress).setBackgroundResource(R.drawable.animation_loading)//set animation
        val frame: ImageView = findViewById<View>(R.id.progress) as ImageView
        // anim is not declared in this class, so it comes from BaseActivity. The cast works only
        // because the background was set from animation_loading just above, which must be an
        // animation-list drawable.
        anim = frame.background as AnimationDrawable

        try {
            realm = Realm.getDefaultInstance()
            // Rows are ordered by id ascending, so favourites appear in the order their ids were
            // given.
            listFav = realm.where(RealmFavorite::class.java).findAll().sort("id", Sort.ASCENDING)
            // The list, adapter and search box are wired only when at least one favourite exists.
            // With none, the else branch shows the empty panel and the search field is never
            // observed.
            if (listFav.size > 0) {
                adapterFavorit = FavoriteAdapter(this, listFav, this, true)
                findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recycler).isNestedScrollingEnabled = false
                findViewById<RecyclerView>(R.id.recycler).adapter = adapterFavorit
                adapterFavorit.notifyDataSetChanged()
                // textChanges emits the current text once on subscribe, so the empty-query branch
                // runs right after setup. debounce passes a value only after typing pauses for 100
                // ms and delivers it on a computation thread, which is why observeOn returns to
                // the main thread before views are touched.
                RxTextView.textChanges(findViewById<EditText>(R.id.etSearch))
                    .debounce(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<CharSequence> {
                        override fun accept(text: CharSequence) {
                            // An empty query rebuilds the list from every favourite, again ordered
                            // by id.
                            if (text.length == 0) {
                                listFav = realm.where(RealmFavorite::class.java).findAll().sort("id", Sort.ASCENDING)
                                adapterFavorit = FavoriteAdapter(this@ActListFavorite, listFav, this@ActListFavorite, true)
                                findViewById<RecyclerView>(R.id.recycler)?.adapter = adapterFavorit
                                adapterFavorit.notifyDataSetChanged()
                            } else {
                                // Matches rows whose phone or note contains the text, ignoring
                                // case. For example, "08" matches every number containing 08 and
                                // any note containing "08".
                                listFav = realm.where(RealmFavorite::class.java)
                                    .contains("phone", text.toString(), Case.INSENSITIVE).or()
                                    .contains("note", text.toString(), Case.INSENSITIVE).findAll()
                                    .sort("id", Sort.ASCENDING)
                                adapterFavorit = FavoriteAdapter(this@ActListFavorite, listFav, this@ActListFavorite, true)
                                findViewById<RecyclerView>(R.id.recycler)?.adapter = adapterFavorit
                                adapterFavorit.notifyDataSetChanged()
                                // The empty panel follows the filtered count: zero matches shows
                                // it, one or more hides it.
                                if (listFav.size > 0) {
                                    findViewById<LinearLayout>(R.id.parentNoData).visibility = View.GONE
                                } else {
                                    findViewById<LinearLayout>(R.id.parentNoData).visibility = View.VISIBLE

                                }
                            }
                        }
                    })
            } else {
                findViewById<LinearLayout>(R.id.rootRecycler).visibility = View.GONE
                findViewById<LinearLayout>(R.id.parentNoData).visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            findViewById<LinearLayout>(R.id.rootRecycler).visibility = View.GONE
            findViewById<LinearLayout>(R.id.parentNoData).visibility = View.VISIBLE
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Home acts as back and chat opens the Freshchat conversation list. Both cases still fall
     * through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        } else if (id == R.id.chat) {
            Freshchat.showConversations(applicationContext)

        }
        return super.onOptionsItemSelected(item)
    }


}
