/*
 * Abstract parent that makes every library screen effect an Effect.
 */
package app.activities.ui;

import com.obletro.core.base.Effect;

public abstract class LibraryBaseEffect implements Effect {
}
