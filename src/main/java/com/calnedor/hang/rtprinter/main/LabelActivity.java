package com.calnedor.hang.rtprinter.main;

/**
 * The label printer tab of MainPrintSettings: the same settings, linking the label drivers.
 */
public class LabelActivity extends HeatSensitiveActivity {

    @Override
    protected boolean isLabel() {
        return true;
    }
}
