/*
 * Walks the upgrade to a business kiosk, from the profile's upgrade button through the intro and
 * its three steps, with the test's api object storing what is sent. Before each test, cameras
 * grants the camera permission and registers a back and a front camera, so every photo can be
 * taken. startUpgrade, photograph, pick and fillStep3 each cover one part and are chained in the
 * order the steps require; drag feeds raw touches into the date wheels. The first test checks the
 * photos and fields the api stored and the profile's status. The second checks that missing inputs
 * keep the button disabled and that a short NIK is refused.
 */
package com.zalviro.app

import android.Manifest
import android.hardware.Camera
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.standin.profiles
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/** The upgrade to a business kiosk: the intro, the three steps with their photos and pickers. */
class UpgradeAccountTest : ProfileScreenTest() {

    /**
     * Runs before every test, so a screen asking for either facing finds a camera.
     */
    @Before
    fun cameras() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
    }

    /** From the profile's upgrade button through the intro to step 1. */
    private fun startUpgrade() {
        signIn()
        openProfile()
        // The upgrade button shows only once the loaded account is in, so the wait covers both.
        waitUntil { text(R.id.textview_name) == "Budi" && view<View>(R.id.button_shop_type).visibility == View.VISIBLE }
        click(R.id.button_shop_type)
        assertTrue(at(R.id.fragUpgradeAccountIntro))
        click(R.id.button)
        // Step 1 is reached when its subtitle reads "Langkah 1 dari 3".
        waitUntil { at(R.id.fragUpgradeAccount) && text(R.id.textview_subtitle) == "Langkah 1 dari 3" }
    }

    /** Takes the photo a placeholder asks for: its guide, the camera, and the review's "use it". */
    private fun photograph(placeholder: Int) {
        click(placeholder)
        // The guide dialog's button opens the camera screen.
        tap(dialogView().findViewById<View>(R.id.button))
        assertTrue(at(R.id.fragCamera2))
        click(R.id.photoButton)
        assertTrue(at(R.id.fragPostCapture))
        // The review's yes keeps the photo and returns to the upgrade steps.
        click(R.id.button_yes)
        assertTrue(at(R.id.fragUpgradeAccount))
    }

    /** Picks [label] in the picker sheet that [field] opens. */
    private fun pick(field: Int, label: String) {
        click(field)
        // Every picker sheet shares this row layout, so one helper serves gender, religion and the
        // other pickers.
        tapRow(R.id.recycler, R.id.textview_panduan_title, label, ::dialogView)
    }

    private fun fillStep3(nik: String) {
        // An empty nik leaves the field empty, which aStepWithARequiredFieldLeftEmptyCannotGoOn
        // relies on.
        type(R.id.edittext_nik, nik)
        click(R.id.edittext_ttl)
        dialogView().findViewById<EditText>(R.id.edittext_birthplace).setText("Bandung")
        tap(dialogView().findViewById<View>(R.id.edittext_birthdate))
        // From the wheels' 03 / Maret / 2000 to 15 / Juni / 1995.
        listOf(12, 3, -5).forEachIndexed { column, rows -> drag(column, rows) }
        // The confirm button enables only once the wheels have settled on a date.
        waitUntil { dialogView().findViewById<Button>(R.id.button).isEnabled }
        tap(dialogView().findViewById<Button>(R.id.button))
        pick(R.id.edittext_jeniskelamin, "Laki-laki")
        pick(R.id.edittext_religion, "Islam")
        click(R.id.edittext_kecamatan)
        // Typing "Cob" narrows the district list to the row tapped next.
        dialogView().findViewById<EditText>(R.id.edittext_search).setText("Cob")
        tapRow(R.id.recycler, R.id.textview_panduan_title, "Coblong, Kota Bandung, Jawa Barat", ::dialogView)
    }

    /** Drags the date wheel [column] by [rows] rows and a third, as a finger does, and lets it go and settle. */
    private fun drag(column: Int, rows: Int) {
        // Idles first so the dialog's wheels are laid out before their heights are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val wheel = dialogView().findViewById<RecyclerView>(R.id.recycler_date).getChildAt(column) as RecyclerView
        // The row height is taken from the wheel's first child.
        val row = wheel.getChildAt(0).height
        val y = wheel.height / 2f
        // Positive rows move the finger up. The extra distance covers the touch slop, which the
        // wheel uses before it scrolls, plus a third of a row. For example, with rows 3, row 40
        // and slop 8: to = y − 120 − (8 + 13) = y − 141.
        val to = y - rows * row - Integer.signum(rows) * (ViewConfiguration.get(wheel.context).scaledTouchSlop + row / 3)
        val t = SystemClock.uptimeMillis()
        // Down, move and up are sent one second apart, so the finger moves slowly.
        listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEachIndexed { i, (action, at) ->
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000L, action, wheel.width / 2f, at, 0))
        }
        // One second of idling lets the wheel finish moving and settle on a row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theThreeStepsAreSentAndTheProfileShowsTheVerification() {
        startUpgrade()
        photograph(R.id.layout_placeholder_ktp)
        // With only the KTP photo, step 1 cannot go on.
        assertFalse(view<Button>(R.id.button).isEnabled)
        photograph(R.id.layout_placeholder_selfie)
        assertEquals(View.VISIBLE, view<View>(R.id.imageview_captured_selfie).visibility)
        click(R.id.button)

        waitUntil { text(R.id.edittext_nama_toko) == "Toko Budi" }
        assertEquals("Langkah 2 dari 3", text(R.id.textview_subtitle))
        type(R.id.edittext_alamat_toko, "Jl. Dago 5")
        // The shop photo opens the camera directly, with no guide or review, and returns straight
        // to the steps.
        click(R.id.layout_camera)
        click(R.id.photoButton)
        assertTrue(at(R.id.fragUpgradeAccount))
        waitUntil { view<View>(R.id.imageview_captured).visibility == View.VISIBLE }
        click(R.id.button)

        waitUntil { text(R.id.edittext_nama_lengkap) == "Budi" }
        assertEquals("Jl. Dago 5", text(R.id.textview_alamat_toko))
        fillStep3("3273010101900001")
        // Birthplace and date are joined as "Bandung, 15 Jun 1995" from the wheels' picks.
        assertEquals("Bandung, 15 Jun 1995", text(R.id.edittext_ttl))
        assertTrue(view<Button>(R.id.button).isEnabled)
        click(R.id.button)

        // The status's text is fixed; it shows once the reloaded account is in.
        waitUntil { at(R.id.fragProfile) && view<View>(R.id.textview_upgrade_status).visibility == View.VISIBLE }
        assertEquals("Sedang Diverifikasi", text(R.id.textview_upgrade_status))
        val upgrade = api.profiles[account].upgrade!!
        // The three photos are stored under these keys.
        assertEquals(setOf("photo_ktp", "photo_selfie", "shop_images"), upgrade.photos.keys)
        // The birth date is sent as 1995-06-15 and the gender as "L" for "Laki-laki". The name and
        // the shop's name come from the account, and the address comes from step 2.
        assertEquals(mapOf("nik" to "3273010101900001", "name" to "Budi", "birth_place" to "Bandung",
            "birth_date" to "1995-06-15", "gender" to "L", "religion" to "Islam", "district_id" to "3273010",
            "shop_name" to "Toko Budi", "shop_address" to "Jl. Dago 5"), upgrade.fields)
        // A sent upgrade leaves the account at isBusiness 2.
        assertEquals(2, api.profiles[account].isBusiness)
        tap(dialogView().findViewById<View>(R.id.button_mengerti))
        assertTrue(at(R.id.fragProfile))
    }

    @Test
    fun aStepWithARequiredFieldLeftEmptyCannotGoOn() {
        startUpgrade()
        photograph(R.id.layout_placeholder_ktp)
        assertFalse(view<Button>(R.id.button).isEnabled)
        photograph(R.id.layout_placeholder_selfie)
        // Deleting the KTP photo disables the button again.
        click(R.id.imageview_captured_ktp_delete)
        assertFalse(view<Button>(R.id.button).isEnabled)
        photograph(R.id.layout_placeholder_ktp)
        click(R.id.button)
        waitUntil { text(R.id.edittext_nama_toko) == "Toko Budi" }
        // Step 2 goes on with its stored values unchanged.
        click(R.id.button)

        waitUntil { text(R.id.edittext_nama_lengkap) == "Budi" }
        fillStep3("")
        // With the NIK empty, the button stays disabled.
        assertFalse(view<Button>(R.id.button).isEnabled)
        // An 8-digit NIK enables the button, but pressing it brings the dialog requiring 16
        // digits.
        type(R.id.edittext_nik, "32730101")
        click(R.id.button)
        waitUntil { dialogText(latestDialog(), R.id.textview_description) == "NIK harus 16 angka" }
        // The refused step leaves the account at isBusiness 0.
        assertEquals(0, api.profiles[account].isBusiness)
    }
}
