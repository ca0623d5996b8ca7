package app.effect;

public abstract class DefaultEffects {
    /**
     * One shared instance wrapping ScaffoldContentLambda, built at class load and reused by the
     * grammar drawer branch.
     */
    public static final Y.a_2 defaultEffect =
            new Y.a_2(-774905487, ScaffoldContentLambda.INSTANCE, false);
}
