/*
 * Measures the controls' children with a ConstraintLayout solver and reports the solved root size.
 * Each measurement turns the incoming Constraints into fixed or wrap dimensions for the parent. It
 * then either keeps the existing constraint state or rebuilds it by running every child's
 * constrain lambda and re-linking references, helpers and widgets under the root. Next it measures
 * eligible children directly, solves the linear system, and re-measures variable widgets over at
 * most two more solver passes when sizes or baselines change. Placement is left to the Measurer's
 * performLayout, and both MutableStates are read so that changing them triggers a new measurement.
 */
package it.eltavan.rimusic.extensions.games.pacman.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutParentData
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.core.LinearSystem
import androidx.constraintlayout.core.state.Dimension
import androidx.constraintlayout.core.state.HelperReference
import androidx.constraintlayout.core.state.Reference
import androidx.constraintlayout.core.state.helpers.GuidelineReference
import androidx.constraintlayout.core.widgets.Barrier
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.Guideline
import androidx.constraintlayout.core.widgets.HelperWidget
import androidx.constraintlayout.core.widgets.VirtualLayout
import androidx.core.os.HandlerCompat
import kotlin.math.max

/**
 * contentTracker and remeasureRequesterState are only read here, never written. constraintSet
 * holds the per-child layout data from the last rebuild, the dirty flag and the read observer,
 * which together decide whether the constraint state is rebuilt.
 */
class `ControlsConstraintLayoutPolicy`(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the tracker makes this measurement observe it
        contentTracker.value
        val layoutSize: IntSize
        // With no children the solver is skipped entirely, and the layout takes the incoming
        // minimum size. For example, minWidth 0 and minHeight 0 give a 0×0 layout.
        if (measurables.isEmpty()) {
            layoutSize = IntSize(constraints.minWidth, constraints.minHeight)
        } else {
            val horizontalDimension: Dimension
            // A fixed width (min equal to max) pins the parent's horizontal dimension to maxWidth.
            // Otherwise the parent wraps its content, with minWidth as the floor.
            if (constraints.hasFixedWidth) {
                horizontalDimension = Dimension.createFixed(constraints.maxWidth)
            } else {
                horizontalDimension = Dimension(Dimension.WRAP_DIMENSION)
                val minWidth = constraints.minWidth
                if (minWidth >= 0) {
                    horizontalDimension.mMin = minWidth
                }
            }
            val state = measurer.state
            state.mParent.mHorizontalDimension = horizontalDimension
            val verticalDimension: Dimension
            // The vertical axis mirrors the horizontal one: a fixed height is pinned to maxHeight,
            // and a free height wraps with minHeight as the floor.
            if (constraints.hasFixedHeight) {
                verticalDimension = Dimension.createFixed(constraints.maxHeight)
            } else {
                verticalDimension = Dimension(Dimension.WRAP_DIMENSION)
                val minHeight = constraints.minHeight
                if (minHeight >= 0) {
                    verticalDimension.mMin = minHeight
                }
            }
            val parent = state.mParent
            parent.mVerticalDimension = verticalDimension
            val root = measurer.root
            // Both parent dimensions are pushed onto the root widget now and applied again after a
            // rebuild below, with 0 used for the horizontal call and 1 for the vertical one.
            parent.mHorizontalDimension.apply(root, 0)
            parent.mVerticalDimension.apply(root, 1)
            state.rootIncomingConstraints = constraints
            // mIsLtr is false only for Rtl, so any other direction counts as left-to-right.
            state.mIsLtr = layoutDirection != LayoutDirection.Rtl
            // The per-measure caches are emptied so that no placeable, size or frame from an
            // earlier measurement is reused in this one.
            measurer.placeables.clear()
            measurer.lastMeasures.clear()
            measurer.frameCache.clear()
            val previousDatas = constraintSet.previousDatas
            // The constraint state is rebuilt only when the children or their layout data changed
            var unchanged = !constraintSet.knownDirty && measurables.size == previousDatas.size
            if (unchanged) {
                // Each child's parent data is compared, by index, with the entry recorded at the
                // last rebuild. A child without ConstraintLayoutParentData compares as null, so it
                // matches a recorded null. For example, with three children whose second data
                // changed, the loop stops at index 1 and a rebuild follows.
                for (i in measurables.indices) {
                    val parentData = measurables[i].parentData
                    if ((parentData as? ConstraintLayoutParentData) != previousDatas[i]) {
                        unchanged = false
                        break
                    }
                }
            }
            if (unchanged) {
                // Fast path: the existing references and widgets are kept, and only buildMapping
                // is run against the current measurables.
                HandlerCompat.buildMapping(state, measurables)
            } else {
                val references = state.mReferences
                // Each old widget is reset before the map is cleared. The map is then seeded with
                // the parent under key 0, so constraints that link to the parent can find it.
                for (key in references.keys) {
                    references[key]!!.constraintWidget.reset()
                }
                references.clear()
                references[0] = parent
                val helperReferences = state.mHelperReferences
                helperReferences.clear()
                state.mTags.clear()
                state.mBaselineNeeded.clear()
                state.mDirtyBaselineNeededWidgets = true
                // previousDatas is refilled in step with measurables below, with one entry per
                // child including nulls. Its size therefore matches the child count at the next
                // comparison.
                previousDatas.clear()
                // Reads made while the constrain lambdas run are observed and reported to
                // onCommitAffectingConstrainLambdas.
                constraintSet.observer.observeReads(Unit, constraintSet.onCommitAffectingConstrainLambdas) {
                    // Records each child's layout data and applies its constraints to the state
                    for (measurable in measurables) {
                        val parentData = measurable.parentData as? ConstraintLayoutParentData
                        if (parentData != null) {
                            // Each child gets a fresh scope keyed by its reference id. applyTo
                            // then writes the links recorded by the child's lambda into the shared
                            // state.
                            val constrainScope = ConstrainScope(parentData.ref.id)
                            parentData.constrain(constrainScope)
                            constrainScope.applyTo(state)
                        }
                        previousDatas.add(parentData)
                    }
                }
                // The dirty flag is cleared only after the whole set has been re-run, so the next
                // measurement can take the fast path if no parent data changed.
                constraintSet.knownDirty = false
                HandlerCompat.buildMapping(state, measurables)
                root.mChildren.clear()
                parent.mHorizontalDimension.apply(root, 0)
                parent.mVerticalDimension.apply(root, 1)
                // For each helper that already has a widget, that widget is installed on the
                // reference with the same key. If no such reference exists, it is created through
                // state.constraints.
                for (key in helperReferences.keys) {
                    val helperWidget = helperReferences[key]!!.helperWidget
                    if (helperWidget != null) {
                        val reference = references[key] ?: state.constraints(key)
                        reference.constraintWidget = helperWidget
                    }
                }
                for (key in references.keys) {
                    val reference = references[key]!!
                    if (reference !== parent && reference.facade is HelperReference) {
                        val helperWidget = (reference.facade as HelperReference).helperWidget
                        if (helperWidget != null) {
                            val helperReference = references[key] ?: state.constraints(key)
                            helperReference.constraintWidget = helperWidget
                        }
                    }
                }
                // Every reference other than the parent gets its key as debug name and is attached
                // under the root, and guideline facades apply their settings first. The parent
                // reference instead takes the root itself as its widget, so constraints aimed at
                // the parent resolve against the root.
                for (key in references.keys) {
                    val reference = references[key]!!
                    if (reference !== parent) {
                        val widget = reference.constraintWidget
                        widget.mDebugName = reference.key.toString()
                        widget.mParent = null
                        if (reference.facade is GuidelineReference) {
                            reference.apply()
                        }
                        root.mChildren.add(widget)
                        val previousParent = widget.mParent
                        if (previousParent != null) {
                            previousParent.mChildren.remove(widget)
                            widget.reset()
                        }
                        widget.mParent = root
                    } else {
                        reference.constraintWidget = root
                    }
                }
                for (key in helperReferences.keys) {
                    val helperReference = helperReferences[key]!!
                    if (helperReference.helperWidget != null) {
                        // The !! requires every id a helper references to be present in
                        // references; a missing id throws here.
                        for (objectId in helperReference.mReferences) {
                            val reference = references[objectId]!!
                            helperReference.helperWidget.add(reference.constraintWidget)
                        }
                        helperReference.apply()
                    } else {
                        helperReference.apply()
                    }
                }
                for (key in references.keys) {
                    val reference = references[key]!!
                    if (reference !== parent && reference.facade is HelperReference) {
                        val referenceFacade = reference.facade as HelperReference
                        val helperWidget = referenceFacade.helperWidget
                        if (helperWidget != null) {
                            // For helper facades a missing id is tolerated: a Reference object is
                            // added directly, and any other id is only printed and skipped.
                            for (objectId in referenceFacade.mReferences) {
                                val target = references[objectId]
                                if (target != null) {
                                    helperWidget.add(target.constraintWidget)
                                } else if (objectId is Reference) {
                                    helperWidget.add(objectId.constraintWidget)
                                } else {
                                    println("couldn't find reference for $objectId")
                                }
                            }
                            reference.apply()
                        }
                    }
                }
                // Last, every reference applies its constraints to its widget, and the widget is
                // tagged with its key as string id. A null widget or a null key skips the tag.
                for (key in references.keys) {
                    val reference = references[key]!!
                    reference.apply()
                    val widget = reference.constraintWidget
                    if (widget != null && key != null) {
                        widget.stringId = key.toString()
                    }
                }
            }
            // The root's bounds start at the incoming maximums. For example, maxWidth 1080 and
            // maxHeight 400 give a 1080×400 root before solving.
            root.width = constraints.maxWidth
            root.height = constraints.maxHeight
            val basicMeasureSolver = root.mBasicMeasureSolver
            basicMeasureSolver.updateHierarchy(root)
            // The level is set to 257 for this measurement. The value saved below is this same
            // level, which is put back at the end, and the static dependency-ordering flag follows
            // it both times.
            root.mOptimizationLevel = 257
            // USE_DEPENDENCY_ORDERING is a static flag on LinearSystem, so this write affects
            // every solver in the process until it is set again.
            LinearSystem.USE_DEPENDENCY_ORDERING = root.optimizeFor(512)
            val widgetMeasurer = root.mMeasurer
            val childCount = root.mChildren.size
            // width, height and the level are captured before the direct measure loop; the solver
            // calls and the final restore use these captured values.
            val width = root.width
            val height = root.height
            val optimizationLevel = root.mOptimizationLevel
            // Direct measure pass: Guidelines and Barriers are never measured here, and every
            // other child is measured with strategy 0 unless it is skipped.
            if (childCount > 0) {
                val count = root.mChildren.size
                root.optimizeFor(64)
                val childMeasurer = root.mMeasurer
                for (i in 0 until count) {
                    val widget = root.mChildren[i]
                    if (widget !is Guideline && widget !is Barrier) {
                        // Behaviour 3 is match-constraint
                        val horizontalBehaviour = widget.getDimensionBehaviour(0)
                        val verticalBehaviour = widget.getDimensionBehaviour(1)
                        // A widget that is match-constraint on both axes, with neither default
                        // equal to 1, is skipped. For example, behaviours 3 and 3 with defaults 0
                        // and 0 skip the widget, while a default width of 1 gets it measured.
                        var skipMeasure = horizontalBehaviour == 3 && widget.mMatchConstraintDefaultWidth != 1 &&
                            verticalBehaviour == 3 && widget.mMatchConstraintDefaultHeight != 1
                        // When the root optimizes for 1 and the widget is not a VirtualLayout,
                        // more skips apply. One case is match-constraint on one axis with default
                        // 0 while the other axis is not match-constraint. The other is
                        // match-constraint on either axis with a positive dimension ratio.
                        if (!skipMeasure && root.optimizeFor(1) && widget !is VirtualLayout) {
                            if (horizontalBehaviour == 3 && widget.mMatchConstraintDefaultWidth == 0 &&
                                verticalBehaviour != 3 && !widget.isInHorizontalChain
                            ) {
                                skipMeasure = true
                            }
                            if (verticalBehaviour == 3 && widget.mMatchConstraintDefaultHeight == 0 &&
                                horizontalBehaviour != 3 && !widget.isInHorizontalChain
                            ) {
                                skipMeasure = true
                            }
                            if ((horizontalBehaviour == 3 || verticalBehaviour == 3) && widget.mDimensionRatio > 0.0f) {
                                skipMeasure = true
                            }
                        }
                        if (!skipMeasure) {
                            basicMeasureSolver.measure(0, childMeasurer, widget)
                        }
                    }
                }
            }
            basicMeasureSolver.updateHierarchy(root)
            // The size of this list decides whether the correction passes below run at all.
            val variableWidgets = basicMeasureSolver.mOnInvalidateMenuCallback as ArrayList<*>
            val variableCount = variableWidgets.size
            if (childCount > 0) {
                // The first solve uses pass 0 with the captured width and height, and it runs only
                // when the root has children.
                basicMeasureSolver.solveLinearSystem(root, 0, width, height)
            }
            if (variableCount > 0) {
                // Behaviour 2 is wrap-content
                val dimensionBehaviors = root.mListDimensionBehaviors
                val wrapWidth = dimensionBehaviors[0] == 2
                val wrapHeight = dimensionBehaviors[1] == 2
                val constraintContainer = basicMeasureSolver.mProviderToLifecycleContainers as ConstraintWidgetContainer
                // Each running maximum starts at the larger of the root size and the container
                // minimum. For example, a root width of 300 and mMinWidth of 320 give maxWidth
                // 320.
                var maxWidth = max(root.width, constraintContainer.mMinWidth)
                var maxHeight = max(root.height, constraintContainer.mMinHeight)
                var needSolverPass = false
                for (i in 0 until variableCount) {
                    val widget = variableWidgets[i] as ConstraintWidget
                    if (widget is VirtualLayout) {
                        val preWidth = widget.width
                        val preHeight = widget.height
                        // Kotlin's or evaluates both sides, so measure still runs when a solver
                        // pass is already pending.
                        var changed = needSolverPass or basicMeasureSolver.measure(1, widgetMeasurer, widget)
                        val measuredWidth = widget.width
                        val measuredHeight = widget.height
                        if (measuredWidth != preWidth) {
                            widget.width = measuredWidth
                            // This applies only when the width wraps and the widget's right edge
                            // passes maxWidth. maxWidth then grows to that edge plus the margin of
                            // anchor 4. For example, x 250, width 100 and margin 8 against
                            // maxWidth 320 give 358.
                            if (wrapWidth && widget.x + widget.mWidth > maxWidth) {
                                val right = widget.x + widget.mWidth
                                maxWidth = max(maxWidth, widget.getAnchor(4).margin + right)
                            }
                            changed = true
                        }
                        if (measuredHeight != preHeight) {
                            widget.height = measuredHeight
                            if (wrapHeight && widget.y + widget.mHeight > maxHeight) {
                                val bottom = widget.y + widget.mHeight
                                maxHeight = max(maxHeight, widget.getAnchor(5).margin + bottom)
                            }
                            changed = true
                        }
                        // VirtualLayouts are measured with strategy 1 before the others. A size
                        // change, or mNeedsCallFromSolver, requests a solver pass.
                        needSolverPass = changed or widget.mNeedsCallFromSolver
                    }
                }
                var pass = 0
                // There are at most two correction rounds: round 0 measures with strategy 1 and
                // round 1 with strategy 2. A round that changes nothing ends the loop early.
                // Otherwise the solver reruns with pass 1 and then pass 2, and the flag is cleared
                // for the next round.
                while (pass < 2) {
                    for (i in 0 until variableCount) {
                        val widget = variableWidgets[i] as ConstraintWidget
                        // Only widgets that are neither HelperWidget, VirtualLayout nor Guideline,
                        // and whose visibility is not 8, pass this check. VirtualLayouts were
                        // handled in the loop above.
                        if ((widget !is HelperWidget || widget is VirtualLayout) &&
                            widget !is Guideline && widget.mVisibility != 8 &&
                            widget !is VirtualLayout
                        ) {
                            val preWidth = widget.width
                            val preHeight = widget.height
                            val preBaselineDistance = widget.mBaselineDistance
                            var measureStrategy = 1
                            if (pass == 1) {
                                measureStrategy = 2
                            }
                            needSolverPass = needSolverPass or basicMeasureSolver.measure(measureStrategy, widgetMeasurer, widget)
                            val measuredWidth = widget.width
                            val measuredHeight = widget.height
                            if (measuredWidth != preWidth) {
                                widget.width = measuredWidth
                                if (wrapWidth && widget.x + widget.mWidth > maxWidth) {
                                    val right = widget.x + widget.mWidth
                                    maxWidth = max(maxWidth, widget.getAnchor(4).margin + right)
                                }
                                needSolverPass = true
                            }
                            if (measuredHeight != preHeight) {
                                widget.height = measuredHeight
                                if (wrapHeight && widget.y + widget.mHeight > maxHeight) {
                                    val bottom = widget.y + widget.mHeight
                                    maxHeight = max(maxHeight, widget.getAnchor(5).margin + bottom)
                                }
                                needSolverPass = true
                            }
                            // A changed baseline distance also forces a solve, even when width and
                            // height stayed the same.
                            if (widget.mHasBaseline && preBaselineDistance != widget.mBaselineDistance) {
                                needSolverPass = true
                            }
                        }
                    }
                    if (!needSolverPass) {
                        break
                    }
                    pass++
                    basicMeasureSolver.solveLinearSystem(root, pass, width, height)
                    needSolverPass = false
                }
            }
            // The captured level is written back, and the static flag is recomputed from it.
            root.mOptimizationLevel = optimizationLevel
            LinearSystem.USE_DEPENDENCY_ORDERING = root.optimizeFor(512)
            layoutSize = IntSize(root.width, root.height)
        }
        // Reading remeasureRequesterState subscribes this measurement to it, so a write to it
        // requests a new measure.
        remeasureRequesterState.value
        // No alignment lines are reported. The layout block places children through the measurer's
        // performLayout, using the state solved during this measure.
        return layout(layoutSize.width, layoutSize.height, emptyMap()) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
