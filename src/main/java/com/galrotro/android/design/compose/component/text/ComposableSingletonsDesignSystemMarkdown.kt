/*
 * Turns each markdown span kind into a styled segment of a DesignSystemSpan.Builder, using five
 * receiver lambdas that each call the matching builder function with the span's text. Each lambda
 * is wrapped once in an object under its own fixed key, so markdown rendering reuses stable
 * instances rather than building new closures on every recomposition. Only the hyperlink case
 * reads composition state, which is the current URI handler.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalUriHandler

/**
 * The span's text is passed inside a lambda rather than as a plain value, and the builder decides
 * when to read it.
 */
private val DesignSystemMarkdown__lambda1: @Composable DesignSystemSpan.Builder.(DesignSystemMarkdownSpan.Normal) -> Unit =
  { span -> normal { span.text } }

private val DesignSystemMarkdown__lambda2: @Composable DesignSystemSpan.Builder.(DesignSystemMarkdownSpan.Bold) -> Unit =
  { span -> bold { span.text } }

private val DesignSystemMarkdown__lambda3: @Composable DesignSystemSpan.Builder.(DesignSystemMarkdownSpan.Italic) -> Unit =
  { span -> italic { span.text } }

/**
 * Bold and italic are combined through a single builder call instead of nesting the bold and
 * italic calls.
 */
private val DesignSystemMarkdown__lambda4: @Composable DesignSystemSpan.Builder.(DesignSystemMarkdownSpan.BoldAndItalic) -> Unit =
  { span -> boldAndItalic { span.text } }

// The link colour is left at its default.
private val DesignSystemMarkdown__lambda5: @Composable DesignSystemSpan.Builder.(DesignSystemMarkdownSpan.Hyperlink) -> Unit =
  { span -> hyperlink(span.url, LocalUriHandler.current) { span.text } }

/**
 * Lambda expressions that are created via ComposableLambda, and remembered under this object,
 * allows Compose to cache the expressions, resulting in better recompositions.
 */
internal object `ComposableSingletons$DesignSystemMarkdownKt` {
  /**
   * Typed as Builder receiver, span, Composer and Int, so callers invoke it like the composable
   * extension with the composition arguments added at the end.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function4<DesignSystemSpan.Builder, DesignSystemMarkdownSpan.Normal, Composer, Int, Unit> = composableLambdaInstance(
    /* key = */ -335039993, 
    /* tracked = */ false, 
    /* block = */ DesignSystemMarkdown__lambda1
  ) as Function4<DesignSystemSpan.Builder, DesignSystemMarkdownSpan.Normal, Composer, Int, Unit>
  /**
   * All of these vals are created when the object is first used, and after that every caller
   * shares them.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_2: Function4<DesignSystemSpan.Builder, DesignSystemMarkdownSpan.Bold, Composer, Int, Unit> = composableLambdaInstance(
    /* key = */ 600833155, 
    /* tracked = */ false, 
    /* block = */ DesignSystemMarkdown__lambda2
  ) as Function4<DesignSystemSpan.Builder, DesignSystemMarkdownSpan.Bold, Composer, Int, Unit>
  @Suppress("UNCHECKED_CAST")
  internal val lambda_3: Function4<DesignSystemSpan.Builder, DesignSystemMarkdownSpan.Italic, Composer, Int, Unit> = composableLambdaInstance(
    /* key = */ 918998361, 
    /* tracked = */ false, 
    /* block = */ DesignSystemMarkdown__lambda3
  ) as Function4<DesignSystemSpan.Builder, DesignSystemMarkdownSpan.Italic, Composer, Int, Unit>
  @Suppress("UNCHECKED_CAST")
  internal val lambda_4: Function4<DesignSystemSpan.Builder, DesignSystemMarkdownSpan.BoldAndItalic, Composer, Int, Unit> = composableLambdaInstance(
    /* key = */ -965777163, 
    /* tracked = */ false, 
    /* block = */ DesignSystemMarkdown__lambda4
  ) as Function4<DesignSystemSpan.Builder, DesignSystemMarkdownSpan.BoldAndItalic, Composer, Int, Unit>
  /**
   * Its block reads LocalUriHandler.current, so it may only run inside an active composition.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_5: Function4<DesignSystemSpan.Builder, DesignSystemMarkdownSpan.Hyperlink, Composer, Int, Unit> = composableLambdaInstance(
    /* key = */ 919396213, 
    /* tracked = */ false, 
    /* block = */ DesignSystemMarkdown__lambda5
  ) as Function4<DesignSystemSpan.Builder, DesignSystemMarkdownSpan.Hyperlink, Composer, Int, Unit>
}
