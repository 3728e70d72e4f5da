/*
 * Composable helpers that follow the restart-group protocol. Each one builds a dirty mask from the
 * changed flags, skips its body when nothing changed, caches objects in remembered slots, and
 * registers a restart lambda with its own arguments at endRestartGroup. setupActivityContent hosts
 * a view built from a remembered ContextTask. applyThemeAttribute draws a themed drawable as an
 * icon box that may be tinted. measureContent shows a popup placed by a cached positioner, and
 * layoutWithModifier wraps content in a container.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

import material.DrawableResources;
import material.Containers;

import platform.Locals;

import runtime.Composer;
import runtime.Composition;
import runtime.EmptyMarker;
import runtime.RestartScope;

import popup.PopupConfig;
import popup.Popups;
import popup.SecurePolicy;

import layout.Boxes;
import layout.Modifier;

import A.MultiTask;
import app.ui.ContextTask;
import app.ui.DispatchTask;
import composables.ComposableContent;
import composables.Lambdas;
import draw.PainterModifiers;
import graphics.ImagePainter;
import model.PopupActions;
import model.PopupState;
import paint.TintFilter;
import positions.LambdaPositioner;
import restart.RestartTask;
import scale.ScaleModes;
import selection.MenuDefaults;
import selection.SelectionState;
import ui.Padding;
import ui.PaddingDefaults;
import widgets.Dimens;
import widgets.ViewHosts;

public abstract class ComposeSupportKt {
   /**
    * Popup configuration passed to each popup that measureContent opens.
    */
   public static final PopupConfig defaultTextStyle = new PopupConfig(true, SecurePolicy.Inherit, true);

   public static final void setupActivityContent(PopupState state, PopupActions actions, Composer composer, int changed) {
      composer.startRestartGroup(1904307118);
      // Each parameter owns three bits. State's check sets 4 or 2, actions' check sets 32 or 16,
      // and the caller's flags are OR'd in.
      int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changedInstance(actions) ? 32 : 16);

      // With changed 0 and neither argument changed, dirty is 2 | 16 = 18 and 18 & 19 equals 18,
      // so the composer may skip the body; bit 0 or any change forces it to run.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         Context context;
         // The context is read from the composition only on API 28 and above. Older versions use
         // null, which still takes part in the cache key below.
         if (Build.VERSION.SDK_INT >= 28) {
            composer.startReplaceGroup(-1009482584);
            context = (Context)composer.consume(Locals.LOCAL_CONTEXT);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1009433480);
            composer.endGroup(false);
            context = null;
         }

         // The ContextTask is rebuilt when actions, state (dirty & 14 equal to 4) or the context
         // changed, or on first composition when the slot still holds Composition.EMPTY.
         boolean invalid = composer.changedInstance(actions) | ((dirty & 14) == 4) | composer.changedInstance(context);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == Composition.EMPTY) {
            remembered = new ContextTask(5, actions, context, state);
            composer.updateRememberedValue(remembered);
         }

         ViewHosts.hostView(null, null, (Function1)remembered, composer, 0, 3);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Lets the composer rerun this function with the original changed flags when the scope is
         // invalidated.
         scope.updateBlock = new ContentLambda(state, actions, changed);
      }

   }

   public static final void applyThemeAttribute(int attr, long tint, Composer composer, int changed) {
      composer.startRestartGroup(-1240244237);
      int dirty;
      // If the caller's bits for attr (mask 6) are zero, the composer is asked whether attr
      // changed; otherwise the caller's bits are used as given. Tint is handled the same way with
      // mask 48.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(attr) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(tint) ? 32 : 16;
      }

      RestartScope scope;
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         Context context = (Context)composer.consume(Locals.LOCAL_CONTEXT);
         boolean invalid = ((dirty & 14) == 4) | composer.changed(context);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = Composition.EMPTY;
         if (invalid || remembered == empty) {
            // resolve the theme attribute to a resource id, -1 when it is not set
            TypedArray attributes = context.obtainStyledAttributes(new int[]{attr});
            remembered = attributes.getResourceId(0, -1);
            attributes.recycle();
            composer.updateRememberedValue(remembered);
         }

         int resourceId = ((Number)remembered).intValue();
         // If the attribute is not set, the restart group ends here and nothing is drawn. The
         // restart lambda on this path gets 1 as its third argument instead of 0.
         if (resourceId == -1) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateBlock = new IconRestartLambda(attr, changed, 1, tint);
            }

            return;
         }

         ImagePainter painter = DrawableResources.load(resourceId, composer, 0);
         boolean tintChanged = (dirty & 112) == 32;
         Object filter = composer.rememberedValue();
         // The filter is a second remembered slot, rebuilt only when the tint changed (dirty & 112
         // equal to 32) or on first use. A tint equal to 16L stores null; any other value stores a
         // TintFilter.
         if (tintChanged || filter == empty) {
            if (tint == 16L) {
               filter = null;
            } else {
               filter = new TintFilter(5, tint);
            }

            composer.updateRememberedValue(filter);
         }

         TintFilter tintFilter = (TintFilter)filter;
         Boxes.box(PainterModifiers.paint(Modifier.size(PaddingDefaults.DEFAULT, Dimens.ICON_SIZE), painter, null, ScaleModes.DEFAULT, tintFilter, 22), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.updateBlock = new IconRestartLambda(attr, changed, 0, tint);
   }

   public static final void measureContent(PopupState state, SelectionState selection, Function0 onDismiss, Composer composer, int changed) {
      composer.startRestartGroup(-2040393164);
      int dirty;
      if ((changed & 6) == 0) {
         // Bit 8 for state, and bit 64 for selection below, makes the comparison use
         // changedInstance instead of changed.
         dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ((changed & 64) == 0 ? composer.changed(selection) : composer.changedInstance(selection)) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
      }

      // 146 is 2 + 16 + 128, meaning state, selection and onDismiss were all reported unchanged;
      // any other combination, or bit 0, runs the body.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         boolean selectionChanged = (dirty & 112) == 32 || (dirty & 64) != 0 && composer.changed(selection);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = Composition.EMPTY;
         // The positioner is keyed on selection, so a new selection discards the
         // CachedLayoutCalculator together with its memoized position.
         if (selectionChanged || remembered == empty) {
            remembered = new CachedLayoutCalculator(new LambdaPositioner(19, new DispatchTask(2, selection, onDismiss)));
            composer.updateRememberedValue(remembered);
         }

         CachedLayoutCalculator calculator = (CachedLayoutCalculator)remembered;
         boolean stateChanged = (dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(state);
         Object dismiss = composer.rememberedValue();
         // The dismiss action is cached in a separate slot keyed on state alone.
         if (stateChanged || dismiss == empty) {
            dismiss = new MultiTask(5, state);
            composer.updateRememberedValue(dismiss);
         }

         Function0 dismissAction = (Function0)dismiss;
         ComposableContent content = Lambdas.composable(1315155414, new ContentLambda(0, selection, state), composer);
         Popups.popup(calculator, dismissAction, defaultTextStyle, content, composer, 3456, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new RestartTask(state, selection, onDismiss, changed, 1);
      }

   }

   public static final void layoutWithModifier(Padding modifier, ComposableContent content, Composer composer, int changed) {
      composer.startRestartGroup(1392105195);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // Modifier's bits stay in mask 14, content's bits move from mask 112 to mask 7168 through
         // the shift of 6, and 432 is OR'd in. For example, a changed content bit of 32 becomes
         // 2048.
         Containers.container(modifier, MenuDefaults.DEFAULT, content, composer, dirty << 6 & 7168 | (dirty & 14 | 432));
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ModifierRestartLambda(modifier, content, changed, 2, (byte) 0);
      }

   }
}
