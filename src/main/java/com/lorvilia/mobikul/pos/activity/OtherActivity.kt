package com.lorvilia.mobikul.pos.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.RealPathUtil
import com.lorvilia.mobikul.pos.databinding.ActivityOtherBinding
import com.lorvilia.mobikul.pos.handlers.OtherActivityHandler
import com.lorvilia.mobikul.pos.handlers.OtherActivityHandler_2
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import java.io.File
import java.util.zip.ZipFile

/**
 * Backup and restore, language and currency settings. Export, import, Drive and reset actions are
 * the two handlers' (the binding calls both); the pickers they open report back here.
 */
class OtherActivity : BaseActivity() {
    lateinit var binding: ActivityOtherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.backup_and_restore)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.handler = OtherActivityHandler(this)
        binding.handler2 = OtherActivityHandler_2(this)
        if (AppSharedPref.getLang(this, "en") == "es") binding.lnSp.isChecked = true else binding.lnEn.isChecked = true
    }

    /**
     * 7: a picked backup to import. An archive holding the database file is copied back by
     * OtherActivityHandler; any other (a JSON backup) is read by OtherActivityHandler_2.
     * 9: a picked backup to restore after the password check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data?.data == null) return
        val path = RealPathUtil.getRealPath(this, data.data)
        when (requestCode) {
            7 -> if (holdsDatabase(path)) binding.handler?.onActivityResultCustom(path)
                 else binding.handler2?.onActivityResultCustom(File(path))
            9 -> binding.handler?.onActivityResultCustomCSV(path)
        }
    }

    private fun holdsDatabase(path: String): Boolean {
        return try {
            ZipFile(path).use { zip -> zip.entries().asSequence().any { it.name.endsWith("db_pos.db") } }
        } catch (e: Exception) {
            false
        }
    }
}
