/*
 * Shows one activity notification in a list row: it hands the notif to the data binding, rewrites
 * its compact timestamp into a readable date, picks an icon and coloured circle from the type and
 * message, and sends row clicks to the listener.
 */
package com.zalviro.notifikasi.notif_aktifitas

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.Notif
import com.zalviro.notifikasi.R
import com.zalviro.notifikasi.databinding.ItemAktifitasBinding
import java.text.SimpleDateFormat

class ViewHolderNotifAktifitas(binding: ItemAktifitasBinding): RecyclerView.ViewHolder(binding.root) {
    private var binding : ItemAktifitasBinding? = binding

    fun bind(notif: Notif, listener: AktifitasNotifListener){
        binding?.notif = notif
        // Pushes the new notif into the bound views now rather than on the next frame, so a
        // recycled row does not briefly show the previous item.
        binding?.executePendingBindings()

        @SuppressLint("SimpleDateFormat")
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        // Expects a 14-digit year-to-second string; text that does not match the pattern makes
        // parse throw a ParseException.
        val date = format.parse(notif.datetime)
        // The month abbreviation follows the device's default locale.
        val stringDate = SimpleDateFormat("dd MMM yyyy • HH:mm:ss").format(date)

        //initial component
        val textviewAktifitasDatetime = binding!!.root.findViewById<TextView>(R.id.textview_aktifitas_datetime)
        val imageViewAktifitas = binding!!.root.findViewById<ImageView>(R.id.imageview_aktifitas)


        textviewAktifitasDatetime.text = stringDate


        // Compared in lower case, so "Akun" and "AKUN" both match; a null or unlisted type matches
        // no branch and sets no icon here.
        when(notif.type?.lowercase()){
            "verifikasi", "akun" -> {
                imageViewAktifitas.setImageDrawable(ContextCompat.getDrawable(imageViewAktifitas.context,
                    R.drawable.ic_shield_account))
                imageViewAktifitas.background = ContextCompat.getDrawable(imageViewAktifitas.context, com.zalviro.app.R.drawable.bg_circle_blue)
            }
            "produk", "deposit" -> {
                // Case-insensitive; "sukses" is checked first, so a message holding both words
                // gets the success icon, and one holding neither gets no icon here.
                if (notif.message?.contains("sukses", true) == true) {
                    imageViewAktifitas.setImageDrawable(ContextCompat.getDrawable(imageViewAktifitas.context,
                        com.zalviro.app.R.drawable.ic_success))
                    imageViewAktifitas.background = ContextCompat.getDrawable(imageViewAktifitas.context, com.zalviro.app.R.drawable.bg_circle_green)
                } else if (notif.message?.contains("gagal", true) == true) {
                    imageViewAktifitas.setImageDrawable(ContextCompat.getDrawable(imageViewAktifitas.context,
                        com.zalviro.app.R.drawable.ic_failed))
                    imageViewAktifitas.background = ContextCompat.getDrawable(imageViewAktifitas.context, com.zalviro.app.R.drawable.bg_circle_red)
                }
            }
        }


        // Set again on every bind so the click reports the notif currently in this row.
        binding!!.root.setOnClickListener {
            listener.aktifitasClick(notif)
        }

    }
}
