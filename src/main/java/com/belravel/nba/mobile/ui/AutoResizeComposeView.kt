/*
 * Shrinks text until it fits the width it is laid out in. Each overload remembers a TextStyle that
 * starts at maxFontSize and lets Text lay it out. In onTextLayout it measures the text without
 * width limits and compares that to the laid-out width times maxLines. If the text is too wide, a
 * smaller style is stored, which recomposes and lays out again, so the size settles over several
 * passes.
 */
package com.belravel.nba.mobile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AutoResizeTextView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    color: Color = Color.Unspecified,
    maxFontSize : TextUnit= 12.sp,
    minFontSize : TextUnit= 12.sp,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null
) {
    var readyToDraw by remember { mutableStateOf(false) }
    // Remembered without keys, so later changes to text or maxFontSize keep the current, possibly
    // already shrunk, size.
    var textStyle by remember { mutableStateOf(TextStyle(fontSize = maxFontSize, fontWeight = fontWeight)) }
    val textMeasurer = rememberTextMeasurer()

    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontFamily = fontFamily,
        onTextLayout = { textLayoutResult ->
            // Scale the font down by the ratio of available to needed width, but never below minFontSize
            val result = textMeasurer.measure(text, textStyle.copy(fontFamily = fontFamily ?: textStyle.fontFamily))
            val resultWidth = result.size.width * result.lineCount
            val availableWidth = textLayoutResult.size.width * maxLines
            val newFontSize = (textStyle.fontSize * (availableWidth.toFloat() / resultWidth)).let{
                // Text still too wide at minFontSize stays at that size; storing an equal style
                // causes no further pass, which ends the loop.
                if(it < minFontSize){
                    minFontSize
                }else{
                    it
                }
            }

            if (resultWidth > availableWidth) {
                // Setting this state recomposes Text with the smaller style, and this callback
                // runs again on the new layout.
                textStyle = textStyle.copy(fontSize = newFontSize)
            } else {
                readyToDraw = true
            }
        },
        style = textStyle,
    )
}

@Composable
fun AutoResizeTextView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    color: Color = Color.Unspecified,
    style: TextStyle,
    maxFontSize : TextUnit= 12.sp,
    minFontSize : TextUnit= 12.sp,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null
) {
    var readyToDraw by remember { mutableStateOf(false) }
    // Starts from the caller's style, but fontSize is forced to maxFontSize and fontWeight is
    // replaced by the argument, so a null fontWeight drops any weight set in style.
    var textStyle by remember { mutableStateOf(style.copy(fontSize = maxFontSize, fontWeight = fontWeight)) }
    val textMeasurer = rememberTextMeasurer()

    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontFamily = fontFamily,
        onTextLayout = { textLayoutResult ->
            // Scale the font down by the ratio of available to needed width, but never below minFontSize
            val result = textMeasurer.measure(text, textStyle.copy(fontFamily = fontFamily ?: textStyle.fontFamily))
            val resultWidth = result.size.width * result.lineCount
            val availableWidth = textLayoutResult.size.width * maxLines
            val newFontSize = (textStyle.fontSize * (availableWidth.toFloat() / resultWidth)).let{
            // Same sizing step as the first overload; only the starting style differs.
            if(it < minFontSize){
                minFontSize
            }else{
                it
            }
            }

            if (resultWidth > availableWidth) {
                textStyle = textStyle.copy(fontSize = newFontSize)
            } else {
                readyToDraw = true
            }
        },
        style = textStyle,
    )
}


/**
 * Sample layout: one name in seven boxes from 150dp down to 25dp, each allowed to shrink from 30sp
 * to 3sp.
 */
@Composable
fun test(){
    Column(
        modifier = Modifier ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        AutoResizeTextView(
            "Jamie Rowan",
            Modifier.background(Color.Green).width(150.dp),
            maxFontSize = 30.sp,
            minFontSize = 3.sp
        )

        AutoResizeTextView(
            "Jamie Rowan",
            Modifier.background(Color.Red).width(100.dp),
            maxFontSize = 30.sp,
            minFontSize = 3.sp
        )

        AutoResizeTextView(
            "Jamie Rowan",
            Modifier.background(Color.Green).width(80.dp),
            maxFontSize = 30.sp,
            minFontSize = 3.sp
        )

        AutoResizeTextView(
            "Jamie Rowan",
            Modifier.background(Color.Red).width(50.dp),
            maxFontSize = 30.sp,
            minFontSize = 3.sp
        )

        AutoResizeTextView(
            "Jamie Rowan",
            Modifier.background(Color.Green).width(40.dp),
            maxFontSize = 30.sp,
            minFontSize = 3.sp
        )

        AutoResizeTextView(
            "Jamie Rowan",
            Modifier.background(Color.Red).width(30.dp),
            maxFontSize = 30.sp,
            minFontSize = 3.sp
        )
        AutoResizeTextView(
            "Jamie Rowan",
            Modifier.background(Color.Green).width(25.dp),
            maxFontSize = 30.sp,
            minFontSize = 3.sp
        )
    }
}
