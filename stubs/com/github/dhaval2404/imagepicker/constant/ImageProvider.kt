// Stand-in for the ImagePicker library (com.github.dhaval2404:imagepicker): the image sources.
package com.github.dhaval2404.imagepicker.constant

enum class ImageProvider { GALLERY, CAMERA, BOTH }
