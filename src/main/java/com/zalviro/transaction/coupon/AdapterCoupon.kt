/*
 * Shows coupon cards in a RecyclerView. Each card has a title, an expiry line, an action button
 * whose label and colours follow the coupon's claim flag, and a collapsible panel that switches
 * between the coupon's description and terms rendered from HTML. Callers fill the rows through
 * setAdapter, which replaces the whole list and refreshes every row, and they must register an
 * OnClickListenerCoupon before any action button is tapped. On each bind the row's margins, texts
 * and listeners are set from the coupon at that position, and a tap on the button hands that
 * coupon to the registered listener. getTagValues and formattedHTML pull list items out of HTML
 * markup as numbered text.
 */
package com.zalviro.transaction.coupon

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.transaction.R

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Row views are looked up again on every bind, and each row's listeners work on its own views.
 */
class AdapterCoupon : RecyclerView.Adapter<AdapterCoupon.ViewHolder>() {

  /**
   * Backing data, replaced as a whole by setAdapter; getItemCount caps how many of its entries are
   * bound.
   */
  private val list: MutableList<KuponDetail> = mutableListOf()
  /**
   * Set through setOnClickListeCoupon; because it is lateinit, a button tap before that call
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var mCouponSetOnClick: OnClickListenerCoupon
  /**
   * Stored by setAdapter and null until the first call.
   */
  private var activity: Activity? = null

  // Turns the <li> items of the first <ol> block into numbered lines.
  fun getTagValues(str: String?): List<String> {
    val list = arrayListOf<String>()
    // Input that contains a <p> is handled here and always returns from this block; if it also
    // holds neither <ol> nor <ul>, the result is an empty list.
    if (str != null && str.contains("<p>")) {
      if (str.contains("<ol>") || str.contains("<ul>")) {
        // The brackets mark the first <ol> block; with only a <ul>, indexOf("[") is -1, so the
        // scan starts at 0 and, with no "]", runs to the end of the string.
        val replaced = str.replace("<ol>", "[").replace("</ol>", "]")
        val end = replaced.indexOf("]")
        val substring = replaced.substring(replaced.indexOf("[") + 1,
                                           if (end < 0) replaced.length else end)
        // The lazy match with DOTALL ends each item at its own </li>, even across line breaks.
        // Example: "<p>x</p><ol><li>A</li><li>B</li></ol>" gives "1. \tA<br>" and "2. \tB<br>".
        val matcher: Matcher = Pattern.compile("<li>(.+?)</li>",
                                               Pattern.DOTALL).matcher(substring)
        var line_prefix = 1
        while (matcher.find()) {
          list.add("$line_prefix. \t${matcher.group(1)}<br>")
          line_prefix++
        }
        while (matcher.find()) {
          list.add("\t${matcher.group(1)}<br>")
        }
      }
      return list
    }
    // Input without a <p> comes here; a missing "]" makes substring throw, and any exception is
    // caught, so the list then holds the exception's message instead of items.
    try {
      val sb = str?.replace("<ol>", "[")
      val sb1 = sb?.replace("</ol>", "]")
      val substring = sb1?.substring(sb1.indexOf("[") + 1,
                                     sb1.indexOf("]"))
      Log.e("Anjay", "getTagValues: $substring, ${sb1?.indexOf("[")}, ${sb1?.indexOf("]")}")
      val matcher: Matcher = Pattern.compile("<li>(.+?)</li>",
                                             Pattern.DOTALL).matcher(substring)
      var line_prefix = 1
      while (matcher.find()) {
        list.add("$line_prefix. \t${matcher.group(1)}<br>")
        line_prefix++
      }
      while (matcher.find()) {
        list.add("\t${matcher.group(1)}<br>")
      }
    } catch (ex: Exception) {
      list.add(ex.message.toString())
    }
    return list
  }

  fun setOnClickListeCoupon(mCouponSetOnClick: OnClickListenerCoupon) {
    this.mCouponSetOnClick = mCouponSetOnClick
  }

  /**
   * Copies the caller's items into the adapter's own list, so later changes to the caller's list
   * are not seen; notifyDataSetChanged redraws every row.
   */
  @SuppressLint("NotifyDataSetChanged")
  fun setAdapter(list: List<KuponDetail>,
                 activity: FragmentActivity) {
    this.list.clear()
    this.list.addAll(list)
    this.activity = activity
    notifyDataSetChanged()
  }

  /**
   * Inflates each row from item_coupon without attaching it to the parent, because RecyclerView
   * attaches the row itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup,
                                  viewType: Int) = ViewHolder(LayoutInflater.from(parent.context)
                                                                  .inflate(R.layout.item_coupon,
                                                                           parent,
                                                                           false))

  @RequiresApi(api = Build.VERSION_CODES.M)
  override fun onBindViewHolder(holder: ViewHolder,
                                position: Int) {

    holder.itemView.apply {

      val textview_title: TextView? = findViewById(R.id.textview_title)
      val textview_expired_date: TextView? = findViewById(R.id.textview_expired_date)
      val textview_detail: TextView? = findViewById(R.id.textview_detail)
      val textview_desc: TextView? = findViewById(R.id.textview_desc)
      val imageview_arrow_up: ImageView? = findViewById(R.id.imageview_arrow_up)
      val linearlayout_coupon: LinearLayout? = findViewById(R.id.linearlayout_coupon)
      val radiobutton_desc: RadioButton? = findViewById(R.id.radiobutton_desc)
      val radiogroup_coupon: RadioGroup? = findViewById(R.id.radiogroup_coupon)
      val button_pakai: Button? = findViewById(R.id.button_pakai)

      // The first row gets a 16dp top margin and every row but the last gets a 16dp bottom margin,
      // so with three coupons the top/bottom margins are 16/16, 0/16 and 0/0.
      val l1 = if (position == 0) {
        this.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
      } else {
        0
      }
      val l2 = if (position == list.size - 1) {
        0
      } else {
        this.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
      }

      (layoutParams as RecyclerView.LayoutParams).apply {
        leftMargin = 0
        rightMargin = 0
        topMargin = l1
        bottomMargin = l2
      }

      val data = list[position]

      // Both branches set the text, colour and background, so a recycled row never keeps the look
      // of the other claim state.
      if (data.claim) {
        button_pakai?.text = "Nanti"
        button_pakai
            ?.setTextColor(
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                resources.getColor(
                  com.zalviro.app.R.color.colorRed,
                  null
                )
              } else {
                ResourcesCompat.getColor(
                  resources,
                  com.zalviro.app.R.color.colorRed,
                  null
                )
              })
        button_pakai?.setBackgroundResource(com.zalviro.app.R.drawable.bg_rounded_border_red)
      } else {
        button_pakai?.text = "Pakai"
        button_pakai
            ?.setTextColor(
              resources.getColor(
                com.zalviro.app.R.color.colorWhite,
                null
              )
            )
        button_pakai?.setBackgroundResource(com.zalviro.app.R.drawable.selector_rounded_button_primary)
      }

      textview_title?.text = data.name
      textview_expired_date?.text = "Berlaku Sampai ${data.expire_date}"

      // show is local to this bind and captured by both click listeners below, so a tap on either
      // the detail text or the arrow flips the same state; each bind starts it at true, so the
      // next tap expands the panel.
      var show = true
      // Expanding shows the panel, points the arrow up and checks the description option;
      // collapsing hides the panel, points the arrow down and puts the raw, unparsed description
      // back in textview_desc.
      textview_detail?.setOnClickListener {
        if (show) {
          show = false
          imageview_arrow_up?.setImageResource(com.zalviro.app.R.drawable.ic_arrow_up)
          linearlayout_coupon?.visibility = View.VISIBLE
          radiobutton_desc?.isChecked = true
        } else {
          show = true
          imageview_arrow_up?.setImageResource(com.zalviro.app.R.drawable.ic_arrow_down)
          linearlayout_coupon?.visibility = View.GONE
          textview_desc?.text = data.description ?: ""
          radiobutton_desc?.isChecked = false
        }
      }
      // Runs the same toggle as the detail text, so the two views stay in step.
      imageview_arrow_up?.setOnClickListener {
        if (show) {
          show = false
          imageview_arrow_up?.setImageResource(com.zalviro.app.R.drawable.ic_arrow_up)
          linearlayout_coupon?.visibility = View.VISIBLE
          radiobutton_desc?.isChecked = true
        } else {
          show = true
          imageview_arrow_up?.setImageResource(com.zalviro.app.R.drawable.ic_arrow_down)
          linearlayout_coupon?.visibility = View.GONE
          textview_desc?.text = data.description ?: ""
          radiobutton_desc?.isChecked = false
        }
      }

      // Description is the default tab; it is rendered through Html.fromHtml in compact mode from
      // API 24 on, and with the older one-argument form below that.
      radiobutton_desc?.isChecked = true
      if (radiobutton_desc?.isChecked == true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          textview_desc?.text = Html.fromHtml(data.description ?: "", Html.FROM_HTML_MODE_COMPACT)

        } else {
          @Suppress("DEPRECATION")
          textview_desc?.text = Html.fromHtml(data.description ?: "")
        }
      }

      // Switching tabs replaces textview_desc with the chosen field parsed as HTML; a null
      // description or null terms shows as empty text.
      radiogroup_coupon
          ?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
              R.id.radiobutton_desc -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                  textview_desc?.text = Html.fromHtml(data.description ?: "", Html.FROM_HTML_MODE_COMPACT)

                } else {
                  @Suppress("DEPRECATION")
                  textview_desc?.text = Html.fromHtml(data.description ?: "")
                }
              }
              R.id.radiobutton_terms_and_conditions -> {
                textview_desc?.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                  getTagValues(data.terms)
                      .toString()
                      .replace(",",
                               "")
                      .replace("[",
                               "")
                      .replace("]",
                               "")

                  // This last expression is the branch's value, so the terms appear as parsed
                  // HTML.
                  Html.fromHtml(data.terms ?: "", Html.FROM_HTML_MODE_COMPACT)

                } else {
                  @Suppress("DEPRECATION")
                  Html.fromHtml(data.terms ?: "")
                }
              }
            }
          }

      // Hands over the coupon at the position captured when this row was bound.
      button_pakai?.setOnClickListener { mCouponSetOnClick.onClickCouponListener(list[position]) }
    }
  }

  /**
   * Below API 24 this strips the <ul> tags and turns every <li> into "1. ", so
   * "<ul><li>A</li><li>B</li></ul>" becomes "1. A1. B"; from API 24 on the string is returned
   * unchanged. As a member extension, it can be called only within the adapter's scope.
   */
  @Suppress("DEPRECATION")
  fun String.formattedHTML(): String {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      return replace("<ul>", "")
          .replace("</ul>", "")
          .replace("<li>", "1. ")
          .replace("</li>", "")
    }
    return this
  }

  // Shows at most 10 coupons.
  override fun getItemCount() = if (list.size <= 10) list.size else 10

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  /**
   * Callback invoked with the coupon whose action button was tapped.
   */
  interface OnClickListenerCoupon {
    fun onClickCouponListener(coupon : KuponDetail)
  }

}
