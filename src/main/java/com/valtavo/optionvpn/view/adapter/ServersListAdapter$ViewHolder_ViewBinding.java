package com.valtavo.optionvpn.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.c.c_2;

import butterknife.Unbinder;

import com.valtavo.optionvpn.R;

public class ServersListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ServersListAdapter.ViewHolder target;

  public ServersListAdapter$ViewHolder_ViewBinding(ServersListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.flagIV = c_2.b(source, R.id.iv_flag, "field 'flagIV'", ImageView.class);
    target.serverNameTV = c_2.b(source, R.id.tv_server_name, "field 'serverNameTV'", TextView.class);
    target.latencyTV = c_2.b(source, R.id.tv_latency, "field 'latencyTV'", TextView.class);
    target.IVCheckbox = c_2.b(source, R.id.iv_checkbox, "field 'IVCheckbox'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServersListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flagIV = null;
    target.serverNameTV = null;
    target.latencyTV = null;
    target.IVCheckbox = null;
  }
}
