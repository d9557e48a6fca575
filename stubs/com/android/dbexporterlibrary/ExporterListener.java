// Stand-in for the dbexporter library (not on Maven Central): result callback of ExportDbUtil.
package com.android.dbexporterlibrary;

public interface ExporterListener {
    void success(String s);

    void fail(String s, String s1);
}
