package com.zalviro.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import com.zalviro.app.core.data.entities.Prefix
import com.zalviro.app.core.extensions.SessionManager
import org.robolectric.RuntimeEnvironment

/** Screens of the product host: a logged-in session, the stand-in's catalogue and the host opened as the home grid opens it. */
abstract class TransactionTest : ScreenTest() {
    lateinit var sessionToken: String

    /** A logged-in session with [balance] in its account, and the operator prefixes a login stores. */
    fun loggedIn(balance: Long) {
        sessionToken = api.accounts.session(api.accounts.add("081234567890", "Budi", "Toko Budi", "123456").also { it.balance = balance })
        SessionManager(RuntimeEnvironment.getApplication()).apply {
            createLoginSession()
            setToken(sessionToken)
            setDeviceId("device-1")
            setPhone("081234567890")
        }
        App.coreComponent(RuntimeEnvironment.getApplication()).prefixDao().insertAll(
            api.shop.operators.filter { it.prefixes.isNotEmpty() }
                .map { Prefix(null, it.productId, it.name, "Prabayar", it.prefixes.joinToString(","), "") })
    }

    /** Opens the product host at [productId], as the home grid does, and waits for the operators. */
    fun openProduct(productId: String, name: String, vararg more: Pair<String, Any?>) {
        launch()
        standIns(R.id.fragInputPin)
        navController.navigate(R.id.fragTransaction, bundleOf("product_id" to productId, "product_name" to name, *more))
        waitUntil { api.requests("product/provider").isNotEmpty() }
    }

    /** Destinations of other parts not yet in the main graph, as plain screens to land on. */
    fun standIns(vararg ids: Int) = ids.forEach { id ->
        if (navController.graph.findNode(id) == null) {
            val navigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
            navController.graph.addDestination(navigator.createDestination().apply {
                this.id = id
                className = Fragment::class.java.name
            })
        }
    }

    fun at(id: Int) = navController.currentDestination?.id == id

    /** Every view under [root] showing [text]. */
    fun withText(root: View, text: String): List<View> = when {
        root is TextView && root.text.toString() == text && root.isShown -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { withText(root.getChildAt(it), text) }
        else -> emptyList()
    }

    fun shows(text: String, root: View = activity.window.decorView) = withText(root, text).isNotEmpty()

    /** Taps what shows [text], as a finger on it would: the nearest view that takes the tap. */
    fun tap(text: String, root: View = activity.window.decorView) {
        var v: View? = withText(root, text).first()
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v!!)
    }

    fun dump(root: View = activity.window.decorView, d: Int = 0) {
        val t = (root as? TextView)?.text
        println("  ".repeat(d) + root.javaClass.simpleName + " " + (try { root.resources.getResourceEntryName(root.id) } catch (e: Exception) { "" }) + " shown=" + root.isShown + " en=" + root.isEnabled + (if (t != null) " '" + t + "'" else ""))
        if (root is ViewGroup) (0 until root.childCount).forEach { dump(root.getChildAt(it), d + 1) }
    }

    fun sheet(): View = latestDialog()!!.window!!.decorView
}
