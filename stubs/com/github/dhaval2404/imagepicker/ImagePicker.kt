// Stand-in for the ImagePicker library (com.github.dhaval2404:imagepicker): starts the system camera or picker; the picked file comes back in onActivityResult.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.github.dhaval2404.imagepicker.constant.ImageProvider

class ImagePicker {
    companion object {
        const val REQUEST_CODE = 2404

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }

    class Builder(private val activity: Activity) {
        private var provider = ImageProvider.BOTH

        fun crop(): Builder = this

        fun provider(provider: ImageProvider): Builder {
            this.provider = provider
            return this
        }

        fun start() {
            val intent = if (provider == ImageProvider.CAMERA) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
