/*
 * Draws SolutionPanel.Content for the chosen solution. It maps the stored SolutionStructure list
 * to its values and splits the selected value into parts. It then passes those parts, a color, the
 * selection and a remembered dismiss wrapper to the panel. The body is skipped, calling
 * composer.e(), when the low two bits of the flags equal 2 and composer.y() returns true.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import com.obletro.core_domain.exercises.SolutionStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.o_2;
import kotlin.collections.u_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.i_2;

import activity.MainActivity;
import base.Unit;
import content.ContentBox;
import runtime.ComposerDefaults;

public final class SolutionLambda implements Function2 {
    /**
     * Must be an Iterable of SolutionStructure. Any other element type throws ClassCastException
     * while the values are collected.
     */
    public final Object viewModel;

    /**
     * The 1-based index of the selected solution, or null when nothing is selected.
     */
    public final Integer text;

    public final long color;

    public final Function0 onDismiss;

    public final Function1 composableContent;

    public SolutionLambda(List viewModel, Integer themeRepository, long textStyle, Function0 composableContent, Function1 selectedIndex) {
        this.viewModel = viewModel;
        this.text = themeRepository;
        this.color = textStyle;
        this.onDismiss = composableContent;
        this.composableContent = selectedIndex;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.e();
        } else {
            Object solutions = viewModel;
            ArrayList values = new ArrayList(o_2.L((Iterable) solutions, 10));
            Iterator iterator = ((Iterable) solutions).iterator();
            while (iterator.hasNext()) {
                values.add(((SolutionStructure) iterator.next()).getValue());
            }
            // For example, with values ["x,y", "z"] and text 1, the entry "x,y" is split into two
            // parts. A text of 0, or one greater than the list size, throws
            // IndexOutOfBoundsException. A null text uses u_2.a instead.
            Integer restoredState = text;
            // The selected solution (1-based) is split at commas
            List singlePlaceholder = restoredState != null ? ContentBox.toList(i_2.P((CharSequence) values.get(restoredState - 1), new String[]{","}, 0, 6)) : u_2.a;
            composer.G(-614596986);
            Function0 onDismiss = this.onDismiss;
            boolean changed = composer.F(onDismiss);
            Object remembered = composer.g();
            // The MainActivity wrapper around onDismiss is rebuilt only when composer.F(onDismiss)
            // returns true or the slot still holds ComposerDefaults.Empty.
            if (changed || remembered == ComposerDefaults.Empty) {
                remembered = new MainActivity(7, onDismiss);
                composer.w(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.v();
            // A changed mask of 0 is passed, so the panel's inputs are not marked as known to be
            // unchanged.
            int flags = 0;

            SolutionPanel.Content(singlePlaceholder, color, restoredState, onClick, composableContent, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
