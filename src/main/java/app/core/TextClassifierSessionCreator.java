/*
 * Coroutine body that creates a text classification session for the host's context and text type,
 * stores it on the host and returns it.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

import kotlin.NoWhenBranchMatchedException;

public final class TextClassifierSessionCreator extends SuspendLambda implements Function2 {
   public final TextClassifierHost owner;

   public TextClassifierSessionCreator(TextClassifierHost owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each run gets a fresh instance bound to the new continuation but sharing the same host.
      return new TextClassifierSessionCreator(this.owner, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((TextClassifierSessionCreator)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the incoming result carries a failure.
      ResultKt.throwOnFailure(result);
      TextClassifierHost host = this.owner;
      Context context = host.context;
      TextType textType = host.textType;
      TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
      String widgetType;
      // Ordinal 0 maps to edittext and ordinal 1 to textview; any other ordinal throws
      // NoWhenBranchMatchedException.
      switch(textType.ordinal()) {
      case 0:
         widgetType = "edittext";
         break;
      case 1:
         widgetType = "textview";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      // The session is stored on the host before it is returned, so the host keeps it even if the
      // caller discards the result.
      host.session = manager.createTextClassificationSession((new TextClassificationContext.Builder(context.getPackageName(), widgetType)).build());
      return host.session;
   }
}
