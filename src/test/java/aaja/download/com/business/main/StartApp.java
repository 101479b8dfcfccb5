package aaja.download.com.business.main;

import aaja.download.com.Views;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its manifest says, MainActivity through AajaDownloadApplication, and prints
 * what its screen shows: the tab labels, the selected one in brackets, and the home page's sites.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.findViewById(android.R.id.content);
        System.out.println(activity.getApplication().getClass().getSimpleName() + " started "
                + activity.getClass().getSimpleName());

        StringBuilder tabs = new StringBuilder("Tabs:");
        for (TabItemView tab : Views.findAll(screen, TabItemView.class)) {
            TextView label = Views.find(tab, TextView.class);
            String text = label.getText().toString();
            tabs.append(' ').append(label.getCurrentTextColor() == Color.WHITE ? "[" + text + "]" : text);
        }
        System.out.println(tabs);

        StringBuilder sites = new StringBuilder("Sites:");
        RecyclerView grid = Views.find(screen, RecyclerView.class);
        for (int i = 0; i < grid.getChildCount(); i++) {
            sites.append(i % 4 == 0 ? "\n " : "").append("  ")
                    .append(Views.find(grid.getChildAt(i), TextView.class).getText());
        }
        System.out.println(sites);
    }
}
