/*
 * Declares Retrofit calls that each POST form-encoded fields to api.php, resolved against the base
 * URL of the Retrofit instance that creates this interface. Each returns an unstarted Call whose
 * body the configured converter turns into the matching callback type, and nothing is sent until
 * the caller executes or enqueues it. A null String argument is left out of the form body, while
 * the int u parameter is always sent.
 */
package com.valtavo.optionvpn.model.webrequest;

import com.valtavo.optionvpn.model.callbacks.GetMaxConnectionCallback;
import com.valtavo.optionvpn.model.callbacks.GetOvpnCallback;
import com.valtavo.optionvpn.model.callbacks.GetServiceDetailsCallback;
import com.valtavo.optionvpn.model.callbacks.GetValidateWhmcsUserCallback;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RetrofitPost {

    @FormUrlEncoded
    @POST("api.php")
    Call<GetServiceDetailsCallback> getServices(@Header("Content-Type") String contentType, @Field("action") String action, @Field("e") String e, @Field("r") String r, @Field("a") String a, @Field("sc") String sc, @Field("u") int u);

    @FormUrlEncoded
    @POST("api.php")
    Call<GetValidateWhmcsUserCallback> validateLogin(@Header("Content-Type") String contentType, @Field("action") String action, @Field("a") String a, @Field("e") String e, @Field("p") String p, @Field("r") String r, @Field("sc") String sc);

    @FormUrlEncoded
    @POST("api.php")
    Call<GetMaxConnectionCallback> getConnection(@Field("action") String action, @Field("a") String a, @Field("e") String e, @Field("r") String r, @Field("sc") String sc, @Field("u") int u);

    @FormUrlEncoded
    @POST("api.php")
    Call<GetMaxConnectionCallback> getConnectionWithStatus(@Field("action") String action, @Field("a") String a, @Field("conDisconStatus") String conDisconStatus, @Field("e") String e, @Field("r") String r, @Field("macAddress") String macAddress, @Field("sc") String sc, @Field("u") int u);

    @FormUrlEncoded
    @POST("api.php")
    Call<GetOvpnCallback> getOvpn(@Field("action") String action, @Field("a") String a, @Field("r") String r, @Field("e") String e, @Field("sc") String sc);
}
