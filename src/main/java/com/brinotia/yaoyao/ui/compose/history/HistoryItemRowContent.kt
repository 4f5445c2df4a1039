/*
 * Builds the composable content of one workout-history row inside a ConstraintLayout scope. The
 * public function wraps a HistoryItemRowContent instance in a lambda, so each call of that lambda
 * runs invoke. Invoke first records the composition in the shared contentTracker and
 * compositionSource states. It then rebuilds the row's constraints in the scope and finally
 * registers a HistoryItemRowSideEffect with the scope, the start and end states and the channel.
 */
package com.brinotia.yaoyao.ui.compose.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.ext.dayOfWeek
import com.brinotia.share.ext.format
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme

import kotlinx.coroutines.channels.Channel

/**
 * Returns a new lambda on every call; the states, scope and channel are passed by reference, so
 * the caller and this content share them.
 */
fun historyItemRowContent(
  contentTracker: MutableState<Unit>,
  compositionSource: Ref<CompositionSource>,
  scope: ConstraintLayoutScope,
  start: MutableState<Any?>,
  end: MutableState<Any?>,
  channel: Channel<Any?>,
  item: WorkoutHistory,
  isByDay: Boolean
) : @Composable () -> Unit {
   val content = HistoryItemRowContent(contentTracker, compositionSource, scope, start, end, channel, item, isByDay)
   return { content() }
}

// Content of a history row: date column on the left, jump count in the middle, calories on the right.
private class HistoryItemRowContent(
   private val contentTracker: MutableState<Unit>,
   private val compositionSource: Ref<CompositionSource>,
   private val scope: ConstraintLayoutScope,
   private val start: MutableState<Any?>,
   private val end: MutableState<Any?>,
   private val channel: Channel<Any?>,
   private val item: WorkoutHistory,
   private val isByDay: Boolean
) {
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   operator fun invoke() {
      // Written on every composition of the row; HistoryItemRowMeasurePolicy reads this same state
      // while measuring.
      contentTracker.value = Unit
      // Only an Unknown source is changed to Content; any other value that is already set is left
      // as it is.
      if (compositionSource.value == CompositionSource.Unknown) {
         compositionSource.value = CompositionSource.Content
      }

      // Clears the scope before createRefs, so each composition builds its constraints from an
      // empty scope instead of adding to the ones from the last pass.
      scope.reset()
      with(scope) {
         val (dateRef, repRef, caRef) = createRefs()
         Column(
            modifier = Modifier.constrainAs(dateRef) {
               // Inside constrainAs, start and top are anchors of the constraint scope, which is
               // the nearest receiver, and not the class's start state.
               start.linkTo(parent.start)
               top.linkTo(parent.top)
            }
         ) {
            Text(
               item.start_date.format("MM/dd/yy"),
               color = Color.White,
               style = MaterialTheme.typography.body1
            )
            Text(
               item.start_date.dayOfWeek(),
               color = YYComposeTheme.colors.textSecondary,
               style = MaterialTheme.typography.body1
            )
         }
         Row(
            modifier = Modifier.constrainAs(repRef) {
               // Linked to all four parent edges, so the jump count is centred both horizontally
               // and vertically in the row.
               top.linkTo(parent.top)
               bottom.linkTo(parent.bottom)
               start.linkTo(parent.start)
               end.linkTo(parent.end)
            }
         ) {
            // The icon comes from item.mode through getModeImgResId; it is 16 dp square, has an
            // empty description and takes the secondary text tint.
            Image(
               painterResource(getModeImgResId(item.mode)),
               "",
               modifier = Modifier.size(16.dp).align(Alignment.CenterVertically),
               colorFilter = ColorFilter.tint(YYComposeTheme.colors.textSecondary)
            )
            Spacer(Modifier.width(4.dp))
            // isByDay switches the count to italic, and the same flag also styles the calorie
            // figure below.
            Text(
               item.rep.toString(),
               Modifier.align(Alignment.CenterVertically),
               color = Color.White,
               fontStyle = if (isByDay) FontStyle.Italic else FontStyle.Normal,
               fontWeight = FontWeight.Medium,
               style = MaterialTheme.typography.h5
            )
            Spacer(Modifier.width(4.dp))
            Text(
               stringResource(R.string.Jumps),
               Modifier.align(Alignment.CenterVertically),
               color = YYComposeTheme.colors.textSecondary,
               style = MaterialTheme.typography.overline
            )
         }
         Row(
            modifier = Modifier.constrainAs(caRef) {
               // There is no start link, so the calorie row hangs on the parent's end edge and is
               // centred vertically.
               top.linkTo(parent.top)
               bottom.linkTo(parent.bottom)
               end.linkTo(parent.end)
            },
            verticalAlignment = Alignment.CenterVertically
         ) {
            // Calories are cut to a whole number rather than rounded, so 12.7 shows as 12.
            Text(
               item.ca.toInt().toString(),
               color = Color.White,
               fontStyle = if (isByDay) FontStyle.Italic else FontStyle.Normal,
               fontWeight = FontWeight.Medium,
               style = MaterialTheme.typography.h5
            )
            Spacer(Modifier.width(4.dp))
            Text(
               stringResource(R.string.CA),
               color = YYComposeTheme.colors.textSecondary,
               style = MaterialTheme.typography.overline
            )
         }
      }
      // Registered last, so it runs only after this composition succeeds; by then the scope holds
      // the constraints set above.
      SideEffect(HistoryItemRowSideEffect(scope, start, end, channel))
   }
}
