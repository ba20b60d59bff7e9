// Stand-in for BlurView's RenderScriptBlur (eightbitlab.com.blurview, not served here): the blur algorithm handed to
// BlurView.setupWith; the BlurView stand-in never runs it.
package eightbitlab.com.blurview

import android.content.Context

/**
 * Keeps no RenderScript context, unlike the library.
 */
class RenderScriptBlur(context: Context)
