/*
 * Binds the flag, the server name, the latency text and the checkmark image of one server row to
 * ServersListAdapter.ViewHolder fields by view id. unbind clears the target reference before
 * nulling the fields, so a second call throws IllegalStateException instead of touching the holder
 * again.
 */
package com.valtavo.optionvpn.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.valtavo.optionvpn.R;

public class ServersListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ServersListAdapter.ViewHolder target;

  public ServersListAdapter$ViewHolder_ViewBinding(ServersListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.flagIV = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'flagIV'", ImageView.class);
    target.serverNameTV = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'serverNameTV'", TextView.class);
    target.latencyTV = Utils.findRequiredViewAsType(source, R.id.tv_latency, "field 'latencyTV'", TextView.class);
    // IVCheckbox is an ImageView. The lookup fails if the id names a view of another type.
    target.IVCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'IVCheckbox'", ImageView.class);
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
