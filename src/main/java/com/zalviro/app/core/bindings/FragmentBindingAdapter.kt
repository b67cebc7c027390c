/*
 * Data binding adapters that XML layouts call through custom attributes to load images with Glide,
 * tint cards, format numbers as rupiah or as dot-grouped thousands, render HTML, shorten date
 * strings, and link a TabLayout to a ViewPager. The functions are independent of each other. The
 * only state they keep is the auto-slide Job, which is stored in the tab layout's tag under
 * R.id.slider so that the next bind can cancel it.
 */
package com.zalviro.app.core.bindings

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.zalviro.app.R
import java.math.BigInteger
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@BindingAdapter(
    "loadimagecondition",
    "loadimagetrue",
    "loadimagefalse"
)
fun ImageView.bindingImageToogle(
    condition: Boolean,
    imageTrue: Drawable,
    imageFalse: Drawable
) {
    // Both drawables are required because requireAll defaults to true here, and Glide loads
    // whichever one matches the condition.
    if (condition) Glide.with(this.context).load(imageTrue).into(this)
    else Glide.with(this.context).load(imageFalse).into(this)
}

@BindingAdapter(
    value = ["loadimage", "loaderror"],
    requireAll = false
)
fun ImageView.bindingImage(
    imageUri: Int,
    error: Drawable
){
    // The error drawable is shown as a placeholder while the resource id loads.
    Glide.with(this.context).load(imageUri).placeholder(error).into(this)
}

@BindingAdapter(
    value = ["loadimage"],
    requireAll = false
)
fun ImageView.bindingImage(
    image: Drawable
){
    Glide.with(this.context).load(image).into(this)
}

@BindingAdapter(
    value = ["loadimage", "loaderror"],
    requireAll = false
)
fun ImageView.bindingImage(
    imageUri: String?,
    error: Drawable?
){
    if(imageUri != null){
        if(error != null){
            Glide.with(this.context).load(imageUri).placeholder(error).into(this)
        }
        else{
            Glide.with(this.context).load(imageUri).into(this)
        }
    }
    else{
        // With no URI, the error drawable becomes the image itself; if both are null the view
        // keeps whatever it showed before.
        if(error != null){
            Glide.with(this.context).load(error).into(this)
        }
    }

}

@BindingAdapter(
    value = ["loadcolor"],
    requireAll = false
)
fun CardView.bindingCardViewColor(
    colorThemed: Int
){
    setCardBackgroundColor(colorThemed)
}

@BindingAdapter(
    value = ["loadrupiah"],
    requireAll = false
)
fun TextView.rupiah(number:Int){
    // The Indonesian locale formats 15000 as "Rp15.000,00", and the two replaces below turn that
    // into "Rp 15.000".
    val kursIndonesia: NumberFormat = NumberFormat.getCurrencyInstance(Locale("in", "ID"))
    var formatRupiah : String = kursIndonesia.format(number.toDouble())
    formatRupiah = formatRupiah.replace("Rp",  "Rp ")
    // Integer input always yields zero cents, so only that suffix is removed.
    formatRupiah = formatRupiah.replace(",00",  "")
    this.text = formatRupiah
}

@BindingAdapter(
    value = ["loadtexthtml"],
    requireAll = false
)
fun TextView.bindHtml(
    htmlString: String?
) {
    if (htmlString != null){
        // The separator flags need API 24; older devices fall back to the single-argument form.
        this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                htmlString,
                Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            )
        } else {
            Html.fromHtml(htmlString)
        }
    }
}

@BindingAdapter(
    value = ["loadtextdate"],
    requireAll = false
)
fun TextView.bindDateformat(
    dateString: String?
) {
    if(dateString != null){
        var dateformat = ""
        try {
            // The input must match "dd MMM yyyy HH:mm:ss" in the default locale; only the day,
            // month and year are kept.
            dateformat =
                SimpleDateFormat("dd MMM yyyy").format(SimpleDateFormat("dd MMM yyyy HH:mm:ss").parse(dateString))
        }
        catch (e:Exception){
            // Text that can't be parsed is shown unchanged rather than left blank.
            dateformat = dateString
        }
        this.text = dateformat
    }

}

@BindingAdapter(
    value = ["loadrupiah"],
    requireAll = false
)
fun TextView.rupiah(number:String?){
    if (number != null){
        val kursIndonesia: NumberFormat = NumberFormat.getCurrencyInstance(Locale("in", "ID"))
        // The string is parsed as a double, so "2500" is shown as "Rp 2.500".
        var formatRupiah : String = kursIndonesia.format(number.toDouble())
        formatRupiah = formatRupiah.replace("Rp", "Rp ")
        formatRupiah = formatRupiah.replace(",00", "")
        this.text = formatRupiah
    }

}

@BindingAdapter(
    value = ["loadrupiah","additional"],
    requireAll = false
)
fun TextView.rupiah(number: BigInteger, additional :String?){
    val kursIndonesia: NumberFormat = NumberFormat.getCurrencyInstance(Locale("in", "ID"))
    // The BigInteger passes through a double before formatting, and the optional suffix is
    // appended after the ",00" removal.
    var formatRupiah : String = kursIndonesia.format(number.toDouble())
    formatRupiah = formatRupiah.replace("Rp",  "Rp ")
    formatRupiah = formatRupiah.replace(",00",  "")
    if(additional != null)formatRupiah = formatRupiah+additional
    this.text = formatRupiah
}

@BindingAdapter(
    value = ["loadribuan","additional"],
    requireAll = false
)
fun TextView.ribuan(number:Int, additional: String?){
    // The grouping separator comes from the default locale and is then forced to '.', so 1234567
    // becomes "1.234.567".
    var format = String.format("%,d", number)
    format = format.replace(',', '.')
    if(additional != null)format = format+additional
    this.text = format
}

@BindingAdapter("setupViewPager")
fun TabLayout.setupViewPager(
    slider: ViewPager
) {
    this.setupWithViewPager(slider)
}

@BindingAdapter(
    value = ["slider","lifecycle"],
    requireAll = false
)
fun TabLayout.setupViewPager(
    slider: ViewPager,
    lifecycle: ViewModel
) {
    // Advance the slider every 3 seconds, wrapping back to the first page, until the tabs leave
    // the window; a rebind stops the loop it replaces.
    (getTag(R.id.slider) as? Job)?.cancel()
    // Running in viewModelScope means the loop also stops when the ViewModel is cleared.
    val slide = lifecycle.viewModelScope.launch {
        delay(3000)
        while(true){
            // The tab count is used as the page count, so the last page wraps to index 0.
            if(slider.currentItem == this@setupViewPager.tabCount - 1){
                slider.setCurrentItem(0)
            }
            else{
                slider.setCurrentItem(slider.currentItem + 1)
            }
            delay(3000)
        }
    }
    setTag(R.id.slider, slide)
    // The cancel on detach is registered once the view attaches, which is immediately if it is
    // already attached.
    doOnAttach { doOnDetach { slide.cancel() } }
}
