/*
 * Bridges a floating action mode to the FileSink owner. Creating and preparing the mode both fill
 * the menu through populateMenu, destroying it closes the owner's menuSession, and the content
 * rectangle comes from the owner's contentBounds.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import geometry.BoundsRect;
import textmenu.FileSink;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
   public final FileSink owner;

   public ActionModeCallbackWrapper(FileSink owner) {
      this.owner = owner;
   }

   /**
    * Always returns false, so no item click is reported as handled.
    */
   public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      this.owner.getClass();
      return false;
   }

   public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      this.owner.populateMenu(menu);
      boolean hasItems;
      // The action mode starts only if populateMenu added at least one item; an empty menu returns
      // false.
      if (menu.size() > 0) {
         hasItems = true;
      } else {
         hasItems = false;
      }

      return hasItems;
   }

   public final void onDestroyActionMode(ActionMode mode) {
      this.owner.menuSession.close();
   }

   public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
      BoundsRect bounds = (BoundsRect)this.owner.contentBounds.invoke();
      // Float bounds are rounded to whole pixels, so a left edge of 10.5 becomes 11.
      outRect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
   }

   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return this.owner.populateMenu(menu);
   }
}
