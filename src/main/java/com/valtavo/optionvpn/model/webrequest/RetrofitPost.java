package com.valtavo.optionvpn.model.webrequest;

import com.valtavo.optionvpn.model.callbacks.GetMaxConnectionCallback;
import com.valtavo.optionvpn.model.callbacks.GetOvpnCallback;
import com.valtavo.optionvpn.model.callbacks.GetServiceDetailsCallback;
import com.valtavo.optionvpn.model.callbacks.GetValidateWhmcsUserCallback;

import l.b_2;
import l.y.d_2;
import l.y.h_2;
import l.y.l_2;

public interface RetrofitPost {

    @d_2
    @l_2("api.php")
    b_2<GetServiceDetailsCallback> getServices(@h_2("Content-Type") String contentType, @l.y.b_2("action") String action, @l.y.b_2("e") String e, @l.y.b_2("r") String r, @l.y.b_2("a") String a, @l.y.b_2("sc") String sc, @l.y.b_2("u") int u);

    @d_2
    @l_2("api.php")
    b_2<GetValidateWhmcsUserCallback> validateLogin(@h_2("Content-Type") String contentType, @l.y.b_2("action") String action, @l.y.b_2("a") String a, @l.y.b_2("e") String e, @l.y.b_2("p") String p, @l.y.b_2("r") String r, @l.y.b_2("sc") String sc);

    @d_2
    @l_2("api.php")
    b_2<GetMaxConnectionCallback> getConnection(@l.y.b_2("action") String action, @l.y.b_2("a") String a, @l.y.b_2("e") String e, @l.y.b_2("r") String r, @l.y.b_2("sc") String sc, @l.y.b_2("u") int u);

    @d_2
    @l_2("api.php")
    b_2<GetMaxConnectionCallback> getConnectionWithStatus(@l.y.b_2("action") String action, @l.y.b_2("a") String a, @l.y.b_2("conDisconStatus") String conDisconStatus, @l.y.b_2("e") String e, @l.y.b_2("r") String r, @l.y.b_2("macAddress") String macAddress, @l.y.b_2("sc") String sc, @l.y.b_2("u") int u);

    @d_2
    @l_2("api.php")
    b_2<GetOvpnCallback> getOvpn(@l.y.b_2("action") String action, @l.y.b_2("a") String a, @l.y.b_2("r") String r, @l.y.b_2("e") String e, @l.y.b_2("sc") String sc);
}
