/*
 * Interactive node for a switch that stores the checked flag and the change callback, and reports
 * the flag as ToggleState On or Off under SemanticsKeys.ToggleState.
 */
package app.toggle;

import callback.NodeCallback;

import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsKeyArray;
import semantics.SemanticsKeyType;

import state.ToggleState;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import clickable.InteractiveNode;

public final class SwitchNode extends InteractiveNode {
   public boolean checked;
   public Function1 onCheckedChange;
   public final NodeCallback resetAction;
   public SwitchNode(boolean checked, MutableInteractionSource interactionSource, boolean enabled, SemanticsKey compoundAction, Function1 undoAction) {
      // MenuItemAction receives checked as it is at construction, because a boolean is passed by
      // value; the indication and role arguments are null.
      super(interactionSource, null, enabled, null, compoundAction, new MenuItemAction(undoAction, checked));
      this.checked = checked;
      this.onCheckedChange = undoAction;
      this.resetAction = new NodeCallback(this, 1);
   }

   @Override
   public final void addSemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
      // true maps to ToggleState.On and false to ToggleState.Off; no third state is produced here.
      ToggleState newValue = this.checked ? ToggleState.On : ToggleState.Off;
      KProperty[] properties = SemanticsKeyArray.PROPERTIES;
      SemanticsKeyType key = SemanticsKeys.ToggleState;
      KProperty property = SemanticsKeyArray.PROPERTIES[22];
      key.getClass();
      semanticsPropertyReceiver.e(key, newValue);
   }
}
