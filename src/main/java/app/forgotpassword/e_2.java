/*
 * Map over k0_2 keys and O0_2 values built on R.c_2, with d as the shared empty instance (node
 * n_2.e, size 0). As in d_2, a key or value of another type yields false, null or the default
 * instead of reaching the superclass. u and b_4 both return a new d_2 over this map with g preset
 * to this, so d_2.a() returns this map until the node changes.
 */
package app.forgotpassword;

import M.O0_2;
import M.i0_2;
import M.k0_2;

import R.n_2;

import java.util.Map;

public final class e_2 extends R.c_2 implements i0_2 {
    public static final e_2 d = new e_2(n_2.e, 0);

    public e_2(n_2 node, int size) {
        super(node, size);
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
    public P.c_2 u() {
        d_2 builder = new d_2(this);
        builder.g = this;
        return builder;
    }

    @Override
    public R.e_2 b_4() {
        d_2 builder = new d_2(this);
        builder.g = this;
        return builder;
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
        if (!(key instanceof k0_2)) return value;
        k0_2 castKey = (k0_2) key;

        // A non-null default that is not an O0_2 throws ClassCastException.
        O0_2 castValue = (O0_2) value;
        Object result = super.getOrDefault(castKey, castValue);
        O0_2 castResult = (O0_2) result;
        return castResult;
    }
}
