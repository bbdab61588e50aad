/*
 * Robolectric tests for three server-list adapters: the group list, the flat server list with its
 * text filter, and the sub-group list. Rows are created and bound by calling createViewHolder and
 * bindViewHolder directly against a plain FrameLayout, with no RecyclerView. Whether a row shows
 * the connected check depends on static state: the OpenVPN flag in VpnHelper, the strongSwan state
 * service, and ApiConfig's default server. The tests change these statics, so setUp resets them
 * before each test. Click listeners store what they receive in clicked, and assertSame checks that
 * the adapter handed over the exact object.
 */
package com.valtavo.optionvpn.view.adapter;

import static com.valtavo.optionvpn.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.vpn.base.common.AppComponent;
import app.vpn.util.ApiConfig;

import com.valtavo.optionvpn.R;
import com.valtavo.optionvpn.model.ServerListModel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.strongswan.android.logic.VpnStateService;

import vpn.engine.client.core.VpnHelper;

@RunWith(RobolectricTestRunner.class)
public class ServerAdaptersTest {
    /**
     * Supplies the context for inflation and the resources used for the colour lookups.
     */
    Activity activity;
    FrameLayout parent;
    /**
     * Written by each test's click lambda and compared by identity afterwards.
     */
    Object clicked;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        // Both tunnel indicators start off, so no row shows a check until a test turns one on.
        VpnHelper.vpnEnabled = false;
        AppComponent.getInstance().getVpnStateService().state = VpnStateService.State.DISABLED;
        ApiConfig.DEFAULT_SERVER_NAME = "Paris";
        ApiConfig.DEFAULT_SERVER_IP = "10.0.0.2";
    }

    /**
     * Sets latency directly on the field, since the fixture needs exact values to land in each
     * colour band.
     */
    static ServerListModel server(String group, String name, String ip, float latency) {
        ServerListModel server = new ServerListModel();
        server.setGroupName(group);
        server.setServerName(name);
        server.setServerIP(ip);
        server.latency = latency;
        return server;
    }

    /**
     * Four servers in three groups with latencies 50, 150, 250 and 0, which reach green, yellow,
     * red and the "N/A" text in that order; a fresh list is returned on every call, so no adapter
     * sees another's changes.
     */
    static ArrayList<ServerListModel> servers() {
        return new ArrayList<>(Arrays.asList(server("France", "Paris", "10.0.0.2", 50), server("France", "Lyon", "10.0.0.3", 150),
                server("Germany", "Berlin", "10.0.0.4", 250), server("Spain", "Madrid", "10.0.0.5", 0)));
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    int color(int id) {
        return activity.getResources().getColor(id);
    }

    @Test
    public void groupRowsShowCountOrServerAndHandOnTheGroup() {
        // France has two servers and Germany one, giving one group shown with a count and icon and
        // one single-server group shown as "Group - Server" without the icon.
        ArrayList<ServerListModel> france = new ArrayList<>(servers().subList(0, 2));
        ArrayList<ServerListModel> germany = new ArrayList<>(servers().subList(2, 3));
        ServersGroupListAdapter adapter = new ServersGroupListAdapter(activity, new ArrayList<>(Arrays.asList(france, germany)),
                (holder, group, pos1, pos2) -> clicked = group);
        // createViewHolder and bindViewHolder are the public Adapter wrappers that run
        // onCreateViewHolder and onBindViewHolder, and each row gets its own holder.
        ServersGroupListAdapter.ViewHolder first = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(first, 0);
        ServersGroupListAdapter.ViewHolder second = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(second, 1);
        assertEquals("France (2)", text(first.serverNameTV));
        assertEquals(View.VISIBLE, first.group_icon.getVisibility());
        assertEquals("Germany - Berlin", text(second.serverNameTV));
        assertEquals(View.GONE, second.group_icon.getVisibility());
        first.itemView.performClick();
        assertSame(france, clicked);
    }

    @Test
    public void serverRowsShowLatencyBandsAndConnectedCheck() {
        ServersListAdapter adapter = new ServersListAdapter(activity, servers(), (holder, list, position) -> clicked = list.get(position));
        ServersListAdapter.ViewHolder[] rows = new ServersListAdapter.ViewHolder[4];
        for (int i = 0; i < 4; i++) {
            rows[i] = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder(rows[i], i);
        }
        assertEquals("Paris", text(rows[0].serverNameTV));
        // The colour points checked are 50 ms green, 150 ms yellow and 250 ms red; latency 0 shows
        // "N/A" instead of a number.
        assertEquals("50ms", text(rows[0].latencyTV));
        assertEquals(color(R.color.colorGreen), rows[0].latencyTV.getCurrentTextColor());
        assertEquals(color(R.color.colorYellow), rows[1].latencyTV.getCurrentTextColor());
        assertEquals("250ms", text(rows[2].latencyTV));
        assertEquals(color(R.color.colorRed), rows[2].latencyTV.getCurrentTextColor());
        assertEquals("N/A", text(rows[3].latencyTV));
        // Neither tunnel is up yet, so even the default server shows no check.
        assertEquals(View.GONE, rows[0].IVCheckbox.getVisibility());
        rows[1].itemView.performClick();
        // Clicking the Lyon row hands the listener the adapter's own list and position 1.
        assertSame(adapter.servers.get(1), clicked);

        // Visibility is decided at bind time, so the rows are rebound after the flag flips; only
        // the Paris row then gains the check.
        VpnHelper.vpnEnabled = true;
        adapter.bindViewHolder(rows[0], 0);
        adapter.bindViewHolder(rows[1], 1);
        assertEquals(View.VISIBLE, rows[0].IVCheckbox.getVisibility());
        assertEquals(View.GONE, rows[1].IVCheckbox.getVisibility());

        VpnHelper.vpnEnabled = false;
        // With OpenVPN off, a strongSwan state of CONNECTING alone is enough for the check.
        AppComponent.getInstance().getVpnStateService().state = VpnStateService.State.CONNECTING;
        adapter.bindViewHolder(rows[0], 0);
        assertEquals(View.VISIBLE, rows[0].IVCheckbox.getVisibility());
    }

    @Test
    public void filterMatchesServerOrGroupAndRestores() throws Exception {
        // filterServers completes later, so each step polls getItemCount with waitFor instead of
        // asserting at once.
        ServersListAdapter adapter = new ServersListAdapter(activity, servers(), (holder, list, position) -> { });
        TextView noServer = new TextView(activity);
        // Matches the group name regardless of case: "fRANCE" keeps Paris and Lyon, so the count
        // becomes 2.
        adapter.filterServers("fRANCE", noServer);
        waitFor(() -> adapter.getItemCount() == 2);
        assertEquals(View.GONE, noServer.getVisibility());
        // "berl" finds Berlin although the previous filter left only French servers, so each
        // filter starts from the full list, not from the last result.
        adapter.filterServers("berl", noServer);
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals("Berlin", adapter.servers.get(0).getServerName());
        // No match empties the list and makes the noServer label visible; the empty query then
        // restores all 4 servers and hides the label again.
        adapter.filterServers("Tokyo", noServer);
        waitFor(() -> adapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, noServer.getVisibility());
        adapter.filterServers("", noServer);
        waitFor(() -> adapter.getItemCount() == 4);
        assertEquals(View.GONE, noServer.getVisibility());
    }

    @Test
    public void subGroupRowsShowServerLatencyAndCheck() {
        ServersSubGroupListAdapter adapter = new ServersSubGroupListAdapter(activity, servers(), (holder, list, position) -> clicked = list.get(position));
        // Set after construction but before any row is bound, so every bind below sees CONNECTED
        // while the OpenVPN flag stays off.
        AppComponent.getInstance().getVpnStateService().state = VpnStateService.State.CONNECTED;
        ServersSubGroupListAdapter.ViewHolder[] rows = new ServersSubGroupListAdapter.ViewHolder[4];
        for (int i = 0; i < 4; i++) {
            rows[i] = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder(rows[i], i);
        }
        assertEquals("Paris", text(rows[0].serverNameTV));
        assertEquals(View.VISIBLE, rows[0].IVCheckbox.getVisibility());
        assertEquals(View.GONE, rows[1].IVCheckbox.getVisibility());
        assertEquals(color(R.color.colorGreen), rows[0].latencyTV.getCurrentTextColor());
        assertEquals(color(R.color.colorYellow), rows[1].latencyTV.getCurrentTextColor());
        assertEquals(color(R.color.colorRed), rows[2].latencyTV.getCurrentTextColor());
        assertEquals("N/A", text(rows[3].latencyTV));
        // Row 2 is Berlin, and the listener must receive that same object from adapter.servers.
        rows[2].itemView.performClick();
        assertSame(adapter.servers.get(2), clicked);
    }
}
