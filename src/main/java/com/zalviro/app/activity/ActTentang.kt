/*
 * Shows a screen whose eighteen text views are sized from the session's text-size setting, with a
 * help view that opens a Freshchat conversation and an embedded map. onCreate must inflate the
 * layout first, because applyTextSize and the listeners reach views through synthetic properties
 * that look them up in the content view. The map arrives asynchronously: getMapAsync hands it to
 * onMapReady, which stores it in mMap, drops one marker and centres the camera there. Touches
 * reported by the map fragment make root stop intercepting the gesture, so drags move the map
 * rather than the surrounding layout.
 */
package com.zalviro.app.activity

import android.os.Bundle
import android.util.TypedValue
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.util.MySupportMapFragment
import kotlinx.android.synthetic.main.activity_tentang.*

class ActTentang : BaseActivity(), OnMapReadyCallback {

    // Assigned only in onMapReady, so reading it before the map callback has run throws
    // UninitializedPropertyAccessException.
    private lateinit var mMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before applyTextSize and the listeners, since every synthetic view reference
        // below is resolved against this layout.
        setContentView(R.layout.activity_tentang)

        // Sizes are applied once per creation; a setting changed while this screen is showing
        // takes effect only when the activity is created again.
        applyTextSize()

        help.setOnClickListener {
            // The application context is passed rather than the activity, so the conversation
            // screen is not tied to this activity instance.
            Freshchat.showConversations(applicationContext)
        }

        // The unchecked cast throws if the fragment with id map is missing or is not a
        // MySupportMapFragment, so the layout must declare exactly that class.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as MySupportMapFragment
        // Keep the scroll view from taking over touches while the map is being dragged
        mapFragment.setTouchListener(object: MySupportMapFragment.TouchListener {
            override fun onTouch() {
                // ViewGroup clears the disallow-intercept flag at each new ACTION_DOWN, so it has
                // to be set again for every gesture, which is why it is done inside the touch
                // callback rather than once.
                root.requestDisallowInterceptTouchEvent(true)
            }
        })
        // The activity is the OnMapReadyCallback, so onMapReady below is invoked once the map is
        // ready; until then mMap stays uninitialised.
        mapFragment.getMapAsync(this)

    }

    // Applies the text size chosen in the session settings to every text view
    private fun applyTextSize(){
        // A null sessionSetting, or any textSize outside 0 to 4, matches no branch, and every view
        // keeps the size from the layout. Levels step by two: 0 uses _6sp, 1 _8sp, 2 _10sp, 3
        // _12sp and 4 _14sp.
        when(sessionSetting?.textSize){
            // Smallest level; all eighteen views get the same size, and a new text view needs one
            // line added in each of the five branches.
            0 -> {
                // getDimension already returns a pixel value scaled for the display, so
                // COMPLEX_UNIT_PX is used; passing the unit as SP would scale the value a second
                // time.
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv7.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv8.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv9.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv10.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv11.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv12.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv13.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv14.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv15.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv16.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv17.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))
                tv18.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6sp))

            }
            // Example: a stored textSize of 1 makes every view use the pixel size of _8sp.
            1 -> {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv7.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv8.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv9.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv10.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv11.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv12.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv13.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv14.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv15.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv16.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv17.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))
                tv18.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8sp))

            }

            // Middle level, _10sp; the branch bodies differ only in the dimension resource.
            2 -> {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv7.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv8.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv9.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv10.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv11.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv12.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv13.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv14.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv15.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv16.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv17.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))
                tv18.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10sp))

            }

            // Level 3 uses _12sp for all eighteen views.
            3 -> {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv7.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv8.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv9.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv10.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv11.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv12.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv13.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv14.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv15.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv16.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv17.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))
                tv18.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sp))

            }

            // Largest level handled; a value of 5 or more falls through and leaves layout sizes
            // untouched.
            4 -> {
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv7.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv8.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv9.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv10.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv11.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv12.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv13.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv14.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv15.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv16.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv17.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))
                tv18.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sp))

            }
        }
    }

    // Runs on the main thread once the fragment's map is ready, and it is the only place mMap is
    // set.
    override fun onMapReady(googleMap: GoogleMap) {
        this.mMap = googleMap
        // A fixed position; moving the marker means editing these literals.
        val latLng = LatLng(-4.836709, 119.548030)
        // A single marker with a fixed title is added; the method adds another marker each time it
        // runs.
        this.mMap.addMarker(MarkerOptions().position(latLng).title("CV SINAR CONTOH DIGITAL"))
        // Jumps straight to the marker without animation, at zoom level 16.
        this.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16F))
    }
}
