/*
 * Shows a price list in three steps. Categories fetched from the API fill the first spinner,
 * picking a category fetches its operators into the second spinner, and picking an operator
 * fetches products, sorted by urutan, into a RecyclerView. Each request subscribes on the io
 * scheduler and delivers on the main thread, where its callbacks switch between the cover with its
 * loading animation, the refresh panel and the list. All three requests store their subscription
 * in the one disposable field, which onDestroy disposes. Text sizes follow a level from
 * sessionSetting, applied to the fixed labels here and passed to the spinner adapters.
 */
package com.zalviro.app.activity

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.freshchat.consumer.sdk.Freshchat
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.adapter.KategoriAdapter
import com.zalviro.app.adapter.OperatorAdapter
import com.zalviro.app.adapter.ProdukAdapter
import com.zalviro.app.model.Kategori
import com.zalviro.app.model.Operator
import com.zalviro.app.model.Product
import com.zalviro.app.network.ApiService as ApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Both spinners register this activity as their listener, so every selection arrives in
 * onItemSelected and is told apart by comparing the parent view.
 */
class ActHarga : BaseActivity(), AdapterView.OnItemSelectedListener {
    /**
     * Holds only the most recent subscription, because each load assigns over it; onDestroy
     * disposes whatever is stored here at that moment.
     */
    private var disposable: Disposable? = null
    private lateinit var kategoriAdapter: KategoriAdapter
    private lateinit var providerAdapter: OperatorAdapter
    private lateinit var produkAdapter: ProdukAdapter
    /**
     * Built on first use, which is the loadKategori call in onCreate.
     */
    private val service: ApiInterface by lazy { ApiInterface.create() }
    private val logTag = "ActHarga"
    /**
     * Index 0 always holds a placeholder added in setKategoriItems, so spinner positions line up
     * with indexes in this list.
     */
    private var kategoriItems: MutableList<Kategori> = mutableListOf()
    private var providerItems: MutableList<Operator> = mutableListOf()

    /**
     * Passed to the spinner adapters when they are built; 2 is used when no setting is available.
     */
    private var textSizeLevel = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_harga)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = "Daftar Harga"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<ImageView>(R.id.progress).setBackgroundResource(R.drawable.animation_loading)
        // anim is started and stopped by showLoading, hideLoading, showErrorState and onDestroy,
        // so it has to be assigned before loadKategori runs and triggers showLoading.
        anim = findViewById<ImageView>(R.id.progress).background as AnimationDrawable
        applyTextSize()

        textSizeLevel = sessionSetting?.textSizeLevel ?: 2

        // Pull to refresh reloads only the categories; the product list and provider spinner keep
        // their contents until new selections replace them.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            // This indicator is cleared again straight away by showLoading, which shows the cover
            // animation instead.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
            loadKategori()
        }
        loadKategori()
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        // Setting an adapter makes a spinner report its first item, position 0; onItemSelected
        // skips that position, so no request starts for the placeholder.
        findViewById<Spinner>(R.id.spKategori).onItemSelectedListener = this
        findViewById<Spinner>(R.id.spProvider).onItemSelectedListener = this
    }

    // Scales the texts to the text size level chosen in the settings
    private fun applyTextSize() {
        // A null setting or a level outside 0 to 4 matches no branch and leaves the sizes from the
        // layout. For level 3, the five labels get _12sp and tvRefreshTitle gets _16sp.
        when (sessionSetting?.textSizeLevel) {
            0 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
            }
            1 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
            }
            2 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
            }
            3 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._16sp))
            }
            4 -> {
                findViewById<TextView>(R.id.tv1).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv2).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tv3).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tvRefreshDesc).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.btRefreshText).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                findViewById<TextView>(R.id.tvRefreshTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._18sp))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // item is nullable, so a null item matches no branch and goes straight to the superclass.
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.chat -> {
                Freshchat.showConversations(applicationContext)
            }
        }
        // Handled items still fall through to the superclass, and its result is what this method
        // returns.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the cover and hides the content. Unlike showLoading(), it leaves the animation
     * as it is.
     */
    private fun showCoverPanel() {
        // Used as doOnError in loadKategori. The error consumer showErrorState runs right after it
        // and makes the refresh panel visible again, so the final state comes from showErrorState.
        findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.refresh).visibility = View.GONE
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    /**
     * Runs from doOnSubscribe in loadKategori. Because that operator sits below subscribeOn, it
     * runs on the thread that calls subscribe, which is the main thread here.
     */
    fun showLoading() {
        findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.refresh).visibility = View.GONE
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        anim.start()
    }

    /**
     * Runs from doOnComplete. The category list has already been passed to setKategoriItems,
     * because onNext reaches the subscriber before onComplete.
     */
    fun hideLoading() {
        findViewById<RelativeLayout>(R.id.cover).visibility = View.GONE
        findViewById<LinearLayout>(R.id.refresh).visibility = View.VISIBLE
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        anim.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        anim.stop()
        // Stops the latest request from delivering results to views after the activity is gone.
        disposable?.dispose()
    }

    /**
     * Builds a new adapter on each call. For example, three categories from the server give four
     * items, and spinner position 2 maps to the second server category.
     */
    private fun setKategoriItems(list: List<Kategori>) {
        kategoriItems.run {
            clear()
            add(Kategori(0, "Pilih Kategori Produk"))
            addAll(list)
        }
        kategoriAdapter = KategoriAdapter(this, kategoriItems, textSizeLevel)
        findViewById<Spinner>(R.id.spKategori).adapter = kategoriAdapter
        kategoriAdapter.notifyDataSetChanged()
    }

    /**
     * Shows no loading state and does not clear the product list; only a snackbar reports a
     * failure.
     */
    private fun loadOperators(kategoriId: String) {
        // The category spinner is filled only after the request succeeds. A failed request shows
        // the connection error message, and the previous provider list stays until this one arrives.
        disposable = service.getOperator(kategoriId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setProviderItems(it)
                }, { showSnackbar(getString(R.string.errorKoneksi)) })
    }

    /**
     * Follows the same placeholder-first layout as setKategoriItems, so providerItems[position]
     * matches the spinner position.
     */
    private fun setProviderItems(list: List<Operator>) {
        providerItems.run {
            clear()
            add(Operator(0, "Pilih Jenis Produk"))
            addAll(list)
        }
        providerAdapter = OperatorAdapter(this, providerItems, textSizeLevel)
        findViewById<Spinner>(R.id.spProvider).adapter = providerAdapter
        providerAdapter.notifyDataSetChanged()
        // The provider spinner becomes visible only after a first successful operator load.
        findViewById<Spinner>(R.id.spProvider).visibility = View.VISIBLE
    }

    private fun loadKategori() {
        // The order of calls fixes the UI sequence: loading on subscribe, the list on next, then
        // the cover hidden on complete. On failure, showCoverPanel runs first and showErrorState
        // runs after it.
        disposable = service.getKategori()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnError { showCoverPanel() }
                .doOnComplete { hideLoading() }
                .subscribe({
                    setKategoriItems(it)
                }, ::showErrorState)
    }

    /**
     * Shows the cover, with its reload button, over the content and stops the loading animation,
     * so the user can retry.
     */
    private fun showErrorState(error: Throwable) {
        findViewById<RelativeLayout>(R.id.cover).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.refresh).visibility = View.VISIBLE
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        anim.stop()
    }

    /**
     * Hides the current product list while the request runs and shows it again if the request
     * fails, so the previous products stay on screen after an error.
     */
    private fun loadProduk(providerId: String) {
        disposable = service.getProduk(providerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    findViewById<ProgressBar>(R.id.progress2).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.parentRecycler).visibility = View.GONE
                }
                .doOnError {
                    findViewById<LinearLayout>(R.id.parentRecycler).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progress2).visibility = View.GONE
                    showSnackbar(getString(R.string.errorKoneksi))
                }
                .doFinally { findViewById<ProgressBar>(R.id.progress2).visibility = View.GONE }
                .subscribe({
                    setProdukItems(it)
                }, { error -> ignoreError(error) })
    }

    /**
     * Accepts any Throwable and returns Unit, so it can serve as an error consumer that does
     * nothing.
     */
    private fun ignoreError(error: Throwable): Unit = Unit

    /**
     * An empty list shows the no-data panel and leaves the old adapter in place but hidden. A
     * non-empty list is sorted by urutan and shown through a new adapter.
     */
    private fun setProdukItems(list: List<Product>) {
        if (list.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.parentRecycler).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.parentNoData).visibility = View.GONE
            val mSort = list.sortedWith(ProdukOrderComparator()).toMutableList()
            produkAdapter = ProdukAdapter(this, mSort)
            findViewById<RecyclerView>(R.id.recycler).adapter = produkAdapter
            produkAdapter.notifyDataSetChanged()
        } else {
            findViewById<LinearLayout>(R.id.parentRecycler).visibility = View.GONE
            findViewById<LinearLayout>(R.id.parentNoData).visibility = View.VISIBLE
        }
    }

    /**
     * Spinners are matched by the view instance found by id. Position 0 is the placeholder and is
     * skipped. For example, position 3 in spKategori loads operators for kategoriItems[3].id as a
     * string.
     */
    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        when (parent) {
            findViewById<Spinner>(R.id.spKategori) -> {
                if (position != 0) loadOperators(kategoriItems[position].id.toString())
            }
            findViewById<Spinner>(R.id.spProvider) -> {
                if (position != 0) loadProduk(providerItems[position].id.toString())
            }
        }

    }

    /**
     * Leaving a spinner empty changes nothing.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Orders products by ascending urutan. sortedWith is stable, so products with equal urutan
     * keep the order the server sent.
     */
    private class ProdukOrderComparator : Comparator<Product> {
        override fun compare(o1: Product, o2: Product): Int {
            return compareValues(o1.urutan, o2.urutan)
        }
    }
}
