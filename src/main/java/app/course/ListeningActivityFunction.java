/*
 * Captures every argument of a MiniListeningLandingScreenKt.ActivitiesContent call so it can be
 * replayed later with a fresh Composer. On each invocation it forwards the stored values
 * unchanged, together with an adjusted changed-flag word. All fields are final and set once by the
 * constructor, so every replay passes identical inputs.
 */
package app.course;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.obletro.listening_domain.entity.ListeningActivityQuantitiesEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.ComposeHelpers;

import androidx.compose.foundation.ScrollState;

public final class ListeningActivityFunction implements Function2 {
   public final List items;
   public final ListeningActivityQuantitiesEntity quantities;
   public final boolean enabled;
   public final ScrollState padding;
   public final String title;
   public final String subtitle;
   public final String caption;
   public final PaddingValues contentPadding;
   public final boolean visible;
   public final Function1 onClick;
   public final int changedFlags;

   public ListeningActivityFunction(List items, ListeningActivityQuantitiesEntity quantities, boolean enabled, ScrollState padding, String title, String subtitle, String caption, PaddingValues contentPadding, boolean visible, Function1 onClick, int changedFlags) {
      this.items = items;
      this.quantities = quantities;
      this.enabled = enabled;
      this.padding = padding;
      this.title = title;
      this.subtitle = subtitle;
      this.caption = caption;
      this.contentPadding = contentPadding;
      this.visible = visible;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      ((Integer)changedArg).intValue();
      Composer composer = (Composer)composerArg;
      // Bit 0 of the stored flags is always set before the value goes through updateChangedFlags.
      // For example, stored 6 becomes 7.
      int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
      List items = this.items;
      ListeningActivityQuantitiesEntity quantities = this.quantities;
      MiniListeningLandingScreenKt.ActivitiesContent(items, quantities, this.enabled, this.padding, this.title, this.subtitle, this.caption, this.contentPadding, this.visible, this.onClick, composer, changed);
      return Unit.INSTANCE;
   }
}
