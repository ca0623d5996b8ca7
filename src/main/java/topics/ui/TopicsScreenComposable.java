/*
 * Holds every argument of one TopicsSection call so Compose can run that call again on
 * recomposition. invoke replays the saved values with whatever composer it is given. The fields
 * are final and set only in the constructor, so each replay passes the same references.
 */
package topics.ui;

import androidx.compose.runtime.Composer;

import com.obletro.english_cards_domain.models.TopicsQuantities;
import com.obletro.english_cards_domain.use_cases.TopicsUserQuantities;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import support.viewmodel.TopicStyle;

public final class TopicsScreenComposable implements Function2 {
  public final List topics;
  public final String query;
  public final boolean enabled;
  public final TopicsQuantities quantities;
  public final TopicsUserQuantities userQuantities;
  public final TopicStyle style;
  public final boolean isLoading;
  public final int selectedIndex;
  public final androidx.compose.foundation.ScrollState theme;
  public final Function1 onTopicSelected;
  /**
   * Flags saved from the original call; invoke sets their lowest bit and passes the result through
   * updateChangedFlags before handing it on.
   */
  public final int changedFlags;

  public TopicsScreenComposable(List topics, String query, boolean enabled, TopicsQuantities topicsQuantities, TopicsUserQuantities topicsUserQuantities, TopicStyle topicStyle, boolean isLoading, int selectedIndex, androidx.compose.foundation.ScrollState theme, Function1 function1, int changedFlags) {
    this.topics = topics;
    this.query = query;
    this.enabled = enabled;
    this.quantities = topicsQuantities;
    this.userQuantities = topicsUserQuantities;
    this.style = topicStyle;
    this.isLoading = isLoading;
    this.selectedIndex = selectedIndex;
    this.theme = theme;
    this.onTopicSelected = function1;
    this.changedFlags = changedFlags;
  }

  public Object invoke(Object composer, Object changed) {
    ((Integer) changed).intValue();
    TopicsListScreenKt.TopicsSection(this.topics, this.query, this.enabled, this.quantities, this.userQuantities, this.style, this.isLoading, this.selectedIndex, this.theme, this.onTopicSelected, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
    return kotlin.Unit.INSTANCE;
  }
}
