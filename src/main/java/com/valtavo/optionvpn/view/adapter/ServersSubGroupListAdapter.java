/*
 * Shows VPN servers as rows in a RecyclerView. Each row holds a flag image, a name, a latency
 * value coloured by speed band, and a checkmark. The checkmark appears only on the default server
 * while a VPN is enabled, connecting or connected. The constructor takes the VpnManager and
 * VpnStateService from AppComponent, and onBindViewHolder reads them on every bind. Row clicks
 * pass the holder, the whole list and the position to an OnServerClickListener supplied by the
 * caller.
 */
package com.valtavo.optionvpn.view.adapter;

import android.content.Context;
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
import vpn.engine.client.core.VpnHelper;
import vpn.engine.client.core.VpnManager;

import com.valtavo.optionvpn.R;
import com.valtavo.optionvpn.model.ServerListModel;

import java.util.ArrayList;

import org.strongswan.android.logic.VpnStateService;

/**
 * Adapter class for servers list
 */

public class ServersSubGroupListAdapter extends RecyclerView.Adapter<ServersSubGroupListAdapter.ViewHolder> {

    /**
     * Receives every row click. It is never null-checked, so the caller must pass a non-null
     * listener.
     */
    public OnServerClickListener listener;
    /**
     * Backing list for counting and binding rows. The adapter keeps the caller's reference, so
     * later changes made by the caller show up at the next notify.
     */
    public ArrayList<ServerListModel> servers;
    public ArrayList<ServerListModel> filteredServers;
    public Context context;
    public Context resourceContext;
    public VpnManager vpnManager;
    public VpnStateService vpnStateService;



    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called for it.
        return servers != null ? servers.size() : 0;
    }

    public ServersSubGroupListAdapter(Context context, ArrayList<ServerListModel> servers, OnServerClickListener listener) {
        this.filteredServers = new ArrayList<>();
        this.context = context;
        this.servers = servers;
        this.listener = listener;
        // addAll reads servers, so this constructor needs a non-null list even though getItemCount
        // tolerates null.
        this.filteredServers.addAll(servers);
        this.resourceContext = context;
        vpnManager = AppComponent.getInstance().getVpnManager();
        vpnStateService = AppComponent.getInstance().getVpnStateService();
    }

    public final boolean isVpnActive() {
        // check if the VPN state is connecting or connected
        if (vpnStateService == null) {
            return false;
        }
        // getState() is called once for each comparison, so the two checks can see different
        // states if it changes between them.
        return vpnStateService.getState() == VpnStateService.State.CONNECTED || vpnStateService.getState() == VpnStateService.State.CONNECTING;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.server_list_data, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Guards against a null or empty list. With zero rows from getItemCount, this branch is
        // not reached in normal binding.
        if (servers != null && servers.size() > 0) {
            ServerListModel serverModel = servers.get(position);

            String serverName = serverModel.getServerName();
            String flagUrl = serverModel.getFlagURL();
            String serverIP = serverModel.getServerIP();
            String serverFilePath = serverModel.getServerFilePath();
            float latency = serverModel.getLatency();

            // A null or empty name leaves the text the layout inflated.
            if(serverName != null && !serverName.isEmpty()){
                holder.serverNameTV.setText(serverName);
            }

            // The checkmark is hidden first, so only a row that passes the default-server test
            // below shows it.
            holder.IVCheckbox.setVisibility(View.GONE);
            // The row must match both the default name and the default IP. Either test passing on
            // its own is not enough.
            if ((serverName != null && serverIP != null) && (serverName.equals(ApiConfig.DEFAULT_SERVER_NAME) && serverIP.equals(ApiConfig.DEFAULT_SERVER_IP))){
                if (vpnManager != null && VpnHelper.isVpnEnabled()){
                    holder.IVCheckbox.setVisibility(View.VISIBLE);
                }
                if (vpnStateService != null && isVpnActive()){
                    holder.IVCheckbox.setVisibility(View.VISIBLE);
                }
            }

            // Zero means no measurement and shows "N/A". Otherwise the value is cut to an int and
            // coloured by band. For example, 85.9 shows "85ms" in green, 150.2 shows "150ms" in
            // yellow, and 250 or any negative value shows red.
            if (latency != 0){
                if ((latency > 0) && (latency <= 100)) {
                    holder.latencyTV.setText((int) latency + "ms");
                    holder.latencyTV.setTextColor(resourceContext.getResources().getColor(R.color.colorGreen));
                }
                else if((latency > 100) && (latency <= 200)) {
                    holder.latencyTV.setText((int) latency + "ms");
                    holder.latencyTV.setTextColor(resourceContext.getResources().getColor(R.color.colorYellow));
                }
                else {
                    holder.latencyTV.setText((int) latency + "ms");
                    holder.latencyTV.setTextColor(resourceContext.getResources().getColor(R.color.colorRed));
                }
            }else {
                holder.latencyTV.setText("N/A");
            }


            if (flagUrl != null && !flagUrl.isEmpty()){
                // A failed Glide load is swallowed, so the flag keeps its previous drawable and
                // the row still binds.
                try {

                    Glide.with(context)
                            .load(flagUrl)
                            .into(holder.flagIV);

                } catch (Exception e) {
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound. The listener gets that index and
                    // the live servers list.
                    listener.onServerClick(holder, servers, position);
                }
            });

        }

    }

    /**
     * Holds one row's views. ButterKnife fills them through the generated ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView flagIV;

        public TextView serverNameTV;

        public TextView latencyTV;

        public ImageView IVCheckbox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
            // position while this flag is set.
            setIsRecyclable(false);
        }
    }

    /**
     * Callback for row taps. It receives the tapped holder, the adapter's list and the row index.
     */
    public interface OnServerClickListener {
        void onServerClick(ViewHolder holder, ArrayList<ServerListModel> servers, int position);
    }

}
