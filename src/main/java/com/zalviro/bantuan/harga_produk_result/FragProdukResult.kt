/*
 * Shows a product price screen. It reads the product, type and provider ids from its arguments and
 * asks the view model for products with them. The view model's status string then picks which view
 * is visible: a shimmer placeholder, the recycler or an error panel. Each price list the view
 * model delivers goes to the view model's adapter. The error button puts the screen back into the
 * shimmer state and repeats the same request.
 */
package com.zalviro.bantuan.harga_produk_result

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.bantuan.R
import com.zalviro.bantuan.databinding.FragmentProdukResultBinding
import com.zalviro.bantuan.di.DaggerBantuanComponent

class FragProdukResult : BaseFragment<FragmentProdukResultBinding, BantuanProdukResultViewModel>(R.layout.fragment_produk_result) {

	/**
	 * These are set in onCreate, which runs before onViewCreated, so the first request already
	 * sees them; when the fragment has no arguments they stay null and every request sends 0 in
	 * their place.
	 */
	private var idProduct: Int? = null
	private var idType: Int? = null
	private var idProvider: Int? = null

	/**
	 * All of these views are looked up in onViewCreated; all but recycler and shimmer_layout use
	 * com.zalviro.app.R ids, so the layout must include those shared views.
	 */
	private var textview_title: TextView? = null
	private var img_back: ImageView? = null
	private var img_customized: ImageView? = null
	private var recycler: RecyclerView? = null
	private var shimmer_layout: ShimmerFrameLayout? = null
	private var imageview_error: ImageView? = null
	private var textview_error_title: TextView? = null
	private var textview_error_description: TextView? = null
	private var button_error: Button? = null
	private var error_content: LinearLayoutCompat? = null

	override fun onInitDependencyInjection() {
		DaggerBantuanComponent.builder().coreComponent(App.coreComponent(requireContext())).build()
			.inject(this)
	}

	override fun onInitDataBinding() {
		viewBinding.viewModel = viewModel
	}

	/**
	 * The shimmer animates only between resume and stop, so it is idle while the fragment is not
	 * visible.
	 */
	override fun onResume() {
		shimmer_layout?.startShimmer()
		super.onResume()
	}

	override fun onStop() {
		shimmer_layout?.stopShimmer()
		super.onStop()
	}

	override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
		super.onViewCreated(v, savedInstanceState)
		textview_title = v.findViewById(com.zalviro.app.R.id.textview_title)
		img_back = v.findViewById(com.zalviro.app.R.id.img_back)
		img_customized = v.findViewById(com.zalviro.app.R.id.img_customized)
		recycler = v.findViewById(R.id.recycler)
		shimmer_layout = v.findViewById(R.id.shimmer_layout)
		imageview_error = v.findViewById(com.zalviro.app.R.id.imageview_error)
		textview_error_title = v.findViewById(com.zalviro.app.R.id.textview_error_title)
		textview_error_description = v.findViewById(com.zalviro.app.R.id.textview_error_description)
		button_error = v.findViewById(com.zalviro.app.R.id.button_error)
		error_content = v.findViewById(com.zalviro.app.R.id.error_content)

		textview_title?.text = "Harga Produk"
		img_back?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.ic_close_black))
		img_customized?.visibility = View.GONE

		img_back?.setOnClickListener {
			this.lifecycleActivity?.onBackPressed()
		}

        // The request is sent before the observers are attached; because statusRest is LiveData, a
        // value set in the meantime is still delivered once it is observed.
        viewModel.getProducts(idProduct ?: 0, idType ?: 0, idProvider ?: 0)
        viewModel.statusRest.observe(viewLifecycleOwner, Observer<Pair<String, String?>> { stats ->
            shimmer_layout?.visibility = View.GONE
            error_content?.visibility = View.VISIBLE
            textview_error_description?.text = stats.second ?: ""
            when (stats.first) {
                "gagal" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_general_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_not_found))
                }
                "gagal_internet" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_internet_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_no_connection))
                }
                "gagal_no_data" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_data_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_empty))
                }
                else -> {
                    recycler?.visibility = View.VISIBLE
                    error_content?.visibility = View.GONE
                }
            }
            
        })
        // On each emission the adapter gets a mutable copy of the response's data list.
        viewModel.dataPriceProduct.observe(viewLifecycleOwner, Observer { data ->
            viewModel.priceAdapter.setAdapter(data.data.toMutableList())
        })

        // The loading state is restored here before the retry, because the statusRest observer
        // only ever hides the shimmer and never shows it.
        button_error?.setOnClickListener {
            shimmer_layout?.visibility = View.VISIBLE
            recycler?.visibility = View.GONE
            error_content?.visibility = View.GONE

            viewModel.getProducts(idProduct ?: 0, idType ?: 0, idProvider ?: 0)
        }

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Bundle.getInt returns 0 for a missing key, so these ids are null only when arguments
		// itself is null.
		idProduct = arguments?.getInt("product")
		idType = arguments?.getInt("type")
		idProvider = arguments?.getInt("provider")
	}
}
