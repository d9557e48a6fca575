/*
 * Edits one licence record or creates a new one, and writes it to the licence_key Firestore
 * collection. If the starting intent carries a LicenseKey under "data", onCreate fills the form
 * from it, and saving overwrites that document by its id. Without that extra, saving builds a
 * fresh LicenseKey and adds it under a generated id. Both date fields share one picker listener,
 * one Calendar and the isStartdate flag; each field's click handler sets the flag just before it
 * shows the dialog. The screen closes right after the write starts, without waiting for the
 * result.
 */
package com.lorvilia.mobikul.pos.cloudfirestore

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.utils.MCLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FireStoreNoteActivity : AppCompatActivity() {

    private val TAG = "AddNoteActivity"

    private var firestoreDB: FirebaseFirestore? = null
    internal var license:LicenseKey? = null
    var date: DatePickerDialog.OnDateSetListener? = null
    /**
     * Shared by both pickers, so each dialog opens on whichever date was picked last in either
     * field.
     */
    var myCalendar = Calendar.getInstance()
    var sdf: SimpleDateFormat? = null
    /**
     * True while the activation date is being picked and false for the expiry date; the shared
     * listener from initDatePicker reads it to choose the field to fill.
     */
    var isStartdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fire_activity_note)

        firestoreDB = FirebaseFirestore.getInstance()
        val extras = getIntent().getExtras()
        if (extras != null) {
            // A present extra switches the screen to edit mode, and license then carries the id
            // that updateNote needs.
            license = extras.getSerializable("data") as LicenseKey
            if (license != null) {
                findViewById<TextView>(R.id.etActivationDate).setText(license?.activation_date)
                findViewById<TextView>(R.id.etEndDate).setText(license?.expiry_date)
                findViewById<EditText>(R.id.etClient).setText(license?.client)
                findViewById<TextView>(R.id.edDeviceId).setText(license?.device_id)
                findViewById<Switch>(R.id.swIsActive).isChecked = license?.is_active ?: false

            }
        }


        findViewById<Button>(R.id.btAdd).setOnClickListener {
            val activation_date = findViewById<TextView>(R.id.etActivationDate).text.toString()
            val expiry_date = findViewById<TextView>(R.id.etEndDate).text.toString()
            val client = findViewById<EditText>(R.id.etClient).text.toString()
            val is_active = findViewById<Switch>(R.id.swIsActive).isChecked

            // getTitle() returns the activity's title, not a form field; the record is saved only
            // when that title is non-empty.
            val title = getTitle()
            if (title.length > 0) {
                if (license != null) {
                    license?.activation_date = activation_date
                    license?.expiry_date = expiry_date
                    license?.is_active = is_active
                    license?.client = client
                    license?.device_id = findViewById<TextView>(R.id.edDeviceId)?.text?.toString()
                    updateNote(license)

                } else {
                    license = LicenseKey()
                    license?.activation_date = activation_date
                    license?.expiry_date = expiry_date
                    license?.is_active = is_active
                    license?.client = client
                    // New records start with an empty device_id; only the edit path copies it from
                    // edDeviceId.
                    license?.device_id = ""
                    addNote(license)

                }

            }

            // Runs whether or not anything was saved, and before the write completes. The result
            // toasts are shown through applicationContext, which stays valid after this screen
            // closes.
            finish()
        }
        // Must run before a date field is tapped, because the click handlers pass the date
        // listener that it creates.
        initDatePicker()
        findViewById<TextView>(R.id.etActivationDate)?.setOnClickListener {
            isStartdate = true
            DatePickerDialog(
                this,
                date,
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            )
                    .show()
        }
        findViewById<TextView>(R.id.etEndDate)?.setOnClickListener {
            isStartdate = false
            DatePickerDialog(
                this,
                date,
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            )
                    .show()
        }
    }

    fun initDatePicker() {
        sdf = SimpleDateFormat("dd/MMMMM/yyyy", Locale.ENGLISH)
        // Builds the text as day/long month name/year. For example, day 5 with monthOfYear 2 gives
        // 5/March/ followed by the year, because Calendar months are zero-based and getDisplayName
        // maps index 2 to March.
        date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val day = dayOfMonth
            val mon = myCalendar.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                Locale.ENGLISH
            )
            val yr = year
            val date = "$day/$mon/$yr"
            if (isStartdate) {
                findViewById<TextView>(R.id.etActivationDate)?.setText(date)
            } else {
                findViewById<TextView>(R.id.etEndDate)?.setText(date)
            }
        }
    }

    /**
     * Update a note in the Firestore
     */
    private fun updateNote(noteToSend: LicenseKey?) {
        // set() replaces the whole document at this id with toMap(), so every stored field is
        // rewritten from the form, and a document that does not exist yet is created.
        firestoreDB!!.collection("licence_key").document(noteToSend!!.id!!)
                .set(noteToSend!!.toMap())
                .addOnSuccessListener {
                    MCLog.d(TAG, "Note document update successful!")
                    ToastUtil.show(applicationContext, "Note has been updated!", 0)
                }
                .addOnFailureListener { e ->
                    MCLog.d(TAG, "Error adding Note document", e)
                    ToastUtil.show(applicationContext, "Note could not be updated!", 0)
                }
    }


    /**
     * Add a new note to the Firestore
     */
    private fun addNote(noteToSend: LicenseKey?) {

        // add() stores the map under a new ID that Firestore generates; the LicenseKey's own id
        // stays null here.
        firestoreDB!!.collection("licence_key")
            .add(noteToSend!!.toMap()!!)
            .addOnSuccessListener { documentReference ->
                MCLog.d(
                    TAG,
                    "DocumentSnapshot written with ID: " + documentReference.id
                )
                ToastUtil.show(applicationContext, "Note has been added!", 0)

            }
            .addOnFailureListener { e ->
                MCLog.d(TAG, "Error adding Note document", e)
                ToastUtil.show(applicationContext, "Note could not be added!", 0)
            }
    }
}
