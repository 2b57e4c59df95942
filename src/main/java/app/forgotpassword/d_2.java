/*
 * Restricts map operations to k0_2 keys and O0_2 values: a key or value of another type gives
 * false, null or the caller's default without reaching the superclass, and results are cast to
 * O0_2. a() hands back the e_2 cached in g while it still matches the current node.
 */
package app.forgotpassword;

import M.O0_2;
import M.k0_2;

import R.n_2;

public final class d_2 extends R.e_2 {

    public e_2 g;

    public d_2(R.c_2 map) {
        super(map);
    }

    @Override
    public boolean containsKey(Object key) {
        if (!(key instanceof k0_2)) return false;
        k0_2 castKey = (k0_2) key;

        return super.containsKey(castKey);
    }

    @Override
    public boolean containsValue(Object value) {
        if (!(value instanceof O0_2)) return false;
        O0_2 castValue = (O0_2) value;

        return super.containsValue(castValue);
    }

    @Override
    public e_2 a() {
        n_2 node = this.c;
        e_2 map = this.g;
        // Identity check: g is reused only while c is the very node it was built on; otherwise b
        // is replaced and a new e_2 is made from c and f.
        if (node != map.a) {
            b = new T.b_2();
            map = new e_2(this.c, f);
        }
        this.g = map;
        return map;
    }

    @Override
    public Object get(Object key) {
        if (!(key instanceof k0_2)) return null;

        k0_2 castKey = (k0_2) key;
        Object value = super.get(castKey);
        O0_2 castResult = (O0_2) value;

        return castResult;
    }

    @Override
    public Object getOrDefault(Object key, Object value) {
        // A key of another type returns the default as given, uncast.
        if (!(key instanceof k0_2)) return value;
        k0_2 castKey = (k0_2) key;

        // A non-null default that is not an O0_2 throws ClassCastException here.
        O0_2 castValue = (O0_2) value;
        Object result = super.getOrDefault(castKey, castValue);
        O0_2 castResult = (O0_2) result;
        return castResult;
    }

    @Override
    public Object remove(Object key) {
        if (!(key instanceof k0_2)) return null;

        k0_2 castKey = (k0_2) key;

        Object result = super.remove(castKey);
        O0_2 castResult = (O0_2) result;
        return castResult;
    }
}
