package ads;

import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

/**
 * Runs in the lifecycle's scope while the native slot is still loading: waits a moment, then
 * shows the slot again (which waits again if it is still loading). Cancelled with the lifecycle.
 */
public final class DelayedBannerLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public static final long DELAY_MS = 1000L;
   public final OpenAd slot;
   public final String unit;
   public final Lifecycle lifecycle;
   public final LinearLayout adLayout;
   public int label;

   public DelayedBannerLoader(OpenAd slot, String unit, Lifecycle lifecycle, LinearLayout adLayout, Continuation completion) {
      super(2, completion);
      this.slot = slot;
      this.unit = unit;
      this.lifecycle = lifecycle;
      this.adLayout = adLayout;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DelayedBannerLoader(this.slot, this.unit, this.lifecycle, this.adLayout, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DelayedBannerLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // COROUTINE_SUSPENDED is the marker delay returns when it really suspends. Returning it lets
      // the resume re-enter this method with label 1.
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // The label is set before suspending, so the resume takes case 1 and does not wait a
            // second time.
            this.label = 1;
            if (DelayKt.delay(DELAY_MS, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // A cancelled delay resumes with a failure. Rethrowing it here means the slot is not
            // shown after the lifecycle has ended.
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }

      this.slot.showAd(this.unit, this.lifecycle, this.adLayout);
      return Unit.INSTANCE;
   }
}
