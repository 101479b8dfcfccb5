/*
 * Serves SharedPreferences as PrefsWrapper instances backed by a ".sp" file beside the platform
 * prefs file, one cached instance per name. openPrefs first runs a one-time migration that copies
 * the platform store's values into the wrapper and marks the name in a separate "sp_replace_flag"
 * store. It then returns the cached wrapper. The platform file location comes from a public API on
 * Android N and later, and from a reflective call before that.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class SharedPrefsCompat {

    /**
     * Keyed by preference name; each name maps to the single wrapper created on its first request,
     * kept for the life of the process and guarded by the map's own monitor.
     */
    private static final HashMap<String, Object> prefsCache = new HashMap<String, Object>();

    /**
     * Creates the wrapper lazily under the cache lock, so concurrent callers asking for the same
     * name all get the same instance.
     */
    private static SharedPreferences getCachedPrefs(Context context, String name) {
        synchronized (prefsCache) {
            if (!prefsCache.containsKey(name)) {
                PrefsWrapper wrapper = new PrefsWrapper(getPrefsFile(context, name));
                prefsCache.put(name, wrapper);
            }
            return (SharedPreferences) prefsCache.get(name);
        }
    }

    /**
     * getMethod finds public methods of the runtime class only; any failure is printed and yields
     * null rather than an exception.
     */
    private static Object invokeMethod(Object target, String methodName, Class[] typeParams, Object[] params) {
        Object result = null;
        try {
            Method method = target.getClass().getMethod(methodName, typeParams);
            method.setAccessible(true);
            result = method.invoke(target, params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Example: a platform path ending in sp_elverix.xml gives the same directory with
     * sp_elverix.sp.
     */
    public static File getPrefsFile(Context context, String name) {
        String path = resolvePrefsFile(context, name).getAbsolutePath();
        // Same location as the platform prefs file, with its four-character extension replaced by ".sp"
        path = path.substring(0, path.length() - 4) + ".sp";
        return new File(path);
    }

    /**
     * Migration runs before the lookup, so even the first caller sees the values copied from the
     * platform store.
     */
    public static SharedPreferences openPrefs(Context context, String name) {
        migrateLegacyPrefs(context, name);
        return getCachedPrefs(context, name);
    }

    public static File resolvePrefsFile(Context context, String name) {
        // The hidden getSharedPrefsFile is gone from Android N on, where the platform has its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getSharedPreferencesPath(name);
        }
        // Returns null if the reflective call fails, because invokeMethod swallows the exception.
        return (File) invokeMethod(context, "getSharedPrefsFile", new Class[] { String.class }, new Object[] { name });
    }

    // Copies the values of the platform SharedPreferences into the wrapper once per name
    private synchronized static void migrateLegacyPrefs(Context context, String name) {
        if (context == null) {
            return;
        }
        // The flag store is itself a cached wrapper; the presence of the name as a key is the only
        // record that migration has already run.
        SharedPreferences flagPrefs = getCachedPrefs(context, "sp_replace_flag");
        if (!flagPrefs.contains(name)) {
            SharedPreferences prefs = getCachedPrefs(context, name);
            SharedPreferences.Editor editor = prefs.edit();
            PrefsWrapper wrapper = (PrefsWrapper) prefs;
            int version = wrapper.getVersion();

            // Only a wrapper reporting version 1 or lower gets platform values; a higher version
            // skips the copy but is still flagged below.
            if (version <= 1) {
                SharedPreferences oldPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                Map<String, ?> valueMap = oldPrefs.getAll();
                if (valueMap.size() > 0) {
                    for (Map.Entry<String, ?> entry : valueMap.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();

                        // Skips null or blank keys and null values; types outside the five handled
                        // below, such as string sets, fall through the if chain and are dropped.
                        if (key == null || key.trim().length() <= 0 || value == null) {
                            continue;
                        }

                        if (value instanceof String) {
                            editor.putString(key, (String) value);
                        } else if (value instanceof Long) {
                            editor.putLong(key, (Long) value);
                        } else if (value instanceof Integer) {
                            editor.putInt(key, (Integer) value);
                        } else if (value instanceof Float) {
                            editor.putFloat(key, (Float) value);
                        } else if (value instanceof Boolean) {
                            editor.putBoolean(key, (Boolean) value);
                        }
                    }
                    // A single apply stores the whole batch, and it runs only when the platform
                    // store had at least one entry.
                    editor.apply();
                }
            }

            // Set even when nothing was copied, so every later open of this name skips migration.
            flagPrefs.edit().putBoolean(name, true).apply();
        }
    }
}
