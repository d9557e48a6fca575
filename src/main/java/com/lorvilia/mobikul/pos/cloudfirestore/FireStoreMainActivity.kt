/*
 * Shows every document in the licence_key Firestore collection in a scrolling list, and lets the
 * user search it or open the editor screen. onCreate starts one asynchronous read through
 * loadNotesList. When the read completes, the results fill notesList, a new
 * NoteRecyclerViewAdapter is built over that list, and the progress bar is hidden. The adapter
 * stays null until then, so a search tap before the read finishes does nothing.
 */
package com.lorvilia.mobikul.pos.cloudfirestore

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.garsavel.kotlin.firebase.cloudfirestore.adapter.NoteRecyclerViewAdapter
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog

class FireStoreMainActivity : AppCompatActivity() {

    private val TAG = "MainActivity"

    private var firestoreDB: FirebaseFirestore? = null

    private var firestoreListener: ListenerRegistration? = null

    private var mAdapter: NoteRecyclerViewAdapter? = null


    /**
     * The same list instance is passed to the adapter and handed back to it when the search box is
     * cleared, so it keeps the full unfiltered result of the last read.
     */
    val notesList = mutableListOf<LicenseKey>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fire_activity_main)

        firestoreDB = FirebaseFirestore.getInstance()

        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        loadNotesList()

        findViewById<Button>(R.id.search)?.setOnClickListener {
            val keyword = findViewById<EditText>(R.id.searchbox)?.text?.toString() ?: return@setOnClickListener
            // A non-empty keyword narrows the adapter's rows; an empty box restores all of
            // notesList.
            if (keyword.length > 0) {
                mAdapter?.filter (keyword)
            } else {
                mAdapter?.setAndNotify(notesList)
            }
        }
        findViewById<Button>(R.id.createnwe)?.setOnClickListener {
            val intent = Intent(this, FireStoreNoteActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (firestoreListener != null) {
            firestoreListener!!.remove()
        }

    }

    /**
     * Reads the collection once instead of listening to it, so records added or edited later
     * appear here only when onCreate runs again.
     */
    private fun loadNotesList() {
        // One-shot read of all licence keys
        firestoreDB!!.collection("licence_key").get().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                notesList.clear()
                for (doc in task.result!!) {
                    val key = doc.toObject(LicenseKey::class.java)
                    // is_active is read from the document directly, and the document ID is copied
                    // into id, because toMap never stores id as a field.
                    key.is_active = doc.get("is_active") as Boolean
                    key.id = doc.id
                    notesList.add(key)
                }
                mAdapter = NoteRecyclerViewAdapter( notesList, this, firestoreDB!!)
                var mLayoutManager = LinearLayoutManager(getApplicationContext())
                findViewById<RecyclerView>(R.id.rvNoteList).setLayoutManager(mLayoutManager)
                findViewById<RecyclerView>(R.id.rvNoteList).setItemAnimator(DefaultItemAnimator())
                findViewById<RecyclerView>(R.id.rvNoteList).setAdapter(mAdapter)

            } else {
                MCLog.d(TAG, "Error getting documents: ", task.exception)
            }

            // Runs after both success and failure, so the spinner is hidden whenever the read
            // ends.
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Starts the editor with no extras, which puts FireStoreNoteActivity in create mode.
        if (id == R.id.action_settings) {
            val intent = Intent(this, FireStoreNoteActivity::class.java)
            startActivity(intent)
        }

        return super.onOptionsItemSelected(item)
    }
}
