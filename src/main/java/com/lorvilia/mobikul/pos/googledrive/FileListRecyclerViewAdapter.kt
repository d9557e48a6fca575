/*
 * Shows Drive file entries in a list where each row displays the file name and has download and
 * delete icons. The icons hand the row's file id (and name, for download) to the callbacks given
 * to the constructor, so the adapter itself never touches Drive. The list can be narrowed with
 * filter or replaced with setAndNotify.
 */
package com.lorvilia.mobikul.pos.googledrive

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.api.services.drive.model.File
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.cloudfirestore.FireStoreNoteActivity
import com.lorvilia.mobikul.pos.cloudfirestore.LicenseKey
import java.util.ArrayList
import java.util.Locale

class FileListRecyclerViewAdapter(
        private var notesList: MutableList<File>,
        private val context: Context,
        private val download: (id: String,name:String)->Unit,
        private val delete: (id: String)->Unit) : RecyclerView.Adapter<FileListRecyclerViewAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.drive_file_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        notesList[position].let { note ->
            holder.itemView.findViewById<TextView>(R.id.tv_fileName)?.text=note.name

            // Binding a recycled row replaces the listeners from its earlier binding, so the icons
            // act only on the file now shown.
            holder.itemView.findViewById<ImageView>(R.id.iv_download).setOnClickListener {
                download(note.id,note.name)
            }
            holder.itemView.findViewById<ImageView>(R.id.ic_delete).setOnClickListener {
                delete(note.id)
            }
        }
    }

    override fun getItemCount(): Int {
        return notesList.size
    }



    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    /**
     * Keeps files whose lowercased name contains t exactly as passed, then swaps in that copy, so
     * each later call narrows the previous result; a null name throws.
     */
    fun filter(t: String) {
        val filtered= ArrayList<File>()
        for(s in notesList)
            if(s.name!!.lowercase(Locale.getDefault()).contains(t))
                filtered.add(s)
        notesList=filtered
        notifyDataSetChanged()
    }

    /**
     * Clears and refills whichever list is current in place; after filter, that is the filtered
     * copy.
     */
    fun setAndNotify(t: List<File>){
        notesList.clear()
        notesList.addAll(t)
        notifyDataSetChanged()
    }

    private fun updateNote(note: LicenseKey){
        val intent = Intent(context,FireStoreNoteActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("data",note)
        context.startActivity(intent)
    }
}
