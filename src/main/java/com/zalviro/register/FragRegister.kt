/*
 * The view model and session are injected in onAttach, before any view exists. Typing in the
 * district field drives a lookup through dataGetRegionAll, and selected holds the chosen Region.
 * The register button validates the form and sends it, with this fragment as the RegisterListener
 * that receives the outcome. After a successful registration, a check-account request for the same
 * number follows. verify handles its answer, whichever of the two check-account callbacks delivers
 * it.
 */
package com.zalviro.register

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.CheckAccount
import com.zalviro.app.core.data.entities.Region
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.register.di.DaggerRegisterComponent
import javax.inject.Inject

/**
 * Registers the number the check-account screen found unknown: full name, a district picked from
 * the region lookup, shop name and an optional promo code. Once registered, the account is checked
 * again and the number goes on to OTP verification, and from there to creating its PIN.
 */
class FragRegister : Fragment(), RegisterListener {

    @Inject
    lateinit var viewModel: FragRegisterViewModel

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Created in onViewCreated; until then, the ?. calls on it do nothing.
     */
    private var fragHelper: FragmentHelper? = null
    /**
     * Set from the "phone" argument, or empty if there is none. The same value is used for
     * registering, for the account check and for the OTP screen.
     */
    private var phone = ""
    private var regions = listOf<Region>()
    /**
     * Non-null only after a pick from the list; any edit that no longer matches the picked name
     * clears it.
     */
    private var selected: Region? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerRegisterComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_register, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragHelper = FragmentHelper(this)
        phone = arguments?.getString("phone") ?: ""
        val name = view.findViewById<EditText>(R.id.edittext_name)
        val district = view.findViewById<EditText>(R.id.edittext_district)
        val districts = view.findViewById<ListView>(R.id.listview_district)
        val shop = view.findViewById<EditText>(R.id.edittext_shop_name)
        val promo = view.findViewById<EditText>(R.id.edittext_promo_code)
        (activity as? MainApp)?.promoCode?.let { promo.setText(it) }
        view.findViewById<TextView>(R.id.textview_phone).text = phone
        view.findViewById<View>(R.id.img_back).setOnClickListener { findNavController().popBackStack() }

        // Typing three letters or more looks the district up; picking one from the list selects it.
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        districts.adapter = adapter
        district.doAfterTextChanged { text ->
            if (text.toString() == selected?.kecamatan) return@doAfterTextChanged
            selected = null
            // Example: "Ban" starts a search, while "Ba" or an emptied field does not, and the
            // list keeps showing its last results.
            if (text.toString().length >= 3) viewModel.getRegionAll(text.toString())
        }
        // regions and the adapter's rows are replaced together in this callback, so a list
        // position always indexes the same Region. A null data gives an empty list, which hides
        // the list.
        viewModel.dataGetRegionAll.observe(viewLifecycleOwner) { response ->
            regions = response.data.orEmpty()
            adapter.clear()
            adapter.addAll(regions.map { "${it.kecamatan}, ${it.kabupaten}, ${it.provinsi}" })
            // Once a district is picked, the list stays hidden even if a late response arrives.
            districts.visibility = if (regions.isEmpty() || selected != null) View.GONE else View.VISIBLE
        }
        districts.setOnItemClickListener { _, _, position, _ ->
            selected = regions[position]
            district.setText(regions[position].kecamatan)
            districts.visibility = View.GONE
        }

        view.findViewById<View>(R.id.button_register).setOnClickListener {
            val region = selected
            // Checks stop at the first failure, in order: name, then a picked district, then shop
            // name. The promo code may be empty.
            when {
                name.text.isBlank() -> fragHelper?.dialogStatus("gagal", "Pendaftaran Gagal", "Silakan masukkan nama lengkap Anda!")
                region == null -> fragHelper?.dialogStatus("gagal", "Pendaftaran Gagal", "Silakan pilih kecamatan dari daftar!")
                shop.text.isBlank() -> fragHelper?.dialogStatus("gagal", "Pendaftaran Gagal", "Silakan masukkan nama toko Anda!")
                else -> {
                    fragHelper?.showDialogLoading()
                    // region is a local copy of selected, so the smart cast holds and a later
                    // change to selected cannot affect this request.
                    viewModel.postRegister(phone, name.text.toString().trim(), region.id_kecamatan,
                        shop.text.toString().trim(), promo.text.toString().trim(), this)
                }
            }
        }
    }

    /**
     * Closes the loading dialog opened by the register button before showing the failure.
     */
    override fun onFailedRegister(responseTitle: String, responseDescription: String) {
        fragHelper?.dismissDialogLoading()
        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }

    override fun onSuccessRegister(responseTitle: String, responseDescription: String) {
        val id_perangkat = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        // The loading dialog stays up through this second request and is closed in verify.
        viewModel.getCheckAccountRegister(
            phone, sessionManager.firebase_id ?: "", "", Build.VERSION.SDK_INT.toString(), Build.BRAND,
            Build.DEVICE, Build.MODEL, Build.PRODUCT, "", "", "2", id_perangkat, this
        )
    }

    override fun mCheckAccountListener(response: BaseResponseObject<CheckAccount>) = verify(response)

    override fun mCheckAccountRegisterListener(response: BaseResponseObject<CheckAccount>) = verify(response)

    /** A registered account still without a PIN proves its number by OTP next. */
    private fun verify(response: BaseResponseObject<CheckAccount>) {
        fragHelper?.dismissDialogLoading()
        // account must be exactly true and pin exactly false. A null data, or either flag null,
        // goes to the failure dialog.
        if (response.data?.account == true && response.data?.pin == false) {
            findNavController().navigate(
                R.id.action_fragRegister_to_fragVerification,
                bundleOf("phone" to phone, "activity" to "register", "method" to "wa")
            )
        } else {
            // An empty message is shown when the response carries no description.
            fragHelper?.dialogStatus("gagal", "Pendaftaran Gagal", response.responseDescription ?: "")
        }
    }
}
