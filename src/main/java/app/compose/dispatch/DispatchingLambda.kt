/*
 * Packs many unrelated callbacks into one Function0: the integer kind chosen at construction
 * selects which branch of invoke runs, and each branch casts target and argument to the types it
 * needs. The branches touch layout placement, semantics collection, text fields and selection,
 * JSON name checks, accessibility scroll updates, drag anchors and a preferences file path.
 * Nothing is shared between branches. Each call reads only the three final fields and the objects
 * they point to, so an instance can be invoked any number of times. A kind that matches no
 * numbered branch falls through to the content-result branch.
 */
package app.compose.dispatch

import layout.LayoutLocals
import layout.PlacementContext

import node.Coordinator
import node.DelegateHolder
import node.LayoutDelegate
import node.MeasureDelegate
import node.NodeOwner
import node.NodeTraversal
import node.OwnerLookup
import node.PlaceableNode
import node.PlacementInfo

import textfield.BuilderScope
import textfield.FieldHolder
import textfield.HandleKind
import textfield.TextHolder

import contentinfo.ContentHandler
import contentinfo.ContentInfo

import listening.ListeningHolder

import semantics.SemanticsConfig

import gestures.AnchoredState

import input.ActionValue
import input.FieldValue
import input.ImeOptions

import app.json.StrictJson

import vectors.NodeVector

import app.coroutines.ModifierNode

import geometry.Bounds
import geometry.PackedOffset

import rects.BoundsFactory

import sizes.SizeConversions

import units.IntOffsetMath
import units.IntSizeValue

import offsets.OffsetPacking

import ranges.Clamp

import serialkinds.KindConstants

import serialinternal.JsonNamingException
import serialinternal.NameChecks
import serialinternal.StatePair

import scatter.ScatterStore

import dragdrop.DragTargetEvent
import dragdrop.DragTargetNode

import focus.FocusMode
import focus.FocusNode
import focus.FocusTarget

import prefs.StoreName

import consumers.LocalReaderNode

import screen.ContentHolder
import screen.ContentResult
import screen.DataModifier

import versions.Version

import android.content.Context
import android.view.KeyEvent

import androidx.compose.foundation.text.selection.J_2
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.m0_2
import androidx.compose.material3.m2_2
import androidx.compose.material3.p0_2
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.E_2
import androidx.compose.ui.platform.O0_2
import androidx.compose.ui.platform.Q0_2
import androidx.compose.ui.unit.Density

import java.io.File
import java.util.LinkedHashMap

import kotlin.jvm.internal.F_2

import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNames

/**
 * kind must match the cast types the chosen branch expects for target and argument, or invoke
 * fails with a ClassCastException. Branch 5 accepts null for both target and argument, and branch
 * 0 accepts a null target.
 */
class DispatchingLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Function0<Any?> {

    /**
     * Builds a kind 8 instance, so invoking it passes the ContentInfo to the handler. The Boolean
     * is ignored and only makes this signature differ from the primary constructor.
     */
    constructor(
        function1: ContentHandler,
        function3: ContentInfo,
        @Suppress("UNUSED_PARAMETER") restoreSignature: Boolean
    ) : this(8, function1, function3)

    /**
     * Returns a different type per kind: Unit for side-effect branches, true for branches 6 and 7,
     * a Bounds or null for 0, a Map for 12, a PackedOffset for 13, a Float for 15 and a File for
     * 21.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // A non-null target is returned unchanged, so the coordinator in argument is only
                // read when no bounds were supplied.
                val cachedBounds = target as Bounds?
                if (cachedBounds == null) {
                    val coordinator = argument as Coordinator
                    // A detached tail node yields null instead of bounds. Attached bounds start at
                    // offset 0 and take the coordinator's measured size.
                    if (coordinator.tailNode().isAttached) {
                        BoundsFactory.fromOffsetAndSize(0L, SizeConversions.toSize(coordinator.measuredSize))
                    } else {
                        null
                    }
                } else {
                    cachedBounds
                }
            }
            1 -> {
                // Walks the modifier chain from head through child links and applies every
                // semantics node it reaches to the config held in the collector, which stays in
                // collector.a after the call.
                val chain = (target as androidx.compose.ui.node.c_2).z
                val collector = argument as F_2<Any?>
                // Checking the aggregate kind set first skips the whole walk when no node in the
                // chain has bit 8 set.
                if (chain.root.aggregateChildKindSet and 8 != 0) {
                    var parent: ModifierNode? = chain.head
                    while (parent != null) {
                        if (parent.kindSet and 8 != 0) {
                            var current: ModifierNode? = parent
                            var collection: NodeVector<ModifierNode>? = null
                            while (current != null) {
                                // Each semantics node can replace the collector's config or flag
                                // it before L0 receives it. A later node that makes a fresh config
                                // drops whatever earlier nodes wrote.
                                if (current is SemanticsModifierNode) {
                                    val semanticsModifierNode = current as SemanticsModifierNode
                                    // When V0 returns true, a new config replaces the one in the
                                    // collector and is marked to clear descendants.
                                    if (semanticsModifierNode.V0()) {
                                        val node = SemanticsConfig()
                                        collector.a = node
                                        node.clearsDescendants = true
                                    }
                                    if (semanticsModifierNode.Y0()) {
                                        (collector.a as SemanticsConfig).mergesDescendants = true
                                    }
                                    semanticsModifierNode.L0(collector.a as SemanticsConfig)
                                } else if (current.kindSet and 8 != 0 && current is DelegateHolder) {
                                    // Counts the delegates that have bit 8 set. The first one is
                                    // kept in current. From the second one on, both the kept node
                                    // and each later match go into a lazily created vector of 16
                                    // slots.
                                    var node2tmp: ModifierNode? = current.firstDelegate
                                    var count = 0
                                    while (node2tmp != null) {
                                        if (node2tmp.kindSet and 8 != 0) {
                                            count++
                                            if (count == 1) {
                                                current = node2tmp
                                            } else {
                                                if (collection == null) {
                                                    collection = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    collection.add(current)
                                                    current = null
                                                }
                                                collection.add(node2tmp)
                                            }
                                        }
                                        node2tmp = node2tmp.nextDelegate
                                    }
                                    // With exactly one matching delegate, the loop goes round
                                    // again on that delegate without popping. This makes nested
                                    // delegate holders descend one level at a time.
                                    if (count == 1) continue
                                }
                                // When no delegate matched, or after several were queued, the next
                                // node comes from the vector. The inner loop ends once popNode
                                // yields null.
                                current = NodeTraversal.popNode(collection)
                            }
                        }
                        parent = parent.child
                    }
                }
                Unit
            }
            2 -> {
                val measureHolder = target as LayoutDelegate
                val scopeHolder = argument as MeasureDelegate
                val measurementScope = measureHolder.outerCoordinator().wrapper
                // The placement scope comes from the outer coordinator's wrapper when it has one,
                // and otherwise from the owner of the layout node.
                val measurementState = measurementScope?.placementScope
                    ?: OwnerLookup.requireOwner(measureHolder.layoutNode).placementScope
                val decayAnimationSpec = scopeHolder.lastLayerBlock
                // Both arms repeat the last placement. The position is lastPosition plus the
                // coordinator's positionOffset, with the last z-index. The layer block is passed
                // only when one was recorded, and null is passed otherwise.
                if (decayAnimationSpec == null) {
                    val view = measureHolder.outerCoordinator()
                    val topLeft = scopeHolder.lastPosition
                    val isVisible = scopeHolder.lastZIndex
                    PlacementContext.prepare(measurementState, view)
                    val layoutDirection = view.positionOffset
                    view.placeAt(IntOffsetMath.add(topLeft, layoutDirection), isVisible, null)
                } else {
                    val view = measureHolder.outerCoordinator()
                    val topLeft = scopeHolder.lastPosition
                    val isVisible = scopeHolder.lastZIndex
                    val animationSpec = decayAnimationSpec
                    PlacementContext.prepare(measurementState, view)
                    val layoutDirection = view.positionOffset
                    view.placeAt(IntOffsetMath.add(topLeft, layoutDirection), isVisible, animationSpec)
                }
                Unit
            }
            3 -> {
                // Runs the node's placement callback only when it has one, wrapping the placeable
                // in a PlacementInfo.
                val contentScopeProvider = (target as NodeOwner).node.placementCallback()
                if (contentScopeProvider != null) {
                    val innerDensity = argument as PlaceableNode
                    contentScopeProvider.invoke(PlacementInfo(innerDensity))
                }
                Unit
            }
            4 -> {
                val textHolder = target as FieldValue
                val valueHolder = argument as MutableState<FieldValue>
                // The state is written only when the selection or the composition differs, so an
                // identical value causes no state write.
                val hasSameSelection = androidx.compose.ui.text.H_2.a(textHolder.selection, valueHolder.value.selection)
                if (hasSameSelection && textHolder.composition == valueHolder.value.composition) {
                    Unit
                } else {
                    valueHolder.value = textHolder
                    Unit
                }
            }
            5 -> {
                val textHolder = target as TextHolder?
                val argAnnotatedString = argument as androidx.compose.ui.text.f?
                val localAnnotatedString = textHolder?.let {
                    // Without transforms the cached string is returned as is. A null cache then
                    // makes the branch fall back to the argument string.
                    if (it.transforms.isEmpty()) {
                        it.cached = it.cached
                        it.cached
                    } else {
                        // Rebuilds from the source text, applying each transform in list order to
                        // a shared BuilderScope. The result replaces the cache, so the next call
                        // with an empty transform list would return it.
                        val builder = androidx.compose.ui.text.c_2()
                        builder.b(it.source)
                        val scope = BuilderScope(builder)
                        val itList = it.transforms
                        val size = itList.size
                        var i = 0
                        while (i < size) {
                            val f = itList[i] as Function1<BuilderScope, Unit>
                            f.invoke(scope)
                            i++
                        }
                        val result = builder.f()
                        it.cached = result
                        result
                    }
                }
                // A null holder, or a null cached string, yields the argument string, which may
                // itself be null.
                localAnnotatedString ?: argAnnotatedString
            }
            6 -> {
                val fieldHolder = target as FieldHolder
                val imeAction = (argument as ImeOptions).imeAction
                // Reports the field's configured IME action to its callback and returns true.
                fieldHolder.onImeAction.invoke(ActionValue(imeAction))
                true
            }
            7 -> {
                val fieldHolder = target as FieldHolder
                // An unfocused field requests focus with the default mode. A focused field calls
                // a() on its keyboard controller if one is set. Both paths return true.
                val delegate = fieldHolder.hasFocus()
                val key = argument
                if (!delegate) {
                    (key as FocusTarget).request(FocusMode.DEFAULT)
                } else {
                    val listenerNode = fieldHolder.keyboardController
                    if (listenerNode != null) {
                        listenerNode.a()
                    }
                }
                true
            }
            8 -> {
                (target as ContentHandler).handle(argument as ContentInfo)
                Unit
            }
            9 -> {
                val attachedContentReceiver = target as ListeningHolder
                val contentInfo = argument as ContentInfo
                val isPaste = false
                // Forwards the content with the paste flag fixed to false.
                attachedContentReceiver.update(contentInfo, isPaste)
                Unit
            }
            10 -> {
                val listStateMap = target as AnchoredState
                val lastClickPoint = listStateMap.dragScope
                val anchor = listStateMap.anchors()
                // A NaN position means the value has no anchor. Then no drag happens and the
                // pending target is left as it was.
                val distanceToIndex = anchor.positionOf(argument)
                if (!distanceToIndex.isNaN()) {
                    lastClickPoint.dragTo(distanceToIndex, 0.0f)
                    listStateMap.setPendingTarget(null)
                }
                // The current value is set even when the value has no anchor position.
                listStateMap.setCurrentValue(argument)
                Unit
            }
            11 -> {
                val keySet = target as ScatterStore
                val composables = keySet.elements
                val entryHashes = keySet.metadata
                val hashesToMeasure = argument as ControlledComposition
                // Metadata is scanned one 64-bit word at a time as groups of 8 slots. lastGroup is
                // size minus 2, so an array of fewer than 2 words skips the scan.
                val lastGroup = entryHashes.size - 2
                if (lastGroup >= 0) {
                    var v1 = 0
                    while (true) {
                        var base = entryHashes[v1]
                        // Each metadata byte below 0x80 marks an occupied slot of the group
                        if ((base.inv() shl 7) and base and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Yields 8 for every group before lastGroup and 7 for lastGroup. For
                            // example, v1 = 3 with lastGroup = 3 gives (0).inv() = -1, which
                            // shifts to 1, so 8 - 1 = 7.
                            val slotCount = 8 - (v1 - lastGroup).inv().ushr(31)
                            for (i in 0 until slotCount) {
                                // Each slot's byte is tested from the low end. Element index is
                                // group times 8 plus slot, so slot 2 of group 1 is element 10.
                                if (base and 0xFFL < 128L) {
                                    hashesToMeasure.i(composables[(v1 shl 3) + i])
                                }
                                base = base shr 8
                            }
                            // Only lastGroup produces fewer than 8 slots, so this break ends the
                            // scan after it. Groups whose test on the line above fails are passed
                            // over by the checks that follow.
                            if (slotCount != 8) break
                        }
                        if (v1 == lastGroup) break
                        v1++
                    }
                }
                Unit
            }
            12 -> {
                // Maps every alternative JSON name to the index of the element that declares it.
                // Names are kept in declaration order by the linked map.
                val entries = LinkedHashMap<String, Int>()
                val result = argument as StrictJson
                val configuration = result.configuration
                val descriptor = target as SerialDescriptor
                // Runs before any names are collected, so a failure there happens before any
                // JsonNames annotation is read.
                NameChecks.validate(descriptor, result)
                for (i in 0 until descriptor.elementsCount) {
                    val annotations = descriptor.getElementAnnotations(i)
                    val jsonNameAnnotations = annotations.filterIsInstance<JsonNames>()
                    // Only an element with exactly one JsonNames annotation contributes names.
                    // Elements with none or several are skipped.
                    val jsonNameAnnotation = if (jsonNameAnnotations.size == 1) jsonNameAnnotations[0] else null
                    jsonNameAnnotation?.names?.forEach { name ->
                        val message = if (descriptor.kind == KindConstants.ENUM) "enum value" else "property"
                        // A name seen before throws, naming both elements. If element 2 repeats a
                        // name of element 0, the message cites element 2 and element 0. A name
                        // listed twice in one annotation also throws, citing the same element
                        // twice.
                        if (entries.containsKey(name)) {
                            val item = descriptor.getElementName(i)
                            val predecessor = entries.getValue(name)
                            val strategy = descriptor.getElementName(predecessor)
                            throw JsonNamingException("The suggested name '" + name + "' for " + message + " " + item + " is already one of the names for " + message + " " + strategy + " in " + descriptor)
                        }
                        entries[name] = i
                    }
                }
                // With no alternative names the shared empty map is returned instead of the new
                // LinkedHashMap.
                if (entries.isEmpty()) {
                    emptyMap<String, Int>()
                } else {
                    entries
                }
            }
            13 -> {
                // The high 32 bits of this packed size are its width. They serve below as the
                // limit for how far the drag may stray.
                val minSize = (argument as MutableState<IntSizeValue>).value.packed
                val magnifierOverlay = target as J_2
                val sharedText = magnifierOverlay.g()
                // Unspecified offset unless a magnifier position can be computed
                var packed = 9205357640488583168L
                // Each missing piece, whether drag position, text delegate, non-empty text, handle
                // kind or layout result, leaves the unspecified offset in place.
                if (sharedText != null) {
                    val ve = magnifierOverlay.d
                    val visualText = if (ve != null) ve.textDelegate.text else null
                    if (visualText != null && visualText.a.length != 0) {
                        val handleState = magnifierOverlay.o.value as HandleKind?
                        if (handleState != null) {
                            // The selection is packed with its start in the high 32 bits and its
                            // end in the low 32 bits. Cursor and start handles read the high half,
                            // and the end handle reads the low half.
                            val raw64 = when (handleState) {
                                HandleKind.Cursor, HandleKind.SelectionStart -> {
                                    val packedOffset = magnifierOverlay.j().selection
                                    packedOffset shr 32
                                }
                                HandleKind.SelectionEnd -> {
                                    val packedOffset = magnifierOverlay.j().selection
                                    packedOffset and 0xFFFFFFFFL
                                }
                            }
                            val coordinate = raw64.toInt()
                            val state = magnifierOverlay.d
                            val layoutProxy = state?.layoutResult()
                            if (layoutProxy != null) {
                                val transform = magnifierOverlay.d
                                val text = if (transform != null) transform.textDelegate.text else null
                                if (text != null) {
                                    // The handle's offset is passed through b.b and clamped to
                                    // between 0 and the text length.
                                    val displayText = Clamp.clampInt(magnifierOverlay.b.b(coordinate), 0, text.a.length)
                                    // x comes from the drag position translated into the layout's
                                    // inner coordinates, and is then clamped between the smaller
                                    // and larger of the values g and h return.
                                    val viaEndpoint = PackedOffset.xOf(layoutProxy.translateToInner(sharedText.packed))
                                    val layout = layoutProxy.layout
                                    val line = layout.f(displayText)
                                    val lineStart = layout.g(line)
                                    val lineEnd = layout.h(line)
                                    val clamped = Clamp.clampFloat(viaEndpoint, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd))
                                    // A zero size disables the check. Otherwise, with width 40 the
                                    // limit is 20: an x of 130 clamped to 100 is off by 30, so the
                                    // offset stays unspecified.
                                    val needsClamp = if (IntSizeValue.isEqual(minSize, 0L)) false else {
                                        Math.abs(viaEndpoint - clamped) > ((minSize shr 32).toInt() / 2).toFloat()
                                    }
                                    if (!needsClamp) {
                                        val paragraphs = layout.b
                                        val base = paragraphs.d(line)
                                        val half = (paragraphs.b(line) - base) / 2
                                        // y is the midpoint between paragraphs.d and paragraphs.b
                                        // for the same index. For example, 200 and 240 give 220.
                                        val finalY = half + base
                                        packed = OffsetPacking.pack(clamped, finalY)
                                    }
                                }
                            }
                        }
                    }
                }
                PackedOffset(packed)
            }
            14 -> {
                val magnifierOverlay = target as m0_2
                val density = argument as Density
                magnifierOverlay.b.value = density
                Unit
            }
            15 -> {
                val floatHolder = argument as MutableFloatState
                val visibilityFraction = floatHolder.floatValue
                val magnifierOverlay = target as m0_2
                val topBarHeight = magnifierOverlay.a.g()
                // Maps the reading from a.g() against the state's value. With a value of -100 and
                // a reading of -25, the result is (-25 + 100) / 100 = 0.75, and it is then clamped
                // to 0..1.
                val normalizedFraction = (topBarHeight - visibilityFraction) / (0.0f - visibilityFraction)
                Clamp.clampFloat(normalizedFraction, 0.0f, 1.0f)
            }
            16 -> {
                val startDestination = argument as p0_2
                val cause = startDestination.a
                val route = target as SnackbarData?
                if (route != cause) {
                    (startDestination.b as MutableList<Any?>).removeAll(m2_2(route, 1) as (Any?) -> Boolean)
                    // When the route differs from field a, matching entries are removed from list
                    // b. The scope in c, if any, is then invalidated.
                    val cause2 = startDestination.c
                    if (cause2 != null) {
                        cause2.invalidate()
                    }
                }
                Unit
            }
            17 -> {
                val startDestinationKey = target as androidx.compose.ui.platform.s_2
                val keyEvent = argument as KeyEvent
                androidx.compose.ui.platform.s_2.b(startDestinationKey, keyEvent)
            }
            18 -> {
                val magnifierOverlay = target as O0_2
                val panFn = magnifierOverlay.e
                val zoomFn = magnifierOverlay.f
                val panStartX = magnifierOverlay.c
                val zoomScale = magnifierOverlay.d
                // Each change is the current value minus the value recorded on the last call. A
                // missing provider or an unrecorded value counts as no change, so a first call
                // only records values.
                val panBaseline: Float = if (panFn != null && panStartX != null) {
                    ((panFn.valueProvider as Function0<*>).invoke() as Number).toFloat() - panStartX
                } else 0.0f
                val scaleBaseline: Float = if (zoomFn != null && zoomScale != null) {
                    ((zoomFn.valueProvider as Function0<*>).invoke() as Number).toFloat() - zoomScale
                } else 0.0f
                // If either value moved, for example from 10 to 15, the previously focused node's
                // screen bounds are refreshed and the view is invalidated. Then the provider
                // functions are attached to the target node's virtual id.
                if (panBaseline != 0.0f || scaleBaseline != 0.0f) {
                    val focalX = magnifierOverlay.a
                    val scope = argument as E_2
                    val virtualId = scope.z(focalX)
                    val oldFocusedInfo = scope.o().f(scope.n) as Q0_2?
                    if (oldFocusedInfo != null) {
                        // An IllegalStateException while reading or setting bounds is swallowed,
                        // so invalidation and re-registration still run.
                        try {
                            val provider = scope.o
                            if (provider != null) {
                                val contentRect = scope.f(oldFocusedInfo)
                                provider.info.setBoundsInScreen(contentRect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    scope.d.invalidate()
                    val temporaryNode = scope.o().f(virtualId) as Q0_2?
                    if (temporaryNode != null) {
                        val accessibilityNode = temporaryNode.a
                        if (accessibilityNode != null) {
                            val currentSnapshot = accessibilityNode.layoutNode
                            if (currentSnapshot != null) {
                                if (panFn != null) {
                                    scope.q.i(virtualId, panFn)
                                }
                                if (zoomFn != null) {
                                    scope.r.i(virtualId, zoomFn)
                                }
                                scope.v(currentSnapshot)
                            }
                        }
                    }
                }
                // The current values are recorded on every call, changed or not, and become the
                // baselines for the next comparison.
                if (panFn != null) {
                    magnifierOverlay.c = (panFn.valueProvider as Function0<*>).invoke() as Float?
                }
                if (zoomFn != null) {
                    magnifierOverlay.d = (zoomFn.valueProvider as Function0<*>).invoke() as Float?
                }
                Unit
            }
            19 -> {
                val magnifierOverlay = target as DragTargetNode
                val state = argument as DragTargetEvent
                magnifierOverlay.onEvent.invoke(state)
                Unit
            }
            20 -> {
                val panStartInfo = argument as FocusNode
                val panStartOffset = panStartInfo.fetchFocusProperties()
                val panStartX = target as F_2<Any?>
                panStartX.a = panStartOffset
                Unit
            }
            21 -> {
                val context = target as Context
                val namingConfig = argument as StoreName
                val suffix = namingConfig.name
                // For the name "settings" this resolves to datastore/settings.preferences_pb under
                // the application's files directory.
                val fileName = suffix + ".preferences_pb"
                val datastoreDir = context.applicationContext.filesDir
                val relativePath = "datastore/" + fileName
                // Only builds the File object. Nothing is created or read on disk.
                val targetDecayAnimationSpec = File(datastoreDir, relativePath)
                targetDecayAnimationSpec
            }
            23 -> {
                val panOffset = LayoutLocals.local
                // Reads the layout local from the reader node and stores it in the holder's field
                // a.
                val rawAbsoluteOffset = NodeTraversal.readLocal(argument as LocalReaderNode, panOffset)
                val panStartY = target as F_2<Any?>
                panStartY.a = rawAbsoluteOffset
                Unit
            }
            // Hands the argument to the channel's g member. Branch order inside the when does not
            // matter, because each kind is matched by value.
            22 -> {
                (target as Channel<Any?>).g(argument)
                Unit
            }
            else -> {
                // Reached by every kind not listed above, including 24 and above or negative
                // values. The held content may be null.
                val outputValue = (target as androidx.compose.runtime.d_2).value as ContentHolder?
                val dataModifier = argument as DataModifier
                val modVersion = dataModifier.source.versionState
                val sharedVersion = modVersion.value as Version
                // Pairs the source's current version with the held content, so the result carries
                // both the state read and the value it was read with.
                val shouldPropagate = StatePair(sharedVersion, outputValue)
                ContentResult(dataModifier, outputValue, shouldPropagate)
            }
        }
    }
}
