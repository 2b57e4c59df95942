/*
 * Sorted array map from long keys to objects: b holds ascending keys, c the matching values, and a
 * the slot count. a(key) binary-searches the keys; b(value, key) leaves this object unchanged and
 * returns a new f with the entry inserted in key order, keeping only slots whose value is
 * non-null.
 */
package app.forgotpassword;

public final class f {

    public final long[] b;

    public final Object[] c;

    public final int a;

    public f(int a, long[] b, Object[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /**
     * Returns the index of key, or -(insertion point + 1) when absent; for keys {2, 5, 9} and key
     * 6, nextIndex ends at 2 and the result is -3.
     */
    public final int a(long key) {
        int size = this.a - 1;

        if (size == -1) return -1;

        int prevIndex;
        int nextIndex = 0;

        // With one key: 0 if equal, -1 if key is smaller, -2 if larger, the same encoding as the
        // general search.
        if (size == 0) return (b[nextIndex] == key) ? 0 : (b[nextIndex] > key) ? -1 : -2;

        while (nextIndex <= size) {
            prevIndex = nextIndex + size >>> 1;

            long compareFirstKey = b[prevIndex] - key;

            if (compareFirstKey >= 0L) {
                if (compareFirstKey <= 0L) return prevIndex;
                size = prevIndex - 1;

            } else {
                nextIndex = prevIndex + 1;
            }
        }
        return -(nextIndex + 1);
    }

    public final f b(Object value, long key) {
        Object[] oldValues = this.c;
        int size = 0;

        for (Object oldValue : oldValues) {
            if (oldValue != null) size++;
        }

        // One slot per non-null value plus the new entry; null slots are dropped.
        int newSize = size + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];

        int j = 0;
        int k = 0;

        if (newSize > 1) {

            while ((j < newSize) && (k < this.a)) {
                boolean temp = b[k] > key;

                // Insert new entry where previous keys > new key
                if (temp) {
                    newKeys[j] = key;
                    newValues[j] = value;
                    j++;
                    break;

                } else {

                    if ((oldValues[k] != null)) {
                        newKeys[j] = b[k];
                        newValues[j] = oldValues[k];
                        j++;
                    }
                    k++;
                }
            }

            // No larger key was found, so the new entry goes last; keys {2, 5} plus 7 give {2, 5,
            // 7}.
            if (k == this.a) {
                newKeys[size] = key;
                newValues[size] = value;

            } else {

                // Copies the remaining non-null slots after the inserted entry.
                while (j < newSize) {
                    long nextKey = b[k];
                    Object nextValue = oldValues[k];

                    if (nextValue != null) {
                        newKeys[j] = nextKey;
                        newValues[j] = nextValue;
                        j++;
                    }
                    k++;
                }
            }

        } else {
            // With no non-null values the result holds only the new entry.
            int smallKey = 0;
            newKeys[smallKey] = key;
            newValues[smallKey] = value;
        }
        return new f(newSize, newKeys, newValues);
    }
}
