/*
 * Shows license-key records as list rows, each with copy, edit and delete actions.
 * onBindViewHolder fills a row's text and wires its buttons. Edit opens FireStoreNoteActivity with
 * the record as the "data" extra. Copy puts the key id on the clipboard. Delete first asks for
 * confirmation in delete(), then deleteNote() removes the Firestore document from "licence_key"
 * and the matching row. notesList is the one list every method reads: setAndNotify refills it in
 * place, and filter swaps it for a matching subset.
 */
package com.garsavel.kotlin.firebase.cloudfirestore.adapter

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.firestore.FirebaseFirestore
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.cloudfirestore.FireStoreNoteActivity
import com.lorvilia.mobikul.pos.cloudfirestore.LicenseKey
import com.lorvilia.mobikul.pos.helper.ToastHelper

import java.util.Locale

import kotlinx.android.synthetic.main.fire_item_note.view.*

class NoteRecyclerViewAdapter(
    private var notesList: MutableList<LicenseKey>,
    private val context: Context,
    private val firestoreDB: FirebaseFirestore
) : RecyclerView.Adapter<NoteRecyclerViewAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.fire_item_note, parent, false)
        return ViewHolder(view)
    }

    // The row count comes straight from notesList, so any change to that list must be followed by
    // a notify call, as filter, setAndNotify and deleteNote each do.
    override fun getItemCount(): Int = notesList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val note = notesList[position]
        // Label and value are joined with no separator: "Start Date" is followed directly by the
        // activation date.
        holder.itemView.tvStartDate?.text = """Start Date${note.activation_date}"""
        holder.itemView.tvEndDate?.text = """End Date${note.expiry_date}"""
        // Puts a one-based row number before the client, e.g. position 0 with client "abc" shows
        // "1 : abc".
        holder.itemView.tvClient?.text = """${position+1} : ${note.client.toString()}"""
        holder.itemView.tvLic?.text = note.id?.toString()
        holder.itemView.tvDeviceId?.text = note.device_id?.toString()
        holder.itemView.isEnable?.text = if (note.is_active) "Active" else "In-Active"

        holder.itemView.ivDownload.setOnClickListener { updateNote(note) }
        // The id is asserted non-null, and the position captured here is the one the delete will
        // later remove.
        holder.itemView.ivDelete.setOnClickListener { delete(note.id!!, position) }
        holder.itemView.ivCopy.setOnClickListener {
            // The cast is nullable, so if no clipboard service is returned, the copy is skipped
            // but the toast still shows.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("mc-pos-key", note.id)
            clipboard?.setPrimaryClip(clip)
            ToastHelper.showToast(context, "Key copied")
        }
    }

    // Matching is a case-insensitive substring test on client, e.g. "sh" keeps "Main Shop"; client
    // is asserted non-null for every row.
    fun filter(t: String) {
        notesList = notesList.filter {
            it.client!!.lowercase(Locale.ROOT).contains(t.lowercase(Locale.ROOT))
        } as MutableList<LicenseKey>
        notifyDataSetChanged()
    }

    // Replaces contents in place, keeping the same list object the adapter reads; t is copied
    // first, as it may be that very list.
    fun setAndNotify(t: List<LicenseKey>) {
        val rows = t.toList()
        notesList.clear()
        notesList.addAll(rows)
        this.notifyDataSetChanged()
    }

    private fun updateNote(note: LicenseKey) {
        context.startActivity(Intent(context, FireStoreNoteActivity::class.java).also {
            // Starting an activity from a Context that may not be an Activity requires the
            // NEW_TASK flag.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.putExtra("data", note)
        })
    }

    private fun deleteNote(noteId: String, position: Int) {
        // The license key id is used as the document id.
        firestoreDB.collection("licence_key").document(noteId)
            .delete()
            .addOnCompleteListener {
                // Runs once the delete call completes, removing the row at the position captured
                // when it was bound.
                notesList.removeAt(position)
                notifyItemRemoved(position)
                // Rebinds the rows after the removed one, so their shown numbers (position+1) and
                // captured positions match the shifted list.
                notifyItemRangeChanged(position, notesList.size)
                ToastUtil.show(context, "Note has been deleted!", 0)
            }
    }

    // Nothing is deleted until "Yes" is pressed, which calls deleteNote; "No" only closes the
    // dialog.
    fun delete(id: String, position: Int) {
        val dialogBuilder = AlertDialog.Builder(context)

        // to set title in the dialogbox
        dialogBuilder.setTitle(R.string.app_name)

        // input a message to the AlertDialog
        dialogBuilder.setMessage("Do you want to delete ?")
            .setIcon(R.drawable.ic_launcher)
            .setPositiveButton(
                "Yes"
            ) { dialog, _ ->
                deleteNote(id, position)
                dialog.dismiss()
            }
            .setNegativeButton(
                "No"
            ) { dialog, _ ->
                // Dialog will be dismissed
                dialog.dismiss()
            }

        // Create a dialog box to display the message
        val alert = dialogBuilder.create()

        // show the dialog box on the screen
        alert.show()
    }
}
