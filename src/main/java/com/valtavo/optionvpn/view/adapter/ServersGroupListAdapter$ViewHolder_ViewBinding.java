/*
 * Binds the flag image, the name text and the group icon of one server-group row to
 * ServersGroupListAdapter.ViewHolder fields by view id. unbind drops the target and nulls those
 * fields. A second call throws IllegalStateException, because the target is already null.
 */
package com.valtavo.optionvpn.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.valtavo.optionvpn.R;

public class ServersGroupListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ServersGroupListAdapter.ViewHolder target;

  public ServersGroupListAdapter$ViewHolder_ViewBinding(ServersGroupListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row or names a view of another type.
    target.flagIV = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'flagIV'", ImageView.class);
    target.serverNameTV = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'serverNameTV'", TextView.class);
    target.group_icon = Utils.findRequiredViewAsType(source, R.id.group_icon, "field 'group_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServersGroupListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flagIV = null;
    target.serverNameTV = null;
    target.group_icon = null;
  }
}
