package aaja.download.com.business.main.home.sites;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.theme.ColorPalette;

import java.util.List;

/**
 * Cells of the home grid, each the site's icon above its name. A tap hands the site to the
 * listener.
 */
public class SiteAdapter extends RecyclerView.Adapter<SiteAdapter.SiteHolder> {
    private List<SiteItem> sites;
    private SiteClickListener listener;

    public SiteAdapter(List<SiteItem> sites, SiteClickListener listener) {
        this.sites = sites;
        this.listener = listener;
    }

    @Override
    public SiteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(0, ColorPalette.space10, 0, ColorPalette.space10);
        cell.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView icon = new ImageView(parent.getContext());
        cell.addView(icon, ColorPalette.space40, ColorPalette.space40);

        TextView name = new TextView(parent.getContext());
        name.setTextSize(12.0f);
        name.setTextColor(ColorPalette.darkSurface);
        name.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = ColorPalette.space4;
        cell.addView(name, nameParams);

        return new SiteHolder(cell, icon, name);
    }

    @Override
    public void onBindViewHolder(SiteHolder holder, int position) {
        SiteItem site = sites.get(position);
        holder.icon.setImageResource(site.getIconResId());
        holder.name.setText(site.getName());
        holder.itemView.setOnClickListener(view -> listener.onSiteClick(site));
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }

    static class SiteHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        SiteHolder(LinearLayout cell, ImageView icon, TextView name) {
            super(cell);
            this.icon = icon;
            this.name = name;
        }
    }
}
