/*
 * Shows a searchable list of VPN servers with flag, latency and a mark for the connected default
 * server. servers is the list the RecyclerView displays, while allServers is a copy of the
 * starting entries used to rebuild it. filterServers matches on a background thread and then
 * replaces the contents of servers on the UI thread. Connection state comes from the VpnManager
 * and VpnStateService taken from AppComponent in the constructor. Row taps go to
 * ServerClickListener together with the displayed list and the position.
 */
package com.valtavo.optionvpn.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import app.vpn.base.common.AppComponent;
import app.vpn.util.ApiConfig;

import com.valtavo.optionvpn.R;
import com.valtavo.optionvpn.model.ServerListModel;

import vpn.engine.client.core.VpnManager;
import vpn.engine.client.core.VpnHelper;

import java.util.ArrayList;

import org.strongswan.android.logic.VpnStateService;

public class ServersListAdapter extends RecyclerView.Adapter<ServersListAdapter.ViewHolder> {
    /**
     * The displayed list, changed in place by filterServers. The same object is handed to the
     * listener on a click, so the caller sees the filtered contents.
     */
    public ArrayList<ServerListModel> servers;
    /**
     * Filled from allServers on the first non-empty search and not refreshed afterwards, so later
     * searches run over that first copy.
     */
    public ArrayList<ServerListModel> serverCache = new ArrayList<>();
    public ArrayList<ServerListModel> filteredServers = new ArrayList<>();
    public ArrayList<ServerListModel> allServers = new ArrayList<>();
    public Context context;
    public VpnManager vpnManager;
    public VpnStateService vpnState;
    /**
     * Holds the same object as context. filterServers casts it to Activity, so it must be an
     * Activity whenever a search runs.
     */
    public Context appContext;
    public ServerClickListener listener;
    /**
     * Set to the length of the search text by filterServers; nothing else in this class reads it.
     */
    public int selectedPosition;

    public ServersListAdapter(Context context, ArrayList<ServerListModel> servers, ServerClickListener listener) {
        this.context = context;
        this.servers = servers;
        this.listener = listener;
        allServers.addAll(servers);
        appContext = context;

        vpnManager = AppComponent.getInstance().getVpnManager();
        vpnState = AppComponent.getInstance().getVpnStateService();
    }

    @Override
    public int getItemCount() {
        return servers != null ? servers.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String serverName = "", serverIP = "", flagURL = "", serverFilePath = "";
        float latency = 0;

        if (servers != null && servers.size() > 0) {
            ServerListModel server = servers.get(position);
            serverName = server.getServerName();
            flagURL = server.getFlagURL();
            serverIP = server.getServerIP();
            serverFilePath = server.getServerFilePath();
            latency = server.getLatency();

            //Adding server name
            if (serverName != null && !serverName.isEmpty()) {
                holder.serverNameTV.setText(serverName);
            }

            // The mark is hidden first, so a bound row shows it only when the checks below pass.
            holder.IVCheckbox.setVisibility(View.GONE);
            // The mark appears only on the row whose name and IP equal the ApiConfig defaults.
            // Even there, it shows only when VpnHelper reports the VPN enabled or when the
            // strongSwan state is connected or connecting.
            if (serverName != null && serverIP != null && serverName.equals(ApiConfig.DEFAULT_SERVER_NAME) && serverIP.equals(ApiConfig.DEFAULT_SERVER_IP)) {
                if (vpnManager != null && VpnHelper.isVpnEnabled()) {
                    holder.IVCheckbox.setVisibility(View.VISIBLE);
                }
                if (vpnState != null && isVpnConnected()) {
                    holder.IVCheckbox.setVisibility(View.VISIBLE);
                }
            }

            // Latency is truncated to whole milliseconds. For example, 85.6 shows "85ms" in green,
            // 150 shows yellow, and 250 or any negative value shows red. A value of 0 shows "N/A"
            // and leaves the text colour as it is.
            if (latency != 0) {
                if (latency > 0 && latency <= 100) {
                    holder.latencyTV.setText((int) latency + "ms");
                    holder.latencyTV.setTextColor(appContext.getResources().getColor(R.color.colorGreen));
                } else if (latency > 100 && latency <= 200) {
                    holder.latencyTV.setText((int) latency + "ms");
                    holder.latencyTV.setTextColor(appContext.getResources().getColor(R.color.colorYellow));
                } else {
                    holder.latencyTV.setText((int) latency + "ms");
                    holder.latencyTV.setTextColor(appContext.getResources().getColor(R.color.colorRed));
                }

            } else {
                holder.latencyTV.setText("N/A");
            }

            //Adding flag
            if (flagURL != null && !flagURL.isEmpty()) {
                try {
                    Glide
                            .with(context)
                            .load(flagURL)
                            .into(holder.flagIV);
                } catch (Exception ex) {

                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured at bind time along with the live servers list.
                    listener.onServerClick(holder,servers, position);
                }
            });

        }
    }

    /**
     * Searches case-insensitively in server names and group names, so "fr" matches "France 1". An
     * empty constraint restores every entry of allServers. tvNoServer is shown when the resulting
     * list is empty and hidden otherwise.
     */
    public void filterServers(CharSequence constraint, TextView tvNoServer) {

        Thread filterThread = new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<ServerListModel> filteredServers = new ArrayList<>();
                selectedPosition = constraint.length();
                if(filteredServers!=null) {
                    filteredServers.clear();
                }
                if (TextUtils.isEmpty(constraint)) {
                    filteredServers.addAll(allServers);
                } else {
                    // The size check and the fill happen under one lock, so two searches running
                    // at once fill the cache only once.
                    synchronized (serverCache) {
                        if (serverCache != null && serverCache.size() == 0) {
                            serverCache.addAll(allServers);
                        }
                    }
                    if (serverCache != null) {
                        for (int position = 0; position < serverCache.size(); position++) {
                            try {
                                ServerListModel item = serverCache.get(position);
                                // An entry whose server or group name is null throws here and is
                                // skipped by the catch.
                                if (item.getServerName().toLowerCase().contains(constraint.toString().toLowerCase()) || item.getGroupName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                    filteredServers.add(item);
                                }
                            } catch (Exception ignored) {  }
                        }
                    }
                }
                ((Activity) appContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(constraint)) {
                            servers.clear();
                            servers.addAll(allServers);
                        } else if (!filteredServers.isEmpty() || filteredServers.isEmpty()) {
                            servers.clear();
                            servers.addAll(filteredServers);
                        }
                        if (servers != null && servers.size() == 0) {
                            tvNoServer.setVisibility(View.VISIBLE);
                        } else {
                            tvNoServer.setVisibility(View.GONE);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        });
        filterThread.start();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.server_list_data, viewGroup, false);
        return new ViewHolder(view);
    }

    public final boolean isVpnConnected() {
        if (vpnState == null)
            return false;

        VpnStateService.State status = vpnState.getState();
        // CONNECTING counts as connected, so the mark appears while a connection is still being
        // set up.
        return status == VpnStateService.State.CONNECTED || status == VpnStateService.State.CONNECTING;
    }

    public interface ServerClickListener {
        void onServerClick(ServersListAdapter.ViewHolder holder, ArrayList<ServerListModel> servers, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagIV;
        public TextView serverNameTV;
        public TextView latencyTV;
        public ImageView IVCheckbox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Holders are not returned to the recycled pool, so each server row is inflated and
            // bound fresh.
            setIsRecyclable(false);
        }


    }

}
