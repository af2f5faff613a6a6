package app.service;

import coroutines.Continuation;

import intrinsics.Intrinsics;

import functions.Callback;
import functions.Invokable;

import listeners.BroadcastListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import text.Charsets;
import text.TextStreamsKt;

import dispatchers.CoroutineScope;

import results.Result;
import results.Unit;

import support.ResultUtil;

import continuation.ContinuationImpl;

/**
 * Coroutine body that fetches the public IP address, stores it in VpnState.publicIp, and reports
 * it to the optional callback.
 */
public final class PublicIpFetcher extends ContinuationImpl implements Invokable {

    public Object result;

    public final Callback callback;

    public PublicIpFetcher(Callback callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PublicIpFetcher publicIpFetcher = new PublicIpFetcher(callback, continuation);
        // Stores the coroutine scope passed to create; invokeSuspend reads it back from this
        // field.
        publicIpFetcher.result = obj;
        return publicIpFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PublicIpFetcher publicIpFetcher = (PublicIpFetcher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is always returned.
        publicIpFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Callback callback = this.callback;
        // Throws here if the resumed value is a failure result, before any network work starts.
        ResultUtil.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        Object createFailure;
        try {
            URL url = new URL("https://api.ipify.org");
            URLConnection openConnection = url.openConnection();
            // Connect and read timeouts of 20000 ms each bound how long this call can block the
            // worker thread.
            openConnection.setConnectTimeout(20000);
            openConnection.setReadTimeout(20000);
            InputStream inputStream = openConnection.getInputStream();
            Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
            String obj2 = TextStreamsKt.trim(Intrinsics.readText(new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192))).toString();
            BroadcastListener connectionLock = VpnState.connectionLock;
            Intrinsics.checkNotNullParameter(obj2, "<set-?>");
            VpnState.publicIp = obj2;
            if (callback != null) callback.invoke(obj2);
            createFailure = unit;
        } catch (Throwable th) {
            // Any exception, including one thrown by the callback itself, is caught here instead
            // of propagating.
            createFailure = ResultUtil.createFailure(th);
        }
        // On failure the callback receives an empty address.
        if (Result.exceptionOrNull(createFailure) != null){
            Callback callback2 = callback;
            // If the callback already received the address and then threw, it is called a second
            // time, now with "".
            if (callback2 != null) callback2.invoke("");
        }
        return unit;
    }
}
