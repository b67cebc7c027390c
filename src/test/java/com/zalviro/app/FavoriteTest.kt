/*
 * Covers the favourite numbers under the profile menu: adding, renaming, searching, deleting, and
 * refusing a number already saved. openFavorites seeds api.profiles before the list opens. It then
 * waits for the first GET and for the shimmer to go, so rows read afterwards are the loaded ones.
 * names reads the rows' names in list order.
 */
package com.zalviro.app

import android.view.View
import com.zalviro.standin.Favorite
import com.zalviro.standin.profiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FavoriteTest : ProfileScreenTest() {

    private fun openFavorites(vararg favorites: Favorite) {
        signIn()
        api.profiles[account].favorites.addAll(favorites)
        openProfile()
        openMenu("Daftar Favorite")
        waitUntil { api.requests("account/list-favorite").isNotEmpty() && view<View>(R.id.shimmer_layout).visibility == View.GONE }
    }

    private fun names() = rows(R.id.recycler).map { text(R.id.textview_name, it) }

    @Test
    fun aFavouriteIsAddedAndRemoved() {
        openFavorites()
        assertEquals(View.VISIBLE, view<View>(R.id.error_content).visibility)

        click(R.id.image_add_favorite)
        type(R.id.edittext_nama, "Ibu")
        type(R.id.edittext_nomor, "081311112222")
        click(R.id.button_simpan)
        // After saving, the app returns to the list, which must show the new name, and a success
        // dialog remains open.
        waitUntil { navController.currentDestination?.id == R.id.fragListFavorite && names() == listOf("Ibu") }
        assertEquals("Tambah Favorit Sukses", dialogText(latestDialog(), R.id.textview_title))
        assertEquals(listOf("081311112222"), api.profiles[account].favorites.map { it.phone })

        tapRow(R.id.recycler, R.id.textview_name, "Ibu")
        assertEquals("081311112222", text(R.id.edittext_nomor))
        click(R.id.button_hapus)
        // The GETs are counted because the list is empty both before adding and after deleting.
        // The third GET is the load that follows the delete.
        waitUntil { navController.currentDestination?.id == R.id.fragListFavorite && api.requests("account/list-favorite").count { it.method == "GET" } == 3 }
        waitUntil { view<View>(R.id.error_content).visibility == View.VISIBLE }
        assertTrue(api.profiles[account].favorites.isEmpty())
    }

    @Test
    fun aFavouriteIsRenamedAndASavedNumberIsNotAddedTwice() {
        openFavorites(Favorite(7, "Ibu", "081311112222", ""), Favorite(8, "Adik", "081355556666", ""))
        waitUntil { names() == listOf("Ibu", "Adik") }
        // The search matches the lower-case adi against the name, so only the second favourite
        // stays.
        type(R.id.edittext_search, "adi")
        waitUntil { names() == listOf("Adik") }

        tapRow(R.id.recycler, R.id.textview_name, "Adik")
        type(R.id.edittext_nama, "Adik Bungsu")
        click(R.id.button_simpan)
        // favorites[1] is the second seeded favourite, so the rename edits it in place rather than
        // adding a row.
        waitUntil { navController.currentDestination?.id == R.id.fragListFavorite && api.profiles[account].favorites[1].name == "Adik Bungsu" }

        click(R.id.image_add_favorite)
        type(R.id.edittext_nama, "Ibu lagi")
        type(R.id.edittext_nomor, "081311112222")
        click(R.id.button_simpan)
        // The duplicate is refused while the add screen is still open, and the stored list keeps
        // its two entries.
        waitUntil { dialogText(latestDialog(), R.id.textview_description) == "Nomor sudah ada di daftar favorit" }
        assertEquals(R.id.fragTambahFavorite, navController.currentDestination?.id)
        assertEquals(2, api.profiles[account].favorites.size)
    }
}
