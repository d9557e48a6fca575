/*
 * Shows a fixed list of Contact rows in a RecyclerView and turns each row's WhatsApp and email
 * icons into outgoing intents. onCreateViewHolder inflates the row, ViewHolder looks up its views
 * once, and onBindViewHolder sets the texts and installs new click listeners on every bind. Each
 * container forwards its tap to its icon through performClick, so both areas share one handler.
 */
package com.lorvilia.mobikul.pos.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.model.Contact

class ContactAdapter(private val context: Context, private val contactList: List<Contact>) : RecyclerView.Adapter<ContactAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_contact_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = contactList[position]
        holder.nameTextView.text = contact.name
        holder.phoneTextView.text = contact.phoneNumber
        holder.emailTextView.text = contact.email

            // A tap anywhere in the container runs the icon's listener below, so the intent is
            // built in only one place.
            holder.whatsappContainer.setOnClickListener {
                holder.whatsappIcon.performClick()
            }

            holder.whatsappIcon.setOnClickListener {
                val whatsappIntent = Intent(Intent.ACTION_VIEW)
                val url="https://wa.me/"+contact.phoneNumber
                whatsappIntent.data= Uri.parse(url)
                context.startActivity(whatsappIntent)
            }

            holder.emailContainer.setOnClickListener {
                holder.emailIcon.performClick()
            }

            holder.emailIcon.setOnClickListener {
                // ACTION_SENDTO with a mailto: URI limits the choice to email apps. If no such app
                // exists, startActivity throws ActivityNotFoundException, and the user sees a
                // short toast instead.
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse("mailto:${contact.email}")
                try {
                    context.startActivity(emailIntent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, R.string.email_send_failed, Toast.LENGTH_SHORT).show()
                }
            }

    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    /**
     * Each view is looked up once per inflated row. Every id must exist in custom_contact_adapter,
     * since a null result assigned to these non-null properties throws when the holder is
     * constructed.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTextView: TextView = view.findViewById(R.id.text_name)
        val phoneTextView: TextView = view.findViewById(R.id.text_phone)
        val emailTextView: TextView = view.findViewById(R.id.text_email)
        val whatsappIcon: ImageView = view.findViewById(R.id.icon_whatsapp)
        val emailIcon: ImageView = view.findViewById(R.id.icon_email)
        val whatsappContainer:View = view.findViewById(R.id.whtsappContainer)
        val emailContainer:View = view.findViewById(R.id.emailContainer)
    }
}
