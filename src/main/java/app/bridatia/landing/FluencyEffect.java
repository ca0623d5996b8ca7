/*
 * Abstract base for this package's fluency landing effects under Effect.
 */
package app.bridatia.landing;

import com.obletro.core.base.Effect;

public abstract class FluencyEffect implements Effect {

}
