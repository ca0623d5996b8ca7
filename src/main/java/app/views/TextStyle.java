/*
 * Four shared text styles, all built with 23 through ViewStyleBase; this class gives them
 * identical inputs.
 */
package app.views;

public final class TextStyle extends ViewStyleBase {

    public static final TextStyle headline = new TextStyle(23);

    public static final TextStyle body = new TextStyle(23);

    public static final TextStyle label = new TextStyle(23);

    public static final TextStyle caption = new TextStyle(23);

    public TextStyle(int i) {
        super(i);
    }
}
