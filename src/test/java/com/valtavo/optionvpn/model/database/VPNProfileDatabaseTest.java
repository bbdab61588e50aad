/*
 * Robolectric tests of VPNProfileDatabase on the test application context. They cover profile
 * rows, recent servers and the disallowed-apps table. Each test adds rows, checks lookups and
 * counts, then deletes or empties the table. The counts assume each test starts with empty tables.
 */
package com.valtavo.optionvpn.model.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valtavo.optionvpn.model.AppsListModel;
import com.valtavo.optionvpn.model.ServerListModel;
import com.valtavo.optionvpn.model.VPNProfileModelClasss;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VPNProfileDatabaseTest {
    /**
     * JUnit builds a new instance for each test method, so each test opens its own database
     * object.
     */
    VPNProfileDatabase database = new VPNProfileDatabase(RuntimeEnvironment.getApplication());

    /**
     * Every field is derived from the name, while the username and password are the same for all
     * profiles. Lookups can therefore tell profiles apart only by file name and server IP.
     */
    static VPNProfileModelClasss profile(String name, String ip) {
        VPNProfileModelClasss profile = new VPNProfileModelClasss();
        profile.setFilename(name + ".ovpn");
        profile.setProfilename(name);
        profile.setFilepath("/data/" + name + ".ovpn");
        profile.setUsername("vpn7");
        profile.setPassword("Xk29pLm");
        profile.flag = "fr";
        profile.serverip = ip;
        return profile;
    }

    static AppsListModel app(String pkgName) {
        AppsListModel app = new AppsListModel();
        app.setPkgName(pkgName);
        return app;
    }

    @Test
    public void vpnProfiles() {
        database.addVpnProfile(profile("Paris", "10.0.0.2"));
        database.addVpnProfile(profile("Berlin", "10.0.0.4"));
        // The count method takes a table name, so the disallowed-apps test reuses it with a
        // different table constant.
        assertEquals(2, database.getVpnProfileCount(VPNProfileDatabase.VPNTABLE));
        assertTrue(database.checkProfile("Paris.ovpn", "vpn7", "Xk29pLm", "10.0.0.2"));
        assertFalse(database.checkProfile("Paris.ovpn", "vpn7", "Xk29pLm", "10.0.0.4"));

        // Index 1 is the second profile added, so getAllVPNProfile returns rows in insertion order
        // here.
        VPNProfileModelClasss berlin = database.getAllVPNProfile().get(1);
        assertEquals("Berlin.ovpn", berlin.getFilename());
        assertEquals("Berlin", berlin.getProfilename());
        assertEquals("/data/Berlin.ovpn", berlin.getFilepath());
        assertEquals("vpn7", berlin.getUsername());
        assertEquals("Xk29pLm", berlin.getPassword());
        assertEquals("fr", berlin.getFlag());
        // The id comes from the database on read-back. getProfileID returns it as a string, or an
        // empty string for a profile that was never stored, such as Rome.
        assertEquals(String.valueOf(berlin.id), database.getProfileID(berlin));
        assertEquals("", database.getProfileID(profile("Rome", "10.0.0.9")));

        // Deleting by id leaves only Paris. The drop-and-recreate call then removes everything, so
        // the count falls to 0.
        database.deleteVpnProfile(berlin.id);
        assertEquals(1, database.getAllVPNProfile().size());
        database.deleteAndRecreateVPNProfile();
        assertEquals(0, database.getVpnProfileCount(VPNProfileDatabase.VPNTABLE));
    }

    @Test
    public void recentServers() {
        ServerListModel paris = new ServerListModel();
        paris.setServerName("Paris");
        paris.setFlagURL("https://flags.example/fr.png");
        paris.setServerIP("10.0.0.2");
        paris.setServerPort_OpenVPN("1194");
        paris.setServerPort_IKEV2("500");
        paris.setType("premium");
        paris.setOVPN("client");
        paris.setPem("-----BEGIN CERTIFICATE-----");
        paris.setGroupName("France");
        paris.setServerFilePath("/data/Paris.ovpn");
        // Recent servers are added as a list; every ServerListModel field is then read back to
        // check that each column survives storage.
        database.addVPNRecent(new ArrayList<>(Arrays.asList(paris)));

        ServerListModel recent = database.getAllVPNRecent().get(0);
        assertEquals("Paris", recent.getServerName());
        assertEquals("https://flags.example/fr.png", recent.getFlagURL());
        assertEquals("10.0.0.2", recent.getServerIP());
        assertEquals("1194", recent.getServerPort_OpenVPN());
        assertEquals("500", recent.getServerPort_IKEV2());
        assertEquals("premium", recent.getType());
        assertEquals("client", recent.getOVPN());
        assertEquals("-----BEGIN CERTIFICATE-----", recent.getPem());
        assertEquals("France", recent.getGroupName());
        assertEquals("/data/Paris.ovpn", recent.getServerFilePath());

        // Emptying the recent table must leave getAllVPNRecent with no rows rather than null.
        database.emptyVPNRecentTable();
        assertEquals(0, database.getAllVPNRecent().size());
    }

    @Test
    public void disallowedApps() {
        database.addDisallowedApps(app("org.example.browser"));
        // Both overloads are used: one app, then a list of two, for 3 rows in total.
        database.addDisallowedApps(new ArrayList<>(Arrays.asList(app("org.example.mail"), app("org.example.maps"))));
        assertTrue(database.checkPkgExists("org.example.mail"));
        assertEquals(3, database.getVpnProfileCount(VPNProfileDatabase.TABLEVPNDISALLOWEDAPPS));
        // Index 0 is the first package added, so the list keeps insertion order.
        assertEquals("org.example.browser", database.getDisallowedApps().get(0).getPkgName());

        // Removal works by model and by a list of package names; after both, one package remains,
        // and emptying the table leaves none.
        database.removeFromDisallowedList(app("org.example.browser"));
        assertFalse(database.checkPkgExists("org.example.browser"));
        database.removeDisallowedApps(new ArrayList<>(Arrays.asList("org.example.mail")));
        assertEquals(1, database.getDisallowedApps().size());
        database.emptyAppListTable();
        assertEquals(0, database.getDisallowedApps().size());
    }
}
