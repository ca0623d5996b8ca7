/*
 * Empty abstract class whose subclasses are Action values.
 */
package brirarel.ui;

import com.obletro.core.base.Action;

public abstract class BaseExamAction implements Action {
}
