/*
 * Three distinct Action singletons, told apart by identity alone, since the class has no fields or
 * equals.
 */
package app.stats.ui2;

public final class ObjectAction extends BaseAction {

    public static final ObjectAction PRIMARY = new ObjectAction();

    public static final ObjectAction SECONDARY = new ObjectAction();

    public static final ObjectAction TERTIARY = new ObjectAction();

    public ObjectAction() {
        super();
    }
}
