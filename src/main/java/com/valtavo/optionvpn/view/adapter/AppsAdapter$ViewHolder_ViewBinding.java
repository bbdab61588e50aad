/*
 * Connects an AppsAdapter.ViewHolder to the views of its row layout and later detaches them. The
 * constructor looks up five views by id inside the row and stores each one in the matching holder
 * field. unbind clears the target reference first and then nulls those fields, so a holder can be
 * unbound only once.
 */
package com.valtavo.optionvpn.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.valtavo.optionvpn.R;

public class AppsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AppsAdapter.ViewHolder target;

  public AppsAdapter$ViewHolder_ViewBinding(AppsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row or the view has another
    // type, and the quoted field description is used in that error.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.appIconIV = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'appIconIV'", ImageView.class);
    target.appNameTV = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'appNameTV'", TextView.class);
    target.selectedCH = Utils.findRequiredViewAsType(source, R.id.ch_selected, "field 'selectedCH'", CheckBox.class);
    target.rl_insatlled_app = Utils.findRequiredViewAsType(source, R.id.rl_insatlled_app, "field 'rl_insatlled_app'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AppsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.appIconIV = null;
    target.appNameTV = null;
    target.selectedCH = null;
    target.rl_insatlled_app = null;
  }
}
