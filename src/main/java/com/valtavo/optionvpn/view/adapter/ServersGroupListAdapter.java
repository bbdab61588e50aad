/*
 * Lists server groups, one row per group, where each element of groups is itself a list of
 * ServerListModel. A row takes its name and flag from the first server of its group. It shows a
 * count and the group icon when the group holds several servers. Tapping a row passes the holder
 * and the whole group to GroupClickListener, which decides what happens next.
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

import com.valtavo.optionvpn.R;
import com.valtavo.optionvpn.model.ServerListModel;

import java.util.ArrayList;

public class ServersGroupListAdapter extends RecyclerView.Adapter<ServersGroupListAdapter.ViewHolder> {
    /**
     * A raw list. Each element is cast to ArrayList<ServerListModel> when bound and must hold at
     * least one server, because element 0 is read without a check.
     */
    public ArrayList groups;
    public Context context;
    public GroupClickListener listener;

    public ServersGroupListAdapter(Context context, ArrayList groups, GroupClickListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (groups != null && groups.size() > 0) {
            String serverName = "", serverIP = "", flagURL = "", groupName = "";
            ArrayList<ServerListModel> serverGroup = (ArrayList) groups.get(position);
            serverName = serverGroup.get(0).getServerName();
            flagURL = serverGroup.get(0).getFlagURL();
            serverIP = serverGroup.get(0).getServerIP();
            groupName = serverGroup.get(0).getGroupName();

            //Adding server name
            if (groupName != null && !groupName.isEmpty()) {
                // For example, a group named "Europe" with 3 servers shows "Europe (3)" with the
                // icon visible. A single server "Paris" in that group shows "Europe - Paris" with
                // the icon gone. If groupName is null or empty, neither the text nor the icon
                // visibility is set.
                if(serverGroup.size() > 1) {
                    holder.serverNameTV.setText(groupName+" "+"("+serverGroup.size()+")");
                    holder.group_icon.setVisibility(View.VISIBLE);
                }else{
                    holder.serverNameTV.setText(groupName+" - "+serverName);
                    holder.group_icon.setVisibility(View.GONE);
                }

            }

            //Adding flag
            if (flagURL != null && !flagURL.isEmpty()) {
                // Glide loads the flag asynchronously. Any exception thrown while starting the
                // load is swallowed, which leaves the flag image unchanged.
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
                    // Always passes 0 and the group size as the two positions, which covers the
                    // whole group.
                    listener.onGroupClick(holder,serverGroup, 0, serverGroup.size());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.server_list_group_data, viewGroup, false);
        return new ViewHolder(view);
    }

    public interface GroupClickListener {
        void onGroupClick(ViewHolder holder, ArrayList<ServerListModel> servers, int pos1, int pos2);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagIV;
        public TextView serverNameTV;
        public ImageView group_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Holders are not returned to the recycled pool, so each group row is inflated and
            // bound fresh.
            setIsRecyclable(false);
        }


    }
}
