package app.http.plugins;

/**
 * Outgoing content backed by a byte array; falls back to a default content type when none is given.
 */
public final class ByteBodyContent extends wf.b_2 {
    public final vf.e_2 contentType;
    public final Object bytes;
    public final long contentLength;

    public ByteBodyContent(vf.e_2 contentType, Object bytes) {
        super();
        this.bytes = bytes;
        // A null content type is replaced by the vf.c_2.a default before it is stored.
        if (contentType == null) {
            vf.e_2 defaultType = vf.c_2.a;
            contentType = vf.c_2.a;
        }
        this.contentType = contentType;
        // bytes must be a byte[], or this cast throws in the constructor. The length is read once;
        // a 1024-byte array gives 1024.
        this.contentLength = ((byte[]) bytes).length;
    }

    @Override
    public final Long a() {
        return Long.valueOf(this.contentLength);
    }

    @Override
    public final vf.e_2 b() {
        return this.contentType;
    }

    @Override
    public final byte[] d() {
        return (byte[]) this.bytes;
    }
}
