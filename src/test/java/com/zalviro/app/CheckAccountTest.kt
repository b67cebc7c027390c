/*
 * Checks the first screen, where a phone number is entered and checked against api.accounts before
 * the app moves on.
 */
package com.zalviro.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckAccountTest : ScreenTest() {

    @Test
    fun startsOnCheckAccountAndAsksAnUnknownNumberToRegister() {
        launch()
        assertEquals(R.id.fragCheckAccount, navController.currentDestination?.id)

        type(R.id.edittext_phone_number, "6281299990000")
        click(R.id.button_start)
        waitUntil { dialogText(latestDialog(), R.id.textview_description).contains("belum terdaftar") }

        val check = api.requests("auth/check_account").single()
        // A number typed with the 62 prefix is sent and shown with a leading 0 instead:
        // 6281299990000 becomes 081299990000.
        assertEquals("081299990000", check.param("phone"))
        assertTrue(dialogText(latestDialog(), R.id.textview_description).contains("081299990000"))
    }

    @Test
    fun aRegisteredNumberGetsItsPinPadOrder() {
        // Adding the number to api.accounts beforehand makes the check succeed, so the app goes on
        // to order a PIN pad for it.
        api.accounts.add("081234567890", "Budi", "Toko Budi", "123456")
        launch()

        type(R.id.edittext_phone_number, "081234567890")
        click(R.id.button_start)
        waitUntil { api.requests("auth/pin/order").isNotEmpty() }

        assertEquals("081234567890", api.requests("auth/pin/order").single().param("phone"))
    }
}
