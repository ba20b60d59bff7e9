/*
 * View extension helpers: loading a URL into an ImageView through Glide with a placeholder, and
 * filling a TextView's text with a two-color linear gradient shader sized to that text.
 */
package io.valnolix.meditation.core.extentions

import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

fun ImageView.load(url: String, @DrawableRes placeholderResId: Int) {
    Glide.with(this).load(url).placeholder(placeholderResId).fitCenter().into(this)
}

fun TextView.setGradientText(@ColorRes startColorRes: Int, @ColorRes endColorRes: Int) {
    val sColor = ContextCompat.getColor(context, startColorRes)
    val eColor = ContextCompat.getColor(context, endColorRes)
    val paint = paint
    // The width comes from the text present at call time, so call this after the text is set; a
    // later, longer text keeps the old gradient span.
    val width = paint.measureText(this.text.toString())
    val textHeight = paint.descent() - paint.ascent()
    val textShader: Shader = LinearGradient(
        100f, 0f, width, textHeight, intArrayOf(eColor, sColor),
        null, Shader.TileMode.CLAMP
    )
    val matrix = Matrix()
    matrix.setRotate(180f, width/2, textHeight/2)
    textShader.setLocalMatrix(matrix)
    paint.shader = textShader
}
