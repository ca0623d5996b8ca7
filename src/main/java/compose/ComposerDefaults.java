package compose;

/** runtime.ComposerDefaults under the package these lambdas import it from. */
public abstract class ComposerDefaults extends runtime.ComposerDefaults {
}
