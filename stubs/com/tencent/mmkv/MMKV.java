// Stand-in for MMKV: a key-value store kept in SharedPreferences; reads accept whatever type a key was stored with.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.Set;

public class MMKV {
    private static Context context;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * Returns nothing here, whereas the library's initialize returns its root directory; the
     * context is only kept, so calling defaultMMKV before this throws a NullPointerException.
     */
    public static void initialize(Context c) {
        context = c;
    }

    public static MMKV defaultMMKV() {
        return new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, int v) {
        // Each write is committed synchronously to a SharedPreferences file here; the library
        // writes to memory-mapped files.
        return sp.edit().putInt(key, v).commit();
    }

    public boolean encode(String key, long v) {
        return sp.edit().putLong(key, v).commit();
    }

    public boolean encode(String key, float v) {
        return sp.edit().putFloat(key, v).commit();
    }

    public boolean encode(String key, double v) {
        return sp.edit().putString(key, Double.toString(v)).commit();
    }

    public boolean encode(String key, boolean v) {
        return sp.edit().putBoolean(key, v).commit();
    }

    public boolean encode(String key, String v) {
        return sp.edit().putString(key, v).commit();
    }

    public boolean encode(String key, byte[] v) {
        return encode(key, Base64.encodeToString(v, Base64.NO_WRAP));
    }

    public boolean encode(String key, Parcelable v) {
        Parcel p = Parcel.obtain();
        p.writeParcelable(v, 0);
        byte[] bytes = p.marshall();
        p.recycle();
        return encode(key, bytes);
    }

    public boolean encode(String key, Set<String> v) {
        return sp.edit().putStringSet(key, v).commit();
    }

    public void remove(String key) {
        sp.edit().remove(key).commit();
    }

    private Object value(String key) {
        return sp.getAll().get(key);
    }

    /** Any stored value as text, null if absent. */
    public String decodeString(String key) {
        Object v = value(key);
        return v == null ? null : v.toString();
    }

    /** 0 if absent. */
    public int decodeInt(String key) {
        Object v = value(key);
        return v instanceof Number ? ((Number) v).intValue() : v == null ? 0 : (int) Double.parseDouble(v.toString());
    }

    /** False if absent. */
    public boolean decodeBool(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        Object v = value(key);
        return v == null ? def : Boolean.parseBoolean(v.toString());
    }

    public String getString(String key, String def) {
        String v = decodeString(key);
        return v == null ? def : v;
    }
}
