/*
 * Dismisses a dialog request and then, for some kinds, runs one more step. It is used as a
 * no-argument callback that returns Unit. The int kind chosen at construction selects the branch
 * in invoke(), and the view model and request are captured once for all branches. Every branch
 * calls controller.dismiss(request) first, so any follow-up step runs after the dismiss.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class DirectAction implements Function0<Object> {
   public final int kind;
   public final DialogViewModel controller;
   public final ListItem request;

   public DirectAction(DialogViewModel controller, ListItem request, int kind) {
      this.kind = kind;
      TransferRegistry registry = TransferRegistry.INSTANCE;
      this.controller = controller;
      this.request = request;
   }

   public DirectAction(DialogViewModel controller, ListItem request, int kind, boolean skipRegistry) {
      this.kind = kind;
      this.controller = controller;
      this.request = request;
   }

   @Override
   public Object invoke() {
      int k = this.kind;
      Unit unit = Unit.INSTANCE;
      ListItem request = this.request;
      DialogViewModel controller = this.controller;
      switch (k) {
	   case 0:
		  controller.dismiss(request);
		  return unit;
	   case 1:
		  controller.dismiss(request);
		  return unit;
	   case 2:
		  controller.dismiss(request);
		  return unit;
	   case 3:
		  controller.dismiss(request);
		  return unit;
	   // Kind 4 requires the request to be an ActionItem. Any other ListItem makes the cast throw
	   // ClassCastException, and by then the dismiss has already happened.
	   case 4: {
		  controller.dismiss(request);
		  ((ActionItem)request).action.a();
		  return unit;
	   }
	   case 5: {
		  TransferRegistry registry = TransferRegistry.INSTANCE;
		  controller.dismiss(request);
		  M3.L_2 state = TransferRegistry.pendingShares;
		  // getClass() throws a NullPointerException if pendingShares is null, before i is called
		  // with null and an empty list.
		  state.getClass();
		  state.i(null, CollectionsKt.emptyList());
		  // The executor job is queued only after pendingShares has been given the empty list.
		  TransferRegistry.executor.execute(new M0.k_2(4));
		  return unit;
	   }
	   case 6:
		  controller.dismiss(request);
		  return unit;
	   case 7:
		  controller.dismiss(request);
		  return unit;
	   case 8:
		  controller.dismiss(request);
		  return unit;
	   case 9: {
		  TransferRegistry registry = TransferRegistry.INSTANCE;
		  controller.dismiss(request);
		  // Kinds 9 and 11 share this step: an S.p0_2 built with the registry and true is passed
		  // to perform. The default branch differs only by passing false.
		  controller.perform(new S.p0_2(1, registry, true));
		  return unit;
	   }
	   case 10:
		  controller.dismiss(request);
		  return unit;
	   case 11: {
		  TransferRegistry registry = TransferRegistry.INSTANCE;
		  controller.dismiss(request);
		  controller.perform(new S.p0_2(1, registry, true));
		  return unit;
	   }
	   case 12:
		  controller.dismiss(request);
		  return unit;
	   case 13:
		  controller.dismiss(request);
		  return unit;
	   case 14:
		  controller.dismiss(request);
		  return unit;
	   case 15:
		  controller.dismiss(request);
		  return unit;
	   case 16:
		  controller.dismiss(request);
		  return unit;
	   case 17:
		  controller.dismiss(request);
		  // Kind 17 also passes null to pendingRequest.h after the dismiss.
		  controller.pendingRequest.h(null);
		  return unit;
	   case 18:
		  controller.dismiss(request);
		  return unit;
	   case 19:
		  controller.dismiss(request);
		  return unit;
	   case 20:
		  controller.dismiss(request);
		  return unit;
	   // Every kind not listed lands here, including negative values and values above 20. For
	   // example, kind 21 dismisses and then performs with false.
	   default: {
		  TransferRegistry registry = TransferRegistry.INSTANCE;
		  controller.dismiss(request);
		  controller.perform(new S.p0_2(1, registry, false));
		  return unit;
	   }
      }
   }
}
