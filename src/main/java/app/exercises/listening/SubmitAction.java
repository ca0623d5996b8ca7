/*
 * Two BaseAction2 singletons that compare unequal, being identity-compared.
 */
package app.exercises.listening;

public final class SubmitAction extends BaseAction2 {

    public static final SubmitAction instance = new SubmitAction();

    public static final SubmitAction instanceAlt = new SubmitAction();

}
