package aaja.download.com.base;

import aaja.download.com.business.main.MainActivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static String lastAnalyticsEvent() {
        return c.a.a.c_2.events.get(c.a.a.c_2.events.size() - 1);
    }

    @Test
    public void logsEachLifecycleStepAndTellsAnalyticsOfResumeAndPause() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("resume MainActivity", lastAnalyticsEvent());

        controller.pause();
        assertEquals("pause MainActivity", lastAnalyticsEvent());
        controller.stop().restart().resume();
        android.os.Bundle saved = new android.os.Bundle();
        controller.saveInstanceState(saved).pause().stop().destroy();
        assertTrue(saved.containsKey("android:viewHierarchyState"));

        assertEquals(List.of("MainActivity onCreate", "MainActivity onStart", "MainActivity onResume",
                "MainActivity onPause", "MainActivity onStop", "MainActivity onRestart",
                "MainActivity onStart", "MainActivity onResume", "MainActivity onSaveInstanceState",
                "MainActivity onPause", "MainActivity onStop", "MainActivity onDestroy"), logged("Activity"));
    }

    @Test
    public void contentIsWhiteUnderALightStatusBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        View content = activity.findViewById(android.R.id.content);
        assertEquals(Color.WHITE, ((ColorDrawable) content.getBackground()).getColor());
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }

    @Test
    public void permissionResultsReachPermissionsManager() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.onRequestPermissionsResult(7,
                new String[] { Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO },
                new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED });

        assertEquals(List.of("MainActivity request 7: android.permission.CAMERA granted",
                "MainActivity request 7: android.permission.RECORD_AUDIO denied"), logged("Permission"));
    }
}
