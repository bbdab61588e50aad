/*
 * Shows installed apps as a checklist and keeps a database list of disallowed apps in step with
 * the checkboxes. The constructor opens VPNProfileDatabase and loads the stored disallowed list
 * once. onBindViewHolder checks a row when allSelected is set or when the row's package name is in
 * that loaded list. Tapping either the checkbox or the row writes the change straight to the
 * database: a package is added only if it is not already stored, and it is removed when unchecked.
 * selectAll and deselectAll reload the list from the database and rebind every row.
 */
package com.valtavo.optionvpn.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valtavo.optionvpn.R;
import com.valtavo.optionvpn.model.AppsListModel;
import com.valtavo.optionvpn.model.database.VPNProfileDatabase;

import java.util.ArrayList;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.ViewHolder> {
    /**
     * Rows to show; a null list gives a count of zero, and onBindViewHolder then does nothing.
     */
    public ArrayList<AppsListModel> apps;
    public Context context;
    public VPNProfileDatabase database;
    /**
     * Snapshot of the database list, refreshed only in the constructor, selectAll and deselectAll;
     * the tap handlers update the database but not this list.
     */
    public ArrayList<AppsListModel> disallowedApps = new ArrayList<>();
    /**
     * When true, every bound row starts checked; the flag itself writes nothing to the database.
     */
    public boolean allSelected = false;

    public AppsAdapter(Context context, ArrayList<AppsListModel> apps) {
        this.context = context;
        this.apps = apps;
        database = new VPNProfileDatabase(this.context);
        disallowedApps = database.getDisallowedApps();
    }

    @Override
    public int getItemCount() {
        return apps != null ? apps.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (apps != null && apps.size() > 0) {
            String appName = "";
            String pkgName = "";

            // The checkbox state is reset on every bind, because the disallowed check below can
            // only turn it on. For example, with allSelected false and the package stored as
            // disallowed, the box ends up checked.
            if(allSelected){
                holder.selectedCH.setChecked(true);
            }else{
                holder.selectedCH.setChecked(false);
            }

            AppsListModel appsListModel = apps.get(position);

            //Adding name
            if (appsListModel.getAppName() != null && !appsListModel.getAppName().isEmpty()) {
                appName = appsListModel.getAppName();
                holder.appNameTV.setText(appName);
            }

            //Adding package name
            if (appsListModel.getPkgName() != null && !appsListModel.getPkgName().isEmpty()) {
                pkgName = appsListModel.getPkgName();
            }

            //Adding app icon
            if (appsListModel.getAppIcon() != null) {
                Drawable drawable = appsListModel.getAppIcon();
                holder.appIconIV.setImageDrawable(drawable);
            }

            //Checking is app in disallowed list
            if(disallowedApps != null && disallowedApps.size() > 0){
                // Each stored entry is compared with this row's package name. A match checks the
                // box, and the loop does not stop, so a repeated entry just checks it again.
                for (AppsListModel mod: disallowedApps){
                    if (mod.getPkgName().equals(pkgName)){
                        holder.selectedCH.setChecked(true);
                    }
                }
            }
            // Copied into a final local so the anonymous listeners below can capture it.
            final String finalPkgName = pkgName;
            //Checkbox click
            holder.selectedCH.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // By the time onClick runs, the CheckBox has already toggled itself, so
                    // isChecked is the new state: checked means the package is added to the
                    // disallowed list.
                    if(holder.selectedCH.isChecked()){
                        AppsListModel appsListModel = new AppsListModel();
                        appsListModel.setPkgName(finalPkgName);
                        // This guard keeps each package stored at most once, even when the box was
                        // shown checked without a database entry.
                        if(!database.checkPkgExists(finalPkgName)){
                            database.addDisallowedApps(appsListModel);
                        }
                    }else{
                        AppsListModel appsListModel = new AppsListModel();
                        appsListModel.setPkgName(finalPkgName);
                        database.removeFromDisallowedList(appsListModel);
                    }
                }
            });

            // The listener sets the row background from selector_login_fields whenever the row
            // gains or loses focus.
            holder.rl_insatlled_app.setOnFocusChangeListener(new FocusBackgroundListener(holder.rl_insatlled_app,context));
            holder.rl_insatlled_app.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click on the row does not toggle the checkbox, so the code flips it by
                    // hand and then makes the same database change as the checkbox listener.
                    if(!holder.selectedCH.isChecked()) {

                        holder.selectedCH.setChecked(true);
                        AppsListModel appsListModel = new AppsListModel();
                        appsListModel.setPkgName(finalPkgName);
                        if (!database.checkPkgExists(finalPkgName)) {
                            database.addDisallowedApps(appsListModel);
                        }
                    }
                    else {
                        holder.selectedCH.setChecked(false);
                        AppsListModel appsListModel = new AppsListModel();
                        appsListModel.setPkgName(finalPkgName);
                        database.removeFromDisallowedList(appsListModel);
                    }
                }
            });

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.cardview_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Only marks rows as checked on screen; nothing is written to the database until a row is
     * tapped. Reloading disallowedApps picks up the taps made since the list was last read.
     */
    public void selectAll(){
        allSelected = true;
        disallowedApps = database.getDisallowedApps();
        notifyDataSetChanged();
    }

    public void deselectAll(){
        allSelected = false;
        disallowedApps = database.getDisallowedApps();
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView appIconIV;
        public TextView appNameTV;
        public CheckBox selectedCH;
        public RelativeLayout rl_insatlled_app;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the fields below through AppsAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
            // Holders are not returned to the recycled pool, so a row that scrolls away is
            // discarded instead of being rebound to another app with its old listeners.
            setIsRecyclable(false);
        }
    }

    public static class FocusBackgroundListener implements View.OnFocusChangeListener {
        public Context context;

        public FocusBackgroundListener(View itemView, Context context) {
            this.context = context;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if(hasFocus){
                view.setBackground(context.getResources().getDrawable(R.drawable.selector_login_fields));
            }else if(!hasFocus)
            {
                view.setBackground(context.getResources().getDrawable(R.drawable.selector_login_fields));

            }
        }
    }

}
