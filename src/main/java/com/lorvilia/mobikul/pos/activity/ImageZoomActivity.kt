/*
 * Shows a single image in a pannable, zoomable view, taken either from a built-in preview drawable
 * chosen by a view id or from the attachment files of a sales record. When a record is passed, a
 * horizontal list of its attachments lets the user switch the shown image or delete an attachment.
 * Deleting removes the file and the list entry, then saves the record through the database
 * controller and sets the shared delete flag.
 */
package com.lorvilia.mobikul.pos.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.utils.setHorizontalLayoutManager
import unnamed.AttachmentImageAdapter
import java.io.File

class ImageZoomActivity : BaseActivity() , View.OnClickListener {

    companion object {
        /**
         * Lives in the companion object, so it outlives this screen and can be read without a
         * reference to it; it becomes true once any attachment is deleted here.
         */
        var isImageDelete: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_zoom)
        initView()
        setActionbarTitle(getString(R.string.view_attchment))
        // Runs on every creation so a value from an earlier visit doesn't carry over; deletions
        // happen later in callbacks, so they still set it after this reset.
        isImageDelete = false
    }

    private fun initView() {
        if (intent.hasExtra("image_data")) {
            // A missing or unknown id, such as the default 0, matches no branch and falls through
            // to the general bill preview.
            val viewId = intent.getIntExtra("image_data", 0)
            // Maps the id passed in "image_data" to the preview image to show
            val image = when (viewId) {
                R.id.template_0 -> R.drawable.gcc_min
                R.id.template_1 -> R.drawable.pos_bill_qr
                R.id.template_2 -> R.drawable.pos_bil_barl
                R.id.template_4 -> R.drawable.big_font
                R.id.template_detailed -> R.drawable.pos_detailed
                R.id.template_ticket -> R.drawable.ic_ticket
                R.id.imgA4 -> R.drawable.pos_bill_a4
                else -> {
                    R.drawable.pos_bill
                }
            }
            try {
                loadImage(BitmapFactory.decodeResource(resources, image))
            } catch (e: java.lang.Exception) {
                ToastUtil.show(this, e.localizedMessage)
            }
        }
        // Both extras can be present; this block runs second, so the record's first attachment
        // replaces any template image.
        if (intent.hasExtra("record")) {
            val record = intent.getSerializableExtra("record") as SalesRecord
            try {
                // An empty attachment list throws here, and the catch shows the message as a toast
                // instead of closing the screen.
                loadImage(BitmapFactory.decodeFile(record.attachments?.get(0)))
            } catch (e: java.lang.Exception) {
                ToastUtil.show(this, e.localizedMessage)
            }
            findViewById<RecyclerView>(R.id.rvPreview).setHorizontalLayoutManager()
            // The first callback deletes by list position and the second shows the tapped file by
            // its path.
            findViewById<RecyclerView>(R.id.rvPreview).adapter = AttachmentImageAdapter(this, record.attachments as ArrayList<String>, { position: Int ->
                try {
                    // The file is deleted before its entry is removed, so the position still
                    // points at the right path.
                    File(record.attachments?.get(position)!!).delete()
                    record.attachments?.removeAt(position)
                    isImageDelete = true
                    findViewById<RecyclerView>(R.id.rvPreview).adapter?.notifyDataSetChanged()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Runs even when the try block failed, saving the record with whatever its list
                // holds at that point.
                DataBaseController.getInstanse().updateSaleRecord(this, record, null)
            }, { path: String ->
                try {
                    loadImage(BitmapFactory.decodeFile(path))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            })
        }
    }

    private fun loadImage(imageBitmap: Bitmap){
        val subsamplingScaleImageView = findViewById<View>(R.id.imgZoom) as SubsamplingScaleImageView
        // Minimum dpi 10 allows deep zoom, and the inside pan limit keeps the image edges from
        // being dragged past the view.
        runOnUiThread {
            subsamplingScaleImageView.setImage(ImageSource.cachedBitmap(imageBitmap))
            subsamplingScaleImageView.setMinimumDpi(10)
            subsamplingScaleImageView.setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_INSIDE)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Hides the search and barcode items for this screen; returning true keeps the rest of the
        // menu shown.
        menu?.findItem(R.id.menu_item_search)?.isVisible = false
        menu?.findItem(R.id.menu_item_scan_barcode)?.isVisible = false
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    override fun onClick(v: View) {
    }
}
