/*
 * Home screen view: a search bar that switches between a tappable collapsed hint and an expanded
 * input row, a 4-column site grid below it, and a download button pinned bottom-right. Tapping the
 * collapsed bar shows the input row and the keyboard; Go or Enter calls submitSearch, which
 * collapses the bar, empties the field and opens either the typed URL or a web search for the
 * text. buildLayout must run before setupKeyListener because urlField is created inside it, and
 * the grid's adapter is supplied afterwards through setGridAdapter.
 */
package aaja.download.com.business.main.home;

import app.resources.AppStrings;
import app.toast.ToastManager;
import app.launcher.BrowserLauncher;
import app.ui.DrawableFactory;
import app.ui.KeyboardUtil;
import app.ui.theme.ColorPalette;

import aaja.download.com.R;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class SearchBar extends FrameLayout {
    /**
     * collapsedBar and expandedRow fill the same wrapper; at start the bar is visible and the row
     * is INVISIBLE, and the tap and submit handlers swap which one shows.
     */
    private View collapsedBar;
    private View expandedRow;
    private ImageView searchIcon;
    private EditText urlField;
    private RecyclerView siteGrid;

    public SearchBar(Context context) {
        super(context);
        buildLayout();
        setupKeyListener();
    }

    public void setGridAdapter(RecyclerView.Adapter adapter) {
        siteGrid.setAdapter(adapter);
    }

    private void buildCollapsedBar(LinearLayout layout) {
        FrameLayout barWrapper = new FrameLayout(getContext());
        FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ColorPalette.space36);
        wrapperParams.leftMargin = wrapperParams.rightMargin = ColorPalette.space15;
        wrapperParams.topMargin = ColorPalette.space10;
        layout.addView(barWrapper, wrapperParams);

        FrameLayout tappableBar = new FrameLayout(getContext());
        // The pressed-state drawable gives the tap visible feedback.
        tappableBar.setBackgroundDrawable(DrawableFactory.createPressedDrawable(
                ColorPalette.space3, ColorPalette.paletteBase));
        barWrapper.addView(tappableBar, ViewGroup.LayoutParams.MATCH_PARENT, ColorPalette.space36);
        collapsedBar = tappableBar;

        searchIcon = new ImageView(getContext());
        searchIcon.setImageResource(R.drawable.search);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                ColorPalette.space24, ColorPalette.space24);
        iconParams.leftMargin = ColorPalette.space8;
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        tappableBar.addView(searchIcon, iconParams);

        TextView hintText = new TextView(getContext());
        hintText.setText(AppStrings.getString(R.string.aajachat));
        hintText.setTextColor(ColorPalette.shadowMedium);
        hintText.setTextSize(16.0f);
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left margin leaves room for the search icon, which takes space8 of margin plus its
        // space24 width.
        hintParams.leftMargin = ColorPalette.space40;
        hintParams.gravity = Gravity.CENTER_VERTICAL;
        tappableBar.addView(hintText, hintParams);

        // The row is shown before focus is requested, since a view that is not visible cannot take
        // focus.
        tappableBar.setOnClickListener(view -> {
            expandedRow.setVisibility(VISIBLE);
            tappableBar.setVisibility(GONE);
            KeyboardUtil.showKeyboard(urlField, getContext());
            urlField.requestFocus();
        });

        // The input row is added to the same wrapper after the bar, so both occupy the same area.
        buildInputRow(barWrapper);
    }

    private void buildInputRow(FrameLayout barWrapper) {
        LinearLayout inputRow = new LinearLayout(getContext());
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        expandedRow = inputRow;
        FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        barWrapper.addView(inputRow, rowParams);

        EditText editField = new EditText(getContext());
        editField.setTextColor(ColorPalette.darkSurface);
        editField.setEllipsize(TextUtils.TruncateAt.END);
        editField.setHint("  " + AppStrings.getString(R.string.aajachat));
        editField.setTextSize(16.0f);
        editField.setMaxLines(1);
        // Replaces the default EditText background with a flat drawable in the bar's base colour.
        editField.setBackground(null);
        editField.setBackgroundDrawable(DrawableFactory.createSolidDrawable(
                ColorPalette.space3, ColorPalette.paletteBase));
        LinearLayout.LayoutParams fieldParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Weight 1 lets the field take all the width left over after the Go label.
        fieldParams.weight = 1;
        inputRow.addView(editField, fieldParams);

        TextView goText = new TextView(getContext());
        goText.setText(AppStrings.getString(R.string.go));
        goText.setTextSize(14.0f);
        goText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams goParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        goParams.leftMargin = ColorPalette.space8;
        goParams.weight = 0;
        inputRow.addView(goText, goParams);

        goText.setOnClickListener(view -> submitSearch());
        expandedRow.setVisibility(INVISIBLE);
        // Assigned last; the listeners set up above only read urlField when they fire, long after
        // construction.
        urlField = editField;
    }

    private void submitSearch() {
        expandedRow.setVisibility(GONE);
        collapsedBar.setVisibility(VISIBLE);
        urlField.clearFocus();
        KeyboardUtil.hideKeyboard(urlField, getContext());
        // The text is read before setText("") clears the field.
        String query = urlField.getText().toString();
        urlField.setText("");
        if (TextUtils.isEmpty(query)) {
            // Empty input falls back to a fixed term, which then becomes a web search below.
            query = "ExampleMessenger";
        }
        if (query.startsWith("www")) {
            query = "http://" + query;
        } else if (!query.startsWith("http")) {
            query = "https://www.google.com/search?q=" + Uri.encode(query);
        }
        BrowserLauncher.openBrowser(getContext(), query);
    }

    private void setupKeyListener() {
        urlField.setOnKeyListener(new OnKeyListener() {
            /**
             * {@inheritDoc}
             */
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Returning true consumes Enter so the field inserts no line break; every other
                // key passes through.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    submitSearch();
                    return true;
                }
                return false;
            }
        });
    }

    private void buildGrid(LinearLayout layout) {
        siteGrid = new RecyclerView(getContext());
        // Four columns; the number of rows follows from the adapter's item count.
        GridLayoutManager gridManager = new GridLayoutManager(getContext(), 4);
        siteGrid.setLayoutManager(gridManager);
        FrameLayout.LayoutParams gridParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        gridParams.topMargin = ColorPalette.space18;
        layout.addView(siteGrid, gridParams);
    }

    private void buildDownloadButton() {
        ImageView fab = new ImageView(getContext());
        fab.setImageResource(R.drawable.download);
        FrameLayout.LayoutParams fabParams = new FrameLayout.LayoutParams(
                ColorPalette.space48, ColorPalette.space48);
        fabParams.bottomMargin = fabParams.leftMargin = fabParams.rightMargin = ColorPalette.space15;
        fabParams.gravity = Gravity.BOTTOM | Gravity.END;
        addView(fab, fabParams);

        // The button only shows a toast and starts no download.
        fab.setOnClickListener(view -> {
            ToastManager.showToast(getContext(),
                    AppStrings.getString(R.string.not_found_download_resource), Toast.LENGTH_SHORT);
        });
    }


    private void buildLayout() {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        buildCollapsedBar(container);
        buildGrid(container);
        // The button is added straight to this FrameLayout after the container, so it draws above
        // the grid at the bottom end.
        buildDownloadButton();
    }

    // Clear focus of input field and hide keyboard
    public void clearSearchFocus() {
        urlField.clearFocus();
        KeyboardUtil.hideKeyboard(urlField, getContext());
    }

}
