/*
 * Interactive node for a checkbox that reports its checked flag to the semantics tree as a Boolean
 * under SemanticsKeys.Checked.
 */
package app.toggle;

import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsKeyArray;
import semantics.SemanticsKeyType;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import clickable.InteractiveNode;

public final class CheckboxNode extends InteractiveNode {
   /**
    * Read on every addSemantics call, so the published value is whatever this field holds at that
    * moment.
    */
   public boolean checked;
   public CheckboxNode(MutableInteractionSource interactionSource, IndicationNodeFactory indication, boolean enabled, String role, SemanticsKey compoundAction, Function0 undoAction) {
      super(interactionSource, indication, enabled, role, compoundAction, undoAction);
   }

   @Override
   public final void addSemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
      boolean newValue = this.checked;
      KProperty[] properties = SemanticsKeyArray.PROPERTIES;
      SemanticsKeyType key = SemanticsKeys.Checked;
      KProperty property = SemanticsKeyArray.PROPERTIES[19];
      Boolean value = Boolean.valueOf(newValue);
      // getClass() throws NullPointerException if SemanticsKeys.Checked is null, before the
      // receiver is touched.
      key.getClass();
      semanticsPropertyReceiver.e(key, value);
   }
}
