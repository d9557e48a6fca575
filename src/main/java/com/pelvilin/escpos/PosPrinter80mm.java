/*
 * Makes the inherited PosPrinter behaviour lay out tickets 48 characters wide, between the
 * 31-character and 100-character variants.
 */
package com.pelvilin.escpos;

import android.app.Activity;

public class PosPrinter80mm extends PosPrinter {

  public PosPrinter80mm(Activity activity) {
    super(activity);
  }

  @Override
  public int getCharsOnLine() {
    return 48;
  }
}
