/*
 * Abstract base for action values under the core Action interface. It declares no members of its
 * own.
 */
package brirarel.ui;

import com.obletro.core.base.Action;

public abstract class ExamAction2 implements Action {
}
