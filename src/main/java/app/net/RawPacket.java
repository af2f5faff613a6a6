/*
 * Bundles an opcode, a header, a payload array and an offset in final fields. The constructor
 * takes opcode and offset first, and stores the array as given.
 */
package app.net;

public final class RawPacket {
    public final Header header;
    public final int opcode;
    public final byte[] payload;
    public final int offset;

    public RawPacket(int opcode, int offset, Header header, byte[] payload) {
        this.header = header;
        this.opcode = opcode;
        this.payload = payload;
        this.offset = offset;
    }
}
