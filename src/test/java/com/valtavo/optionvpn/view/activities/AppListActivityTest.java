/*
 * Robolectric tests of the app-exclusion screen. Setup registers two fake launcher apps. Each test
 * opens AppListActivity, clicks rows or the select-all box, and checks both the checkboxes and the
 * disallowed-apps table. Reopening the activity shows that the checkbox state is read back from
 * that table.
 */
package com.valtavo.optionvpn.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.optionvpn.R;
import com.valtavo.optionvpn.model.database.VPNProfileDatabase;
import com.valtavo.optionvpn.view.adapter.AppsAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AppListActivityTest {
    /**
     * Shares the same application database as the activity, so checks here see what the screen
     * wrote.
     */
    VPNProfileDatabase database = new VPNProfileDatabase(RuntimeEnvironment.getApplication());

    @Before
    public void installApps() throws Exception {
        // Each name becomes a package org.example.<lowercase name> with a MAIN/LAUNCHER filter, so
        // the activity's query for launchable apps finds exactly these two.
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String name : new String[]{"Browser", "Mail"}) {
            ComponentName component = new ComponentName("org.example." + name.toLowerCase(), "org.example.Main");
            // The label set here is the app name that row() matches against activity.apps.
            packageManager.addActivityIfNotPresent(component).nonLocalizedLabel = name;
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packageManager.addIntentFilterForActivity(component, filter);
        }
    }

    /**
     * Idling the main looper after setup runs any work posted during start-up, so rows exist
     * before they are looked up.
     */
    static AppListActivity open() {
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Finds the adapter position by app name, then the view holder at that position. The holder is
     * null if that row is not laid out. A name not in the list fails the test with an
     * AssertionError.
     */
    static AppsAdapter.ViewHolder row(AppListActivity activity, String appName) {
        RecyclerView list = activity.findViewById(R.id.rv_apps);
        for (int i = 0; i < activity.apps.size(); i++) {
            if (appName.equals(activity.apps.get(i).getAppName())) {
                return (AppsAdapter.ViewHolder) list.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError(appName + " not listed");
    }

    @Test
    public void toggledAppsPersist() {
        AppListActivity activity = open();
        assertEquals("Browser", row(activity, "Browser").appNameTV.getText().toString());
        // Clicking the row layout and clicking the checkbox both add the package to the disallowed
        // table.
        row(activity, "Browser").rl_insatlled_app.performClick();
        row(activity, "Mail").selectedCH.performClick();
        assertTrue(database.checkPkgExists("org.example.browser"));
        assertTrue(database.checkPkgExists("org.example.mail"));

        // A second activity must show Browser checked from the database alone, and unchecking it
        // deletes only that package.
        AppListActivity reopened = open();
        assertTrue(row(reopened, "Browser").selectedCH.isChecked());
        row(reopened, "Browser").rl_insatlled_app.performClick();
        assertFalse(row(reopened, "Browser").selectedCH.isChecked());
        assertFalse(database.checkPkgExists("org.example.browser"));
        assertTrue(database.checkPkgExists("org.example.mail"));
    }

    @Test
    public void selectAllThenClear() {
        AppListActivity activity = open();
        CheckBox selectAll = activity.findViewById(R.id.cb_select_all);
        // The main looper is idled after each select-all click so that posted updates finish
        // before the table size is checked.
        selectAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Select-all stores every listed app, so the table size equals activity.apps.size(), 2
        // here.
        assertEquals(activity.apps.size(), database.getDisallowedApps().size());
        assertTrue(row(activity, "Browser").selectedCH.isChecked());
        assertTrue(row(activity, "Mail").selectedCH.isChecked());

        // A second click clears the table and every checkbox.
        selectAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, database.getDisallowedApps().size());
        assertFalse(row(activity, "Browser").selectedCH.isChecked());
        // A freshly opened activity confirms that the cleared state was saved, not just shown.
        assertFalse(row(open(), "Mail").selectedCH.isChecked());
    }
}
