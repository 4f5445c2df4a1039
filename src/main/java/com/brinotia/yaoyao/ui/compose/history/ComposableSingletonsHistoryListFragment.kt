/*
 * Keeps nine composable lambdas as fields of one object, so each is built once, when the object is
 * first accessed, and every caller reuses that same instance. Each field wraps the INSTANCE of a
 * matching numbered class with composableLambdaInstance and casts the result to a plain function
 * type; the file-level suppression covers those unchecked casts.
 */
@file:Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")

package com.brinotia.yaoyao.ui.compose.history

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$HistoryListFragmentKt` {
  /**
   * The first argument is the key the runtime uses for this lambda, and false asks for an
   * untracked instance. No two of the nine fields share a key.
   */
  internal val lambda_1: (Composer, Int) -> Unit =
    composableLambdaInstance(
      -768088476,
      false,
      `ComposableSingletons$HistoryListFragmentKt$1`.INSTANCE,
    ) as (Composer, Int) -> Unit

  internal val lambda_2: (Composer, Int) -> Unit =
    composableLambdaInstance(
      -776087450,
      false,
      `ComposableSingletons$HistoryListFragmentKt$2`.INSTANCE,
    ) as (Composer, Int) -> Unit

  internal val lambda_3: (Composer, Int) -> Unit =
    composableLambdaInstance(
      1785593075,
      false,
      `ComposableSingletons$HistoryListFragmentKt$3`.INSTANCE,
    ) as (Composer, Int) -> Unit

  /**
   * This type takes a RowScope ahead of the Composer and Int, so a caller must supply a row scope
   * to invoke it.
   */
  internal val lambda_4: (RowScope, Composer, Int) -> Unit =
    composableLambdaInstance(
      -1268764730,
      false,
      `ComposableSingletons$HistoryListFragmentKt$4`.INSTANCE,
    ) as (RowScope, Composer, Int) -> Unit

  /**
   * Has the same RowScope-first shape as lambda_4.
   */
  internal val lambda_5: (RowScope, Composer, Int) -> Unit =
    composableLambdaInstance(
      -984779192,
      false,
      `ComposableSingletons$HistoryListFragmentKt$5`.INSTANCE,
    ) as (RowScope, Composer, Int) -> Unit

  /**
   * Returns to the two-argument shape that lambda_1 through lambda_3 use.
   */
  internal val lambda_6: (Composer, Int) -> Unit =
    composableLambdaInstance(
      -550141543,
      false,
      `ComposableSingletons$HistoryListFragmentKt$6`.INSTANCE,
    ) as (Composer, Int) -> Unit

  internal val lambda_7: (Composer, Int) -> Unit =
    composableLambdaInstance(
      1739334874,
      false,
      `ComposableSingletons$HistoryListFragmentKt$7`.INSTANCE,
    ) as (Composer, Int) -> Unit

  internal val lambda_8: (Composer, Int) -> Unit =
    composableLambdaInstance(
      36672609,
      false,
      `ComposableSingletons$HistoryListFragmentKt$8`.INSTANCE,
    ) as (Composer, Int) -> Unit

  /**
   * The last field uses the same two-argument shape as lambda_1.
   */
  internal val lambda_9: (Composer, Int) -> Unit =
    composableLambdaInstance(
      -1634703064,
      false,
      `ComposableSingletons$HistoryListFragmentKt$9`.INSTANCE,
    ) as (Composer, Int) -> Unit
}
