/*
 * Abstract base for this package's landing actions, all sharing the Action contract.
 */
package app.bridatia.landing;

import com.obletro.core.base.Action;

public abstract class BaseAction implements Action {

}
