/*
 * Screen-side callbacks a presenter calls with parsed service details, the connection-limit reply,
 * or an error or plain message string.
 */
package app.view;

import com.valtavo.optionvpn.model.callbacks.GetMaxConnectionCallback;
import com.valtavo.optionvpn.model.callbacks.GetServiceDetailsCallback;

public interface ServiceView {
    void showServiceDetails(GetServiceDetailsCallback serviceDetailsCallback);

    void showConnection(GetMaxConnectionCallback maxConnectionCallback);

    void showError(String error);

    void showMessage(String message);
}
