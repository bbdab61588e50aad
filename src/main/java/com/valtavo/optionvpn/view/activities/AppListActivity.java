/*
 * Lists the device's launcher apps and lets the user mark them as excluded from the VPN. On
 * creation it asks PackageManager for every MAIN/LAUNCHER activity, builds one AppsListModel from
 * each, and shows the list through AppsAdapter in a RecyclerView. The select-all checkbox writes
 * the whole list to VPNProfileDatabase or empties the table, then tells the adapter to check or
 * uncheck every row.
 */
package com.valtavo.optionvpn.view.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.optionvpn.R;
import com.valtavo.optionvpn.model.AppsListModel;
import com.valtavo.optionvpn.model.database.VPNProfileDatabase;
import com.valtavo.optionvpn.view.adapter.AppsAdapter;

import java.util.ArrayList;

/**
 * Apps kept out of the VPN: the device's launchable apps, checked when in the disallowed table.
 */
public class AppListActivity extends AppCompatActivity {

    public ArrayList<AppsListModel> apps = new ArrayList<>();
    public AppsAdapter adapter;
    public VPNProfileDatabase database;
    public CheckBox selectAllCH;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list);
        // Opened once per activity instance and shared by the select-all click handler.
        database = new VPNProfileDatabase(this);
        PackageManager packageManager = getPackageManager();
        final Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Yields one entry per launcher activity, so an app with two launcher activities appears
        // twice with the same package name. Order is whatever PackageManager returns; nothing
        // sorts the list.
        for (ResolveInfo info : packageManager.queryIntentActivities(launchIntent, 0)) {
            AppsListModel app = new AppsListModel();
            app.setAppName(info.loadLabel(packageManager).toString());
            app.setPkgName(info.activityInfo.packageName);
            app.setAppIcon(info.loadIcon(packageManager));
            apps.add(app);
        }
        // The adapter receives the same list the select-all handler writes to the database, so
        // both act on identical entries.
        adapter = new AppsAdapter(this, apps);
        RecyclerView appsRV = findViewById(R.id.rv_apps);
        appsRV.setLayoutManager(new LinearLayoutManager(this));
        appsRV.setAdapter(adapter);
        selectAllCH = findViewById(R.id.cb_select_all);
        selectAllCH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked() already reflects the state after this click, so true means the user
                // has just selected all.
                if (selectAllCH.isChecked()) {
                    database.addDisallowedApps(apps);
                    adapter.selectAll();
                } else {
                    // Clears the whole table, including entries for packages not shown in this
                    // list.
                    database.emptyAppListTable();
                    adapter.deselectAll();
                }
            }
        });
    }
}
