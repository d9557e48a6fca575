package com.lorvilia.mobikul.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

/** The resource pipeline: aapt's R and resource package, read by Robolectric under the app's theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void inflatesAppLayoutUnderAppThemeAndReadsString() {
        Application app = RuntimeEnvironment.getApplication();
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.AppTheme);
        View root = LayoutInflater.from(themed).inflate(R.layout.notes_dlog, null, false);
        assertTrue(root.findViewById(R.id.close) instanceof AppCompatImageView);
        assertEquals("POS", app.getString(R.string.app_name));
    }
}
