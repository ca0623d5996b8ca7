/*
 * Empty abstract Action base that the tap actions in this package extend.
 */
package brirarel.ui;

import com.obletro.core.base.Action;

public abstract class ExamAction implements Action {
}
