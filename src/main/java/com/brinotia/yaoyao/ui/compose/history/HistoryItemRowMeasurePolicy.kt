/*
 * Measures and places the history row's children through a constraint-layout Measurer. The
 * constraint set and optimization level are fixed when the policy is built. Measurement reads two
 * states so that it is tied to them.
 */
package com.brinotia.yaoyao.ui.compose.history

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class HistoryItemRowMeasurePolicy(
   private val contentTracker: MutableState<Unit>,
   private val measurer: Measurer,
   private val constraintSet: ConstraintSetForInlineDsl,
   private val optimizationLevel: Int,
   private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {
   override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
      // Reading the states makes the measurement follow content and remeasure requests.
      contentTracker.value
      // Solves the constraint set against the incoming constraints and layout direction and
      // returns the row's size; contentTracker is read before this call and
      // remeasureRequesterState after it.
      val layoutSize: IntSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
      remeasureRequesterState.value
      // Placement runs later, in the placement phase, where performLayout places each measurable
      // at the position found by performMeasure.
      return layout(layoutSize.width, layoutSize.height) {
         with(measurer) { performLayout(measurables) }
      }
   }
}
