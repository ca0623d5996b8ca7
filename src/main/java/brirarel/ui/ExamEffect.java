/*
 * Abstract base for effect values under the core Effect interface. It adds no members.
 */
package brirarel.ui;

import com.obletro.core.base.Effect;

public abstract class ExamEffect implements Effect {
}
