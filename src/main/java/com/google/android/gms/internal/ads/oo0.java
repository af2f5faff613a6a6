/*
 * Serves many unrelated roles in one class: the int a picks the role, and the Object b holds that
 * role's state, which each method casts to the type it needs. Constructors given only a kind fill
 * b themselves; the others take b from the caller. The largest method, d, scans ID3 tags at the
 * start of a media input using a zs0 buffer. Other methods forward callbacks, write request
 * parameters as JSON, or start a loader once under a lock. A kind paired with the wrong b fails
 * with ClassCastException.
 */
package com.google.android.gms.internal.ads;

import adclient.AdErrorInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Base64;
import android.util.JsonWriter;

import clientutil.AdErrorParcel;
import clientutil.ClientLog;

import dynamic.WrappedObject;

import futures.AsyncResult;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import tasks.FailureListener;

public final class oo0 implements y6, hy0, gt, t21, us, r50, gw, if0, oc, p70, h21, gq0, FailureListener, en0 {
    public static oo0 c;
    /**
     * a is fixed at construction; b, e, f, v and a_4 switch on it, while methods without a switch
     * assume b already has the type they cast to.
     */
    public final int a;
    /**
     * b's runtime type must match whatever the method being called casts it to.
     */
    public Object b;

    public oo0(int kind) {
        a = kind;
        // Kind 3 gets an immutable empty list and kind 7 an unset AtomicBoolean; every other kind
        // gets a zs0 built with 10, whose array d later reads 10 header bytes into.
        if (kind != 3) {
            if (kind != 7) {
                b = new zs0(10);
                return;
            }
            b = new AtomicBoolean(false);
            return;
        }
        b = Collections.emptyList();
    }

    public static oo0 i(byte[] bytes) {
        // i wraps the xb1 that xb1.a builds from the bytes, as kind 27; c reports the length of
        // that xb1's array.
        return new oo0(27, xb1.a(bytes));
    }

    @Override
    public final void C(boolean enabled, Context context, w20 listener) throws o70 {
        // b must be an xh0 whose b is an or0. The adapter's c gets the flag, then its a gets the
        // context wrapped in WrappedObject. Any failure there becomes jr0, which the outer catch
        // turns into o70 with the same cause, so callers only see o70.
        xh0 holder = (xh0) this.b;
        try {
            ((or0) holder.b).c(enabled);
            or0 adapter = (or0) holder.b;
            adapter.getClass();
            try {
                adapter.a.g3(new WrappedObject(context));
                return;
            } catch (Throwable cause) {
                throw new jr0(cause);
            }
        } catch (jr0 e) {
            throw new o70(e.getCause());
        }
    }

    @Override
    public final void E(String description, int errorCode, String failingUrl, boolean loaded) {
        kc callback = (kc) this.b;
        // On success the kc callback's d is called; otherwise c gets a qj0 whose message holds the
        // error code, description and failing URL, with 1 as its second argument.
        if (loaded) {
            callback.d();
            return;
        }
        callback.c(new qj0("Image Web View failed to load. Error code: " + errorCode + ", Description: " + description
                + ", Failing URL: " + failingUrl, 1));
    }

    @Override
    public final File a_5() {
        return (File) this.b;
    }

    @Override
    public final void b(Object o) {
        // Success path: kind 8 removes its AsyncResult from the shared list ar.l, kind 11 calls
        // t(true) on the j10's f, kind 18 passes the descriptor to the kp client, and any other
        // kind treats the argument as rz and calls its a. v handles failures for the same kinds.
        switch (this.a) {
            case 8:
                {
                    Void ignored = (Void) o;
                    ar.l.remove((AsyncResult) this.b);
                    return;
                }
            case 11:
                {
                    Void ignored = (Void) o;
                    ((j10) this.b).f.t(true);
                    return;
                }
            case 18:
                {
                    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) o;
                    // A RemoteException from Q is logged and swallowed, so this path never throws
                    // to its caller.
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((kp) this.b).Q(descriptor);
                    } catch (RemoteException e) {
                        ClientLog.logError("Service can't call client", e);
                    }
                    return;
                }
            default:
                ((rz) o).a();
                return;
        }
    }

    public final int c() {
        // Works only when b is an xb1, as for instances built by i.
        return ((xb1) this.b).a.length;
    }

    // Peeks the ID3 tags at the start of the input, decodes the first one and skips the rest.
    public final ns d(h0_2 input, z_2 framePredicate) throws IOException {
        // peekedLength adds up the full size, header plus body, of every tag found, so all of them
        // can be skipped together at the end.
        int peekedLength = 0;
        ns metadata = null;
        // Each pass peeks one 10-byte header; the loop ends at end of input or when the next bytes
        // are not a tag marker.
        while (true) {
            int frameHeaderSize;
            try {
                byte[] header = ((zs0) this.b).a;
                y_2 peeker = (y_2) input;
                // frameHeaderSize starts at 10 and drops to 6 only for a version 2 tag that gets
                // decoded.
                frameHeaderSize = 10;
                peeker.I(header, 0, 10, false);
            } catch (EOFException e) {
                // Running out of bytes while peeking ends the scan instead of failing it.
                break;
            }
            ((zs0) this.b).e(0);
            // 4801587 is "ID3" read as a 24-bit integer
            if (((zs0) this.b).q() != 4801587) {
                break;
            }
            ((zs0) this.b).f(3);
            // After the 3 marker bytes, 3 more bytes are skipped, and n reads the body size;
            // adding the 10-byte header gives the tag size, so a body of 1000 gives tagLength
            // 1010.
            int bodyLength = ((zs0) this.b).n();
            int tagLength = bodyLength + 10;
            decode: {
                // A tag is decoded only while no earlier tag has produced metadata; once one
                // succeeds, later tags are skipped but still counted.
                if (metadata == null) {
                    byte[] tagData = new byte[tagLength];
                    // The header already peeked goes in front and the body is peeked after it, so
                    // tag holds the whole tag from offset 0.
                    System.arraycopy(((zs0) this.b).a, 0, tagData, 0, 10);
                    ((y_2) input).I(tagData, 10, bodyLength, false);
                    ArrayList frames = new ArrayList<>();
                    zs0 tag = new zs0(tagLength, tagData);
                    int available = tag.h();
                    // relaxedFrameSize stays true unless the strict check below passes.
                    boolean relaxedFrameSize = true;
                    k2_2 tagHeader;
                    parseHeader: {
                        String warning;
                        // Each header failure logs a warning and leaves tagHeader null, which
                        // leaves metadata null for this tag while the scan moves on to the next
                        // one.
                        if (available < 10) {
                            warning = "Data too short to be an ID3 tag";
                            cp0.f("Id3Decoder", warning);
                            tagHeader = null;
                        } else {
                            int marker = tag.q();
                            if (marker == 4801587) {
                                // Byte 3 is the major version, byte 4 is skipped, byte 5 holds the
                                // flags, and n reads the size of the frame area.
                                int majorVersion = tag.o();
                                tag.f(1);
                                int flags = tag.o();
                                int framesSize = tag.n();
                                if (majorVersion == 2) {
                                    if ((flags & 0x40) != 0) {
                                        warning = "Skipped ID3 tag with majorVersion=2 and undefined compression scheme";
                                        cp0.f("Id3Decoder", warning);
                                        tagHeader = null;
                                        break parseHeader;
                                    }
                                } else if (majorVersion == 3) {
                                    if ((flags & 0x40) != 0) {
                                        // For version 3 with flag 0x40, j reads an extended header
                                        // size, that many bytes are skipped, and framesSize drops
                                        // by that size plus 4.
                                        int extendedHeaderSize = tag.j();
                                        tag.f(extendedHeaderSize);
                                        framesSize -= extendedHeaderSize + 4;
                                    }
                                } else {
                                    if (majorVersion != 4) {
                                        com.google.android.gms.internal.measurement.b2_2.r("Skipped ID3 tag with unsupported majorVersion=",
                                                majorVersion, "Id3Decoder");
                                        tagHeader = null;
                                        break parseHeader;
                                    }
                                    if ((flags & 0x40) != 0) {
                                        // For version 4 the size read by n is followed by a skip
                                        // of size minus 4, and the full size is taken from
                                        // framesSize; flag 0x10 takes away another 10.
                                        int extendedHeaderSize = tag.n();
                                        tag.f(extendedHeaderSize - 4);
                                        framesSize -= extendedHeaderSize;
                                    }
                                    if ((flags & 0x10) != 0) {
                                        framesSize -= 10;
                                    }
                                }
                                // Flag 0x80 marks the tag unsynchronized only for versions below
                                // 4.
                                boolean unsynchronized = majorVersion < 4 && (flags & 0x80) != 0;
                                tagHeader = new k2_2(majorVersion, framesSize, unsynchronized);
                            } else {
                                warning = "Unexpected first three bytes of ID3 tag header: 0x"
                                        .concat(String.valueOf(String.format("%06X", Integer.valueOf(marker))));
                                cp0.f("Id3Decoder", warning);
                                tagHeader = null;
                            }
                        }
                    }
                    if (tagHeader != null) {
                        // start is the read position just after the header, where frames begin.
                        int start = tag.b;
                        int version = tagHeader.a;
                        if (version == 2) {
                            frameHeaderSize = 6;
                        }
                        boolean unsynchronized = tagHeader.b;
                        int framesSize = tagHeader.c;
                        // For an unsynchronized tag, framesSize is replaced by what tr0.E1 works
                        // out from it and the tag data.
                        if (unsynchronized) {
                            framesSize = tr0.E1(framesSize, tag);
                        }
                        // The end of the frame area, start plus framesSize, is passed to d before
                        // any frame is read.
                        tag.d(start + framesSize);
                        // x2 first checks the frames strictly; if that fails, only version 4 gets
                        // a second check with the last argument true, leaving relaxedFrameSize
                        // true. A tag that fails both gives null metadata.
                        if (!tr0.x2(tag, version, frameHeaderSize, false)) {
                            if (version != 4 || !tr0.x2(tag, 4, frameHeaderSize, true)) {
                                com.google.android.gms.internal.measurement.b2_2.r("Failed to validate ID3 tag with majorVersion=",
                                        version, "Id3Decoder");
                                metadata = null;
                                break decode;
                            }
                        } else {
                            relaxedFrameSize = false;
                        }
                        // Frames are read while at least one frame header's worth of bytes
                        // remains; a null from R1 is left out of the list.
                        while (tag.h() >= frameHeaderSize) {
                            l2_2 frame = tr0.R1(version, tag, relaxedFrameSize, frameHeaderSize, framePredicate);
                            if (frame != null) {
                                frames.add(frame);
                            }
                        }
                        // An ns is built even when no frame was kept, in which case its list is
                        // empty.
                        metadata = new ns(frames);
                    } else {
                        metadata = null;
                    }
                } else {
                    ((y_2) input).d(bodyLength, false);
                }
            }
            peekedLength += tagLength;
        }
        // After the scan, i is called on the input and then exactly peekedLength bytes are
        // skipped, so with no tag nothing is skipped, and with tags of 1010 and 60 bytes, 1070 are
        // skipped.
        input.i();
        ((y_2) input).d(peekedLength, false);
        return metadata;
    }

    public final String e() {
        switch (this.a) {
            case 0:
                return ((bp) this.b).y;
            default:
                // For media_type 0, h gives 2, so h() - 1 is 1 and null is returned; media_type 1
                // gives 1 and a missing or other value gives 3, and both return "javascript".
                return h() - 1 != 1 ? "javascript" : null;
        }
    }

    @Override
    public final void f(Object o) {
        // Kind 12 passes the o70's message to tr0.r1 with 12 and hands the result to a y20; kinds
        // 13 and 14 hand b to the listener's G or z; other kinds call c on a dl1 with the tk1's
        // h().
        switch (this.a) {
            case 12:
                {
                    Throwable error = (o70) this.b;
                    ((y20) o).f(tr0.r1(12, error.getMessage(), null));
                    return;
                }
            case 13:
                ((t30) o).G((u00) this.b);
                return;
            case 14:
                ((n50) o).z((cd) this.b);
                return;
            default:
                {
                    dl1 listener = (dl1) o;
                    listener.c(((tk1) this.b).h());
                    return;
                }
        }
    }

    @Override
    public final hx g(fq0 request) {
        return ((tq0) this.b).a(request);
    }

    public final int h() {
        // media_type 0 maps to 2 and 1 maps to 1; anything else, including a missing key read as
        // -1, maps to 3.
        int optInt = ((JSONObject) this.b).optInt("media_type", -1);
        if (optInt != 0) {
            if (optInt != 1) {
                return 3;
            }
            return 1;
        }
        return 2;
    }

    @Override
    public final void j(JsonWriter writer) throws IOException {
        writer.name("params").beginObject();
        byte[] body = (byte[]) this.b;
        int length = body.length;
        // Flag 0 is Base64.DEFAULT, which breaks long output into lines.
        String encoded = Base64.encodeToString(body, 0);
        String key;
        // Bodies under 10000 bytes are written whole as Base64 under body. Larger ones are
        // replaced by what ts.n returns for the Base64 text with MD5, under bodydigest, and left
        // out if that is null. bodylength is always the raw byte count, so a 12000-byte body gives
        // 12000.
        if (length < 10000) {
            key = "body";
            writer.name(key).value(encoded);
        } else {
            encoded = ts.n(encoded, "MD5");
            if (encoded != null) {
                key = "bodydigest";
                writer.name(key).value(encoded);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    @Override
    public final void m(Exception exc) {
        android.support.v4.media.b_2 reporter = (android.support.v4.media.b_2) this.b;
        reporter.getClass();
        // Catching InterruptedException clears the thread's interrupt flag, so it is set again
        // before the error is passed on with 2025 and -1.
        if (exc instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        ((gv0) reporter.c).b(2025, -1L, exc);
    }

    @Override
    public final void v(Throwable th) {
        // Failure path for the kinds in b: 8 removes the AsyncResult from ar.l, 11 calls t(false),
        // and 18 sends an AdErrorParcel to the kp client. Any other kind builds an error from the
        // throwable and a value read through the ri0, hands it to the p20 and logs it as
        // DelayedBannerAd.onFailure.
        switch (this.a) {
            case 8:
                {
                    ar.l.remove((AsyncResult) this.b);
                    return;
                }
            case 11:
                ((j10) this.b).f.t(false);
                return;
            case 18:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    kp client = (kp) this.b;
                    AdErrorInfo error = tr0.t(th);
                    // The throwable's own message is used unless ay0.a returns true for it, in
                    // which case the message from tr0.t's error is used; the code always comes
                    // from that error.
                    String message = ay0.a(th.getMessage()) ? error.message : th.getMessage();
                    client.j0(new AdErrorParcel(message, error.code));
                } catch (RemoteException e) {
                    ClientLog.logError("Service can't call client", e);
                }
                return;
            default:
                {
                    AdErrorInfo error = tr0.s0(th, ((j10) ((kx) ((ri0) this.b).b).m1.h()).l);
                    ((p20) ((ri0) this.b).e).C(error);
                    tr0.B0(error.code, "DelayedBannerAd.onFailure", th);
                    return;
                }
        }
    }

    @Override
    public final AsyncResult w(np request) {
        ye0 loader = (ye0) ((ll0) this.b).c;
        String requestId = request.A;
        // Every check and update runs under loader.b, so even concurrent calls start the load at
        // most once.
        synchronized (loader.b) {
            int state = loader.A;
            // Only states 1 and 3 may go on; any other state gets tr0.Z1's result for ff0(2)
            // instead.
            if (state != 1 && state != 3) {
                return tr0.Z1(new ff0(2));
            }
            // Once started, repeat calls get the same loader.a instead of starting again.
            if (loader.c) {
                return loader.a;
            }
            loader.A = 3;
            loader.c = true;
            loader.z = requestId;
            loader.y.i();
            // The xe0 listener, run on dt.f, is attached before loader.a is returned, so the
            // caller gets the same future the listener watches.
            loader.a.a(new xe0(loader, 1), dt.f);
            return loader.a;
        }
    }

    @Override
    public final void y(qd builder) {
        // Edits a nested message: a builder for the kd taken from the rd is prepared with d, x
        // sets value into its ld, and C puts the built ld back into the rd after d is called on
        // the outer builder.
        ad1 inner = (kd) ((rd) builder.b).w().h();
        me value = (me) this.b;
        inner.d();
        ld.x((ld) inner.b, value);
        builder.d();
        rd.C((rd) builder.b, (ld) inner.b());
    }

    @Override
    public final Object a_4() {
        switch (this.a) {
            case 4:
                // Kind 4 reads flag_configuration from preferences, falling back to the string
                // "{}"; any other kind builds a new er1 from the Context in b.
                return ((SharedPreferences) this.b).getString("flag_configuration", "{}");
            default:
                return new er1((Context) this.b);
        }
    }

    public oo0(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final AsyncResult a_6() {
        // Returns tr0.i2(null) no matter the kind.
        return tr0.i2(null);
    }

    /**
     * The variant argument is ignored; kind and target are stored just as in the two-argument
     * constructor.
     */
    public oo0(int kind, Object target, int variant) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void a() {
        ((cl) this.b).d.q();
    }
}
