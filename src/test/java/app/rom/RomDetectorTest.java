/*
 * Checks that RomDetector answers MIUI from a system property and Flyme from Build.DISPLAY, each
 * switched on by the test.
 */
package app.rom;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RomDetectorTest {

    @Test
    public void answersFromTheSystemPropertyAndTheBuildDisplay() {
        // The property is overridden through Robolectric, so no real device value is involved.
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V14");
        assertTrue(RomDetector.isMiui());

        assertFalse(RomDetector.isFlyme());
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "Flyme 9.2.0A");
        assertTrue(RomDetector.isFlyme());
    }
}
