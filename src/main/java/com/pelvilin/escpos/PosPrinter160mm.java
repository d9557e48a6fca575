package com.pelvilin.escpos;

import android.app.Activity;

/**
 * Un implementación de Printer para impresoras
 * de 160 mm, con 100 caracteres por línea.
 */
public class PosPrinter160mm extends PosPrinter {

	public PosPrinter160mm(Activity activity) {
		super(activity);
	}

	@Override
	public int getCharsOnLine() {
		// Width of one printed line in characters, fixed for every instance.
		return 100;
	}
}
