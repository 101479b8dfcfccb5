/*
 * Draws a CircularLoadingView into a 100×100 bitmap with native graphics, then samples pixels to
 * check that the arc covers the angles from start through start plus sweep. An ObjectAnimator then
 * drives the "sweep" property, which needs a setSweep setter and a getSweep getter, and the arc is
 * drawn again.
 */
package com.elverix.widget.widget;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawn for real: the native graphics mode paints the bitmap. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CircularLoadingViewTest {

    private static Bitmap draw(CircularLoadingView view) {
        // Layout gives the view its 100×100 size, so the arc is centred on (50, 50).
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean red(int pixel) {
        // A pixel counts as red when it is not fully transparent and its RGB is exactly red.
        // Partly transparent edge pixels therefore still match.
        return Color.alpha(pixel) > 0 && Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel)) == Color.RED;
    }

    @Test
    public void drawsTheArcFromStartAndSweepInTheCircleColourAsAnAnimatorDrivesIt() {
        CircularLoadingView view = new CircularLoadingView(RuntimeEnvironment.getApplication());
        view.setCircleColor(Color.RED);
        view.setStart(0f);
        view.setSweep(90f);

        // A quarter circle of radius 10 around the centre, clockwise from three o'clock.
        Bitmap quarter = draw(view);
        // Screen y grows downward. So (60,50) lies at 0°, (50,60) at 90° and (40,50) at 180°,
        // which is outside a sweep of 90°.
        assertTrue(red(quarter.getPixel(60, 50)));
        assertTrue(red(quarter.getPixel(50, 60)));
        assertFalse(red(quarter.getPixel(40, 50)));

        ObjectAnimator sweep = ObjectAnimator.ofFloat(view, "sweep", 270f).setDuration(300);
        sweep.start();
        // Idling 400 ms runs past the 300 ms duration, so the animator has finished and set its
        // final value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(270f, view.getSweep(), 0f);
        // With a sweep of 270°, the 180° point now lies inside the arc.
        assertTrue(red(draw(view).getPixel(40, 50)));
    }
}
