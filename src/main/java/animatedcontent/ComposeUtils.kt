/*
 * The four functions that take a changed Int share one pattern: they pack one three-bit slot per
 * argument into a dirty mask, test it against a fixed bit pattern before running the body, and
 * store a restart object built from the same arguments in the scope from T() when it is non-null.
 * animatedContent resolves defaulted arguments, creates a transition through u0_2.d and passes it
 * on to renderTransition. renderTransition keeps a scope, a list of visible states and a
 * state-to-content map across passes, and reconciles them with the transition's current and target
 * states. It then emits one layout node holding every listed state's content. The remaining
 * functions cover an action button, saveable lazy items, scroll state, a navigation-bar check and
 * identifier validation.
 */
package animatedcontent

import Q.U_2

import androidx.compose.animation.SizeTransform
import androidx.compose.foundation.layout.O_2
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material3.C1_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.n0_2
import androidx.compose.ui.unit.Density

import b0.r_2

import composables.ActionButtonRestart

import java.util.Locale
import java.util.regex.Pattern

import p.G_2
import p.z_2

import r.w_2

import s.p0_2
import s.u0_2
import s.x0_2

import t.X_2
import t.s0_2

fun animatedContent(
    targetState: Any?,
    modifier: androidx.compose.ui.j,
    transitionSpec: (Any?) -> Any?,
    contentAlignment: d0.b_2,
    label: String?,
    contentKey: r.c_2,
    content: Y.a_2,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer.t(2132720749)
    // Slot 0 (bits 0 to 3) holds targetState: if the caller left bits 1-2 empty, it becomes 4 when
    // the chosen composer check returns true and 2 otherwise, with bit 3 of changed choosing F or
    // l for that check.
    val targetDirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.F(targetState) else composerImpl.l(targetState)) 4 else 2) or changed
    } else {
        changed
    }
    // The modifier slot gets 0x30 with no composer check, as alignment gets 0xc00 and contentKey
    // gets 0x30000 below; because bits 4, 10 and 16 are then always set, these slots never make
    // the mask test fail.
    var specDirty = targetDirty or 0x30
    val specDefault = defaults and 4
    var spec = transitionSpec
    // Bit value 4 in defaults marks transitionSpec as defaulted: its slot is forced to 0x180 and
    // the body swaps in r.c_2.b.
    if (specDefault != 0) {
        specDirty = targetDirty or 0x1b0
    } else if ((changed and 0x180) == 0) {
        specDirty = specDirty or (if (composerImpl.l(transitionSpec)) 256 else 128)
    }
    var labelDirty = specDirty or 0xc00
    val labelDefault = defaults and 0x10
    var usedLabel = label
    // Bit value 0x10 in defaults marks the label as defaulted; its slot is forced to 0x6000 and
    // the body uses "AnimatedContent" instead.
    if (labelDefault != 0) {
        labelDirty = specDirty or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        labelDirty = labelDirty or (if (composerImpl.F(label)) 16384 else 8192)
    }
    var dirty = labelDirty or 0x30000
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.l(content)) 1048576 else 524288)
    }
    val usedAlignment: d0.b_2
    val usedContentKey: r.c_2
    val usedModifier: androidx.compose.ui.j
    // Skips the body when nothing relevant changed since the last composition.
    if ((0x92493 and dirty) == 599186 && composerImpl.y()) {
        composerImpl.e()
        usedAlignment = contentAlignment
        usedContentKey = contentKey
        usedModifier = modifier
    } else {
        usedModifier = androidx.compose.ui.j.a
        if (specDefault != 0) {
            spec = r.c_2.b
        }
        usedAlignment = androidx.compose.ui.b_2.a
        if (labelDefault != 0) {
            usedLabel = "AnimatedContent"
        }
        usedContentKey = r.c_2.c
        // The flags for u0_2.d keep the target slot (dirty and 0xe) and move the label slot from
        // bits 13-14 down to bits 4-5; a label flagged with 16384 gives 16384 shr 9 and 0x70 = 32
        // in the second slot.
        val transition = u0_2.d(targetState, usedLabel, composerImpl, (dirty and 0xe) or ((dirty shr 9) and 0x70), 0)
        // renderTransition has no label argument, so slots 1-3 stay in place through 0x1ff0, while
        // contentKey and content are shifted down three bits into slots 4 and 5; a content flag of
        // 1048576 becomes 131072, the value renderTransition's own content check sets.
        val shifted = dirty shr 3
        renderTransition(
            transition, usedModifier, spec, usedAlignment, usedContentKey, content, composerImpl,
            (dirty and 0x1ff0) or (0xe000 and shifted) or (shifted and 0x70000)
        )
    }
    // The restart object receives the resolved values together with the original changed and
    // defaults, not the computed dirty mask.
    val scope = composerImpl.T()
    if (scope != null) {
        scope.d = r.d_2(targetState, usedModifier, spec, usedAlignment, usedLabel, usedContentKey, content, changed, defaults)
    }
}

fun renderTransition(
    transition: p0_2<*>,
    modifier: Modifier,
    transitionSpec: (Any?) -> Any?,
    alignment: d0.b_2,
    contentKey: (Any?) -> Any?,
    content: Y.a_2,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.t(-114689412)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.F(transition)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.F(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.l(transitionSpec)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.F(alignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.l(contentKey)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.l(content)) 131072 else 65536)
    }
    // The test needs bits 1, 4, 7, 10, 13 and 16 set and bit 0 clear; a transition flagged 4
    // instead of 2 leaves bit 1 clear, so the body runs.
    if ((0x12493 and dirty) == 74898 && composerImpl.y()) {
        composerImpl.e()
    } else {
        val layoutDirection = composerImpl.B(n0_2.l) as U0.j
        // When slot 0 equals 4, the scope, the visible list and the content map below are all
        // rebuilt even if their slots already hold values.
        val transitionChanged = (dirty and 0xe) == 4
        val empty = Q.k_2.a

        // Each g()/w() block replaces its value when a rebuild is required or the slot holds the
        // Q.k_2.a marker; the casts that follow expect these blocks to run in this same order on
        // every pass.
        var scopeValue = composerImpl.g()
        if (transitionChanged || scopeValue === empty) {
            scopeValue = r.n_2(transition, alignment, layoutDirection)
            composerImpl.w(scopeValue)
        }
        val scopeImpl = scopeValue as r.n_2

        var listValue = composerImpl.g()
        if (transitionChanged || listValue === empty) {
            // A new list starts with only the transition's current state.
            val initial = arrayOf(transition.a.e())
            val list = r_2<Any?>()
            listValue = list
            list.addAll(kotlin.collections.l_2.e0(initial))
            composerImpl.w(listValue)
        }
        @Suppress("UNCHECKED_CAST")
        val currentlyVisible = listValue as r_2<Any?>

        var mapValue = composerImpl.g()
        if (transitionChanged || mapValue === empty) {
            G_2.a
            mapValue = z_2<Any?, Any?>()
            composerImpl.w(mapValue)
        }
        @Suppress("UNCHECKED_CAST")
        val contentMap = mapValue as z_2<Any?, Any?>

        // If the current state is missing, the list is reset to hold just that state, so past this
        // point the list always contains the current state.
        val contains = currentlyVisible.contains(transition.a.e())
        val transitionState = transition.a
        if (!contains) {
            currentlyVisible.clear()
            currentlyVisible.add(transitionState.e())
        }
        val currentState = transitionState.e()
        val targetState = transition.d
        // When current and target agree, the list collapses to the single current state; an
        // existing scope receives new alignment and layout direction only in this branch, so
        // values changed mid-transition apply once it settles.
        if (currentState == targetState.value) {
            if (currentlyVisible.size != 1 || currentlyVisible[0] != transitionState.e()) {
                currentlyVisible.clear()
                currentlyVisible.add(transitionState.e())
            }
            if (contentMap.e != 1 || contentMap.b(transitionState.e())) {
                contentMap.a()
            }
            scopeImpl.b = alignment
            scopeImpl.c = layoutDirection
        }
        // Only the first entry whose key matches is replaced: for list [A] and target B, equal
        // contentKey values give [B], otherwise the result is [A, B].
        if (transitionState.e() != targetState.value && !currentlyVisible.contains(targetState.value)) {
            // Replace the entry with the same content key, or append the new target state.
            val iterator = currentlyVisible.listIterator()
            // index ends at the first matching position, or at -1 once the iterator is exhausted;
            // contentKey(targetState.value) is recomputed on each step.
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if (contentKey(iterator.next()) == contentKey(targetState.value)) {
                    break
                }
                index++
            }
            if (index == -1) {
                currentlyVisible.add(targetState.value)
            } else {
                currentlyVisible[index] = targetState.value
            }
        }
        // When b(...) holds for both target and current state, the map is kept; otherwise it is
        // cleared and refilled through i(...) with one r.e_2 entry per listed state, each built
        // from the transition, that state, the spec, the scope, the list and content.
        if (contentMap.b(targetState.value) && contentMap.b(transitionState.e())) {
            composerImpl.G(915535767)
            composerImpl.R(false)
        } else {
            composerImpl.G(912931457)
            contentMap.a()
            val size = currentlyVisible.size
            var index = 0
            while (index < size) {
                val stateForContent = currentlyVisible[index]
                contentMap.i(
                    stateForContent,
                    Y.f.b(885640742, r.e_2(transition, stateForContent, transitionSpec, scopeImpl, currentlyVisible, content), composerImpl)
                )
                index++
            }
            composerImpl.R(false)
        }

        // The non-short-circuit or makes both F calls run on every pass; transitionSpec(scopeImpl)
        // must return a w_2, or the cast throws.
        val segment = transition.f()
        val scopeChanged = composerImpl.F(scopeImpl)
        val specChanged = composerImpl.F(segment) or scopeChanged
        var transformValue = composerImpl.g()
        if (specChanged || transformValue === empty) {
            transformValue = transitionSpec(scopeImpl) as w_2
            composerImpl.w(transformValue)
        }
        val contentTransform = transformValue as w_2

        val scopeChangedAgain = composerImpl.F(scopeImpl)
        var animatingValue = composerImpl.g()
        if (scopeChangedAgain || animatingValue === empty) {
            animatingValue = Q.d_2.F(false, U_2.e)
            composerImpl.w(animatingValue)
        }
        @Suppress("UNCHECKED_CAST")
        val sizeAnimating = animatingValue as MutableState<Boolean>
        val sizeTransformState = Q.d_2.G(contentTransform.d, composerImpl)
        val scopeTransition = scopeImpl.a
        // sizeAnimating turns false once the scope's transition is at rest and true while the size
        // transform state is non-null; if neither holds, it keeps its previous value.
        if (scopeTransition.a.e() == scopeTransition.d.value) {
            sizeAnimating.value = false
        } else if (sizeTransformState.value != null) {
            sizeAnimating.value = true
        }
        val animating = sizeAnimating.value
        var sizeModifier: Modifier = androidx.compose.ui.j.a
        // The size modifier is built from u0_2.a over the scope's transition and cached until
        // F(sizeAnimation) returns true; a null SizeTransform, or one whose a() is true, first
        // passes through f1.i_2.d.
        if (animating) {
            composerImpl.G(249037309)
            val visibilityThreshold = x0_2.h
            val sizeAnimation = u0_2.a(scopeImpl.a, visibilityThreshold, null, composerImpl, 0, 2)
            val animationChanged = composerImpl.F(sizeAnimation)
            var modifierValue = composerImpl.g()
            if (animationChanged || modifierValue === empty) {
                val sizeTransform = sizeTransformState.value as SizeTransform?
                if (sizeTransform == null || sizeTransform.a()) {
                    sizeModifier = f1.i_2.d(sizeModifier)
                }
                modifierValue = sizeModifier.m(r.m_2(scopeImpl, sizeAnimation, sizeTransformState))
                composerImpl.w(modifierValue)
            }
            sizeModifier = modifierValue as Modifier
            composerImpl.R(false)
        } else {
            composerImpl.G(249353726)
            composerImpl.R(false)
            // When not animating, scopeImpl.f is reset to null.
            scopeImpl.f = null
        }
        // The caller's modifier comes first; sizeModifier is j.a when no size animation runs.
        val combinedModifier = modifier.m(sizeModifier)

        var measurePolicyValue = composerImpl.g()
        // Unlike the blocks above, the measure policy is created only when the slot holds the
        // marker, not when the transition is flagged.
        if (measurePolicyValue === empty) {
            measurePolicyValue = r.h_2(scopeImpl)
            composerImpl.w(measurePolicyValue)
        }
        val measurePolicy = measurePolicyValue as r.h_2

        // Emits the layout node that hosts all currently visible contents.
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.O()
        val materialized = d0.d_2.d(composerImpl, combinedModifier)
        val constructor = C0.i_2.b
        composerImpl.x()
        // When O is true the node is created with C0.i_2.b, otherwise p() is called; the key hash
        // is set only when O is true or g() returns a different value.
        if (composerImpl.O) {
            composerImpl.H(constructor)
        } else {
            composerImpl.p()
        }
        Q.d_2.K(composerImpl, measurePolicy, C0.i_2.f)
        Q.d_2.K(composerImpl, localMap, C0.i_2.e)
        val setCompositeKeyHash = C0.i_2.g
        if (composerImpl.O || composerImpl.g() != compositeKeyHash) {
            f3.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        Q.d_2.K(composerImpl, materialized, C0.i_2.d)
        composerImpl.G(-1491001814)
        val count = currentlyVisible.size
        // States are emitted in list order under u(...) keyed by contentKey(stateKey); a state
        // with no map entry takes the -971711888 branch and shows nothing, and each branch is
        // followed by the same two R(false) calls.
        for (i in 0 until count) {
            val stateKey = currentlyVisible[i]
            composerImpl.u(1908315325, contentKey(stateKey))
            @Suppress("UNCHECKED_CAST")
            val stateContent = contentMap.e(stateKey) as ((Composer, Int) -> Any?)?
            if (stateContent == null) {
                composerImpl.G(-971711888)
            } else {
                composerImpl.G(1908317105)
                stateContent(composerImpl, 0)
            }
            composerImpl.R(false)
            composerImpl.R(false)
        }
        composerImpl.R(false)
        composerImpl.R(true)
    }
    val scope = composerImpl.T()
    if (scope != null) {
        scope.d = C1_2(transition, modifier, transitionSpec, alignment, contentKey, content, changed)
    }
}

/**
 * Wraps content in ActionButtonContent(color, content) and hands it to y0_2.e with onClicked,
 * after the receiver passes through k0_2.n with 600f and two W_2.s calls with 8f and 32f.
 */
fun Modifier.actionButton(
    onClicked: () -> Unit,
    color: Long,
    content: Y.a_2,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.t(31257071)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.F(this)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.l(onClicked)) 32 else 16)
    }
    // The color slot comes from j(color); slot 3 is filled with 0xc00 unconditionally, and content
    // occupies slot 4 (0x6000).
    var fullDirty = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.j(color)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        fullDirty = fullDirty or (if (composerImpl.l(content)) 16384 else 8192)
    }
    // The test needs bits 1, 4, 7, 10 and 13 set and bit 0 clear; a color flagged 256 instead of
    // 128 drops bit 7, so the body runs.
    if ((fullDirty and 0x2493) == 9362 && composerImpl.y()) {
        composerImpl.e()
    } else {
        // ((fullDirty shr 3) and 0xe) moves onClicked's slot into slot 0: 32 becomes 4 and 16
        // becomes 2; 0x6000000 is added as a constant.
        y0_2.e(
            onClicked,
            W_2.s(W_2.s(androidx.compose.foundation.layout.k0_2.n(this, 600f), 8f, 0.0f, 2), 0.0f, 32f, 1),
            false, C.d_2.b(20), null, null, Y.f.b(-366784796, ActionButtonContent(color, content), composerImpl), composerImpl,
            ((fullDirty shr 3) and 0xe) or 0x6000000
        )
    }
    val scope = composerImpl.T()
    if (scope != null) {
        scope.d = ActionButtonRestart(this, onClicked, color, content, changed)
    }
}

/**
 * saveableStateHolder must be a SaveableStateHolder, or the cast throws ClassCastException; its e
 * receives key and a content lambda D.i_2(itemId, itemProvider, key).
 */
fun renderSaveableItem(
    itemProvider: LazyLayoutItemProvider,
    saveableStateHolder: Any?,
    itemId: Int,
    key: Any?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.t(1439843069)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.F(itemProvider)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.F(saveableStateHolder)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(itemId)) 256 else 128)
    }
    // The key check is folded into the test rather than stored in dirty; the test needs bits 1, 4,
    // 7 and 10 set and bit 0 clear, so an itemId flagged 256 makes the body run.
    if (((if ((changed and 0xc00) == 0) dirty or (if (composerImpl.F(key)) 2048 else 1024) else dirty) and 0x493) == 1170 && composerImpl.y()) {
        composerImpl.e()
    } else {
        (saveableStateHolder as SaveableStateHolder).e(key, Y.f.b(980966366, D.i_2(itemId, itemProvider, key), composerImpl), composerImpl, 48)
    }
    val scope = composerImpl.T()
    if (scope != null) {
        scope.d = y.w_2(itemProvider, saveableStateHolder, itemId, key, changed)
    }
}

/**
 * Returns true only when the d value reached through O_2.e(composer).e.e() is strictly greater
 * than Z(40f); equality gives false.
 */
fun Density.isNativeNavigationBar(composer: Composer): Boolean {
    composer.G(1453801897)
    q0_2.v
    val isNative = O_2.e(composer).e.e().d > Z(40f)
    composer.v()
    return isNative
}

/**
 * The factory X_2(0, 2) is recreated when i(0) returns true or the slot holds the Q.k_2.a marker;
 * it is passed with an empty input array and the saver s0_2.i to N, and the result is cast to
 * s0_2.
 */
fun rememberScrollState(composer: Composer): s0_2 {
    val inputs = arrayOf<Any?>()
    val saver = s0_2.i
    val changed = composer.i(0)
    var factory = composer.g()
    if (changed || factory === Q.k_2.a) {
        factory = X_2(0, 2)
        composer.w(factory)
    }
    @Suppress("UNCHECKED_CAST")
    return android.support.v4.media.session.a_2.N(inputs, saver, factory as () -> Any?, composer, 0, 4) as s0_2
}

/**
 * Accepts 1 to 40 characters starting with a letter, digit or underscore, followed by those,
 * spaces or hyphens: "my_event" passes, " event" and "-x" fail the regex, and "" or a 41-character
 * name fail the length test.
 */
fun validateIdentifier(identifier: String) {
    if (identifier.length == 0 || identifier.length > 40) {
        throw com.facebook.n_2(String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters", identifier, 40))
    }
    val validated = j2.e_2.f_2
    // Both the lookup and the later add synchronize on the shared j2.e_2.f_2, and names already
    // stored there skip the regex.
    val contains = synchronized(validated) {
        validated.contains(identifier)
    }
    if (!contains) {
        val pattern = Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$")
        if (!pattern.matcher(identifier).matches()) {
            throw com.facebook.n_2(
                String.format(
                    "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                    identifier
                )
            )
        }
        synchronized(validated) {
            validated.add(identifier)
        }
    }
}

fun Modifier.withScrollState(state: s0_2): Modifier = d0.d_2.b(this, androidx.compose.foundation.f(state))
