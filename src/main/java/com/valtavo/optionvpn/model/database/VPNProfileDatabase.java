/*
 * SQLite store built on SQLiteOpenHelper with three tables: saved VPN profiles, package names of
 * disallowed apps, and recently used servers. The helper creates all three tables on first open
 * and upgrades older schemas step by step. Each public method opens the database, runs one insert,
 * query or delete, and several of them close it afterwards. The data methods catch SQLite errors
 * themselves and fall back to 0, false, "-1", an empty list or, for the disallowed-app list, null.
 */
package com.valtavo.optionvpn.model.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.valtavo.optionvpn.model.AppsListModel;
import com.valtavo.optionvpn.model.ServerListModel;
import com.valtavo.optionvpn.model.VPNProfileModelClasss;

import java.util.ArrayList;

public class VPNProfileDatabase extends SQLiteOpenHelper {

    // All Static variables

    public static final int DATABASE_VERSION = 7;
    public static final String DATABASE_NAME = "vpndatabase.db";
    public static final String VPNTABLE = "vpntable";
    public static final String TABLEVPNDISALLOWEDAPPS = "vpndisallowedappstable";
    public static final String VPNRECENTTABLE = "vpnrecenttable";

    // VPN Profile Database Table columns names and values
    public static final String KEY_ID = "id";
    public static final String KEY_FILE_NAMe = "filename";
    public static final String KEY_PROFILE_NAME = "profilename";
    public static final String KEY_File_Path = "filepath";
    public static final String KEY_Username = "username";
    public static final String KEY_Password = "userPassword";
    public static final String KEY_Flag = "userflag";
    public static final String KEY_SERVER_IP = "server_ip";

    //Database Apps Table columns names and values
    public static final String KEY_ID_APPS = "keyidapps";  //0
    /**
     * The //0 and //1 notes give the column positions that getDisallowedApps reads by index.
     */
    public static final String KEY_PKG_NAME = "pkagname";  //1
    public static final String KEY_APP_NAME = "appname";

    public static final String KEY_IS_ALLOWED = "isallowed";

    //Database Recent VPN Table columns names and values
    public static final String KEY_RECENT_PROFILE_NAME = "Profilename";
    public static final String KEY_RECENT_FLAG_URL = "flagURL";
    public static final String KEY_RECENT_SERVER_IP = "serverIP";
    public static final String KEY_RECENT_SERVER_PORT_OPENVPN = "serverPort_OpenVPN";
    public static final String KEY_RECENT_SERVER_PORT_IKEV2 = "serverPort_IKEV2";
    public static final String KEY_RECENT_TYPE = "type";
    public static final String KEY_RECENT_OVPN = "ovpn";
    public static final String KEY_RECENT_PEM = "pem";
    public static final String KEY_RECENT_GROUP_NAME = "groupname";
    public static final String KEY_RECENT_FILEPATH = "filePath";

    /**
     * Shared handle that several methods overwrite with the helper's current database, while other
     * methods use a local variable with the same name.
     */
    public SQLiteDatabase db;

    /**
     * This is read only to show a toast when a query gives back no cursor, and it is checked for
     * null first.
     */
    public Context context;

    // Create queries
    public String CREATE_VPN_DISALLOWED_APPS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLEVPNDISALLOWEDAPPS + "(" + KEY_ID_APPS + " INTEGER PRIMARY KEY," + KEY_PKG_NAME + " TEXT" + ")";
    /**
     * Adds server_ip to vpntable for schemas older than version 6; CREATE_VPN_TABLE already
     * includes that column for fresh installs.
     */
    public String ALTER_VPN_TABLE_1 = "ALTER TABLE " + VPNTABLE + " ADD COLUMN " + KEY_SERVER_IP + " TEXT;";
    /**
     * The column order here fixes the indexes 0 to 7 that getAllVPNProfile reads by position.
     */
    public String CREATE_VPN_TABLE = "CREATE TABLE IF NOT EXISTS " + VPNTABLE + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_FILE_NAMe + " TEXT," + KEY_PROFILE_NAME + " TEXT," + KEY_File_Path + " TEXT,"
            + KEY_Username + " TEXT," + KEY_Password + " TEXT," + KEY_Flag + " TEXT," + KEY_SERVER_IP + " TEXT" + ")";
    /**
     * Eleven columns: id at index 0, then the ten recent-server fields at indexes 1 to 10, which
     * is how getAllVPNRecent reads them.
     */
    public String CREATE_VPN_RECENT_TABLE = "CREATE TABLE IF NOT EXISTS " + VPNRECENTTABLE + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_RECENT_PROFILE_NAME + " TEXT," + KEY_RECENT_FLAG_URL + " TEXT,"
            + KEY_RECENT_SERVER_IP + " TEXT," + KEY_RECENT_SERVER_PORT_OPENVPN + " TEXT," + KEY_RECENT_SERVER_PORT_IKEV2 + " TEXT," + KEY_RECENT_TYPE + " TEXT," + KEY_RECENT_OVPN + " TEXT," + KEY_RECENT_PEM + " TEXT," + KEY_RECENT_GROUP_NAME + " TEXT," + KEY_RECENT_FILEPATH + " TEXT" + ")";


    /**
     * Nothing is opened here. vpndatabase.db is created, or upgraded to version 7, on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public VPNProfileDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs when the file is first created, and deleteAndRecreateVPNProfile runs it again.
        // Because of IF NOT EXISTS, that second call leaves the two tables that still exist
        // untouched.
        db.execSQL(CREATE_VPN_TABLE);
        db.execSQL(CREATE_VPN_DISALLOWED_APPS_TABLE);
        db.execSQL(CREATE_VPN_RECENT_TABLE);
    }

    // Upgrading database

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The steps add up: from version 5 both run, first adding server_ip and then creating the
        // recent table, while from version 6 only the recent table is created.
        if (oldVersion < 6)
            db.execSQL(ALTER_VPN_TABLE_1);
        if (oldVersion < 7)
            db.execSQL(CREATE_VPN_RECENT_TABLE);
    }

    /**
     * Finds the id of the vpntable row that matches profile name, server IP, username and
     * password. If several rows match, the loop keeps the last id. An empty string means no match,
     * and "-1" means a database error.
     */
    public String getProfileID(VPNProfileModelClasss list) {
        try {
            String selectQuery = "SELECT id FROM " + VPNTABLE + " WHERE " + KEY_PROFILE_NAME + " = ? AND server_ip = ? AND " + KEY_Username + " = ? AND " + KEY_Password + " =?";
            getReadableDatabase();
            SQLiteDatabase db = this.getWritableDatabase();
            // String.valueOf turns a null field into the text "null", so a null value only matches
            // rows that stored that exact text.
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(list.getProfilename()), String.valueOf(list.getServerip()), String.valueOf(list.getUsername()), String.valueOf(list.getPassword())});
            String prof_id = "";
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // id is an INTEGER PRIMARY KEY, so the round trip through Integer.parseInt
                        // gives back the same digits, for example "3".
                        prof_id = String.valueOf(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ID))));
                    } while (cursor.moveToNext());

                }
            } else {
                if (context != null)
                    Toast.makeText(context, "cursor is null", Toast.LENGTH_LONG).show();
            }
            if (cursor != null)
                cursor.close();
            return prof_id;

        } catch (SQLiteDatabaseLockedException e) {
            Log.w("msg", "exception");
            return "-1";
        } catch (SQLiteException s) {
            Log.w("msg", "exception");
        }
        // This is reached only after an SQLiteException that is not a lock error, and it returns
        // the same "-1" as the locked case.
        return "-1";
    }

    //Adding disallowedList
    public void addDisallowedApps(AppsListModel list) {
        // Inserts one package name and lets SQLite assign the INTEGER PRIMARY KEY. Nothing here
        // rejects a package that is already stored; checkPkgExists can test for it first.
        ContentValues values;
        try {

            String pkgname = list.getPkgName();

            db = getWritableDatabase();

            values = new ContentValues();

            values.put(KEY_PKG_NAME, pkgname);

            db.insert(TABLEVPNDISALLOWEDAPPS, null, values);
            db.close();
        } catch (SQLiteException ex) {

        }
    }

    /**
     * Inserts every package in the list inside one transaction. One ContentValues is reused, and
     * its pkgname key is overwritten on each pass; an empty list simply commits an empty
     * transaction.
     */
    public void addDisallowedApps(ArrayList<AppsListModel> list) {

        ContentValues values;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            values = new ContentValues();
            int size = list.size();

            if (size != 0) {
                for (int i = 0; i < size; i++) {
                    values.put(KEY_PKG_NAME, list.get(i).getPkgName());
                    db.insert(TABLEVPNDISALLOWEDAPPS, null, values);

                }
            }
            // Marking the transaction successful before endTransaction is what commits the
            // inserts; without it, endTransaction rolls them all back.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
    }

    //Add vpnrecent
    public void addVPNRecent(ArrayList<ServerListModel> list) {

        // Appends one recent-table row per server in a single transaction. Existing rows stay
        // unless emptyVPNRecentTable clears them first.
        ContentValues values;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            // One ContentValues is reused, and each pass sets all ten keys, so no value carries
            // over from one server to the next.
            values = new ContentValues();
            int size = list.size();

            if (size != 0) {
                for (int i = 0; i < size; i++) {
                    values.put(KEY_RECENT_PROFILE_NAME, list.get(i).getServerName());
                    values.put(KEY_RECENT_FLAG_URL, list.get(i).getFlagURL());
                    values.put(KEY_RECENT_SERVER_IP, list.get(i).getServerIP());
                    values.put(KEY_RECENT_SERVER_PORT_OPENVPN, list.get(i).getServerPort_OpenVPN());
                    values.put(KEY_RECENT_SERVER_PORT_IKEV2, list.get(i).getServerPort_IKEV2());
                    values.put(KEY_RECENT_TYPE, list.get(i).getType());
                    values.put(KEY_RECENT_OVPN, list.get(i).getOVPN());
                    values.put(KEY_RECENT_PEM, list.get(i).getPem());
                    values.put(KEY_RECENT_GROUP_NAME, list.get(i).getGroupName());
                    values.put(KEY_RECENT_FILEPATH, list.get(i).getServerFilePath());
                    db.insert(VPNRECENTTABLE, null, values);

                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
    }

    //Adding single vpn profile

    public int addVpnProfile(VPNProfileModelClasss list) {
        // Holds the row id returned by insert: the new id on success, -1 if the insert failed, and
        // 0 if an SQLiteException was thrown.
        int linesAffected = 0;
        try {
            db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_FILE_NAMe, list.getFilename());
            values.put(KEY_PROFILE_NAME, list.getProfilename());
            values.put(KEY_File_Path, list.getFilepath());
            values.put(KEY_Username, list.getUsername());
            values.put(KEY_Password, list.getPassword());
            values.put(KEY_Flag, list.getFlag());
            values.put(KEY_SERVER_IP, list.getServerip());

            linesAffected = (int) db.insert(VPNTABLE, null, values);
            db.close();

        } catch (SQLiteException s) {
        }
        return linesAffected;
    }

    // Getting  Count
    public int getVpnProfileCount(String tableName) {

        // Counts the rows of whichever table name the caller passes; that name is joined straight
        // into the SQL. Any SQLite error, such as an unknown table, gives 0.
        int count = 0;
        try {
            db = getReadableDatabase();
            String countQuery = "SELECT  COUNT(*) FROM " + tableName;
            Cursor cursor = db.rawQuery(countQuery, null);
            // COUNT(*) always returns exactly one row, so moving to the first row needs no check.
            cursor.moveToFirst();
            int co = cursor.getInt(0);
            cursor.close();
            count = co;
        } catch (SQLiteException e) {
        }

        return count;
    }

    // Getting All Values
    public ArrayList<VPNProfileModelClasss> getAllVPNProfile() {
        // Reads every vpntable row into a model using positional indexes. Columns added by ALTER
        // go at the end, so index 7 is server_ip on upgraded databases too. If an error happens
        // partway, the rows already read are returned.
        ArrayList<VPNProfileModelClasss> contactList = new ArrayList<VPNProfileModelClasss>();
        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM " + VPNTABLE;

            db = getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    VPNProfileModelClasss contact = new VPNProfileModelClasss();
                    contact.setId(cursor.getInt(0));
                    contact.setFilename(cursor.getString(1));
                    contact.setProfilename(cursor.getString(2));
                    contact.setFilepath(cursor.getString(3));
                    contact.setUsername(cursor.getString(4));
                    contact.setPassword(cursor.getString(5));
                    contact.setFlag(cursor.getString(6));
                    contact.setServerip(cursor.getString(7));
                    contactList.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (SQLiteException e) {
        }
        // return contact list
        return contactList;
    }

    //Delete single profile
    public void deleteVpnProfile(int id) {
        try {
            db = getWritableDatabase();
            // The id is quoted as text, but the INTEGER affinity of the key column makes SQLite
            // compare it as a number, so deleteVpnProfile(3) removes row 3.
            db.delete(VPNTABLE, KEY_ID + "=" + "'" + id + "'", null);
            db.close();
        } catch (Exception e) {
        }

    }

    /**
     * Drops vpntable and runs onCreate, which recreates it empty with the current columns. The
     * apps and recent tables already exist, so their data survives.
     */
    public void deleteAndRecreateVPNProfile() {
        SQLiteDatabase db;
        try {
            db = this.getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS " + VPNTABLE);
            onCreate(db);
            db.close();
        } catch (SQLiteException s) {
            Log.w("msg", "exception");
        }

    }

    //Check profile exists

    public boolean checkProfile(String fileName, String username, String password, String server_ip) {

        // Unlike getProfileID, this matches on file name rather than profile name. The result is
        // true when at least one row has the same file name, username, password and server IP.
        String selectQuery = "SELECT  * FROM " + VPNTABLE + " WHERE  " + KEY_FILE_NAMe + "=?  AND " + KEY_Username + "=? AND " + KEY_Password + "=? AND " + KEY_SERVER_IP + "=?";
        boolean result = false;
        try {
            db = getReadableDatabase();

            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(fileName), String.valueOf(username), String.valueOf(password), String.valueOf(server_ip)});
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) {
                result = true;
            }

        } catch (SQLiteException s) {
        }
        return result;
    }

    /**
     * Returns true when the package appears at least once; an SQLite error gives false.
     */
    public boolean checkPkgExists(String pkgName) {

        String selectQuery = "SELECT  * FROM " + TABLEVPNDISALLOWEDAPPS + " WHERE  " + KEY_PKG_NAME + "=?";
        int count = 0;
        boolean result = false;
        try {
            db = getReadableDatabase();

            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(pkgName)});
            count = cursor.getCount();

            cursor.close();
            if (count > 0) {
                result = true;
            }
        } catch (SQLiteException s) {

        }
        return result;
    }

    //delete from DisallowedList
    public void removeFromDisallowedList(AppsListModel list) {
        // Deletes every row with this package name, so any duplicates stored earlier are all
        // removed in one call.
        String pkgNmae = list.getPkgName();
        try {
            db = getWritableDatabase();
            db.delete(TABLEVPNDISALLOWEDAPPS, KEY_PKG_NAME + "=?", new String[]{String.valueOf(pkgNmae)});
            db.close();
        } catch (Exception e) {
        }

    }

    /**
     * Deletes the rows for each listed package inside one transaction, so all the deletes are
     * committed together. An empty list changes nothing.
     */
    public void removeDisallowedApps(ArrayList<String> list) {

        ContentValues values;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            values = new ContentValues();
            int size = list.size();

            if (size != 0) {
                for (int i = 0; i < size; i++) {
                    db.delete(TABLEVPNDISALLOWEDAPPS, KEY_PKG_NAME + "=?", new String[]{String.valueOf(list.get(i))});

                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }

    }

    /**
     * Builds one model per row from columns 0 and 1. Unlike the other readers, it returns null
     * rather than an empty list when any exception occurs.
     */
    public ArrayList<AppsListModel> getDisallowedApps() {
        ArrayList<AppsListModel> contactList = new ArrayList<AppsListModel>();
        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM " + TABLEVPNDISALLOWEDAPPS;

            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    AppsListModel contact = new AppsListModel();
                    // getString on the INTEGER id gives its digits, and parseInt turns them back
                    // into the int.
                    contact.setId(Integer.parseInt((cursor.getString(0))));
                    contact.setPkgName((cursor.getString(1)));
                    contactList.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return contactList;
        } catch (Exception e) {
        }
        return null;
    }

    //Get VPN recent table
    public ArrayList<ServerListModel> getAllVPNRecent() {
        // Skips column 0, the row id, and reads indexes 1 to 10 in the order of
        // CREATE_VPN_RECENT_TABLE. An error partway returns the servers already read.
        ArrayList<ServerListModel> contactList = new ArrayList<ServerListModel>();
        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM " + VPNRECENTTABLE;

            db = getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    ServerListModel contact = new ServerListModel();
                    contact.setServerName(cursor.getString(1));
                    contact.setFlagURL(cursor.getString(2));
                    contact.setServerIP(cursor.getString(3));
                    contact.setServerPort_OpenVPN(cursor.getString(4));
                    contact.setServerPort_IKEV2(cursor.getString(5));
                    contact.setType(cursor.getString(6));
                    contact.setOVPN(cursor.getString(7));
                    contact.setPem(cursor.getString(8));
                    contact.setGroupName(cursor.getString(9));
                    contact.setServerFilePath(cursor.getString(10));
                    contactList.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (SQLiteException e) {
        }
        // return contact list
        return contactList;
    }

    public void emptyAppListTable() {
        try {
            getReadableDatabase();
            SQLiteDatabase db = this.getWritableDatabase();
            // Removes all rows but keeps the table, unlike deleteAndRecreateVPNProfile, which
            // drops vpntable and creates it again.
            db.execSQL("delete from " + TABLEVPNDISALLOWEDAPPS);
            db.close();
        } catch (SQLiteException s) {
            Log.w("msg", "exception");
        }

    }

    public void emptyVPNRecentTable() {
        try {
            getReadableDatabase();
            SQLiteDatabase db = this.getWritableDatabase();
            // Clears every recent-server row. id has no AUTOINCREMENT, so rows inserted afterwards
            // get ids starting from 1 again.
            db.execSQL("delete from " + VPNRECENTTABLE);
            db.close();
        } catch (SQLiteException s) {
            Log.w("msg", "exception");
        }

    }
}
