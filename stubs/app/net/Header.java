// Stand-in for the library header type RawPacket holds (unidentified).
package app.net;

public class Header {
}
