/*
 * Coroutine body that reads the device advertising ID and stores it in JsonUtil.advertisingId,
 * storing a null ID as an empty string. It does its work in one step and finishes with Unit
 * whether or not the lookup worked.
 */
package app.net2;


import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import json.JsonUtil;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.core.AppContextProvider;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class AdIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
  @Override
  public final Continuation create(Object value, Continuation completion) {
    // The value argument is ignored; every call returns a fresh instance with arity 2, bound to
    // completion.
    return new AdIdFetcher(2, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Builds a fresh instance through create, then runs its body at once with Unit as the resume
    // value.
    return ((AdIdFetcher)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed resume value is rethrown here, before any work is done.
    ResultKt.throwOnFailure(result);

    try {
      // getAdvertisingIdInfo blocks while it talks to Play services, so this body needs a
      // background dispatcher.
      String id = AdvertisingIdClient.getAdvertisingIdInfo(AppContextProvider.appContext()).getId();
      JsonUtil.advertisingId = id == null ? "" : id;
    } catch (Throwable e) {
      // Any error leaves advertisingId as it was.
      ResultKt.createFailure(e);
    }

    return Unit.INSTANCE;
  }

  public AdIdFetcher(int arity, Continuation completion) {
    super(arity, completion);
  }
}
