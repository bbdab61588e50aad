/*
 * STAND-IN for strongSwan's VpnProfileDataSource (org.strongswan.android.data), the store of the
 * IKEv2 client's profiles. The library is not served by any registry; this keeps only the open and
 * close that the app calls.
 */
package org.strongswan.android.data;

import android.content.Context;

public class VpnProfileDataSource {
    public Context context;
    public boolean open;

    public VpnProfileDataSource(Context context) {
        this.context = context;
    }

    public VpnProfileDataSource open() {
        open = true;
        return this;
    }

    public void close() {
        open = false;
    }
}
