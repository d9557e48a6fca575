package com.lorvilia.mobikul.pos.activity

import com.journeyapps.barcodescanner.CaptureActivity

/** The barcode scanner screen (zxing), held in portrait by its manifest entry. */
class CaptureActivityPortrait : CaptureActivity()
