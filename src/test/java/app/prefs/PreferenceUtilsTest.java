/*
 * Tests PreferenceUtils on top of SharedPrefsCompat. They cover saving a boolean and reading it
 * back, the "sp_elverix.sp" file that holds it, a one-time copy of values from the platform
 * SharedPreferences of the same name, and refusing a null value. Before each test the static
 * prefsCache map is emptied by reflection, so wrappers are built again from disk.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilsTest {

    private Context context;

    /** SharedPrefsCompat keeps its wrappers for the life of the process: this starts a new one. */
    @Before
    public void newProcess() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // If the field is renamed, getDeclaredField throws NoSuchFieldException and every test
        // fails in set-up. The field is static, which is why get is called with null.
        Field cache = SharedPrefsCompat.class.getDeclaredField("prefsCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void savedBooleanIsReadBackAndKeptInTheSpFile() throws Exception {
        assertTrue(PreferenceUtils.saveBoolean(context, "guide_shown", true));
        assertTrue(PreferenceUtils.getPrefs(context).getBoolean("guide_shown", false));

        File file = SharedPrefsCompat.getPrefsFile(context, "sp_elverix");
        // The file sits in the same directory as the platform's XML prefs, with the ".sp" suffix.
        assertEquals(new File(context.getSharedPreferencesPath("sp_elverix").getParentFile(), "sp_elverix.sp"), file);
        // A new PrefsWrapper reads the file directly, bypassing the cache, so this proves the
        // value reached disk.
        PrefsWrapper reread = new PrefsWrapper(file);
        assertTrue(reread.getBoolean("guide_shown", false));
        assertEquals(1, reread.getVersion());
    }

    @Test
    public void platformValuesAreCopiedOverOnce() throws Exception {
        SharedPreferences platform = context.getSharedPreferences("sp_elverix", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the platform values are on disk before getPrefs runs.
        platform.edit().putString("name", "a").putInt("count", 2).putLong("time", 3L).putFloat("ratio", 0.5f)
                .putBoolean("on", true).putStringSet("tags", Set.of("x")).commit();

        SharedPreferences prefs = PreferenceUtils.getPrefs(context);
        assertEquals("a", prefs.getString("name", null));
        assertEquals(2, prefs.getInt("count", 0));
        assertEquals(3L, prefs.getLong("time", 0L));
        assertEquals(0.5f, prefs.getFloat("ratio", 0f), 0f);
        assertTrue(prefs.getBoolean("on", false));
        // Of these types, only the string set is not carried over.
        assertFalse(prefs.contains("tags"));

        platform.edit().putString("name", "b").commit();
        // After the cache is cleared, the name still reads "a", not "b", so the copy does not run
        // again once the ".sp" file holds data.
        newProcess();
        assertEquals("a", PreferenceUtils.getPrefs(context).getString("name", null));
    }

    @Test
    public void nullValueIsNotSaved() {
        // A null Boolean makes saveBoolean return false and store nothing.
        assertFalse(PreferenceUtils.saveBoolean(context, "guide_shown", null));
        assertFalse(PreferenceUtils.getPrefs(context).contains("guide_shown"));
    }
}
