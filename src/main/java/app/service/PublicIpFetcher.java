/*
 * A coroutine body that fetches the device's public IP as plain text from api.ipify.org, stores it
 * in VpnState.publicIp and passes it to an optional callback. VpnState.fetchIpAsync launches it on
 * the IO dispatcher. The body has no suspension points, so invoke runs it straight through in one
 * call. If the connection or read fails, publicIp keeps its old value and the callback receives an
 * empty string instead.
 */
package app.service;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import kotlin.text.Charsets;
import kotlin.io.TextStreamsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Result;
import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PublicIpFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 callback;

    public PublicIpFetcher(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new PublicIpFetcher(callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh instance around the same callback and runs its body right
        // away; the body's return value is ignored.
        PublicIpFetcher publicIpFetcher = (PublicIpFetcher) create((CoroutineScope) scope, (Continuation) completion);
        publicIpFetcher.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Function1 callback = this.callback;
        // Rethrows at once if the coroutine was resumed with a failure rather than a value.
        ResultKt.throwOnFailure(result);
        Object outcome;
        try {
            URL url = new URL("https://api.ipify.org");
            URLConnection connection = url.openConnection();
            // Both timeouts are 20000 ms, so a stalled server takes up to about 20 s per phase
            // before the catch below runs.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            InputStream inputStream = connection.getInputStream();
            Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
            String ip;
            // Closing the stream, read or not, gives the connection's socket back.
            try (inputStream) {
                // Reads the whole response body as UTF-8 and trims surrounding whitespace, such as
                // a trailing newline.
                ip = StringsKt.trim(TextStreamsKt.readText(new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192))).toString();
            }
            Intrinsics.checkNotNullParameter(ip, "<set-?>");
            VpnState.publicIp = ip;
            // The callback runs on the IO thread, not the main thread. If it throws, the catch
            // below also runs, so the callback is called a second time with an empty string.
            if (callback != null) callback.invoke(ip);
            outcome = Unit.INSTANCE;
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }
        // On failure the callback receives an empty address.
        if (outcome instanceof Result.Failure){
            Function1 failureCallback = callback;
            if (failureCallback != null) failureCallback.invoke("");
        }
        return Unit.INSTANCE;
    }
}
