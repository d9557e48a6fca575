package com.pelvilin.escpos;

import android.app.Activity;

/**
 * Implementación simple de Printer para impresoras de 60mm
 * con 31 caracteres por línea.
 */
public class PosPrinter60mm extends PosPrinter {

	public PosPrinter60mm(Activity activity) {
		super(activity);
	}

	@Override
	public int getCharsOnLine() {
		// Width of one printed line in characters, fixed for every instance.
		return 31;
	}
}
